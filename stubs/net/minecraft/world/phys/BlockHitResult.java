// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.world.phys;

/** A look at a block face (BLOCK), or past every block (MISS). */
public class BlockHitResult extends HitResult {
    public BlockHitResult(Type type) {
        super(type);
    }
}
