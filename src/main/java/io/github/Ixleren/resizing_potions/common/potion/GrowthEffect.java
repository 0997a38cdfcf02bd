/*
 * Defines the growth effect and its Forge potion-event handlers, which double an entity's base
 * scale through Pehkui while the effect lasts. growApplicable refuses growth while shrinking is
 * active, growthAdded sets the base target to 2.0, and growthExpired and growthRemoved reset it.
 * The handlers share no fields; the state they act on lives in the entity's effects and Pehkui
 * scale data.
 */
package io.github.Ixleren.resizing_potions.common.potion;

import java.util.Collection;
import java.util.LinkedList;
import java.util.stream.Collectors;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;

import virtuoel.pehkui.api.ScaleData;
import virtuoel.pehkui.api.ScaleType;

public class GrowthEffect extends Effect {

    protected GrowthEffect() {
        // A NEUTRAL effect with the given colour; PotionRegistry creates it through the GROWTH
        // entry.
        super(EffectType.NEUTRAL, 0xFFFF19);
    }

    public static void growApplicable(PotionEvent.PotionApplicableEvent event) {
        EffectInstance effectInstance = event.getPotionEffect();
        LivingEntity entity = event.getEntityLiving();

        Collection<Effect> currentEffects =
                entity.func_70651_bq().stream().map(EffectInstance::func_188419_a).collect(Collectors.toCollection(LinkedList::new));

        // The event fires for every effect, so any other effect returns here without a result
        // being set.
        if (!effectInstance.func_188419_a().equals(PotionRegistry.GROWTH.get())) return;

        // Growth and shrinking exclude each other: an active SHRINKING entry yields DENY, and only
        // players are sent the reason.
        if (currentEffects.contains(PotionRegistry.SHRINKING.get())) {
            event.setResult(Event.Result.DENY);
            if (entity instanceof PlayerEntity) {
                entity.func_145747_a(new StringTextComponent("You cannot grow when shrunk, you must lose the effect first."), entity.func_110124_au());
            }
        } else {
            event.setResult(Event.Result.ALLOW);
        }
    }

    public static void growthAdded(PotionEvent.PotionAddedEvent event) {
        EffectInstance effectInstance = event.getPotionEffect();

        if (effectInstance.func_188419_a().equals(PotionRegistry.GROWTH.get())) {
            // Hands func_199308_a a fresh GROWTH instance with the same func_76459_b and
            // func_76458_c values but flags false, false, true, unlike the potion's true, true,
            // true.
            event.getPotionEffect().func_199308_a(new EffectInstance(PotionRegistry.GROWTH.get(), effectInstance.func_76459_b(), effectInstance.func_76458_c(), false, false, true));
            ScaleData scaleData = ScaleType.BASE.getScaleData(event.getEntityLiving());

            // 2.0 is twice Pehkui's default base scale of 1.0.
            scaleData.setTargetScale(2.0f);
        }
    }

    public static void growthExpired(PotionEvent.PotionExpiryEvent event) {
        Effect effect = event.getPotionEffect().func_188419_a();

        if (effect.equals(PotionRegistry.GROWTH.get())) {
            ScaleData scaleData = ScaleType.BASE.getScaleData(event.getEntityLiving());
            // Expiry and removal both end the effect, so each one resets the base scale.
            scaleData.resetScale();
        }
    }

    public static void growthRemoved(PotionEvent.PotionRemoveEvent event) {
        // An effect the entity lacks has no instance.
        if (event.getPotionEffect() == null) return;
        Effect effect = event.getPotionEffect().func_188419_a();

        if (effect.equals(PotionRegistry.GROWTH.get())) {
            ScaleData scaleData = ScaleType.BASE.getScaleData(event.getEntityLiving());
            scaleData.resetScale();
        }
    }
}
