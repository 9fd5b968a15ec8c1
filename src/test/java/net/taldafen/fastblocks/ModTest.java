package net.taldafen.fastblocks;

import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.LocalPlayer;
import org.junit.jupiter.api.BeforeEach;

/** Starts the stand-in game with the mod loaded from fabric.mod.json, a player, and the default settings. */
abstract class ModTest {
    Main host;

    @BeforeEach
    void startGame() throws Exception {
        // These statics outlive a test, so each is reset before the host starts.
        FastBlocks.isEnabled = false;
        FastBlocks.placeDelayTicks = 0.0f;
        FastBlocks.showBlockCounter = false;
        FastBlocks.blocksPlaced = 0;
        FastBlocks.hudPosition = FastBlocks.HudPosition.BOTTOM;
        FastBlocks.customOffsetX = 0;
        FastBlocks.customOffsetY = 0;
        FastBlocks.customOpacity = 1.0f;
        FastBlocks.customScale = 0.3f;
        FastBlocks.notificationText = null;
        FastBlocks.notificationEndTime = 0;
        // A new Main empties the key, tick and HUD registries and loads the mod again.
        host = new Main();
        // Main starts with no player.
        host.minecraft.player = new LocalPlayer();
    }

    /** Runs the example's commands and answers what they printed. */
    String run(String... commands) {
        return Arrays.stream(commands).map(host::execute).collect(Collectors.joining("\n"));
    }
}
