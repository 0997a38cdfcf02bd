// Stand-in for the host.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class BrewingRecipeRegistry {

    private static final List<Object[]> RECIPES = new ArrayList<>();

    public static void addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        RECIPES.add(new Object[] {input, ingredient, output});
    }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (Object[] recipe : RECIPES) {
            if (((Ingredient) recipe[0]).test(input) && ((Ingredient) recipe[1]).test(ingredient)) {
                // Returns the stored stack itself, where Forge returns a copy.
                return (ItemStack) recipe[2];
            }
        }
        return ItemStack.EMPTY;
    }
}
