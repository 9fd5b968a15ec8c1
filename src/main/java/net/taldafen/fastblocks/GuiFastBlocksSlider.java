/*
 * A slider button that maps the mouse's horizontal position to a value from 0 to 1 and writes a
 * delay derived from it into FastBlocks.placeDelayTicks. A click inside the button sets the value
 * and starts dragging. Each draw call while dragging recomputes the value from mouseX, and
 * releasing the mouse stops it. The label always shows the shared delay, not this slider's own
 * value.
 */
package net.taldafen.fastblocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;

/**
 * A horizontal slider control for the config GUI.
 * Drag the handle or click anywhere on the track to set the delay value.
 */
public class GuiFastBlocksSlider extends GuiButton {

    private final String labelText;
    /**
     * Sets the handle position; the constructor stores it without clamping it to the 0 to 1 range.
     */
    public float value; // 0.0 to 1.0
    public boolean dragging = false;

    public GuiFastBlocksSlider(int id, int x, int y, int width, int height, String labelText, float initialValue) {
        super(id, x, y, width, height, "");
        this.labelText = labelText;
        this.value = initialValue;
        this.field_146126_j = getDisplayText();
    }

    private String getDisplayText() {
        return labelText + ": " + String.format("%.1f ticks", FastBlocks.placeDelayTicks);
    }

    @Override
    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!this.field_146125_m) return;

        // Draw the track background (same as a normal button)
        mc.func_110434_K().func_110577_a(field_146122_a);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146123_n = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
                && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        int hoverState = this.func_146114_a(this.field_146123_n);
        this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);
        this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i, 200 - this.field_146120_f / 2, 46 + hoverState * 20, this.field_146120_f / 2, this.field_146121_g);

        // Slider handle
        if (dragging) {
            // The track is inset 4 pixels on each side. For example, a 200 wide slider at x 0 with
            // mouseX 100 gives 96 / 192 = 0.5.
            value = (float) (mouseX - (this.field_146128_h + 4)) / (float) (this.field_146120_f - 8);
            if (value < 0.0F) value = 0.0F;
            if (value > 1.0F) value = 1.0F;
            // Snap to 0.1 increments
            FastBlocks.placeDelayTicks = Math.round(value * 40.0) / 10.0F;
            this.field_146126_j = getDisplayText();
        }

        // The handle is 8 pixels wide and is drawn as two 4 pixel halves taken from opposite ends
        // of the texture row.
        int handleX = this.field_146128_h + (int) (value * (this.field_146120_f - 8));
        this.func_73729_b(handleX, this.field_146129_i, 0, 66, 4, 20);
        this.func_73729_b(handleX + 4, this.field_146129_i, 196, 66, 4, 20);

        this.func_146119_b(mc, mouseX, mouseY);
        int textColor = 0xFFFFFF;
        if (!this.field_146124_l) {
            textColor = 0xA0A0A0;
        } else if (this.field_146123_n) {
            textColor = 0xFFFFA0;
        }
        this.func_73732_a(mc.field_71466_p, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2,
                this.field_146129_i + (this.field_146121_g - 8) / 2, textColor);
    }

    @Override
    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        if (super.func_146116_c(mc, mouseX, mouseY)) {
            // Uses the same mapping as the drag path, so a plain click updates the delay at once.
            value = (float) (mouseX - (this.field_146128_h + 4)) / (float) (this.field_146120_f - 8);
            if (value < 0.0F) value = 0.0F;
            if (value > 1.0F) value = 1.0F;
            FastBlocks.placeDelayTicks = Math.round(value * 40.0) / 10.0F;
            this.field_146126_j = getDisplayText();
            dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void func_146118_a(int mouseX, int mouseY) {
        // Only ends dragging; value and the delay keep their last settings.
        dragging = false;
    }
}
