/*
 * Lets the player position and resize the custom HUD element by dragging its body or one of its
 * corner dots. The constructor saves the current offset, scale and opacity, and each drag writes
 * to the shared FastBlocks fields at once. Confirm keeps those values and switches the HUD to
 * CUSTOM, while Cancel writes the saved values back. The hitbox and corner points are rebuilt on
 * every render, and the mouse handlers test presses against the values from the most recent frame.
 */
package net.taldafen.fastblocks;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

public class CustomHudEditorScreen extends Screen {
    /**
     * Screen that Cancel returns to; Confirm closes to the game instead.
     */
    private final Screen parent;
    /**
     * Drags change the shared fields directly, so these saved values are the only way Cancel can
     * undo an edit.
     */
    private int origOffsetX, origOffsetY;
    private float origScale;
    private float origOpacity;

    // Element drag state
    private boolean dragging = false;
    /**
     * Press position used by both drag modes; later moves are measured from it, not from the
     * previous event.
     */
    private double dragStartMouseX, dragStartMouseY;
    private int dragStartOffsetX, dragStartOffsetY;
    /**
     * Written by extractRenderState each frame; until the first render they are all zero, so
     * clicks cannot hit the element.
     */
    private int hitboxX, hitboxY, hitboxW, hitboxH;

    // Corner drag state
    private boolean draggingCorner = false;
    /**
     * Index into cornerX/cornerY (0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right), or -1
     * when no corner is held.
     */
    private int activeCorner = -1;
    private float dragStartScale;
    private int[] cornerX = new int[4], cornerY = new int[4];
    /**
     * Sets the drawn size and the hover test; mouseClicked accepts presses within 3 pixels of a
     * corner, so a press slightly outside the dot still grabs it.
     */
    private static final int CORNER_HALF = 1; // 2x2 dot

    public CustomHudEditorScreen(Screen parent) {
        super(Component.literal("Custom HUD Position"));
        this.parent = parent;
        origOffsetX = FastBlocks.customOffsetX;
        origOffsetY = FastBlocks.customOffsetY;
        origScale = FastBlocks.customScale;
        origOpacity = FastBlocks.customOpacity;
    }

    @Override
    protected void init() {
        int midX = this.width / 2;
        int y = this.height / 2 + 60;

        // The values were already written while dragging, so Confirm only switches the mode and
        // closes every screen.
        addRenderableWidget(Button.builder(Component.literal("Confirm"), btn -> {
            FastBlocks.hudPosition = FastBlocks.HudPosition.CUSTOM;
            minecraft.setScreen(null);
        }).bounds(midX - 110, y, 100, 20).build());

        addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> {
            FastBlocks.customOffsetX = origOffsetX;
            FastBlocks.customOffsetY = origOffsetY;
            FastBlocks.customScale = origScale;
            FastBlocks.customOpacity = origOpacity;
            minecraft.setScreen(parent);
        }).bounds(midX + 10, y, 100, 20).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
        int count = getCount();
        ItemStack held = getHeld();
        int elemX = getElemX();
        int elemY = getElemY();
        Font font = this.minecraft.font;
        String text = "x" + count;
        int textWidth = font.width(text);

        // Calculate scaled dimensions
        float scale = FastBlocks.customScale;
        // Sizes from the unscaled layout (20 px icon slot plus text) times scale, truncated; for
        // example scale 2 and textWidth 12 give scaledEnd 64 and scaledBottom 26.
        int scaledEnd = (int)((20 + textWidth) * scale);
        int scaledBottom = (int)(13 * scale);
        int scaledTextHeight = (int)(font.lineHeight * scale);

        // Calculate the visual bounds of the block icon+text
        int visualTop = elemY - Math.max((int)(3 * scale), scaledTextHeight);
        int visualBottom = elemY + scaledBottom;
        int visualLeft = elemX;
        int visualRight = elemX + scaledEnd;
        // Hitbox is visual bounds + 6px padding
        hitboxX = visualLeft - 6;
        hitboxY = visualTop - 6;
        hitboxW = (visualRight - visualLeft) + 12;
        hitboxH = (visualBottom - visualTop) + 12;

        // --- Draw and define corner dots ---
        cornerX[0] = hitboxX;           cornerY[0] = hitboxY;           // Top-left
        cornerX[1] = hitboxX + hitboxW; cornerY[1] = hitboxY;           // Top-right
        cornerX[2] = hitboxX;           cornerY[2] = hitboxY + hitboxH; // Bottom-left
        cornerX[3] = hitboxX + hitboxW; cornerY[3] = hitboxY + hitboxH; // Bottom-right
        for (int i = 0; i < 4; i++) {
            int cx = cornerX[i], cy = cornerY[i];
            boolean hovered = Math.abs(mouseX - cx) <= CORNER_HALF && Math.abs(mouseY - cy) <= CORNER_HALF;
            int dotColor = hovered ? 0xFF00FF00 : 0xFF00AA00;
            guiGraphics.fill(cx - CORNER_HALF, cy - CORNER_HALF, cx + CORNER_HALF, cy + CORNER_HALF, dotColor); // 2x2 dot
        }

        // --- Draw text and item ---
        int alpha = (int)(FastBlocks.customOpacity * 255) << 24;
        int color = alpha | 0xFFFFFF;

