// Stand-in for the game's options: the GUI-toggle key (named "key.hidegui") and the main hand.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.HumanoidArm;

public class Options {
    public final KeyMapping keyToggleGui = new KeyMapping("key.hidegui", InputConstants.Type.KEYBOARD, 290,
            new KeyMapping.Category(Identifier.fromNamespaceAndPath("minecraft", "misc")));
    private final OptionInstance<HumanoidArm> mainHand = new OptionInstance<>(HumanoidArm.RIGHT);

    public OptionInstance<HumanoidArm> mainHand() {
        return mainHand;
    }
}
