// Stand-in for Fabric API's client tick events (not served).
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

/**
 * Only the start tick exists here; Fabric API's ClientTickEvents also has END_CLIENT_TICK and
 * world tick events.
 */
public final class ClientTickEvents {
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>(handlers -> client -> {
        for (StartTick handler : handlers) {
            handler.onStartTick(client);
        }
    });

    @FunctionalInterface
    public interface StartTick {
        void onStartTick(Minecraft client);
    }
}
