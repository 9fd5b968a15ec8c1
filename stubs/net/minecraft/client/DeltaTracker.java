// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() { };
}
