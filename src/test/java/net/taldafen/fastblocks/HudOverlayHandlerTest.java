/*
 * Tests the HUD element by rendering through the host and comparing the recorded draw calls: the
 * held block's icon and count at each position, the custom layout, when nothing is drawn, and the
 * timed notification.
 */
package net.taldafen.fastblocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The HUD on a 320 x 240 GUI; "x74" is 18 px wide, so icon and text are 38 px. */
class HudOverlayHandlerTest extends ModTest {
    @BeforeEach
    void holdStone() {
        FastBlocks.showBlockCounter = true;
        // Stone in slots 0 and 5 makes 64 + 10 = 74; the dirt stack is not counted.
        run("block 0 stone 64", "block 5 stone 10", "block 6 dirt 5");
    }

    @Test
    void theCounterAddsEveryStackOfTheHeldBlockAtEachPosition() {
        // Centred on 320, the 38 px pair starts at (320 - 38) / 2 = 141; the text sits 4 px after
        // the 16 px icon and 3 px below its top.
        String[][] expected = {
            {"BOTTOM", "item stone 141.0,132.0 157.0,148.0", "text 'x74' 161.0,135.0 179.0,144.0 #FFFFFFFF"},
            {"LEFT", "item stone 114.0,113.0 130.0,129.0", "text 'x74' 134.0,116.0 152.0,125.0 #FFFFFFFF"},
            {"RIGHT", "item stone 168.0,113.0 184.0,129.0", "text 'x74' 188.0,116.0 206.0,125.0 #FFFFFFFF"},
            {"TOP", "item stone 141.0,97.0 157.0,113.0", "text 'x74' 161.0,100.0 179.0,109.0 #FFFFFFFF"},
        };
        for (String[] position : expected) {
            FastBlocks.hudPosition = FastBlocks.HudPosition.valueOf(position[0]);
            assertEquals(position[1] + "\n" + position[2], run("render"), position[0]);
        }
    }

    @Test
    void customAddsOffsetsScaleOpacityAndTheDarkeningBox() {
        FastBlocks.hudPosition = FastBlocks.HudPosition.CUSTOM;
        FastBlocks.customOffsetX = 10;
        FastBlocks.customOffsetY = -20;
        FastBlocks.customScale = 2.0f;
        FastBlocks.customOpacity = 0.5f;
        // At scale 2 the icon is 32 px and the text 36 by 18; opacity 0.5 gives alpha 0x7F, and
        // the box is drawn after both.
        assertEquals("item stone 151.0,109.0 183.0,141.0\n"
                + "text 'x74' 191.0,115.0 227.0,133.0 #7FFFFFFF\n"
                + "fill 149.0,95.0 229.0,143.0 #50000000", run("render"));
    }

    @Test
    void theCounterIsNotDrawnWhenOffWithoutABlockInHandOrInTheEditor() {
        FastBlocks.showBlockCounter = false;
        assertEquals("", run("render"));
        FastBlocks.showBlockCounter = true;
        run("select 3");
        assertEquals("", run("render"));
        run("item 3 stick 1");
        assertEquals("", run("render"));
        run("select 0", "key O", "tick", "click 160 160");
        assertInstanceOf(CustomHudEditorScreen.class, host.minecraft.screen);
        // With the editor open, the usual BOTTOM icon at 141,132 must be absent.
        assertFalse(run("render").contains("item stone 141.0,132.0"));
    }

    @Test
    void theNotificationShowsUntilItsEndTimeThenClears() {
        FastBlocks.showBlockCounter = false;
        FastBlocks.notificationText = "Hello";
        FastBlocks.notificationEndTime = System.currentTimeMillis() + 60_000;
        // 'Hello' is 30 px wide, so the fill spans 141..179, with 4 px on each side of the text.
        assertEquals("fill 141.0,194.0 179.0,207.0 #80000000\n"
                + "text 'Hello' 145.0,196.0 175.0,205.0 #FFFFFFFF shadow", run("render"));
        FastBlocks.notificationEndTime = System.currentTimeMillis() - 1;
        assertEquals("", run("render"));
        assertNull(FastBlocks.notificationText);
    }
}
