// Stand-in of Fabric API for building and running FastBlocks; not the real Fabric.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
