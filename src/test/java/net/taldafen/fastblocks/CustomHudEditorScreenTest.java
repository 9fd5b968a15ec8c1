/*
 * Tests the custom HUD editor, opened from the settings screen with 64 stone held at scale 1, by
 * sending mouse presses, drags and releases through the host and checking the FastBlocks statics
 * and which screen is open.
 */
package net.taldafen.fastblocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * At scale 1 with 64 stone in hand the element's box is x 135..185, y 120..154 on a 320 x 240 GUI;
 * Confirm is at x 50..150, y 180, Cancel at x 170..270.
 */
class CustomHudEditorScreenTest extends ModTest {
    @BeforeEach
    void openEditor() {
        // ModTest starts at scale 0.3, but the box in the class comment holds only at scale 1.
        FastBlocks.customScale = 1.0f;
        // The click at 160,160 hits the settings button that opens the editor.
        run("block 0 stone 64", "key O", "tick", "click 160 160", "render");
        assertInstanceOf(CustomHudEditorScreen.class, host.minecraft.screen);
    }

    @Test
    void draggingTheElementMovesItByTheMouseTravel() {
        // The travel from the press to the release is +40, -25, which becomes the offset.
        run("click 150 130", "drag 170 120", "drag 190 105", "release 190 105");
        assertEquals(40, FastBlocks.customOffsetX);
        assertEquals(-25, FastBlocks.customOffsetY);
        // The text moves from 161,135, where the BOTTOM layout draws it, by the same +40, -25.
        assertTrue(run("render").contains("text 'x64' 201.0,110.0"));
    }

    @Test
    void draggingACornerScalesWithinItsBounds() {
        // From the bottom-right corner, the drags reach +60, +80 from the press, a 100 px straight
        // line, which gives 1 + 100/150.
        run("click 185 154", "drag 215 194", "render", "drag 245 234");
        assertEquals(1.0f + 100 / 150.0f, FastBlocks.customScale, 1e-5);
        // This drag is -30, -40 from the press, 50 px inward, which gives 1 - 50/150.
        run("drag 155 114");
        assertEquals(1.0f - 50 / 150.0f, FastBlocks.customScale, 1e-5);
        run("drag 600 600");
        assertEquals(3.0f, FastBlocks.customScale);
        run("release 600 600", "click 135 120", "drag 600 600");
        assertEquals(0.3f, FastBlocks.customScale);
    }

    @Test
    void confirmKeepsTheEditAndClosesToTheGame() {
        run("click 150 130", "drag 160 130", "release 160 130", "click 100 185");
        assertEquals(FastBlocks.HudPosition.CUSTOM, FastBlocks.hudPosition);
        assertEquals(10, FastBlocks.customOffsetX);
        assertNull(host.minecraft.screen);
    }

    @Test
    void cancelRestoresTheFourValues() {
        run("click 150 130", "drag 160 140", "release 160 140", "click 185 154", "drag 200 170", "release 200 170");
        // This is set after the edits, so Cancel must bring the opacity back to its value when the
        // editor opened.
        FastBlocks.customOpacity = 0.9f;
        run("click 200 185");
        assertEquals(0, FastBlocks.customOffsetX);
        assertEquals(0, FastBlocks.customOffsetY);
        assertEquals(1.0f, FastBlocks.customScale);
        assertEquals(1.0f, FastBlocks.customOpacity);
        assertEquals(FastBlocks.HudPosition.BOTTOM, FastBlocks.hudPosition);
    }

    @Test
    void aPressAwayFromTheElementChangesNothing() {
        run("click 20 20", "drag 60 60", "release 60 60");
        assertEquals(0, FastBlocks.customOffsetX);
        assertEquals(0, FastBlocks.customOffsetY);
        assertEquals(1.0f, FastBlocks.customScale);
        assertInstanceOf(CustomHudEditorScreen.class, host.minecraft.screen);
    }
}
