// Stand-in for the host.
package net.minecraftforge.registries;

import net.minecraft.potion.Effect;
import net.minecraft.potion.Potion;

public class ForgeRegistries {

    public static final ForgeRegistry<Effect> POTIONS = new ForgeRegistry<>();
    public static final ForgeRegistry<Potion> POTION_TYPES = new ForgeRegistry<>();
}
