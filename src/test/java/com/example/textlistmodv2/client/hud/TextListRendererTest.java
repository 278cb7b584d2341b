/*
 * Reads the HUD from the fill and text lines that a render prints, checking its layout, colours,
 * hiding, the dimming under an open screen and dragging it on the window.
 */
package com.example.textlistmodv2.client.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.textlistmodv2.GameTest;
import com.example.textlistmodv2.client.TextListModV2Client;
import com.example.textlistmodv2.config.ModConfig;

import org.junit.jupiter.api.Test;

class TextListRendererTest extends GameTest {
    @Test
    void frameDrawsTheBoxAndVisibleEntriesUnlessHidden() {
        ModConfig.data.texts.get(1).hidden = true;
        ModConfig.data.textColor = "#FF5555";
        String frame = run("render");
        // Nine visible lines of 9 + 4 px, plus 2; "Phrase 10" is 54 px wide, plus 4.
        assertTrue(frame.startsWith("fill 5 10 63 129 #CC000000\ntext 7 11 #FFFF5555 Phrase 1\ntext 7 24 #FFFF5555 Phrase 3\n"), frame);
        assertEquals(10, frame.lines().count());
        
        ModConfig.data.isVisible = false;
        assertEquals("", run("render"));
        ModConfig.data.isVisible = true;
        assertEquals("", run("key F1", "render"));
    }
    
    @Test
    void openScreenDimsTheHud() {
        ModConfig.data.textColor = "#FF5555";
        String frame = run("key H", "render");
        // Under a screen the box alpha halves from CC to 66 and the text alpha goes from FF to 80;
        // with all ten entries shown the box ends at 10 + 130 + 2 = 142.
        assertTrue(frame.startsWith("fill 5 10 63 142 #66000000\ntext 7 11 #80FF5555 Phrase 1\n"), frame);
    }
    
    @Test
    void unparseableColorDrawsWhite() {
        ModConfig.data.textColor = "white";
        // A colour that cannot be parsed gives white, with alpha 00 normally and 80 under a
        // screen.
        assertTrue(run("render").contains("text 7 11 #00FFFFFF Phrase 1\n"));
        assertTrue(run("key H", "render").startsWith("fill 5 10 63 142 #66000000\ntext 7 11 #80FFFFFF Phrase 1\n"));
    }
    
    @Test
    void hudDragKeepsThePointerOffsetWithinTheWindowAndShowsTheStrip() {
        TextListHud hud = TextListModV2Client.textListHud;
        hud.startDragging(50, 20);
        hud.drag(80, 40);
        // The pointer starts 45 right of and 10 below the box corner at 5 10, so dragging to 80 40
        // gives 35 30.
        assertEquals(35, ModConfig.data.hudX);
        assertEquals(30, ModConfig.data.hudY);
        // While dragging, a white strip runs from the box's right edge, 35 + 58 = 93, to 98, down
        // the box's height from 30 to 162.
        assertTrue(run("render").contains("fill 93 30 98 162 #FFFFFFFF\n"));
        
        hud.drag(5000, -50);
        assertEquals(860, ModConfig.data.hudX);
        assertEquals(0, ModConfig.data.hudY);
        hud.stopDragging();
        hud.drag(100, 100);
        assertEquals(860, ModConfig.data.hudX);
        // The box and ten lines, with no strip.
        assertEquals(11, run("render").lines().count());
    }
}
