// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
