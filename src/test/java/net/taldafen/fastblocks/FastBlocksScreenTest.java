/*
 * Tests the settings screen opened with O: each press on its slider or buttons sets a FastBlocks
 * static and relabels that widget, which is read back by its index in children().
 */
package net.taldafen.fastblocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.gui.screens.Screen;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The settings screen on a 320 x 240 GUI: slider at x 60..260, y 65; the buttons below it every 30 px. */
class FastBlocksScreenTest extends ModTest {
    @BeforeEach
    void openSettings() {
        run("key O", "tick");
    }

    String label(int widget) {
        return host.minecraft.screen.children().get(widget).getMessage().getString();
    }

    @Test
    void theSliderSetsTheDelayInTenthsOfATick() {
        // The stub's track starts 4 px in, at x 64, so x 60 clamps to 0.
        run("click 60 70");
        assertEquals(0.0f, FastBlocks.placeDelayTicks);
        assertEquals("Place Delay: 0.0 ticks", label(0));
        // (167.1 - 64) / 192 is about 0.537 of the track, and 0.537 times 4 is about 2.148, shown
        // as 2.1.
        run("drag 167.1 70");
        assertEquals(2.1f, FastBlocks.placeDelayTicks);
        assertEquals("Place Delay: 2.1 ticks", label(0));
        run("drag 300 70", "release 300 70");
        assertEquals(4.0f, FastBlocks.placeDelayTicks);
        assertEquals("Place Delay: 4.0 ticks", label(0));
    }

    @Test
    void blockCounterTogglesAndRelabels() {
        run("click 160 100");
        assertTrue(FastBlocks.showBlockCounter);
        assertEquals("Block Counter: §aON", label(1));
        run("click 160 100");
        assertFalse(FastBlocks.showBlockCounter);
        assertEquals("Block Counter: §cOFF", label(1));
    }

    @Test
    void positionCyclesBackToBottom() {
        // Five presses walk through every position and wrap back to BOTTOM, the ModTest default.
        for (String next : new String[] {"LEFT", "RIGHT", "TOP", "CUSTOM", "BOTTOM"}) {
            run("click 160 130");
            assertEquals(next, FastBlocks.hudPosition.name());
            assertEquals("Position: " + next, label(2));
        }
    }

    @Test
    void editCustomPositionOpensTheEditorAndCancelReturns() {
        Screen settings = host.minecraft.screen;
        run("click 160 160");
        assertInstanceOf(CustomHudEditorScreen.class, host.minecraft.screen);
        run("click 200 185");
        // Cancel at 200,185 returns to the same settings screen, not to a new one.
        assertSame(settings, host.minecraft.screen);
    }
}
