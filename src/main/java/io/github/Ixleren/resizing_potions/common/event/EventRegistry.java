/*
 * Subscribes the static potion-event handlers of both size effects to the Forge event bus; Main
 * calls register once while the mod is constructed.
 */
package io.github.Ixleren.resizing_potions.common.event;

import io.github.Ixleren.resizing_potions.common.potion.GrowthEffect;
import io.github.Ixleren.resizing_potions.common.potion.ShrinkingEffect;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;

public class EventRegistry {

    static IEventBus forgeBus = MinecraftForge.EVENT_BUS;

    /**
     * Each listener receives every event of its type, whatever the effect, so each handler checks
     * for its own effect before acting.
     */
    public static void register(){
        forgeBus.addListener(GrowthEffect::growApplicable);
        forgeBus.addListener(GrowthEffect::growthAdded);
        forgeBus.addListener(GrowthEffect::growthExpired);
        forgeBus.addListener(GrowthEffect::growthRemoved);

        forgeBus.addListener(ShrinkingEffect::shrinkApplicable);
        forgeBus.addListener(ShrinkingEffect::shrinkAdded);
        forgeBus.addListener(ShrinkingEffect::shrinkExpired);
        forgeBus.addListener(ShrinkingEffect::shrinkRemoved);
    }

}
