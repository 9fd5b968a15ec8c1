// Stand-in of Fabric API for building and running FastBlocks; not the real Fabric.
package net.fabricmc.fabric.api.datagen.v1;

/**
 * Empty, unlike Fabric's, which offers createPack.
 */
public class FabricDataGenerator { }
