package com.belvirel.armorindicator.gui;

import com.belvirel.armorindicator.ArmorIndicatorClient;
import com.belvirel.armorindicator.config.ArmorIndicatorConfig;
import com.mojang.datafixers.util.Pair;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Renderer class for displaying Armor Indicator HUD elements.
 * <p>
 * Handles rendering of armor items, current item, held item indicators on the screen.
 */
@Environment(EnvType.CLIENT)
public class ArmorIndicatorRenderer implements HudElement {
    private final Minecraft minecraft = Minecraft.getInstance();
    /**
     * The 22x22 sprite frames one slot: the 16 px item is drawn 3 px in from each side, so 3 + 16
     * + 3 = 22.
     */
    private final Identifier fancyBackground = Identifier.fromNamespaceAndPath("armor-indicator","hud/fancy_indicator");
    private final ItemStack[] slots = new ItemStack[4];
    private final ArmorIndicatorConfig config = ArmorIndicatorClient.CONFIG;

    /**
     * Executes whenever the hud is drawn. Updates armor slots and calls rendering methods.
     *
     * @param graphics The {@link GuiGraphicsExtractor} used to render the
     *                              armor indicators.
     * @param deltaTracker          Value for determining the frame and time between frames
     */
    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        // Slots are refreshed every frame before anything reads them. areSlotsEmpty,
        // elementsRendered and the position helpers all read this array, so these assignments must
        // stay ahead of the draw calls.
        slots[0] = minecraft.player.getItemBySlot(EquipmentSlot.HEAD);
        slots[1] = minecraft.player.getItemBySlot(EquipmentSlot.CHEST);
        slots[2] = minecraft.player.getItemBySlot(EquipmentSlot.LEGS);
        slots[3] = minecraft.player.getItemBySlot(EquipmentSlot.FEET);

