// Stand-in for the game's text component that can be appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final StringBuilder text = new StringBuilder();

    public MutableComponent append(String text) {
        this.text.append(text);
        return this;
    }

    @Override
    public String getString() {
        return text.toString();
    }
}
