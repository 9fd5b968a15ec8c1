// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_O = 79;
    public static final int KEY_V = 86;
    public static final int MOUSE_BUTTON_RIGHT = 1;

    public enum Type { KEYSYM, MOUSE }
}
