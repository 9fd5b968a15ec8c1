/*
 * Keeps the mod's settings and counters in static mutable fields, which the client tick handler
 * and the settings screens read and write directly.
 */
package net.taldafen.fastblocks;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FastBlocks {
    public static final String MOD_ID = "fastblocks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Core state
    public static boolean isEnabled = false;
    /**
     * The settings slider sets this to a value from 0.0 to 4.0 in steps of 0.1.
     */
    public static float placeDelayTicks = 0.0f;
    public static boolean showBlockCounter = false;
    /**
     * Reset to 0 on every toggle and incremented only when a placement attempt consumes the
     * action.
     */
    public static long blocksPlaced = 0;

    // HUD overlay position
    public enum HudPosition { BOTTOM, LEFT, RIGHT, TOP, CUSTOM }
    public static HudPosition hudPosition = HudPosition.BOTTOM;
    public static int customOffsetX = 0;
    public static int customOffsetY = 0;
    public static float customOpacity = 1.0f;
    /**
     * Starts at the lowest scale the editor's corner drag allows.
     */
    public static float customScale = 0.3f;   // 0.3 to 3.0 (30% min, 300% max)

    // Notification drawn above the hotbar until notificationEndTime (milliseconds)
    public static String notificationText = null;
    public static long notificationEndTime = 0;
}
