/*
 * Tests the client tick handling through the host: V toggles fast placement and shows an overlay
 * message, O opens the settings, and holding use places the selected block at the set pace.
 */
package net.taldafen.fastblocks;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.Test;

class FastBlocksClientTest extends ModTest {
    @Test
    void vTogglesFastPlacementResetsTheCountAndSaysSo() {
        FastBlocks.blocksPlaced = 5;
        // The answer is the overlay line that the host prints when the player's overlay message
        // changes.
        assertEquals("overlay: §6FastBlocks: §aON", run("key V", "tick").trim());
        assertTrue(FastBlocks.isEnabled);
        assertEquals(0, FastBlocks.blocksPlaced);
        FastBlocks.blocksPlaced = 3;
        assertEquals("overlay: §6FastBlocks: §cOFF", run("key V", "tick").trim());
        assertFalse(FastBlocks.isEnabled);
        assertEquals(0, FastBlocks.blocksPlaced);
    }

    @Test
    void aPressWithNoPlayerWaitsForATickWithAPlayer() {
        // The V click stays counted in the key mapping, and it is acted on at the first tick that
        // has a player.
        host.minecraft.player = null;
        run("key V", "tick 3");
        assertFalse(FastBlocks.isEnabled);
        host.minecraft.player = new LocalPlayer();
        run("tick");
        assertTrue(FastBlocks.isEnabled);
    }

    @Test
    void oOpensANewSettingsScreenEachPress() {
        run("key O", "tick");
        Screen first = host.minecraft.screen;
        assertInstanceOf(FastBlocksScreen.class, first);
        run("key O", "tick");
        assertInstanceOf(FastBlocksScreen.class, host.minecraft.screen);
        assertNotSame(first, host.minecraft.screen);
    }

    int stonesLeft() {
        return host.minecraft.player.getInventory().getItem(0).getCount();
    }

    @Test
    void fastPlacementPlacesAtTheSetPaceAndCountsEachBlock() {
        // At delay 0, each of the 8 ticks places one stone; at 2.1, the next 9 ticks place 3 more.
        run("block 0 stone 64", "aim block", "use down", "key V", "tick 8");
        assertEquals(56, stonesLeft());
        assertEquals(8, FastBlocks.blocksPlaced);
        FastBlocks.placeDelayTicks = 2.1f;
        run("tick 9");
        assertEquals(53, stonesLeft());
        assertEquals(11, FastBlocks.blocksPlaced);
    }

    @Test
    void nothingIsPlacedWhileOffAimingAtAirOrHoldingAnotherItem() {
        run("block 0 stone 64", "item 1 stick 64", "aim block", "use down", "tick 4");
        assertEquals(64, stonesLeft());
        // Placement is on but aimed at air, then aimed at a block with the stick slot selected,
        // which the host makes a plain Item rather than a BlockItem.
        run("key V", "aim air", "tick 4", "aim block", "select 1", "tick 4");
        assertEquals(64, stonesLeft());
        assertEquals(64, host.minecraft.player.getInventory().getItem(1).getCount());
        assertEquals(0, FastBlocks.blocksPlaced);
    }
}
