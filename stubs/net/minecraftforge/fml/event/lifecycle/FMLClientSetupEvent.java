// Forge stand-in, for building and testing here.
package net.minecraftforge.fml.event.lifecycle;

/** There is one thread here, so queued work runs at once. */
public class FMLClientSetupEvent {
    public void enqueueWork(Runnable work) {
        work.run();
    }
}
