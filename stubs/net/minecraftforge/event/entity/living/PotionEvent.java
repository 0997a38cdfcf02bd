// Stand-in for the host.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraftforge.eventbus.api.Event;

public class PotionEvent extends Event {

    private LivingEntity entity;
    private EffectInstance effect;

    // One setter spares each kind of event a constructor.
    public PotionEvent about(LivingEntity entity, EffectInstance effect) {
        this.entity = entity;
        this.effect = effect;
        return this;
    }

    public LivingEntity getEntityLiving() {
        return entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public EffectInstance getPotionEffect() {
        return effect;
    }

    public static class PotionApplicableEvent extends PotionEvent {
    }

    public static class PotionAddedEvent extends PotionEvent {
    }

    public static class PotionExpiryEvent extends PotionEvent {
    }

    /**
     * Cannot be canceled here, unlike Forge's PotionRemoveEvent.
     */
    public static class PotionRemoveEvent extends PotionEvent {
    }
}
