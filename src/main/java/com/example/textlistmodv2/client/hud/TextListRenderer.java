/*
 * Draws the phrase list on the in-game HUD each frame through a callback that the constructor
 * registers. Each frame it first checks field_1690.field_1842 and isVisible, and stops if either
 * says not to draw. Otherwise it measures the visible entries to size a black background, draws
 * that, and adds a white handle while the shared TextListHud reports a drag. Last, it writes each
 * visible entry top-down in the configured color. While any screen is open, both background and
 * text are drawn at reduced alpha.
 */
package com.example.textlistmodv2.client.hud;

import com.example.textlistmodv2.client.TextListModV2Client;
import com.example.textlistmodv2.config.ModConfig;

import java.awt.Color;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_4587;

public class TextListRenderer {
    private static final int DRAG_HANDLE_WIDTH = 5;
    
    public TextListRenderer() {
        HudRenderCallback.EVENT.register((matrices, tickDelta) -> {
            render(matrices, tickDelta);
        });
    }
    
    private void render(class_4587 matrices, float tickDelta) {
        class_310 client = class_310.method_1551();
        
        if (client.field_1690.field_1842) {
            return;
        }
        
        if (!ModConfig.data.isVisible) {
            return;
        }
        
        // Passed down so both the background and the text can be dimmed while a screen covers the
        // HUD.
        boolean isScreenOpen = client.field_1755 != null;
        
        renderTextList(matrices, client, isScreenOpen);
    }
    
    private void renderTextList(class_4587 matrices, class_310 client, boolean isScreenOpen) {
        class_327 textRenderer = client.field_1772;
        
        int x = ModConfig.data.hudX;
        int y = ModConfig.data.hudY;
        float lineSpacing = ModConfig.data.lineSpacing;
        
        int maxWidth = 0;
        int visibleCount = 0;
        // Hidden entries add neither width nor height, so the box shrinks to the entries that are
        // shown.
        for (ModConfig.TextEntry entry : ModConfig.data.texts) {
            if (!entry.hidden) {
                int width = textRenderer.method_1727(entry.text);
                if (width > maxWidth) maxWidth = width;
                visibleCount++;
            }
        }
        // line height of the vanilla font
        int textHeight = 9;
        int backgroundWidth = maxWidth + 4;
        // With ten visible entries and spacing 4.0, the height is 10 * (9 + 4) + 2 = 132. A
        // fractional spacing is truncated here, so 4.5 counts as 4.
        int backgroundHeight = (visibleCount * (textHeight + (int)lineSpacing)) + 2;
        
        // bgOpacity (0 to 100 from the screen) is scaled to the alpha byte. 80 becomes
        // 0xCC000000, and 100 is fully opaque.
        int bgColor = ((ModConfig.data.bgOpacity * 255 / 100) << 24) | 0x000000;
        if (isScreenOpen) {
            // While a screen is open, alpha is forced to 0x66 whatever bgOpacity says, and the
            // black RGB is kept.
            bgColor = (bgColor & 0x00FFFFFF) | 0x66000000;
        }
        class_332.method_25294(matrices, x, y, x + backgroundWidth, y + backgroundHeight, bgColor);
        
        if (TextListModV2Client.textListHud.isDragging()) {
            // The handle sits just right of the background, 5 pixels wide, full height and opaque
            // white.
            class_332.method_25294(matrices, x + backgroundWidth, y, x + backgroundWidth + DRAG_HANDLE_WIDTH, y + backgroundHeight, 0xFFFFFFFF);
        }
        
        try {
            // Color.decode throws NumberFormatException, a subclass of IllegalArgumentException,
            // for a malformed textColor. Control then moves to the catch branch below. getRGB
            // carries alpha 0xFF, so text is opaque unless dimmed.
            Color color = Color.decode(ModConfig.data.textColor);
            int rgb = color.getRGB();
            if (isScreenOpen) {
                // Half alpha (0x80) while a screen is open.
                rgb = (rgb & 0x00FFFFFF) | 0x80000000;
            }
            
            // One pixel of top padding and two of left padding (x + 2) match the +2 height and +4
            // width added to the background.
            int currentY = y + 1;
            for (ModConfig.TextEntry entry : ModConfig.data.texts) {
                if (!entry.hidden) {
                    textRenderer.method_1729(matrices, entry.text, x + 2, currentY, rgb);
                    // The compound assignment adds the float spacing and truncates the sum back to
                    // int on each line.
                    currentY += textHeight + lineSpacing;
                }
            }
        } catch (IllegalArgumentException e) {
            int currentY = y + 1;
            // The fallback is white when textColor cannot be decoded, with 0x80 alpha while a
            // screen is open.
            int rgb = isScreenOpen ? 0x80FFFFFF : 0xFFFFFF;
            
            for (ModConfig.TextEntry entry : ModConfig.data.texts) {
                if (!entry.hidden) {
                    textRenderer.method_1729(matrices, entry.text, x + 2, currentY, rgb);
                    currentY += textHeight + lineSpacing;
                }
            }
        }
    }
}
