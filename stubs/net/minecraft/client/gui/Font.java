// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client.gui;

/** Every character is 6 px wide. */
public class Font {
    public final int lineHeight = 9;

    /**
     * Unlike the game's font, § codes count toward the width.
     */
    public int width(String text) {
        return 6 * text.length();
    }
}
