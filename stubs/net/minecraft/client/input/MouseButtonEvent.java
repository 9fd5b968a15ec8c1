// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client.input;

/** A mouse button event at GUI coordinates x, y. */
public record MouseButtonEvent(double x, double y) { }
