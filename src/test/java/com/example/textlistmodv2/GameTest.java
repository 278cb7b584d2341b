package com.example.textlistmodv2;

import com.example.textlistmodv2.client.TextListModV2Client;
import com.example.textlistmodv2.config.ModConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the mod once a JVM (Surefire forks one a test class) the way the launcher does, from a
 * game folder with no config file, and resets the config after each test.
 */
public abstract class GameTest {
    protected static final Path CONFIG = Path.of("config", "textlistmodv2.json");
    protected static String configAtStart;
    
    @BeforeAll
    static void startGame() throws Exception {
        Files.deleteIfExists(CONFIG);
        Main.start();
        configAtStart = Files.readString(CONFIG);
    }
    
    @AfterEach
    void resetGame() {
        class_310.method_1551().method_1507(null);
        class_310.method_1551().field_1690.field_1842 = false;
        TextListModV2Client.textListHud.stopDragging();
        ModConfig.data = new ModConfig.ConfigData();
        ModConfig.save();
    }
    
    /**
     * Runs launcher command lines and returns what they drew.
     */
    protected static String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn, true));
        try {
            for (String line : lines) {
                Main.run(line);
            }
        } finally {
            System.setOut(out);
        }
        return drawn.toString();
    }
    
    protected static String saved() throws IOException {
        return Files.readString(CONFIG);
    }
}
