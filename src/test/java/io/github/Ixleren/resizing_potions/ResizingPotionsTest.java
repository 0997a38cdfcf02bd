/*
 * Runs the mod through GameHost on the stubs and checks registration, brewing, the scale changes,
 * mutual refusal and reset of the two effects. @BeforeClass loads the mod once for the class;
 * registries, buses and scale maps are static, so all tests share one loaded mod. Each test
 * therefore makes fresh entities, whose effects and scales start empty and at 1.0.
 */
package io.github.Ixleren.resizing_potions;

import static io.github.Ixleren.resizing_potions.common.potion.PotionRegistry.*;
import static host.GameHost.*;
import static org.junit.Assert.*;
import static virtuoel.pehkui.api.ScaleType.*;

import java.util.Arrays;
import java.util.Collections;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Potion;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

import virtuoel.pehkui.api.ScaleType;

public class ResizingPotionsTest {

    @BeforeClass
    public static void loadMod() {
        load();
    }

    /**
     * Reads the target scale; an entity not seen before gets new ScaleData at 1.0, so this never
     * returns null.
     */
    static float scale(ScaleType type, LivingEntity entity) {
        return type.getScaleData(entity).getTargetScale();
    }

    @Test
    public void loadRegistersEffectsAndPotions() {
        for (String name : new String[] {"growth", "shrinking"}) {
            // Potions are keyed "resizing_potions:<name>_potion" in POTION_TYPES and effects
            // "resizing_potions:<name>" in POTIONS; get(0) reads the first effect of the potion.
            EffectInstance effect = ForgeRegistries.POTION_TYPES.get("resizing_potions:" + name + "_potion").getEffects().get(0);
            // assertSame checks identity, so the potion must hold the very Effect object stored in
            // POTIONS, not an equal one.
            assertSame(ForgeRegistries.POTIONS.get("resizing_potions:" + name), effect.func_188419_a());
            // 3600 is the duration in ticks, and amplifier 0 is level one.
            assertEquals(3600, effect.func_76459_b());
            assertEquals(0, effect.func_76458_c());
        }
    }

    @Test
    public void brewingTakesAnAwkwardPotionAndAFungus() {
        assertSame(GROWTH_POTION.get(), brew(Items.field_234722_bw_));
        assertSame(SHRINKING_POTION.get(), brew(Items.field_234723_bx_));
        // A fresh Item matches no recipe, so getOutput gives ItemStack.EMPTY, whose potion was
        // never set and is null.
        assertNull(brew(new Item()));
    }

    @Test
    public void growthDoublesBaseAndHidesParticles() {
        LivingEntity mob = new LivingEntity();
        drink(mob, GROWTH_POTION.get());
        // The active instance is the copy drink made, so its flags show what the entity holds
        // after any merge, not the potion's own instance.
        EffectInstance active = mob.func_70651_bq().iterator().next();
        assertEquals(2.0f, scale(BASE, mob), 0);
        // Particles are hidden while the icon stays visible.
        assertFalse(active.showsParticles());
        assertTrue(active.showsIcon());
        assertEquals(3600, active.func_76459_b());
        assertEquals(0, active.func_76458_c());
    }

    @Test
    public void shrinkingSetsBaseAndReach() {
        LivingEntity mob = new LivingEntity();
        drink(mob, SHRINKING_POTION.get());
        assertEquals(0.2f, scale(BASE, mob), 0);
        assertEquals(2.0f, scale(REACH, mob), 0);
    }

    @Test
    public void eachEffectIsRefusedWhileTheOtherIsActive() {
        assertRefused(GROWTH_POTION.get(), SHRINKING_POTION.get(), "You cannot shrink when enlarged, you must lose the effect first.");
        assertRefused(SHRINKING_POTION.get(), GROWTH_POTION.get(), "You cannot grow when shrunk, you must lose the effect first.");
    }

    static void assertRefused(Potion first, Potion second, String message) {
        PlayerEntity player = new PlayerEntity();
        // The same two potions go to a player and to a plain entity; only the player records chat,
        // because LivingEntity's message method does nothing.
        for (LivingEntity entity : Arrays.asList(player, new LivingEntity())) {
            drink(entity, first);
            drink(entity, second);
            // One effect means the second potion's applicable event was denied and nothing was
            // merged.
            assertEquals(1, entity.func_70651_bq().size());
        }
        // Exactly one message is expected: the plain entity contributes none.
        assertEquals(Collections.singletonList(message), player.getMessages());
    }

    // While either effect is active, each handler leaves an unrelated effect alone.
    @Test
    public void unrelatedEffectStillApplies() {
        for (Potion potion : Arrays.asList(GROWTH_POTION.get(), SHRINKING_POTION.get())) {
            LivingEntity mob = new LivingEntity();
            drink(mob, potion);
            // Effect's constructor is protected, hence the empty anonymous subclass; as a new
            // object it is its own key in the entity's effect map, so the count reaches 2 only if
            // both handlers left it alone.
            mob.addPotionEffect(new EffectInstance(new Effect(EffectType.NEUTRAL, 0) {}, 9, 0, false, true, true));
            assertEquals(2, mob.func_70651_bq().size());
        }
    }

    @Test
    public void expiryAndRemovalResetScales() {
        for (Potion potion : Arrays.asList(GROWTH_POTION.get(), SHRINKING_POTION.get())) {
            // Each potion is reset both ways: by ticking until it expires and by removing it while
            // active.
            for (boolean expire : new boolean[] {true, false}) {
                LivingEntity mob = new LivingEntity();
                drink(mob, potion);
                // The condition puts expire first, so with expire false the loop never runs.
                while (expire && !mob.func_70651_bq().isEmpty()) {
                    mob.tick();
                }
                // After expiry this removes nothing.
                mob.removePotionEffect(potion.getEffects().get(0).func_188419_a());
                assertEquals(1.0f, scale(BASE, mob), 0);
                // Reach is checked for Growth too, where it must stay at 1.0.
                assertEquals(1.0f, scale(REACH, mob), 0);
            }
        }
    }
}
