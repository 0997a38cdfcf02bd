/*
 * Defines the shrinking effect and its Forge potion-event handlers, which set an entity's base
 * scale to 0.2 and its reach scale to 2.0 through Pehkui while the effect lasts. shrinkApplicable
 * blocks shrinking while growth is active, shrinkAdded sets both targets when the effect lands,
 * and shrinkExpired and shrinkRemoved reset both scale types when it ends. All state stays in the
 * entity's effect list and its Pehkui scale data.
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

public class ShrinkingEffect extends Effect {

    protected ShrinkingEffect(){
        // A NEUTRAL effect with the given colour; PotionRegistry creates it through the SHRINKING
        // entry.
        super(EffectType.NEUTRAL, 0x4BFF19);
    }

    public static void shrinkApplicable(PotionEvent.PotionApplicableEvent event){
        EffectInstance effectInstance = event.getPotionEffect();
        LivingEntity entity = event.getEntityLiving();

        Collection<Effect> currentEffects =
                entity.func_70651_bq().stream().map(EffectInstance::func_188419_a).collect(Collectors.toCollection(LinkedList::new));

        // Other effects return here before setResult, so this handler leaves their outcome
        // untouched.
        if (!effectInstance.func_188419_a().equals(PotionRegistry.SHRINKING.get())) return;

        // Mirrors the growth check: an active GROWTH entry yields DENY with a message to players
        // only, and otherwise ALLOW.
        if (currentEffects.contains(PotionRegistry.GROWTH.get())) {
            event.setResult(Event.Result.DENY);
            if (entity instanceof PlayerEntity) {
                entity.func_145747_a(new StringTextComponent("You cannot shrink when enlarged, you must lose the effect first."), entity.func_110124_au());
            }
        } else {
            event.setResult(Event.Result.ALLOW);
        }
    }

    public static void shrinkAdded(PotionEvent.PotionAddedEvent event){
        EffectInstance effectInstance = event.getPotionEffect();

        if (effectInstance.func_188419_a().equals(PotionRegistry.SHRINKING.get())) {
            // Passes func_199308_a a new SHRINKING instance that copies func_76459_b and
            // func_76458_c, with flags false, false, true instead of the potion's true, true,
            // true.
            effectInstance.func_199308_a(new EffectInstance(PotionRegistry.SHRINKING.get(), effectInstance.func_76459_b(), effectInstance.func_76458_c(), false, false, true));
            ScaleData baseScaleData = ScaleType.BASE.getScaleData(event.getEntity());
            ScaleData reachScaleData = ScaleType.REACH.getScaleData(event.getEntity());

            // From the default 1.0, the entity ends at one fifth of its base size while its reach
            // scale is doubled to 2.0.
            baseScaleData.setTargetScale(0.2f);
            reachScaleData.setTargetScale(2.0f);
        }
    }

    public static void shrinkExpired(PotionEvent.PotionExpiryEvent event){
        Effect effect = event.getPotionEffect().func_188419_a();

        if (effect.equals(PotionRegistry.SHRINKING.get())) {
            ScaleData baseScaleData = ScaleType.BASE.getScaleData(event.getEntity());
            ScaleData reachScaleData = ScaleType.REACH.getScaleData(event.getEntity());
            // Both scale types must be reset together; resetting only BASE would leave the doubled
            // reach on a normal-sized entity.
            baseScaleData.resetScale();
            reachScaleData.resetScale();
        }
    }

    public static void shrinkRemoved(PotionEvent.PotionRemoveEvent event){
        // An effect the entity lacks has no instance.
        if (event.getPotionEffect() == null) return;
        Effect effect = event.getPotionEffect().func_188419_a();

        if (effect.equals(PotionRegistry.SHRINKING.get())) {
            ScaleData baseScaleData = ScaleType.BASE.getScaleData(event.getEntity());
            ScaleData reachScaleData = ScaleType.REACH.getScaleData(event.getEntity());
            // Removal performs the same paired reset as expiry, for an effect taken away before it
            // runs out.
            baseScaleData.resetScale();
            reachScaleData.resetScale();
        }
    }
}
