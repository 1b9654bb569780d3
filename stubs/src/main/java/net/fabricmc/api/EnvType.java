// Stand-in for the Fabric loader's environment types (not served).
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
