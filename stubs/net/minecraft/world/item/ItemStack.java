// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.world.item;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("air"), 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Checks only the count here, while Minecraft also treats an air item as empty.
     */
    public boolean isEmpty() {
        return count <= 0;
    }

    public Item getItem() {
        return isEmpty() ? EMPTY.item : item;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void shrink(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
