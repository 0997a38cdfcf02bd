// Stand-in for the host.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.eventbus.api.Event;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

public class LivingEntity {

    private final UUID uuid = UUID.randomUUID();
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();

    public Collection<EffectInstance> func_70651_bq() {
        return effects.values();
    }

    public UUID func_110124_au() {
        return uuid;
    }

    // Only players read chat.
    public void func_145747_a(StringTextComponent text, UUID sender) {
    }

    public void addPotionEffect(EffectInstance instance) {
        Event applicable = new PotionEvent.PotionApplicableEvent().about(this, instance);
        EVENT_BUS.post(applicable);
        // Any result but DENY applies the effect; unlike Minecraft, a DEFAULT result here skips
        // the entity's own applicability check.
        if (applicable.getResult() != Event.Result.DENY) {
            EVENT_BUS.post(new PotionEvent.PotionAddedEvent().about(this, instance));
            EffectInstance old = effects.putIfAbsent(instance.func_188419_a(), instance);
            if (old != null) {
                old.func_199308_a(instance);
            }
        }
    }

    // Posted also for an absent effect, with no instance.
    public void removePotionEffect(Effect effect) {
        EVENT_BUS.post(new PotionEvent.PotionRemoveEvent().about(this, effects.remove(effect)));
    }

    public void tick() {
        effects.values().removeIf(instance -> {
            if (instance.tick()) {
                return false;
            }
            EVENT_BUS.post(new PotionEvent.PotionExpiryEvent().about(this, instance));
            return true;
        });
    }
}
