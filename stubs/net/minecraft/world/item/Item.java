// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.world.item;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
