// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.world.phys;

public class HitResult {
    private final Type type;

    public enum Type { MISS, BLOCK, ENTITY }

    protected HitResult(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
