// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

/** Draws nothing: records one line per call, its corners in screen coordinates after pose(). */
public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final int width, height;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        record("fill", x1, y1, x2, y2, String.format("#%08X", color));
    }

    public void text(Font font, String text, int x, int y, int color) {
        text(font, text, x, y, color, false);
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        record("text '" + text + "'", x, y, x + font.width(text), y + font.lineHeight,
                String.format("#%08X", color) + (shadow ? " shadow" : ""));
    }

    public void item(ItemStack stack, int x, int y) {
        record("item " + stack.getItem(), x, y, x + 16, y + 16, "");
    }

    private void record(String what, float x1, float y1, float x2, float y2, String rest) {
        Vector2f a = pose.transformPosition(new Vector2f(x1, y1));
        Vector2f b = pose.transformPosition(new Vector2f(x2, y2));
        calls.add(String.format("%s %.1f,%.1f %.1f,%.1f %s", what, a.x, a.y, b.x, b.y, rest).trim());
    }
}
