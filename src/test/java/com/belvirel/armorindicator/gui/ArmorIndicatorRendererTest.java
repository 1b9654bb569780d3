package com.belvirel.armorindicator.gui;

import static com.belvirel.armorindicator.StandInClient.LIBRARY;
import static com.belvirel.armorindicator.StandInClient.frame;
import static com.belvirel.armorindicator.StandInClient.settings;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The HUD frame that the stand-in client draws through the element the entrypoint registers, on
 * the 427x240 screen, with DefaultConfig or with LibraryConfig's settings file.
 */
class ArmorIndicatorRendererTest {
    private static final String FRAME = "sprite armor-indicator:hud/fancy_indicator ";
    private static final String HELMET = "head=diamond_helmet@40/363";
    /**
     * 1561 - 100 leaves 1461, a four-digit number whose text starts three pixels left of a
     * three-digit one.
     */
    private static final String SWORD = "mainhand=diamond_sword@100/1561";

    @TempDir
    Path config;

    /** The frame with the library loaded and these settings in its file. */
    private List<String> withSettings(String json, String... args) throws Exception {
        // The file is written before launch, so the library reads it instead of writing defaults.
        // "--mods" and LIBRARY are put ahead of the caller's arguments.
        settings(config, json);
        String[] all = new String[args.length + 2];
        all[0] = "--mods";
        all[1] = LIBRARY;
        System.arraycopy(args, 0, all, 2, args.length);
        return frame(config, all);
    }

    @Test
    void armourColumnEndsAboveTheHeldItemWithColouredDurability() throws Exception {
        // Fancy rows are 22 pixels apart, and the held item sits 23 below the boots. Text is
        // right-aligned at three pixels a digit: 323 at 406, 91 at 409, 5 at 412. The arrows count
        // 64 in hand plus 20 in the inventory and show in white. Armour text turns from green
        // toward red as durability drops, 5/75 being the reddest.
        assertEquals(List.of(
                FRAME + "404,129", "item diamond_helmet 407,132", "text 323 406,143 #FF38FF00",
                FRAME + "404,151", "item iron_chestplate 407,154", "text 230 406,165 #FF15FF00",
                FRAME + "404,173", "item leather_leggings 407,176", "text 5 412,187 #FFFF2200",
                FRAME + "404,195", "item golden_boots 407,198", "text 91 409,209 #FF00FF00",
                FRAME + "404,218", "item arrow 407,221", "text 84 409,232 #FFFFFFFF"),
                frame(config, HELMET, "chest=iron_chestplate@10/240", "legs=leather_leggings@70/75",
                        "feet=golden_boots@0/91", "mainhand=arrow*64", "inv=arrow*20"));
    }

    @Test
    void heldToolShowsItsDurabilityLeftInTheCorner() throws Exception {
        assertEquals(List.of(
                FRAME + "404,195", "item iron_chestplate 407,198", "text 230 406,209 #FF15FF00",
                FRAME + "404,218", "item diamond_sword 407,221", "text 1461 403,232 #FF21FF00"),
                frame(config, "chest=iron_chestplate@10/240", SWORD));
    }

    @Test
    void offHandDurabilityStandsBesideTheHotbarOnTheOffHandSide() throws Exception {
        String json = "{\"offHandIndicator\": true}";
        // The off-hand text is left/total beside the hotbar, 250 - 40 = 210, at x 48. It moves to
        // x 336 when the main hand is left.
        assertEquals(List.of("text 210/250 48,226 #FF52FF00"), withSettings(json, "offhand=shield@40/250"));
        assertEquals(List.of("text 210/250 336,226 #FF52FF00"), withSettings(json, "offhand=shield@40/250", "--main-hand", "left"));
        // Without the library offHandIndicator keeps its default of false, so nothing is drawn.
        assertEquals(List.of(), frame(config, "offhand=shield@40/250"));
    }

    @Test
    void nothingIsDrawnWithoutArmourAndHeldItemOrWhileTheGuiToggleKeyIsDown() throws Exception {
        assertEquals(List.of(), frame(config));
        assertEquals(List.of(), frame(config, "--press", "key.hidegui", HELMET, SWORD));
    }

    @Test
    void compactColumnSkipsEmptySlotsWhereTheFullOneKeepsTheirRows() throws Exception {
        // In the compact column the boots take the last row at 218 and the helmet the row right
        // above it at 196, with no gaps for the empty chest and legs.
        assertEquals(List.of(
                FRAME + "404,196", "item diamond_helmet 407,199", "text 323 406,210 #FF38FF00",
                FRAME + "404,218", "item golden_boots 407,221", "text 91 409,232 #FF00FF00"),
                frame(config, HELMET, "feet=golden_boots@0/91"));
        // The full column draws four frames 22 apart from 152; the two middle ones stay empty for
        // the missing chest and legs.
        assertEquals(List.of(
                FRAME + "404,152", "item diamond_helmet 407,155", "text 323 406,166 #FF38FF00",
                FRAME + "404,174", FRAME + "404,196",
                FRAME + "404,218", "item golden_boots 407,221", "text 91 409,232 #FF00FF00"),
                withSettings("{\"compactUI\": false}", HELMET, "feet=golden_boots@0/91"));
    }