        // Nothing is drawn while the GUI-toggle key is held down.
        if (!minecraft.options.keyToggleGui.isDown()) {
            armor(graphics);
            currentHand(graphics);
            offhand(graphics);
        }
    }

    @Override
    public Identifier id() {
        return Identifier.fromNamespaceAndPath("armor-indicator", "armor_indicator_layer_before_chat");
    }

    // ------------------
    // Rendering Methods
    // ------------------
    /**
     * Renders the player's armor indicators on hud. This includes:
     * background images, acutal items and numbers/colored text.
     *
     * <p>
     * This method handles rendering based on various configuration
     * flags in {@link com.belvirel.armorindicator.config.ArmorIndicatorConfig}. This includes:
     * - Compact UI: Hides empty armor slots.
     * - Fancy Background: Whether to use the custom fancy background.
     * - Durability/Stack Size Display: Whether to show specific numbers
     *   and whether to adjust the text color based on durability.
     * <p>
     * This method performs the following drawing operations:
     * - Armor slot backgrounds (if fancy background is enabled).
     * - Actual item stack icons.
     * - Durability or stack size decorations.
     */
    private void armor(GuiGraphicsExtractor graphics) {
        // If all four armor slots are empty, no armor column is drawn at all, even with compact UI
        // off. The position is not computed either.
        if (areSlotsEmpty()) {
            return;
        }

        int x = getArmorHudX(graphics);
        Pair<Integer, Integer> yAndSpacer = getArmorHudY(graphics);
        int y = yAndSpacer.getFirst();

        for (ItemStack stack : slots) {
            // Without compact UI, empty slots still take a row. This keeps the column at 4 rows,
            // matching elementsRendered.
            if (config.getCompactUI() && stack.isEmpty()) continue;

            renderBackground(graphics, x, y);
            renderItem(graphics, stack, x, y);
            renderDecorations(graphics, stack, x, y, false);

            // Rows stack downward from y. For example, fancy spacing 22 starting at y=1 puts the
            // rows at 1, 23, 45 and 67.
            y += yAndSpacer.getSecond();
        }
    }

    /**
     * Renders the player's current item in the configured screen corner. This includes:
     * background images, actual items and numbers/colored text.
     *
     * <p>This method handles rendering the item indicator in the location specified
     * by the itemIndicatorSide configuration option.</p>
     */
    private void currentHand(GuiGraphicsExtractor graphics) {
        ItemStack stack = minecraft.player.getMainHandItem();

        // This is the same check the position helpers use, so the overlap offsets apply only when
        // this indicator is actually drawn.
        if (!canRenderHandIndicator(stack)) {
            return;
        }

        int x = getHandHudX(graphics);
        int y = getHandHudY(graphics);

        renderBackground(graphics, x, y);
        renderItem(graphics, stack, x, y);
        renderDecorations(graphics, stack, x, y, true);
    }

    /**
     * Renders the player's off-hand item durability next to the hotbar, on the off-hand side:
     * a number for how much durability is left and the color is based on the item durability.
     *
     * <p>This method only renders durability when the off-hand feature is enabled, durability text
     * is enabled, and when the actual off-hand item is damageable and not empty.</p>
     */
    private void offhand(GuiGraphicsExtractor graphics) {
        if (config.getOffHandIndicator() && config.getDurabilityTextIndicator()) {
            ItemStack stack = minecraft.player.getOffhandItem();
            if (!stack.isEmpty() && stack.isDamageableItem()) {
                // This is the durability left, not the damage taken. Max 250 with damage 40 gives
                // "210/250".
                int currentDurability = stack.getMaxDamage() - stack.getDamageValue();
                int totalDurability = stack.getMaxDamage();
                String text = currentDurability + "/" + totalDurability;

                // With the right arm as main hand, the off-hand sits left of the hotbar; otherwise
                // it sits right of it.
                boolean rightHanded = minecraft.options.mainHand().get() == HumanoidArm.RIGHT;

                // Position off-hand element on other side of hotbar
                int x = rightHanded ? graphics.guiWidth() / 2 - 123 : graphics.guiWidth() / 2 + 123;
                // Make sure off hand is completely on screen bounds - taking text width into account
                x = rightHanded ? x - minecraft.font.width(text) : x;

                // The text baseline is 14 px above the bottom edge, level with the hotbar.
                graphics.text(minecraft.font, text, x, graphics.guiHeight() - 14, getTextColor(stack));
            }
        }
    }

    /**
     * Renders a background element for the given {@link net.minecraft.world.item.ItemStack}.
     * Draws a preset "fancy background bar" sprite behind the item.
     *
     * <p>
     * Rendering only occurs if the fancy indicator is enabled in the config. Skips rendering if the background bar
     * is disabled.
     *
     * @param graphics     The {@link GuiGraphicsExtractor} used for rendering.
     * @param x                  The x-coordinate position for rendering.
     * @param y                  The y-coordinate position for rendering.
     */
    private void renderBackground(GuiGraphicsExtractor graphics, int x, int y) {
        if (!config.getFancyIndicator()) return;

        graphics.blitSprite(RenderPipelines.GUI_TEXTURED, fancyBackground, x, y, 22, 22);
    }

    /**
     * Renders the given {@link net.minecraft.world.item.ItemStack} and its view in the hud.
     *
     * @param graphics The {@link GuiGraphicsExtractor} used for rendering.
     * @param stack              The {@link net.minecraft.world.item.ItemStack} representing the item to render.
     * @param x                  The x-coordinate position for rendering.
     * @param y                  The y-coordinate position for rendering.
     */
    private void renderItem(GuiGraphicsExtractor graphics, ItemStack stack, int x, int y) {
        // The offset of 3 centres the 16 px item inside the 22 px background box.
        graphics.item(stack, x + 3, y + 3, 0);
    }

    /**
     * Renders decorations for the given {@link net.minecraft.world.item.ItemStack},
     * such as stack count or durability info, in the hud.
     *
     * <p>
     * If the {@link net.minecraft.world.item.ItemStack} is stackable, the stack count is displayed (the sum
     * of all stacks of the item in inventory).
     * <p>
     * If the item is not stackable but is damageable, the remaining durability
     * is displayed (Uses a different method if "itemOnly" is true for the hand indicator).
     * <p>
     *
     * @param graphics     The {@link GuiGraphicsExtractor} used for rendering.
     * @param x                  The x-coordinate position for rendering.
     * @param y                  The y-coordinate position for rendering.
     * @param itemOnly           Whether it is for the hand indicator or not
     */
    private void renderDecorations(
            GuiGraphicsExtractor graphics, ItemStack stack, int x, int y, boolean itemOnly
    ) {
        if (stack.isStackable()) {
            Inventory inventory = minecraft.player.getInventory();
            int itemCount = 0;
            // For stackable items, the whole inventory is summed. Stacks of 64, 64 and 10 show
            // "138".
            for (ItemStack inventoryStack : inventory) {
                if (inventoryStack.is(stack.getItem())) {
                    itemCount += inventoryStack.count();
                }
            }

            // No count is drawn when the item is not found in the inventory.
            if (itemCount > 0) {
                // x + 11 is the horizontal centre of the 22 px box; y + 14 puts the text on its
                // lower part.
                graphics.centeredText(minecraft.font, String.valueOf(itemCount), x + 11, y + 14, -1);
            }
        } else if (stack.isDamageableItem()) {
            if (config.getDurabilityTextIndicator()) {
                // The "left/total" text is used only for the hand indicator. Armor rows fall
                // through to the centred number below.
                if (config.getAdvancedDurabilityTooltip() && itemOnly) {
                    if (stack.isEmpty()) return;

                    int currentDurability = stack.getMaxDamage() - stack.getDamageValue();
                    int totalDurability = stack.getMaxDamage();
                    String text = currentDurability + "/" + totalDurability;

                    // Check what side to render text - check for when items are swapping across sides - need to pass in itemOnly or not
                    boolean leftSide =
                            itemOnly ? config.getTopLeftItemSide() || config.getBottomLeftItemSide() :
                            config.getLeftVerticalIndicator();

                    // Place text appropriately based on side
                    x = leftSide ? x + 22 + 3 : x - minecraft.font.width(text);

                    graphics.text(minecraft.font, text, x, y + 8, getTextColor(stack));
                } else {
                    if (stack.isEmpty()) return;

                    int currentDurability = stack.getMaxDamage() - stack.getDamageValue();
                    graphics.centeredText(minecraft.font, String.valueOf(currentDurability), x + 11, y + 14, getTextColor(stack));
                }
            } else {
                // With durability text off, the standard item decorations are drawn at the item's
                // own position.
                graphics.itemDecorations(minecraft.font, stack, x + 3, y + 3);
            }
        }
    }

    // --------
    // Helpers
    // --------
    /**
     * Determines the left-aligned x-coordinate of the hud element.
     * <p>
     * This method calculates the x-position of the hud element to be rendered
     * based on the user's configuration settings and screen size. It can render
     * the hud element either on the left or right side of the screen.
     * <p>
     * If the configuration is set to keep the hud element vertical on the right,
     * the x-coordinate is calculated to align it to the right edge of the screen.
     * Otherwise, it is place slightly indented from the left edge.
     */
    private int getArmorHudX(GuiGraphicsExtractor graphics) {
        // Stays 0 when neither column side is set.
        int x = 0;
        if (config.getLeftVerticalIndicator()) { x = 1; }
        // Checked after left, so right wins if both flags are set. guiWidth - 23 leaves the 22 px
        // box 1 px from the right edge, mirroring x = 1 on the left.
        if (config.getRightVerticalIndicator()) { x = graphics.guiWidth() - 23; }

        return x;
    }

    /**
     * Calculates the y-coordinate for the hud elements based on the user's configuration settings.
     * <p>
     * This method determines the vertical positioning of the hud by considering the user's
     * configuration preferences, such as whether the indicator should be fancy or display
     * compact UI, the number of elements to render, and the available screen height.
     * The calculated y-coordinate ensures the hud elements are rendered consistently and align
     * with user preferences.
     * <p>
     * Additionally, the method calculates and returns a spacing value to determine the vertical
     * gap between individual elements in the hud. The spacing depends on whether the indicator
     * uses fancy styling or the advanced durability tooltip.
     *
     * @return A {@link Pair} containing:
     *         <ul>
     *             <li>First: The calculated y-coordinate for the hud elements.</li>
     *             <li>Second: The spacing value between hud elements.</li>
     *         </ul>
     */
    private Pair<Integer, Integer> getArmorHudY(GuiGraphicsExtractor graphics) {
        int y = 0;
        // Fancy rows are exactly the 22 px sprite height. Plain rows are tighter, and tighter
        // still with the advanced tooltip.
        int spacing = config.getFancyIndicator() ? 22 : (config.getAdvancedDurabilityTooltip() ? 15 : 17);

        // The three position checks run in order. A later one overwrites y, and y stays 0 if none
        // is set.
        if (config.getTopVerticalYPosition()) {
            int nonFancyOffset = !config.getFancyIndicator() ? 5 : 0;

            int effectOffset = 0;
            // Only a right-side column is moved, by 50 px, when any status effect is active.
            if (!minecraft.player.getActiveEffects().isEmpty() && config.getRightVerticalIndicator()) {
                effectOffset = 50; // Move the indicator below the effects
            }

            // The result can be negative. Non-fancy with no effects gives 1 - 5 = -4.
            y = 1 + (effectOffset - nonFancyOffset);
        }
        if (config.getMiddleVerticalYPosition()) {
            int nonFancyOffset = !config.getFancyIndicator() ? 3 : 0;
            // Centres the column vertically. Height 270 with 4 fancy rows gives 135 - 44 = 91,
            // spanning 91 to 179.
            y = (graphics.guiHeight() / 2) - ((elementsRendered() * spacing) / 2) - nonFancyOffset;
        }
        if (config.getBottomVerticalYPosition()) {
            int nonFancyOffset = !config.getFancyIndicator() ? 5 : 0;

            int renderingWithItemIndicatorOffset = 0;
            if (canRenderHandIndicator(minecraft.player.getMainHandItem())) {
                if (elementsOverlappingOnBottom()) {
                    // 23 is the 22 px hand box plus a 1 px gap. Height 270 with 4 fancy rows gives
                    // 270 - 88 - 23 = 159, so the column ends at 247, one pixel above the hand box
                    // at 248.
                    renderingWithItemIndicatorOffset = 23; // Account for item hud being rendered in same place already
                }
            }

            y = graphics.guiHeight() - (elementsRendered() * spacing) - nonFancyOffset - renderingWithItemIndicatorOffset;
        }

        return Pair.of(y, spacing);
    }

    /**
     * Computes the x-coordinate for the hud element
     * based on the position specified in the configuration.
     * <p>
     * If the configuration specifies the item indicator at the top-left or bottom-left position,
     * the x-coordinate is set to 1 (left side of the screen). Otherwise, it is
     * set to slightly indented from the right edge of the screen.
     */
    private int getHandHudX(GuiGraphicsExtractor graphics) {
        // Any setting other than the two left corners places the box on the right, 1 px from the
        // edge.
        return (config.getTopLeftItemSide() || config.getBottomLeftItemSide()) ? 1 : graphics.guiWidth() - 23;
    }

    /**
     * Computes the y-coordinate for the hud element
     * based on the position specified in the configuration.
     * <p>
     * If the item indicator is configured for the top corners (left or right),
     * this method calculates the y-coordinate to align it to the top of the screen,
     * adjusting for any fancy UI offsets if applicable.
     * <p>
     * If the item indicator is configured for the bottom corners (left or right),
     * the y-coordinate is calculated to align it to the bottom of the screen.
     * <p>
     * The method can adjust for cases in which the item indicator and armor indicator
     * (if rendered on the same side) are overlapping by offsetting the item indicator.
     * This ensures the item indicator element is placed directly below the armor indicator.
     * <p>
     *
     * @return The computed y-coordinate for the hud element
     */
    private int getHandHudY(GuiGraphicsExtractor graphics) {
        int spacing = config.getFancyIndicator() ? 22 : (config.getAdvancedDurabilityTooltip() ? 15 : 17);

        if (config.getTopLeftItemSide() || config.getTopRightItemSide()) {
            int nonFancyOffset = !config.getFancyIndicator() ? 2 : 0;

            int renderingWithArmorIndicatorOffset = 0;
            if (canRenderHandIndicator(minecraft.player.getMainHandItem())) {
                if (elementsOverlappingOnTop()) {
                    // Place the item indicator below the armor indicator. Add 1 for an indentation
                    renderingWithArmorIndicatorOffset = (elementsRendered() * spacing) + 1;
                }
            }

            int effectOffset = 0;
            // Only a top-right box is moved, as getArmorHudY moves only a right-side armor column.
            if (!minecraft.player.getActiveEffects().isEmpty() && config.getTopRightItemSide()) {
                // Move the item indicator below the effects
                effectOffset = 50;
            }

            return 1 + effectOffset - nonFancyOffset + renderingWithArmorIndicatorOffset;
        } else if (config.getBottomLeftItemSide() || config.getBottomRightItemSide()) {
            // The 22 px box sits flush with the bottom edge.
            return graphics.guiHeight() - 22;
        }

        // Reached only when no corner flag is set.
        return 0;
    }

    /**
     * Checks if all armor slots in the player's inventory are empty.
     * <p>
     * This method iterates through the armor slots and checks if they contain an item or not.
     * If all armor slots are empty, it returns {@code true}. If any slot is not empty, it returns {@code false}.
     *
     * @return {@code true} if all armor slots are empty; {@code false} otherwise.
     */
    private boolean areSlotsEmpty() {
        for (ItemStack stack : slots) {
            if (!stack.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Calculates the number of elements currently being rendered by the hud.
     * <p>
     * This method determines the total number of hud elements based on the player's configuration,
     * taking into account whether the hud is in "Compact Mode" and the underlying items present
     * in the equipment slots.
     * <p>
     *
     * @return The number of elements to be rendered by the Armor Indicator.
     */
    private int elementsRendered() {
        // Without compact UI, the column always reserves all 4 rows, whatever is equipped.
        int count = 4;

        if (config.getCompactUI()) {
            count = 0;
            for (ItemStack stack : slots) {
                if (!stack.is(Items.AIR)) {
                    count++;
                }
            }
        }

        return count;
    }

    /**
     * Determines if the item indicator and armor indicators overlap at the top of the screen.
     * <p>
     * This method checks if the item indicator is placed on the same side as the armor indicators
     * and will be rendered in the top corner directly above/below the armor indicator.
     * <p>
     *
     * @return {@code true} if the item indicator and armor indicators overlap at the top; {@code false} otherwise.
     */
    private boolean elementsOverlappingOnTop() {
        if (config.getTopLeftItemSide()) { // Check left side
            if (config.getLeftVerticalIndicator() && config.getTopVerticalYPosition()) {
                return true;
            }
        }

        if (config.getTopRightItemSide()) { // Check right side
            if (config.getRightVerticalIndicator() && config.getTopVerticalYPosition()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Determines if the item indicator and the armor indicators overlap at the bottom of the screen.
     * <p>
     * This method checks if the item indicator is on the same side as the armor indicators
     * and will be rendered in the bottom corner directly above/below the armor indicators.
     *
     * @return {@code true} if the item indicator and armor indicators overlap at the bottom;
     *         {@code false} otherwise.
     */
    private boolean elementsOverlappingOnBottom() {
        if (config.getBottomLeftItemSide()) { // Check left side
            if (config.getLeftVerticalIndicator() && config.getBottomVerticalYPosition()) {
                return true;
            }
        }

        if (config.getBottomRightItemSide()) { // Check right side
            // This overlap shifts the armor column up by 23 in getArmorHudY. The hand box itself
            // stays at the bottom.
            return config.getRightVerticalIndicator() && config.getBottomVerticalYPosition();
        }

        return false;
    }

    /**
     * Checks if the hand item specified in the player's inventory is rendered as an indicator.
     * <p>
     * This method determines whether the item indicator should be displayed in the hud
     * by collection two conditions. First, is it enabled in the config, and second, is
     * the item stack not empty.
     *
     * @return {@code true} if the item indicator should be rendered; {@code false} otherwise.
     */
    private boolean canRenderHandIndicator(ItemStack stack) {
        return config.getItemIndicator() && !stack.isEmpty();
    }

    /**
     * Determines the appropriate text color for the given {@link net.minecraft.world.item.ItemStack}.
     * <p>
     * The color of the text is based on the configuration settings. If the {@code ColoredDurabilityText}
     * configuration is enabled, the text color will correspond to the durability bar color of the item.
     * <p>
     * If the configuration is disabled, the text will always be rendered in white.
     *
     * @param itemStack The {@link net.minecraft.world.item.ItemStack} for which to determine the text color.
     * @return An {@code int} representing the color of the text:
     *         <ul>
     *             <li>Colored durability text color, if enabled in the configuration.</li>
     *             <li>White text color otherwise.</li>
     *         </ul>
     */
    private int getTextColor(ItemStack itemStack) {
        // Determine text color
        if (config.getColoredDurabilityText()) {
            // The three-channel ARGB.color form rebuilds the bar color as opaque, whatever its top
            // byte held.
            int color = itemStack.getBarColor();
            return ARGB.color((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF); // Red, Green, Blue channels
        }

        // -1 is 0xFFFFFFFF, which is fully opaque white.
        return -1; // White
    }
}
