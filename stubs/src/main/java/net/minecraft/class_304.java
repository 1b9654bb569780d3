// Stand-in for the game's key mapping under its intermediary name; KeyMapping is its subclass.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_304 {
    /** Every mapping made, by its name, as the game keeps them to route key presses. */
    private static final Map<String, class_304> ALL = new HashMap<>();

    private boolean down;
    private int clickCount;

    public class_304(String name, class_3675.class_307 type, int keyCode, class_11900 category) {
        ALL.put(name, this);
    }

    public class_304(String name, class_3675.class_307 type, int keyCode, String category) {
        ALL.put(name, this);
    }

    public static class_304 byName(String name) {
        return ALL.get(name);
    }

    /** A key going down counts one click, which method_1436 hands out once. */
    public void setDown(boolean down) {
        if (down && !this.down) {
            clickCount++;
        }
        this.down = down;
    }

    public boolean method_1434() {
        return down;
    }

    public boolean method_1436() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public static class class_11900 {
        public class_11900(class_2960 id) {
        }
    }
}
