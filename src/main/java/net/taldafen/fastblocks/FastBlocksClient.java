package net.taldafen.fastblocks;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class FastBlocksClient implements ClientModInitializer {
    private static KeyMapping toggleKey;
    private static KeyMapping settingsKey;

    @Override
    public void onInitializeClient() {
        // V key — toggle fast placement
        toggleKey = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "Fast Block Placement",
                        InputConstants.Type.KEYSYM,
                        InputConstants.KEY_V,
                        KeyMapping.Category.GAMEPLAY
                )
        );

        // O key — open settings
        settingsKey = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "Fast Placement Settings",
                        InputConstants.Type.KEYSYM,
                        InputConstants.KEY_O,
                        KeyMapping.Category.GAMEPLAY
                )
        );

        // HUD block counter and notification
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath(FastBlocks.MOD_ID, "hud"),
                new HudOverlayHandler()::onRenderOverlay);

        // Without a player nothing runs, so key presses are not consumed on those ticks.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) return;

            // Toggle on V
            while (toggleKey.consumeClick()) {
                FastBlocks.isEnabled = !FastBlocks.isEnabled;
                // The counter resets on every toggle, whether turning on or off.
                FastBlocks.blocksPlaced = 0;
                String status = FastBlocks.isEnabled ? "§aON" : "§cOFF";
                client.player.sendOverlayMessage(
                        Component.literal("§6FastBlocks: " + status)
                );
            }

            // Open settings on O
            while (settingsKey.consumeClick()) {
                // Each press opens a new settings screen with no parent.
                client.setScreen(new FastBlocksScreen());
            }
        });
    }
}
