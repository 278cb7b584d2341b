/*
 * Holds the single mutable ConfigData that the key handler, HUD, renderer and settings screen all
 * read and edit in place. It also saves and loads that object as pretty-printed JSON in the Fabric
 * config directory. Callers change a field and then call save; every save writes the whole object.
 * load replaces data with the parsed object and pads its list back up to ten entries, because the
 * settings screen addresses entries 0 to 9 directly.
 */
package com.example.textlistmodv2.config;

import com.example.textlistmodv2.TextListModV2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Resolved once, when the class loads, from Fabric's config directory.
     */
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("textlistmodv2.json");
    
    public static class TextEntry {
        public String text;
        public boolean hidden;
        
        public TextEntry(String text, boolean hidden) {
            this.text = text;
            this.hidden = hidden;
        }
    }
    
    public static class ConfigData {
        public List<TextEntry> texts = new ArrayList<>();
        public int bgOpacity = 80;
        public String textColor = "#FFFFFF";
        public float lineSpacing = 4.0f;
        public int hudX = 5;
        public int hudY = 10;
        public boolean isVisible = true;
        
        /**
         * Defaults are "Phrase 1" through "Phrase 10", all visible. Gson uses this no-arg
         * constructor, so fields missing from the JSON keep these defaults.
         */
        public ConfigData() {
            for (int i = 0; i < 10; i++) {
                texts.add(new TextEntry("Phrase " + (i + 1), false));
            }
        }
    }
    
    /**
     * Starts as defaults, so readers have values even before load runs or when it fails.
     */
    public static ConfigData data = new ConfigData();
    
    public static void load() {
        if (Files.exists(CONFIG_PATH)) {
            try (Reader reader = new FileReader(CONFIG_PATH.toFile())) {
                ConfigData loaded = GSON.fromJson(reader, ConfigData.class);
                // fromJson returns null for an empty file, and then data keeps its current
                // contents.
                if (loaded != null) {
                    data = loaded;
                    // Pads a short list. A file with 7 entries gains "Phrase 8", "Phrase 9" and
                    // "Phrase 10". Lists longer than ten are kept whole.
                    while (data.texts.size() < 10) {
                        data.texts.add(new TextEntry("Phrase " + (data.texts.size() + 1), false));
                    }
                }
                TextListModV2.LOGGER.info("Loaded config from {}", CONFIG_PATH);
            } catch (IOException | JsonParseException e) {
                // A file that can't be read or parsed is logged. On failure, data keeps whatever
                // it held before.
                TextListModV2.LOGGER.error("Failed to load config", e);
            }
        } else {
            // With no file yet, the current defaults are written out, so later loads find one.
            save();
            TextListModV2.LOGGER.info("Created default config at {}", CONFIG_PATH);
        }
    }
    
    public static void save() {
        // FileWriter truncates and rewrites the file. If writing fails, the in-memory data is left
        // as it is.
        try (Writer writer = new FileWriter(CONFIG_PATH.toFile())) {
            GSON.toJson(data, writer);
            TextListModV2.LOGGER.info("Saved config to {}", CONFIG_PATH);
        } catch (IOException e) {
            TextListModV2.LOGGER.error("Failed to save config", e);
        }
    }
}
