// Stand-in for the game's frame timer, which no caller reads.
package net.minecraft.client;

public interface DeltaTracker {
}
