package net.taldafen.fastblocks;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

public class HudOverlayHandler {

    private final Minecraft mc = Minecraft.getInstance();

    /** A HUD element, called once per frame, so everything here is drawn once per frame. */
    public void onRenderOverlay(GuiGraphicsExtractor guiGraphics, DeltaTracker deltaTracker) {
        // The block counter below reads player, so nothing is drawn until it exists.
        if (mc.player == null) return;

        // Render the notification while it has not expired
        if (FastBlocks.notificationText != null && System.currentTimeMillis() < FastBlocks.notificationEndTime) {
            int w = guiGraphics.guiWidth();
            int h = guiGraphics.guiHeight();
            int textWidth = mc.font.width(FastBlocks.notificationText);
            int x = (w - textWidth) / 2;
            int y = h - 44;
            // Semi-transparent background
            guiGraphics.fill(x - 4, y - 2, x + textWidth + 4, y + mc.font.lineHeight + 2, 0x80000000);
            guiGraphics.text(mc.font, FastBlocks.notificationText, x, y, 0xFFFFFFFF, true);
        } else {
            // Clears an expired notification so it is never shown again.
            FastBlocks.notificationText = null;
        }

        // HUD block counter rendering
        if (!FastBlocks.showBlockCounter) return;
        // The counter is hidden while CustomHudEditorScreen is open.
        if (mc.screen instanceof CustomHudEditorScreen) return;

        ItemStack held = mc.player.getInventory().getSelectedItem();
        if (held.isEmpty() || !(held.getItem() instanceof BlockItem)) return;

        // Count matching blocks in inventory
        int count = 0;
        for (int i = 0; i < mc.player.getInventory().getContainerSize(); i++) {
            ItemStack slot = mc.player.getInventory().getItem(i);
            // Stacks match on item alone, so stacks of the same item with different components
            // add to one total.
            if (slot.getItem() == held.getItem()) {
                count += slot.getCount();
            }
        }

        int w = guiGraphics.guiWidth();
        int h = guiGraphics.guiHeight();

        String text = "x" + count;
        int textWidth = mc.font.width(text);
        int itemSize = 16;
        // The 16 px icon plus a 4 px gap is why the text is drawn at x 20.
        int totalWidth = itemSize + 4 + textWidth;

        int centerX = w / 2;
        int centerY = h / 2;

        int baseX = centerX - totalWidth / 2;
        // CUSTOM falls to the default branch, so custom offsets are relative to this
        // below-crosshair spot.
        int baseY = centerY + 15; // default: below crosshair

        // Apply hud position preset
        switch (FastBlocks.hudPosition) {
            case LEFT:
                baseX = centerX - totalWidth - 8;
                baseY = centerY - 4;
                break;
            case RIGHT:
                baseX = centerX + 8;
                baseY = centerY - 4;
                break;
            case TOP:
                baseX = centerX - totalWidth / 2;
                baseY = centerY - 20;
                break;
            default:
                break;
        }

        // Apply custom offsets
        if (FastBlocks.hudPosition == FastBlocks.HudPosition.CUSTOM) {
            baseX += FastBlocks.customOffsetX;
            baseY += FastBlocks.customOffsetY;
        }

        // Calculate final position and scale
        int renderX = baseX;
        int renderY = baseY;
        float scale;
        int alpha;

        if (FastBlocks.hudPosition == FastBlocks.HudPosition.CUSTOM) {
            scale = FastBlocks.customScale;
            // Opacity 0..1 becomes the top colour byte, for example 0.5 gives 127, which is
            // 0x7F000000.
            alpha = (int) (FastBlocks.customOpacity * 255) << 24;
        } else {
            scale = 1.0f;
            alpha = 0xFF << 24;
        }

        // Render item icon and text at the computed position with scale via the pose stack
        guiGraphics.pose().pushMatrix();
        guiGraphics.pose().translate(renderX, renderY);
        guiGraphics.pose().scale(scale);

        // Draw block icon
        guiGraphics.item(held, 0, -3);

        // Draw count text with alpha applied
        int color = alpha | 0xFFFFFF;
        guiGraphics.text(mc.font, text, 20, 0, color);

        guiGraphics.pose().popMatrix();

        // Darken the counter area if opacity < 1.0 (custom mode)
        if (FastBlocks.customOpacity < 1.0f && FastBlocks.hudPosition == FastBlocks.HudPosition.CUSTOM) {
            // Runs after the pop, so sizes are scaled by hand to match what was drawn.
            int scaledEnd = (int)((20 + textWidth) * scale); // icon + text at scaled size
            int scaledBottom = (int)(13 * scale);
            int scaledFontH = (int)(mc.font.lineHeight * scale);
            int padding = 2;
            int top = renderY - Math.max((int)(3 * scale), scaledFontH) - padding;
            int bottom = renderY + scaledBottom + padding;
            int left = renderX - padding;
            int right = renderX + scaledEnd + padding;
            // Lower opacity gives a darker box, for example 0.25 gives 0.75 * 160 = 120, which is
            // 0x78000000.
            int darkAlpha = (int)((1.0f - FastBlocks.customOpacity) * 160) << 24;
            guiGraphics.fill(left, top, right, bottom, darkAlpha);
        }
    }
}
