/*
 * Tracks a drag of the HUD list. The position itself lives in ModConfig.data, so the renderer and
 * the settings screen see every move without extra syncing. startDragging must come first; drag
 * does nothing until isDragging is set, and stopDragging clears it.
 */
package com.example.textlistmodv2.client.hud;

import com.example.textlistmodv2.config.ModConfig;
import com.example.textlistmodv2.gui.TextListSettingsScreen;

import net.minecraft.class_310;

public class TextListHud {
    private int dragOffsetX = 0;
    private int dragOffsetY = 0;
    private boolean isDragging = false;
    
    public void openSettingsScreen(class_310 client) {
        client.method_1507(new TextListSettingsScreen(this));
    }
    
    public boolean isDragging() {
        return isDragging;
    }
    
    public void startDragging(int mouseX, int mouseY) {
        this.isDragging = true;
        // Stores where the grab point sits inside the box. For example, mouse 50 with hudX 5 gives
        // an offset of 45, so a later mouse x of 60 places hudX at 55.
        this.dragOffsetX = mouseX - ModConfig.data.hudX;
        this.dragOffsetY = mouseY - ModConfig.data.hudY;
    }
    
    public void drag(int mouseX, int mouseY) {
        if (isDragging) {
            ModConfig.data.hudX = mouseX - dragOffsetX;
            ModConfig.data.hudY = mouseY - dragOffsetY;
            
            // Clamps to 0 through the window size minus a fixed 100-pixel margin, whatever the
            // list's real size. If the window is under 100 wide, the inner min goes negative and
            // max returns 0.
            ModConfig.data.hudX = Math.max(0, Math.min(ModConfig.data.hudX, class_310.method_1551().method_22683().method_4486() - 100));
            ModConfig.data.hudY = Math.max(0, Math.min(ModConfig.data.hudY, class_310.method_1551().method_22683().method_4502() - 100));
            
            // Each drag step rewrites the config file.
            ModConfig.save();
        }
    }
    
    public void stopDragging() {
        this.isDragging = false;
    }
    
    public int getX() {
        return ModConfig.data.hudX;
    }
    
    public int getY() {
        return ModConfig.data.hudY;
    }
}
