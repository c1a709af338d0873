// Stand-in for NeoForge's FMLCommonSetupEvent.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.*;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
    private final List<CompletableFuture<Void>> work = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();

    /**
     * Queued work runs only when runEnqueuedWork is called, in order on the caller's thread,
     * whereas NeoForge runs it on the main thread after dispatch.
     */
    public CompletableFuture<Void> enqueueWork(Runnable r) {
        CompletableFuture<Void> f = new CompletableFuture<>();
        tasks.add(r);
        work.add(f);
        return f;
    }

    public void runEnqueuedWork() {
        for (int i = 0; i < tasks.size(); i++) {
            tasks.get(i).run();
            work.get(i).complete(null);
        }
    }
}