        // Apply scale transformation to the drawing
        guiGraphics.pose().pushMatrix();
        guiGraphics.pose().translate(elemX, elemY);
        guiGraphics.pose().scale(scale);
        guiGraphics.item(held, 0, -3);
        guiGraphics.text(font, text, 20, 0, color);
        guiGraphics.pose().popMatrix();

        // Background box: draw only if opacity is not 100%
        if (FastBlocks.customOpacity < 1.0f) {
            // Opacity 0.5 gives 80, so the fill is 0x50000000, a translucent black; it is drawn
            // after the item and text, on top of them.
            int boxAlpha = ((int)((1.0f - FastBlocks.customOpacity) * 160)) << 24;
            guiGraphics.fill(visualLeft - 2, visualTop - 2, visualRight + 2, visualBottom + 2, boxAlpha);
        }
        // The buttons are drawn last, above the element.
        super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubled) {
        // Corners are tested before the body, so a press near a corner resizes even though it also
        // falls inside the hitbox.
        for (int i = 0; i < 4; i++) {
            if (Math.abs(event.x() - cornerX[i]) <= 3 && Math.abs(event.y() - cornerY[i]) <= 3) {
                draggingCorner = true;
                activeCorner = i;
                dragStartMouseX = event.x();
                dragStartMouseY = event.y();
                dragStartScale = FastBlocks.customScale;
                return true;
            }
        }
        if (isMouseOverHitbox(event.x(), event.y())) {
            dragging = true;
            dragStartMouseX = event.x();
            dragStartMouseY = event.y();
            dragStartOffsetX = FastBlocks.customOffsetX;
            dragStartOffsetY = FastBlocks.customOffsetY;
            return true;
        }
        return super.mouseClicked(event, doubled);
    }

    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        if (draggingCorner) {
            // Distance is measured from the press point, so the corner moving with the scale
            // does not feed back into it.
            double dx = event.x() - dragStartMouseX;
            double dy = event.y() - dragStartMouseY;
            // A drag counts as outward only when both axes point away from the element; any other
            // direction, including a zero on one axis, shrinks it.
            boolean outward = switch (activeCorner) {
                case 0 -> (dx < 0 && dy < 0); // Top-left, drag up-left outward
                case 1 -> (dx > 0 && dy < 0); // Top-right, drag up-right outward
                case 2 -> (dx < 0 && dy > 0); // Bottom-left, drag down-left outward
                default -> (dx > 0 && dy > 0); // Bottom-right, drag down-right outward
            };
            // Starting at 1.0 on corner 3, dx 90 and dy 120 give 150 px, so the scale becomes 2.0;
            // dx 30 and dy -40 give 50 px inward, so 0.667. Both are clamped to 0.3–3.0.
            double distance = Math.sqrt(dx * dx + dy * dy);
            float scaleDelta = (float)(distance / 150.0); // 150 pixels = 1.0 scale
            if (outward) {
                FastBlocks.customScale = Math.max(0.3f, Math.min(3.0f, dragStartScale + scaleDelta));
            } else {
                FastBlocks.customScale = Math.max(0.3f, Math.min(3.0f, dragStartScale - scaleDelta));
            }
            return true;
        }
        if (dragging) {
            // The pixel delta is truncated toward zero, so a move of 2.7 px shifts the offset by
            // 2.
            FastBlocks.customOffsetX = dragStartOffsetX + (int)(event.x() - dragStartMouseX);
            FastBlocks.customOffsetY = dragStartOffsetY + (int)(event.y() - dragStartMouseY);
            return true;
        }
        return super.mouseDragged(event, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent event) {
        // Both modes end on any release, even if it happens outside the element.
        if (dragging || draggingCorner) {
            dragging = false;
            draggingCorner = false;
            activeCorner = -1;
            return true;
        }
        return super.mouseReleased(event);
    }

    /**
     * The test includes the edges, matching the corner points placed exactly on them.
     */
    private boolean isMouseOverHitbox(double mx, double my) {
        return mx >= hitboxX && mx <= hitboxX + hitboxW && my >= hitboxY && my <= hitboxY + hitboxH;
    }

    private int getCount() {
        // With no player, or a held item that is not a block, the count is 0 and the editor shows
        // "x0".
        if (minecraft.player == null) return 0;
        ItemStack held = minecraft.player.getInventory().getSelectedItem();
        if (held.isEmpty() || !(held.getItem() instanceof BlockItem)) return 0;
        int count = 0;
        var inv = minecraft.player.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) {
            ItemStack slot = inv.getItem(i);
            // Matches on item type alone and adds up every slot up to getContainerSize.
            if (slot.getItem() == held.getItem()) count += slot.getCount();
        }
        return count;
    }

    private ItemStack getHeld() {
        if (minecraft.player == null) return ItemStack.EMPTY;
        return minecraft.player.getInventory().getSelectedItem();
    }

    private int getElemX() {
        // Centers the unscaled icon-plus-text width on the screen; for example, width 400 and
        // textWidth 12 give 200 - 16 = 184, plus customOffsetX.
        int midX = this.width / 2;
        Font font = this.minecraft.font;
        int count = getCount();
        String text = "x" + count;
        int textWidth = font.width(text);
        int totalW = 20 + textWidth;
        return midX - totalW / 2 + FastBlocks.customOffsetX;
    }
 
    private int getElemY() {
        int midY = this.height / 2;
        // Sits 15 px below the vertical center before the custom offset is added.
        return midY + 15 + FastBlocks.customOffsetY;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
