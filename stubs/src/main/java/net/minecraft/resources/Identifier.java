// Stand-in for the game's resource identifier.
package net.minecraft.resources;

import net.minecraft.class_2960;

public class Identifier extends class_2960 {
    private Identifier(String namespace, String path) {
        super(namespace, path);
    }

    /**
     * Unlike the game, the parts are not validated.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }
}
