/*
 * Bootstraps the mod when the loader constructs Main. It puts the brewing-recipe setup listener on
 * the mod event bus and registers this instance with the Forge event bus. It then attaches the
 * effect and potion deferred registers and subscribes the potion event handlers.
 */
package io.github.Ixleren.resizing_potions;

import io.github.Ixleren.resizing_potions.common.event.EventRegistry;
import io.github.Ixleren.resizing_potions.common.potion.PotionRegistry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MODID)
public class Main {

    public static final String MODID = "resizing_potions";
    public static final String MODNAME = "Resizing Potions";
    public static final String VERSION = "1.0";

    public static final Logger LOGGER = LogManager.getLogger();

    final IEventBus modBus;

    public Main(){
        // addBrewingRecipes needs FMLCommonSetupEvent, a lifecycle event carried by the mod bus
        // rather than the Forge bus.
        modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modBus.addListener(PotionRegistry::addBrewingRecipes);

        MinecraftForge.EVENT_BUS.register(this);

        PotionRegistry.init();
        EventRegistry.register();
    }
}
