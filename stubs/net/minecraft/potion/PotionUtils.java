// Stand-in for the host.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils {

    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        // Sets a field instead of writing the stack's tag.
        stack.setPotion(potion);
        return stack;
    }
}
