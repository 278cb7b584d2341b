/*
 * Checks that the saved config comes back on load, that a file with fewer than ten entries is
 * topped up from the defaults, and that an empty or malformed file leaves the defaults.
 */
package com.example.textlistmodv2.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.example.textlistmodv2.GameTest;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ModConfigTest extends GameTest {
    @Test
    void nextStartLoadsTheSavedFile() {
        // V hides the HUD, and the click at 535 55 on the settings screen raises opacity from 80
        // to 90; both changes are saved as they happen.
        run("key V", "key H", "click 535 55");
        ModConfig.data = new ModConfig.ConfigData();
        ModConfig.load();
        assertFalse(ModConfig.data.isVisible);
        assertEquals(90, ModConfig.data.bgOpacity);
    }
    
    @Test
    void fileWithFewerEntriesIsPaddedToTen() throws Exception {
        Files.writeString(CONFIG, "{\"texts\": [{\"text\": \"a\"}, {\"text\": \"b\", \"hidden\": true}], \"hudX\": 42}");
        ModConfig.load();
        assertEquals(42, ModConfig.data.hudX);
        assertEquals(10, ModConfig.data.texts.size());
        assertEquals("b", ModConfig.data.texts.get(1).text);
        // Padding takes the defaults by position, so the third entry is Phrase 3.
        assertEquals("Phrase 3", ModConfig.data.texts.get(2).text);
    }
    
    @Test
    void emptyOrMalformedFileKeepsTheDefaults() throws Exception {
        Files.writeString(CONFIG, "");
        ModConfig.load();
        assertEquals(10, ModConfig.data.texts.size());
        assertEquals(80, ModConfig.data.bgOpacity);
        Files.writeString(CONFIG, "{\"bgOpacity\": 100, \"texts\": [");
        ModConfig.load();
        assertEquals(80, ModConfig.data.bgOpacity);
    }
}
