// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class LocalPlayer {
    private final Inventory inventory = new Inventory();
    /** The last message shown above the hotbar. */
    public Component overlayMessage;

    public Inventory getInventory() {
        return inventory;
    }

    public void sendOverlayMessage(Component message) {
        overlayMessage = message;
    }
}
