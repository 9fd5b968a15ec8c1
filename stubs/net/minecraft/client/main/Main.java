// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
// The example: plays the host that loads the mod from fabric.mod.json, then takes typed commands.
package net.minecraft.client.main;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.InputConstants;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class Main {
    public final Minecraft minecraft;
    private final Map<String, Item> items = new HashMap<>();
    private double mouseX, mouseY;
    private Component shownOverlay;
    private String shownScreen = "none", shownHand = "0 air";

    /** Starts the game with no player, and the mod in it; the registries of earlier games are emptied. */
    public Main() throws Exception {
        ClientTickEvents.END_CLIENT_TICK.listeners.clear();
        KeyMapping.ALL.clear();
        HudElementRegistry.ELEMENTS.clear();
        minecraft = new Minecraft(320, 240);
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        // Only the first client entrypoint is built and started, whereas Fabric Loader runs every
        // one listed.
        String client = mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString();
        ((ClientModInitializer) Class.forName(client).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    /**
     * The game's Main parses launch options and starts the game; this one reads one command per
     * line from standard input and prints each non-empty answer.
     */
    public static void main(String[] args) throws Exception {
        Main host = new Main();
        host.minecraft.player = new LocalPlayer();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            String out = host.execute(line.trim());
            if (!out.isEmpty()) System.out.println(out);
        }
    }

    /** Runs one command and answers what the mod did, one line each. */
    public String execute(String command) {
        String[] words = command.split("\\s+");
        StringBuilder out = new StringBuilder();
        try {
            switch (words[0]) {
                // The game clicks a mapping from real key events; here the upper-case code of the
                // letter is clicked, so "key v" matches KEY_V, 86.
                case "key" -> KeyMapping.click(InputConstants.Type.KEYSYM, Character.toUpperCase(words[1].charAt(0)));
                case "tick" -> {
                    // A tick here only calls the END_CLIENT_TICK listeners, and nothing else in
                    // the game advances, unlike a real client tick.
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(minecraft));
                    }
                }
                case "block", "item" -> minecraft.player.getInventory().setItem(Integer.parseInt(words[1]), new ItemStack(
                        items.computeIfAbsent(words[2], name -> words[0].equals("block") ? new BlockItem(name) : new Item(name)),
                        Integer.parseInt(words[3])));
                case "empty" -> minecraft.player.getInventory().setItem(Integer.parseInt(words[1]), ItemStack.EMPTY);
                case "use" -> minecraft.options.keyUse.setDown(words[1].equals("down"));
                case "aim" -> minecraft.hitResult = new BlockHitResult(words[1].equals("block") ? HitResult.Type.BLOCK : HitResult.Type.MISS);
                case "select" -> minecraft.player.getInventory().setSelectedSlot(Integer.parseInt(words[1]));
                case "click", "drag", "release" -> {
                    double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]);
                    MouseButtonEvent event = new MouseButtonEvent(x, y);
                    if (minecraft.screen == null) return "no screen is open";
                    if (words[0].equals("click")) minecraft.screen.mouseClicked(event, false);
                    else if (words[0].equals("drag")) minecraft.screen.mouseDragged(event, x - mouseX, y - mouseY);
                    else minecraft.screen.mouseReleased(event);
                    mouseX = x;
                    mouseY = y;
                }
                case "render" -> {
                    GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(minecraft.guiWidth, minecraft.guiHeight);
                    HudElementRegistry.ELEMENTS.values().forEach(element -> element.extractRenderState(graphics, DeltaTracker.ZERO));
                    if (minecraft.screen != null) minecraft.screen.extractRenderState(graphics, (int) mouseX, (int) mouseY, 0);
                    graphics.calls.forEach(call -> out.append(call).append('\n'));
                }
                default -> {
                    return "unknown command: " + command;
                }
            }
        } catch (IndexOutOfBoundsException | NumberFormatException e) {
            return "bad command: " + command;
        }
        return out.append(changes()).toString().trim();
    }

    private String changes() {
        StringBuilder out = new StringBuilder();
        if (minecraft.player != null && minecraft.player.overlayMessage != shownOverlay) {
            shownOverlay = minecraft.player.overlayMessage;
            out.append("overlay: ").append(shownOverlay.getString()).append('\n');
        }
        String hand = minecraft.player == null ? shownHand : minecraft.player.getInventory().getSelectedItem().toString();
        if (!hand.equals(shownHand)) out.append("hand: ").append(shownHand = hand).append('\n');
        String screen = minecraft.screen == null ? "none" : minecraft.screen.getTitle().getString() + ": "
                + minecraft.screen.children().stream().map(w -> w.getMessage().getString()).collect(Collectors.joining(" | "));
        if (!screen.equals(shownScreen)) out.append("screen: ").append(shownScreen = screen).append('\n');
        return out.toString();
    }
}
