// Plays the loader's and the game's part through stubs/: loads the mod, then brews and drinks.
package host;

import io.github.Ixleren.resizing_potions.Main;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import virtuoel.pehkui.api.ScaleType;

/**
 * All members are static and rely on the static stub registries and buses; load must run before
 * brew or drink, since until then no recipe exists and no listener refuses or resizes anything.
 */
public class GameHost {

    // As Forge: construct the @Mod class, fire the registry events, effects first, then common setup.
    public static void load() {
        // Main is constructed before any post, because IEventBus.post only reaches listeners added
        // by then.
        new Main();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // RegistryObject.get throws while its key is absent, so any effect looked up while
        // POTION_TYPES is filled must already be in POTIONS.
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.POTIONS));
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.POTION_TYPES));
        modBus.post(new FMLCommonSetupEvent());
    }

    // The potion that a brewing stand makes of an awkward potion and this ingredient.
    public static Potion brew(Item ingredient) {
        // The stub Ingredient.test compares items only, so the potion set on this stack is not
        // checked when matching.
        ItemStack awkward = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185233_e);
        // An ingredient with no recipe yields ItemStack.EMPTY, whose potion is null, so brew then
        // returns null.
        return BrewingRecipeRegistry.getOutput(awkward, new ItemStack(ingredient)).getPotion();
    }

    // Drinking adds a copy of each effect, so the registered potion is never changed.
    public static void drink(LivingEntity entity, Potion potion) {
        // Each copy goes through addPotionEffect and its applicable event separately, so a denied
        // effect is dropped while the others still apply.
        potion.getEffects().forEach(effect -> entity.addPotionEffect(new EffectInstance(effect)));
    }

    /**
     * Prints target scales, which ScaleData holds directly; an entity with no scale data yet reads
     * 1.0.
     */
    static void show(String step, LivingEntity entity) {
        String chat = entity instanceof PlayerEntity ? ", chat " + ((PlayerEntity) entity).getMessages() : "";
        System.out.println(step + ": BASE " + ScaleType.BASE.getScaleData(entity).getTargetScale() + ", REACH "
                + ScaleType.REACH.getScaleData(entity).getTargetScale() + chat);
    }

    public static void main(String[] args) {
        load();
        Potion growth = brew(Items.field_234722_bw_);
        Potion shrinking = brew(Items.field_234723_bx_);
        // getKey searches the registry by identity and gives null for a potion it does not hold,
        // such as a failed brew.
        System.out.println("Awkward potion + crimson fungus: " + ForgeRegistries.POTION_TYPES.getKey(growth));
        System.out.println("Awkward potion + warped fungus: " + ForgeRegistries.POTION_TYPES.getKey(shrinking));

        PlayerEntity player = new PlayerEntity();
        drink(player, growth);
        // The player holds only Growth here, so next() yields its instance.
        show("Player drinks Growth, particles " + player.func_70651_bq().iterator().next().showsParticles(), player);
        drink(player, shrinking);
        show("Player drinks Shrinking, refused", player);
        // Each tick lowers every duration by one and drops an instance when it reaches 0, posting
        // PotionExpiryEvent; a 3600-tick Growth goes at tick 3600, leaving the map empty.
        while (!player.func_70651_bq().isEmpty()) {
            player.tick();
        }
        show("Growth expires", player);

        // A new player has no scale data yet, so both scales start at 1.0.
        drink(player = new PlayerEntity(), shrinking);
        show("Another player drinks Shrinking", player);
        drink(player, growth);
        show("It drinks Growth, refused", player);
        // POTIONS.get gives the registered Effect, the map key in LivingEntity, so this removes
        // the active Shrinking instance and posts PotionRemoveEvent carrying it.
        player.removePotionEffect(ForgeRegistries.POTIONS.get("resizing_potions:shrinking"));
        show("Shrinking removed, as milk does", player);

        // A plain LivingEntity ignores chat, so show prints no chat for it.
        LivingEntity mob = new LivingEntity();
        drink(mob, shrinking);
        drink(mob, growth);
        show("A mob drinks Shrinking, then Growth, refused", mob);
    }
}
