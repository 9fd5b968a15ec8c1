// Stand-in of Fabric API for building and running FastBlocks; not the real Fabric.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public final class KeyMappingHelper {
    /** The mapping is already in KeyMapping.ALL, where the host's key presses reach it. */
    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        return mapping;
    }
}
