// Stand-in for the host.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {

    // The host posts this on its main thread, so the work runs there at once.
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