    @Test
    void columnStandsAtTheTopMiddleOrBottomOnTheLeftOrRight() throws Exception {
        // Top puts the frame at y 1, Middle at 109 and Bottom at 218 on the 240-high screen; Left
        // moves x from 404 to 1.
        assertEquals(FRAME + "404,1", withSettings("{\"verticalIndicatorYPosition\": \"Top\"}", HELMET).get(0));
        assertEquals(FRAME + "404,109", withSettings("{\"verticalIndicatorYPosition\": \"Middle\"}", HELMET).get(0));
        assertEquals(FRAME + "404,218", withSettings("{\"verticalIndicatorYPosition\": \"Bottom\"}", HELMET).get(0));
        assertEquals(FRAME + "1,218", withSettings("{\"verticalIndicatorSide\": \"Left\"}", HELMET).get(0));
    }

    @Test
    void basicColumnHasNoFrameAndTighterRows() throws Exception {
        // Basic draws no frame sprite and spaces rows 17 pixels apart: 204, then 221.
        assertEquals(List.of(
                "item diamond_helmet 407,204", "text 323 406,215 #FF38FF00",
                "item golden_boots 407,221", "text 91 409,232 #FF00FF00"),
                withSettings("{\"verticalIndicatorType\": \"Basic\"}", HELMET, "feet=golden_boots@0/91"));
    }

    @Test
    void columnAndHeldItemInOneCornerKeepApart() throws Exception {
        assertEquals(List.of(
                FRAME + "404,195", "item diamond_helmet 407,198", "text 323 406,209 #FF38FF00",
                FRAME + "404,218", "item diamond_sword 407,221", "text 1461 403,232 #FF21FF00"),
                frame(config, HELMET, SWORD));
        // When both are at the top right, the helmet takes y 4 and the held item goes 23 lower, at
        // 27.
        assertEquals(List.of(
                FRAME + "404,1", "item diamond_helmet 407,4", "text 323 406,15 #FF38FF00",
                FRAME + "404,24", "item diamond_sword 407,27", "text 1461 403,38 #FF21FF00"),
                withSettings("{\"itemIndicatorSide\": \"TopRight\", \"verticalIndicatorYPosition\": \"Top\"}", HELMET, SWORD));
        // With the held item in the other corner, the column keeps its own bottom row at 218.
        assertEquals(FRAME + "404,218", withSettings("{\"itemIndicatorSide\": \"BottomLeft\"}", HELMET, SWORD).get(0));
    }

    @Test
    void onlyAHeldItemAtTheTopRightMovesBelowTheStatusEffects() throws Exception {
        // With an effect active, a held item alone at the top right drops to y 51; at the top left
        // it stays at 1,1.
        assertEquals(FRAME + "404,51", withSettings("{\"itemIndicatorSide\": \"TopRight\", \"verticalIndicatorSide\": \"Left\"}",
                "--effect", "speed", SWORD).get(0));
        assertEquals(FRAME + "1,1", withSettings("{\"itemIndicatorSide\": \"TopLeft\"}", "--effect", "speed", SWORD).get(0));
    }

    @Test
    void advancedTooltipPutsLeftOverTotalBesideTheHeldItemOnly() throws Exception {
        // The advanced text shows left/total beside the held item only, to its left at x 350 in
        // the right corner, while the armour keeps the plain number.
        assertEquals(List.of(
                FRAME + "404,195", "item diamond_helmet 407,198", "text 323 406,209 #FF38FF00",
                FRAME + "404,218", "item diamond_sword 407,221", "text 1461/1561 350,226 #FF21FF00"),
                withSettings("{\"advancedDurabilityTooltip\": true}", HELMET, SWORD));
        // In the bottom-left corner the text goes to the right of the item, at x 26.
        assertEquals(List.of(FRAME + "1,218", "item diamond_sword 4,221", "text 1461/1561 26,226 #FF21FF00"),
                withSettings("{\"advancedDurabilityTooltip\": true, \"itemIndicatorSide\": \"BottomLeft\"}", SWORD));
    }

    @Test
    void stackableShowsTheTotalOfThatItemAcrossTheInventory() throws Exception {
        // Ten arrows in hand plus five in the inventory make 15; the sticks are another item and
        // are not counted. Index 2 is the text line.
        assertEquals("text 15 409,232 #FFFFFFFF", frame(config, "mainhand=arrow*10", "inv=arrow*5", "inv=stick*3").get(2));
    }

    @Test
    void durabilityTextIsWhiteWhenColouredTextIsOff() throws Exception {
        assertEquals("text 323 406,232 #FFFFFFFF", withSettings("{\"coloredDurabilityText\": false}", HELMET).get(2));
    }
}
