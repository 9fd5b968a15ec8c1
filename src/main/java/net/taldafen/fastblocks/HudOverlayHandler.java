package net.taldafen.fastblocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class HudOverlayHandler {

    private final Minecraft mc = Minecraft.func_71410_x();

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        // Post fires for each overlay element, and ALL comes once per frame, so everything here is
        // drawn once per frame.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) return;
        // The block counter below reads field_71439_g, so nothing is drawn until it exists.
        if (mc.field_71439_g == null) return;

        // Render the notification while it has not expired
        if (FastBlocks.notificationText != null && System.currentTimeMillis() < FastBlocks.notificationEndTime) {
            ScaledResolution res = event.resolution;
            int w = res.func_78326_a();
            int h = res.func_78328_b();
            int textWidth = mc.field_71466_p.func_78256_a(FastBlocks.notificationText);
            int x = (w - textWidth) / 2;
            int y = h - 44;
            // Semi-transparent background
            Gui.func_73734_a(x - 4, y - 2, x + textWidth + 4, y + mc.field_71466_p.field_78288_b + 2, 0x80000000);
            mc.field_71466_p.func_175065_a(FastBlocks.notificationText, x, y, 0xFFFFFF, true);
        } else {
            // Clears an expired notification so it is never shown again.
            FastBlocks.notificationText = null;
        }

        // HUD block counter rendering
        if (!FastBlocks.showBlockCounter) return;
        // The counter is hidden while CustomHudEditorScreen is open.
        if (mc.field_71462_r instanceof CustomHudEditorScreen) return;

        ItemStack held = mc.field_71439_g.func_70694_bm();
        if (held == null || !(held.func_77973_b() instanceof ItemBlock)) return;

        // Count matching blocks in inventory
        int count = 0;
        for (int i = 0; i < mc.field_71439_g.field_71071_by.func_70302_i_(); i++) {
            ItemStack slot = mc.field_71439_g.field_71071_by.func_70301_a(i);
            // Stacks match on item alone, so stacks of the same item with different metadata add
            // to one total.
            if (slot != null && slot.func_77973_b() == held.func_77973_b()) {
                count += slot.field_77994_a;
            }
        }

        ScaledResolution res = event.resolution;
        int w = res.func_78326_a();
        int h = res.func_78328_b();

        String text = "x" + count;
        int textWidth = mc.field_71466_p.func_78256_a(text);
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

        // Render item icon and text at the computed position with scale via GL transform
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(renderX, renderY, 0);
        GlStateManager.func_179152_a(scale, scale, 1.0f);

        // Draw block icon
        RenderHelper.func_74520_c();
        mc.func_175599_af().func_175042_a(held, 0, -3);
        RenderHelper.func_74518_a();

        // Draw count text with alpha applied
        int color = alpha | 0xFFFFFF;
        mc.field_71466_p.func_78276_b(text, 20, 0, color);

        GlStateManager.func_179121_F();

        // Darken the counter area if opacity < 1.0 (custom mode)
        if (FastBlocks.customOpacity < 1.0f && FastBlocks.hudPosition == FastBlocks.HudPosition.CUSTOM) {
            // Runs after the pop, so sizes are scaled by hand to match what was drawn.
            int scaledEnd = (int)((20 + textWidth) * scale); // icon + text at scaled size
            int scaledBottom = (int)(13 * scale);
            int scaledFontH = (int)(mc.field_71466_p.field_78288_b * scale);
            int padding = 2;
            int top = renderY - Math.max((int)(3 * scale), scaledFontH) - padding;
            int bottom = renderY + scaledBottom + padding;
            int left = renderX - padding;
            int right = renderX + scaledEnd + padding;
            // Lower opacity gives a darker box, for example 0.25 gives 0.75 * 160 = 120, which is
            // 0x78000000.
            int darkAlpha = (int)((1.0f - FastBlocks.customOpacity) * 160) << 24;
            Gui.func_73734_a(left, top, right, bottom, darkAlpha);
        }
    }
}
