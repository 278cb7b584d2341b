/*
 * Drives the settings screen that H opens before each test with clicks, typing and drags at fixed
 * window points, reading its widgets from the printed render lines.
 */
package com.example.textlistmodv2.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.textlistmodv2.GameTest;
import com.example.textlistmodv2.config.ModConfig;

import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TextListSettingsScreenTest extends GameTest {
    // Button centres on the 960 by 540 window.
    private static final String OPACITY_DOWN = "click 445 55";
    private static final String OPACITY_UP = "click 535 55";
    private static final String SPACING_DOWN = "click 445 105";
    private static final String SPACING_UP = "click 535 105";
    
    @BeforeEach
    void openSettings() {
        run("key H");
    }
    
    private static void click(String button, int times) {
        for (int i = 0; i < times; i++) {
            run(button);
        }
    }
    
    @Test
    void opacityAndSpacingStepWithinTheirBoundsAndSave() throws Exception {
        // Opacity steps by 10 from 80, so the third click is held at 100, and ten of the eleven
        // down clicks already reach 0.
        click(OPACITY_UP, 3);
        assertEquals(100, ModConfig.data.bgOpacity);
        assertTrue(run("render").contains("button 465 40 50 30 100\n"));
        click(OPACITY_DOWN, 11);
        assertEquals(0, ModConfig.data.bgOpacity);
        click(SPACING_UP, 17);
        assertEquals(20.0f, ModConfig.data.lineSpacing);
        click(SPACING_DOWN, 21);
        assertEquals(0.0f, ModConfig.data.lineSpacing);
        // One click up from 0.0 gives 1.0, so spacing steps by 1; the 17 and 21 clicks are enough
        // to reach the limits of 20 and 0.
        run(SPACING_UP);
        assertTrue(saved().contains("\"bgOpacity\": 0,") && saved().contains("\"lineSpacing\": 1.0,"), saved());
    }
    
    @Test
    void colorButtonSetsTheColorAndIsTheOnlyInactiveOne() throws Exception {
        // 435 150 is the centre of the Red button, which spans 410 to 460 across and 140 to 160
        // down.
        String frame = run("click 435 150", "render");
        assertEquals("#FF5555", ModConfig.data.textColor);
        assertTrue(saved().contains("\"textColor\": \"#FF5555\""));
        assertTrue(frame.contains("button 410 140 50 20 Red inactive\n"));
        assertEquals(1, frame.split(" inactive").length - 1);
    }
    
    @Test
    void phraseFieldAndHideButtonEditTheEntry() throws Exception {
        // 400 240 falls in the second entry's field, 330 to 630 by 228 to 248; typing appends,
        // Backspace removes the c, and 665 238 hits the Hide button, which then reads Show.
        String frame = run("click 400 240", "type abc", "key BACKSPACE", "click 665 238", "render");
        assertEquals("Phrase 2ab", ModConfig.data.texts.get(1).text);
        assertTrue(ModConfig.data.texts.get(1).hidden);
        assertTrue(frame.contains("field 330 228 300 20 Phrase 2ab\nbutton 640 228 50 20 Show\n"));
        assertTrue(saved().contains("\"text\": \"Phrase 2ab\",\n      \"hidden\": true"));
    }
    
    @Test
    void previewDragStaysOnScreenAndEscapeCloses() throws Exception {
        // The click lands 5 right of and 10 below the box corner at 5 10, so dragging to 40 60
        // puts the corner at 35 50.
        run("click 10 20", "drag 40 60");
        assertEquals(35, ModConfig.data.hudX);
        assertEquals(50, ModConfig.data.hudY);
        run("drag 2000 2000", "release 2000 2000");
        // The 58 by 132 box stays inside the 960 by 540 screen.
        assertEquals(902, ModConfig.data.hudX);
        assertEquals(408, ModConfig.data.hudY);
        assertTrue(saved().contains("\"hudX\": 902,"));
        
        run("key ESCAPE");
        assertNull(class_310.method_1551().field_1755);
    }
    
    @Test
    void rightClickOrClickOutsideThePreviewStartsNoDrag() {
        // Button 1 is a right click, for which the screen returns false, so the next drag moves
        // nothing; 800 520 lies outside the 58 by 132 box at 5 10.
        assertFalse(class_310.method_1551().field_1755.method_25402(10, 20, 1));
        run("drag 100 100", "click 800 520", "drag 900 530");
        assertEquals(5, ModConfig.data.hudX);
        assertEquals(10, ModConfig.data.hudY);
    }
}
