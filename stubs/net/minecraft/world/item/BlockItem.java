// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.world.item;

public class BlockItem extends Item {
    public BlockItem(String name) {
        super(name);
    }
}
