// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class Options {
    public final KeyMapping keyUse = new KeyMapping("key.use", InputConstants.Type.MOUSE,
            InputConstants.MOUSE_BUTTON_RIGHT, KeyMapping.Category.GAMEPLAY);
}
