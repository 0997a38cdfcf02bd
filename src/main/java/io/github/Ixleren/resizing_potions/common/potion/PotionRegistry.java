/*
 * Declares the growth and shrinking effects, and the potions that carry them, through Forge
 * deferred registers, and adds one brewing recipe per potion. Main calls init during construction
 * so both registers attach to the mod bus. Main also hands addBrewingRecipes to the common setup
 * event, which comes after registration.
 */
package io.github.Ixleren.resizing_potions.common.potion;

import io.github.Ixleren.resizing_potions.Main;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionRegistry {

    public static void init() {
        // Calling init triggers class initialisation, which creates MODEFFECTS, MODPOTIONS and
        // every entry even though those fields are declared below this method.
        MODEFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        MODPOTIONS.register(FMLJavaModLoadingContext.get().getModEventBus());
    }

    public static void addBrewingRecipes(FMLCommonSetupEvent event) {

        // enqueueWork runs the lambda on the main thread after parallel setup, so
        // BrewingRecipeRegistry is written from a single thread.
        event.enqueueWork(
                () -> {
                    // Both recipes share one base input built by func_185188_a from
                    // field_151068_bn and field_185233_e. Only the added ingredient,
                    // field_234722_bw_ here and field_234723_bx_ below, decides which potion comes
                    // out.
                    BrewingRecipeRegistry.addRecipe(Ingredient.func_193369_a(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e)),
                            Ingredient.func_193369_a(new ItemStack(Items.field_234722_bw_)), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), GROWTH_POTION.get()));
                    BrewingRecipeRegistry.addRecipe(Ingredient.func_193369_a(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e)),
                            Ingredient.func_193369_a(new ItemStack(Items.field_234723_bx_)), PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), SHRINKING_POTION.get()));
                }
        );

    }

    public static final DeferredRegister<Effect> MODEFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, Main.MODID);
    public static final DeferredRegister<Potion> MODPOTIONS = DeferredRegister.create(ForgeRegistries.POTION_TYPES, Main.MODID);


    public static final RegistryObject<Effect> GROWTH = MODEFFECTS.register("growth", GrowthEffect::new);
    public static final RegistryObject<Effect> SHRINKING = MODEFFECTS.register("shrinking", ShrinkingEffect::new);

    /**
     * The supplier runs when the register fires, not at class load, so GROWTH.get() resolves then.
     * 20*60*3 is 3600 ticks, which is three minutes at 20 ticks per second, with amplifier 0.
     */
    public static final RegistryObject<Potion> GROWTH_POTION = MODPOTIONS.register("growth_potion", () ->
            new Potion(new EffectInstance(GROWTH.get(), 20*60*3, 0, true, true, true)));
    public static final RegistryObject<Potion> SHRINKING_POTION = MODPOTIONS.register("shrinking_potion", () ->
            new Potion(new EffectInstance(SHRINKING.get(), 20*60*3, 0, true, true, true)));
}
