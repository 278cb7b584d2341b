/*
 * Logs a start-up message when the mod initializes, and holds the shared mod id and the logger
 * that the client and config code write to.
 */
package com.example.textlistmodv2;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_304;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TextListModV2 implements ModInitializer {
    public static final String MOD_ID = "textlistmodv2";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    public static class_304 openSettingsKey;
    
    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Text List Mod V2");
    }
}
