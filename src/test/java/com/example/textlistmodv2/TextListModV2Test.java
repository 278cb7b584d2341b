/*
 * Checks start-up and the two key bindings: start builds the HUD and writes the default config, V
 * flips visibility and saves it, and H opens the settings screen only once.
 */
package com.example.textlistmodv2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.textlistmodv2.client.TextListModV2Client;
import com.example.textlistmodv2.config.ModConfig;
import com.example.textlistmodv2.gui.TextListSettingsScreen;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;

class TextListModV2Test extends GameTest {
    @Test
    void startInitializesTheEntrypointsAndWritesTheDefaults() {
        assertNotNull(TextListModV2Client.textListHud);
        // Comparing parsed JSON trees rather than strings ignores key order and whitespace in the
        // written file.
        assertEquals(JsonParser.parseString(new Gson().toJson(new ModConfig.ConfigData())), JsonParser.parseString(configAtStart));
        assertTrue(configAtStart.contains("\"Phrase 10\""));
    }
    
    @Test
    void vTogglesVisibilityAndSavesIt() throws Exception {
        run("key V");
        assertFalse(ModConfig.data.isVisible);
        assertTrue(saved().contains("\"isVisible\": false"));
    }
    
    @Test
    void hOpensTheSettingsScreenOnlyWhenNoneIsOpen() {
        run("key H");
        class_437 screen = class_310.method_1551().field_1755;
        assertInstanceOf(TextListSettingsScreen.class, screen);
        run("key H");
        // With a screen open, the second H goes to that screen rather than to the bindings, so the
        // same screen stays open.
        assertSame(screen, class_310.method_1551().field_1755);
    }
}
