// Stand-in for the game's text component.
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent empty() {
        return new MutableComponent();
    }

    String getString();
}
