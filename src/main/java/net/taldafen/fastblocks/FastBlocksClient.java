/*
 * Registers the toggle and settings key mappings, adds a HUD element, and hooks a handler that
 * runs at the end of each client tick. That handler processes queued key presses first: it flips
 * the enabled flag and resets the counter, or opens the settings screen. It then tries at most one
 * block placement per tick, gated by placeDelayTicks through a tick counter.
 */
package net.taldafen.fastblocks;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class FastBlocksClient implements ClientModInitializer {
    private static KeyMapping toggleKey;
    private static KeyMapping settingsKey;
    /**
     * Instance field captured by the tick lambda; it counts ticks since the last placement
     * attempt.
     */
    private int ticksSincePlace;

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

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Without a player nothing runs, so the counter does not advance and key presses stay
            // queued.
            if (client.player == null) return;

            // Toggle on V
            while (toggleKey.consumeClick()) {
                FastBlocks.isEnabled = !FastBlocks.isEnabled;
                FastBlocks.blocksPlaced = 0;
                String status = FastBlocks.isEnabled ? "§aON" : "§cOFF";
                client.player.sendOverlayMessage(
                        Component.literal("§6FastBlocks: " + status)
                );
            }

            // Open settings on O
            while (settingsKey.consumeClick()) {
                client.setScreen(new FastBlocksScreen());
            }

            // Fast placement: places once the ticks since the last placement reach
            // placeDelayTicks, so 0.0 and 1.0 place every tick, 2.1 every third and 4.0 every fourth.
            ticksSincePlace++;
            if (FastBlocks.isEnabled && client.options.keyUse.isDown()
                    && client.hitResult instanceof BlockHitResult hit && hit.getType() == HitResult.Type.BLOCK
                    && client.player.getInventory().getSelectedItem().getItem() instanceof BlockItem
                    && ticksSincePlace >= FastBlocks.placeDelayTicks) {
                // Reset before the attempt, so a failed use still waits the full delay.
                ticksSincePlace = 0;
                // Only interactions whose result consumes the action are counted.
                if (client.gameMode.useItemOn(client.player, InteractionHand.MAIN_HAND, hit).consumesAction()) {
                    FastBlocks.blocksPlaced++;
                }
            }
        });
    }
}
