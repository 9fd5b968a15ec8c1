// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {
    /** 0 to 1 across the track. */
    protected double value;

    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    @Override
    public void onClick(MouseButtonEvent event) {
        setValueFromMouse(event.x());
    }

    @Override
    public void onDrag(MouseButtonEvent event) {
        setValueFromMouse(event.x());
    }

    /** The track is inset 4 px on each side. */
    private void setValueFromMouse(double mouseX) {
        value = Math.max(0.0, Math.min(1.0, (mouseX - (getX() + 4)) / (getWidth() - 8)));
        // Applies even unchanged values; the game applies only on change.
        applyValue();
        updateMessage();
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();
}
