// Stand-in for the host.
package net.minecraft.item;

import net.minecraft.potion.Potion;

public class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(null);

    private final Item item;
    private Potion potion;

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    /**
     * Not in Minecraft, which keeps the potion in the stack's tag.
     */
    public Potion getPotion() {
        return potion;
    }

    public void setPotion(Potion potion) {
        this.potion = potion;
    }
}
