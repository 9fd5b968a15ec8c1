// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** Every mapping made, as the game keeps them; the host presses keys through it. */
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final InputConstants.Type type;
    private final int key;
    private int clickCount;
    private boolean down;

    public enum Category { GAMEPLAY }

    /**
     * Unlike the game's, name and category are ignored and not kept.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.type = type;
        this.key = key;
        ALL.add(this);
    }

    /** Presses and lets go of a key: every mapping on it gets one click. */
    public static void click(InputConstants.Type type, int key) {
        for (KeyMapping mapping : ALL) {
            if (mapping.type == type && mapping.key == key) mapping.clickCount++;
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public boolean isDown() {
        return down;
    }

    /** Holds the key down, or lets it go. */
    public void setDown(boolean down) {
        this.down = down;
    }
}
