/*
 * Settings screen with four widgets: a slider for the placement delay, a toggle for the block
 * counter, a button that cycles the HUD position, and a button that opens the custom position
 * editor. Each widget writes straight to FastBlocks, so changes apply at once and there is no save
 * step.
 */
package net.taldafen.fastblocks;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class FastBlocksScreen extends Screen {

    public FastBlocksScreen() {
        super(Component.literal("Fast Blocks Settings"));
    }

    @Override
    protected void init() {
        int midX = this.width / 2;
        int y = this.height / 2 - 55;

        // Delay slider
        addRenderableWidget(new AbstractSliderButton(
                midX - 100, y, 200, 20,
                Component.empty(),
                FastBlocks.placeDelayTicks / 4.0f
        ) {
            { updateMessage(); }

            @Override
            protected void updateMessage() {
                // The label shows the stored, rounded delay rather than the raw slider position.
                setMessage(Component.literal(
                        "Place Delay: " + String.format("%.1f ticks", FastBlocks.placeDelayTicks)
                ));
            }

            @Override
            protected void applyValue() {
                // Maps 0–1 to 0.0–4.0 in tenths; for example, value 0.537 gives 21.48, rounded to
                // 21, which is 2.1 ticks.
                FastBlocks.placeDelayTicks = Math.round(value * 40.0) / 10.0f;
            }
        });

        // Block counter toggle
        addRenderableWidget(Button.builder(
                Component.literal("Block Counter: " + (FastBlocks.showBlockCounter ? "§aON" : "§cOFF")),
                btn -> {
                    FastBlocks.showBlockCounter = !FastBlocks.showBlockCounter;
                    btn.setMessage(Component.literal("Block Counter: " + (FastBlocks.showBlockCounter ? "§aON" : "§cOFF")));
                }
        ).bounds(midX - 100, y + 30, 200, 20).build());

        // HUD position cycler
        addRenderableWidget(Button.builder(
                Component.literal("Position: " + FastBlocks.hudPosition.name()),
                btn -> {
                    FastBlocks.HudPosition[] vals = FastBlocks.HudPosition.values();
                    // Wraps from the last constant to the first, so CUSTOM goes back to BOTTOM;
                    // cycling can select CUSTOM without opening the editor.
                    int next = (FastBlocks.hudPosition.ordinal() + 1) % vals.length;
                    FastBlocks.hudPosition = vals[next];
                    btn.setMessage(Component.literal("Position: " + FastBlocks.hudPosition.name()));
                }
        ).bounds(midX - 100, y + 60, 200, 20).build());

        // Add button to open custom HUD editor
        addRenderableWidget(Button.builder(
                Component.literal("Edit Custom Position..."),
                btn -> minecraft.setScreen(new CustomHudEditorScreen(this))
        ).bounds(midX - 100, y + 90, 200, 20).build());
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
