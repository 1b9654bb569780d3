// Stand-in for the game's resource identifier under its intermediary name; Identifier is its subclass.
package net.minecraft;

public class class_2960 {
    protected final String namespace;
    protected final String path;

    /**
     * Unlike the game, no namespace or path characters are checked here.
     */
    public class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2960 id && toString().equals(id.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
