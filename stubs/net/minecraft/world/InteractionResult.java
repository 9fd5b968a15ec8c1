// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS;

    public boolean consumesAction() {
        return this == SUCCESS;
    }
}
