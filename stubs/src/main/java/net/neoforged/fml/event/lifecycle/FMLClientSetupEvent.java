// Stand-in for FML's net.neoforged.fml.event.lifecycle.FMLClientSetupEvent: client setup; work enqueued runs when the loader runs the queue.
package net.neoforged.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
    public final List<Runnable> work = new ArrayList<>();
    public CompletableFuture<Void> enqueueWork(Runnable task) {
        CompletableFuture<Void> done = new CompletableFuture<>();
        // If task throws, done stays pending; FML's fails it.
        work.add(() -> { task.run(); done.complete(null); });
        return done;
    }
}
