// Stand-in of Minecraft 26.1 for building and running FastBlocks; not the real game.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        // No character check here, unlike Minecraft, which throws.
        return new Identifier(namespace, path);
    }
}
