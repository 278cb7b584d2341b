/*
 * Sets up the client side in a fixed order. It registers two key bindings (H for settings, V for
 * visibility), then loads the config, then creates the shared TextListHud and the renderer. Last,
 * it hooks a check that runs at the end of every client tick. That check polls both keys only
 * while no screen is open. It then opens the settings screen or flips and saves the isVisible
 * flag. textListHud is static because TextListRenderer reads its drag state through this class.
 */
package com.example.textlistmodv2.client;

import com.example.textlistmodv2.TextListModV2;
import com.example.textlistmodv2.client.hud.TextListHud;
import com.example.textlistmodv2.client.hud.TextListRenderer;
import com.example.textlistmodv2.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class TextListModV2Client implements ClientModInitializer {
    /**
     * Shared instance that TextListRenderer reads through isDragging and the settings screen
     * receives when it opens.
     */
    public static TextListHud textListHud;
    public static class_304 openSettingsKey;
    public static class_304 toggleVisibilityKey;
    
    @Override
    public void onInitializeClient() {
        openSettingsKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.textlistmodv2.open_settings",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_H,
            "category.textlistmodv2"
        ));
        
        toggleVisibilityKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.textlistmodv2.toggle_visibility",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_V,
            "category.textlistmodv2"
        ));
        
        ModConfig.load();
        
        textListHud = new TextListHud();
        // The instance is not stored anywhere. Its constructor registers the HUD render callback,
        // and that lambda is what keeps it in use.
        new TextListRenderer();
        
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // field_1755 being null is the same test the renderer treats as "no screen open". So H
            // or V typed into the settings screen's text fields neither reopens the screen nor
            // toggles visibility.
            if (client.field_1755 == null) {
                if (openSettingsKey.method_1436()) {
                    textListHud.openSettingsScreen(client);
                }
                
                if (toggleVisibilityKey.method_1436()) {
                    // Flipping the flag is saved at once, so the hidden or shown state survives a
                    // restart.
                    ModConfig.data.isVisible = !ModConfig.data.isVisible;
                    ModConfig.save();
                    TextListModV2.LOGGER.info("Text list visibility toggled to: " + ModConfig.data.isVisible);
                }
            }
        });
        
        TextListModV2.LOGGER.info("Text List Mod V2 Client initialized");
    }
}
