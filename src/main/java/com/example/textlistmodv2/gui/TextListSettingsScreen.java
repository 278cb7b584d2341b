/*
 * Settings screen for the phrase list. method_25426 lays out the controls as a stack of rows:
 * opacity and line-spacing steppers, ten color buttons in two rows of five, then ten phrase
 * fields, each with a Hide/Show button. Every handler writes straight into ModConfig.data and
 * saves at once, so the HUD and file stay in step with each click or keystroke. Each frame it
 * draws the title, then a bordered preview of the list at the HUD position, then the widgets.
 * Left-dragging the preview moves hudX and hudY within the screen and saves on each move. The
 * passed TextListHud is used only for getX and getY, not for its own drag methods.
 */
package com.example.textlistmodv2.gui;

import com.example.textlistmodv2.client.hud.TextListHud;
import com.example.textlistmodv2.config.ModConfig;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

import org.lwjgl.glfw.GLFW;

public class TextListSettingsScreen extends class_437 {
    private final TextListHud hud;
    private class_4185 bgOpacityDown;
    private class_4185 bgOpacityUp;
    private class_4185 bgOpacityValue;
    private class_4185 lineSpacingDown;
    private class_4185 lineSpacingUp;
    private class_4185 lineSpacingValue;
    /**
     * The three per-phrase arrays are sized 10 to match the ten entries ModConfig.load guarantees;
     * method_25426 calls texts.get(i) for i from 0 to 9.
     */
    private class_342[] phraseFields = new class_342[10];
    private class_4185[] hideButtons = new class_4185[10];
    /**
     * Sized in the constructor, not here. colors is declared below, and field initializers run in
     * textual order, so it would still be null at this point.
     */
    private class_4185[] colorButtons;
    /**
     * Local copy of each entry's hidden flag, refilled from the config every time method_25426
     * runs.
     */
    private boolean[] hiddenStates = new boolean[10];
    /**
     * Offset from the preview's top-left corner to the point grabbed, kept for the whole drag.
     */
    private int dragOffsetX, dragOffsetY;
    private boolean isDraggingPreview = false;
    
    /**
     * Parallel to colorNames by index, so both arrays must stay the same length. selectColor
     * stores these exact strings and updateColorSelection matches them with equals.
     */
    private final String[] colors = {
        "#FFFFFF", "#FF5555", "#55FF55", "#5555FF", "#FFFF55", 
        "#FF55FF", "#55FFFF", "#FFA500", "#FFC0CB", "#00FF00"
    };
    
    private final String[] colorNames = {
        "White", "Red", "Green", "Blue", "Yellow",
        "Magenta", "Cyan", "Orange", "Pink", "Lime"
    };
    
    public TextListSettingsScreen(TextListHud hud) {
        super(class_2561.method_43470("Text List Settings"));
        this.hud = hud;
        this.colorButtons = new class_4185[colors.length];
    }
    
    @Override
    protected void method_25426() {
        // Positions are offsets from field_22789 / 2. field_22789 is the value used as the screen
        // width in the drag handler, so rows stay centered at any width.
        int startY = 40;
        int buttonSize = 30;
        int valueWidth = 50;
        
        int bgOpacityY = startY;
        // A button with an empty action serves as a plain label.
        method_37063(class_4185.method_46430(class_2561.method_43470("BG Opacity:"), button -> {})
            .method_46434(field_22789 / 2 - 150, bgOpacityY + 5, 80, 20)
            .method_46431());
        
        bgOpacityDown = class_4185.method_46430(class_2561.method_43470("-"), button -> {
            // Steps of 10 clamped to 0 through 100: 80 goes to 70, and 0 stays 0.
            ModConfig.data.bgOpacity = Math.max(0, ModConfig.data.bgOpacity - 10);
            updateBgOpacityValue();
            ModConfig.save();
        }).method_46434(field_22789 / 2 - 50, bgOpacityY, buttonSize, buttonSize).method_46431();
        method_37063(bgOpacityDown);
        
        // Only displays the number; clicking it does nothing.
        bgOpacityValue = class_4185.method_46430(class_2561.method_43470(String.valueOf(ModConfig.data.bgOpacity)), button -> {})
            .method_46434(field_22789 / 2 - 15, bgOpacityY, valueWidth, buttonSize).method_46431();
        method_37063(bgOpacityValue);
        
        bgOpacityUp = class_4185.method_46430(class_2561.method_43470("+"), button -> {
            ModConfig.data.bgOpacity = Math.min(100, ModConfig.data.bgOpacity + 10);
            updateBgOpacityValue();
            ModConfig.save();
        }).method_46434(field_22789 / 2 + 40, bgOpacityY, buttonSize, buttonSize).method_46431();
        method_37063(bgOpacityUp);
        
        int lineSpacingY = startY + 50;
        method_37063(class_4185.method_46430(class_2561.method_43470("Line Spacing:"), button -> {})
            .method_46434(field_22789 / 2 - 150, lineSpacingY + 5, 80, 20)
            .method_46431());
        
        lineSpacingDown = class_4185.method_46430(class_2561.method_43470("-"), button -> {
            // Steps of 1 clamped to 0 through 20. The value button shows the truncated int, so a
            // hand-edited 4.5 displays "4" and steps to 5.5.
            ModConfig.data.lineSpacing = Math.max(0, ModConfig.data.lineSpacing - 1);
            updateLineSpacingValue();
            ModConfig.save();
        }).method_46434(field_22789 / 2 - 50, lineSpacingY, buttonSize, buttonSize).method_46431();
        method_37063(lineSpacingDown);
        
        lineSpacingValue = class_4185.method_46430(class_2561.method_43470(String.valueOf((int)ModConfig.data.lineSpacing)), button -> {})
            .method_46434(field_22789 / 2 - 15, lineSpacingY, valueWidth, buttonSize).method_46431();
        method_37063(lineSpacingValue);
        
        lineSpacingUp = class_4185.method_46430(class_2561.method_43470("+"), button -> {
            ModConfig.data.lineSpacing = Math.min(20, ModConfig.data.lineSpacing + 1);
            updateLineSpacingValue();
            ModConfig.save();
        }).method_46434(field_22789 / 2 + 40, lineSpacingY, buttonSize, buttonSize).method_46431();
        method_37063(lineSpacingUp);
        
        int colorStartY = startY + 100;
        int colorButtonWidth = 50;
        int colorButtonHeight = 20;
        
        for (int i = 0; i < colors.length; i++) {
            final int index = i;
            // Five per row: for i = 7, row is 1 and col is 2. That gives x = center - 125 + 2 * 55
            // = center - 15, and y = colorStartY + 25.
            int row = i / 5;
            int col = i % 5;
            int colorX = field_22789 / 2 - 125 + col * (colorButtonWidth + 5);
            int colorY = colorStartY + row * 25;
            
            colorButtons[i] = class_4185.method_46430(class_2561.method_43470(colorNames[i]), 
                button -> selectColor(index))
                .method_46434(colorX, colorY, colorButtonWidth, colorButtonHeight)
                .method_46431();
            method_37063(colorButtons[i]);
        }
        // Runs after the loop because it touches every color button.
        updateColorSelection();
        
        // Sixty pixels leaves room for the two 25-pixel color rows. Phrase rows then sit 28 pixels
        // apart.
        int phrasesStartY = colorStartY + 60;
        for (int i = 0; i < 10; i++) {
            final int index = i;
            int currentY = phrasesStartY + i * 28;
            
            phraseFields[i] = new class_342(field_22793, field_22789 / 2 - 150, currentY, 300, 20, class_2561.method_43470("Phrase " + (i + 1)));
            // The field is filled before the change listener is attached, so the initial fill
            // cannot reach onPhraseChanged.
            phraseFields[i].method_1852(ModConfig.data.texts.get(i).text);
            phraseFields[i].method_1863(newText -> onPhraseChanged(index, newText));
            method_37063(phraseFields[i]);
            
            hiddenStates[i] = ModConfig.data.texts.get(i).hidden;
            // The label names the action, so a hidden entry shows "Show".
            hideButtons[i] = class_4185.method_46430(class_2561.method_43470(hiddenStates[i] ? "Show" : "Hide"), 
                button -> toggleHide(index))
                .method_46434(field_22789 / 2 + 160, currentY, 50, 20)
                .method_46431();
            method_37063(hideButtons[i]);
        }
    }
    
    private void updateBgOpacityValue() {
        bgOpacityValue.method_25355(class_2561.method_43470(String.valueOf(ModConfig.data.bgOpacity)));
    }
    
    private void updateLineSpacingValue() {
        lineSpacingValue.method_25355(class_2561.method_43470(String.valueOf((int)ModConfig.data.lineSpacing)));
    }
    
    private void selectColor(int index) {
        ModConfig.data.textColor = colors[index];
        ModConfig.save();
        // field_22763 ends up false only for the button whose color equals textColor. A color not
        // in the list leaves it true on every button.
        updateColorSelection();
    }
    
    private void updateColorSelection() {
        for (int i = 0; i < colorButtons.length; i++) {
            colorButtons[i].field_22763 = !ModConfig.data.textColor.equals(colors[i]);
        }
    }
    
    private void toggleHide(int index) {
        // The local flag and the config entry are changed together, and the label is redrawn from
        // the new value.
        hiddenStates[index] = !hiddenStates[index];
        ModConfig.data.texts.get(index).hidden = hiddenStates[index];
        hideButtons[index].method_25355(class_2561.method_43470(hiddenStates[index] ? "Show" : "Hide"));
        ModConfig.save();
    }
    
    private void onPhraseChanged(int index, String newText) {
        ModConfig.data.texts.get(index).text = newText;
        // Every text change rewrites the config file.
        ModConfig.save();
    }
    
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        method_25420(matrices);
        
        // The title is centered with x = width / 2 - textWidth / 2, at y 15.
        field_22793.method_30883(matrices, field_22785, field_22789 / 2 - field_22793.method_27525(field_22785) / 2, 15.0F, 0xFFFFFF);
        
        drawDraggablePreview(matrices);
        
        // Widgets are drawn after the preview, so they sit on top where the two overlap.
        super.method_25394(matrices, mouseX, mouseY, delta);
    }
    
    /**
     * Uses the same size math as TextListRenderer, so the preview matches the HUD box, but it is
     * never dimmed.
     */
    private void drawDraggablePreview(class_4587 matrices) {
        int x = hud.getX();
        int y = hud.getY();
        float lineSpacing = ModConfig.data.lineSpacing;
        
        int maxWidth = 0;
        int visibleCount = 0;
        for (ModConfig.TextEntry entry : ModConfig.data.texts) {
            if (!entry.hidden) {
                int width = field_22793.method_1727(entry.text);
                if (width > maxWidth) maxWidth = width;
                visibleCount++;
            }
        }
        // line height of the vanilla font
        int textHeight = 9;
        int backgroundWidth = maxWidth + 4;
        int backgroundHeight = (visibleCount * (textHeight + (int)lineSpacing)) + 2;
        
        // A red rectangle two pixels out, then a black one a pixel out, leave a 1-pixel red frame
        // and a 1-pixel black frame around the background.
        class_332.method_25294(matrices, x - 2, y - 2, x + backgroundWidth + 2, y + backgroundHeight + 2, 0xFFFF0000);
        class_332.method_25294(matrices, x - 1, y - 1, x + backgroundWidth + 1, y + backgroundHeight + 1, 0xFF000000);
        
        int bgColor = ((ModConfig.data.bgOpacity * 255 / 100) << 24) | 0x000000;
        class_332.method_25294(matrices, x, y, x + backgroundWidth, y + backgroundHeight, bgColor);
        
        try {
            Color color = Color.decode(ModConfig.data.textColor);
            int rgb = color.getRGB();
            int currentY = y + 1;
            for (ModConfig.TextEntry entry : ModConfig.data.texts) {
                if (!entry.hidden) {
                    field_22793.method_1729(matrices, entry.text, x + 2, currentY, rgb);
                    currentY += textHeight + lineSpacing;
                }
            }
        } catch (IllegalArgumentException e) {
            int currentY = y + 1;
            for (ModConfig.TextEntry entry : ModConfig.data.texts) {
                if (!entry.hidden) {
                    // The fallback is opaque white when textColor cannot be decoded.
                    field_22793.method_1729(matrices, entry.text, x + 2, currentY, 0xFFFFFF);
                    currentY += textHeight + lineSpacing;
                }
            }
        }
    }
    
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape is routed through method_25419 so closing always saves.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }
    
    @Override
    public void method_25419() {
        // Changes are already saved as they happen; this also covers closing by any route.
        ModConfig.save();
        super.method_25419();
    }
    
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // A left click inside the box starts the drag. Returning true keeps super from seeing the
        // click, so widgets under the preview don't get it.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT && isMouseOverPreviewArea((int)mouseX, (int)mouseY)) {
            isDraggingPreview = true;
            dragOffsetX = (int)mouseX - hud.getX();
            dragOffsetY = (int)mouseY - hud.getY();
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }
    
    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (isDraggingPreview) {
            // The grab offset keeps the point grabbed under the cursor while the box moves.
            int newX = (int)mouseX - dragOffsetX;
            int newY = (int)mouseY - dragOffsetY;
            
            int screenWidth = field_22789;
            int screenHeight = field_22790;
            
            int maxWidth = 0;
            int visibleCount = 0;
            for (ModConfig.TextEntry entry : ModConfig.data.texts) {
                if (!entry.hidden) {
                    int width = field_22793.method_1727(entry.text);
                    if (width > maxWidth) maxWidth = width;
                    visibleCount++;
                }
            }
            int previewWidth = maxWidth + 4;
            int previewHeight = visibleCount * (9 + (int)ModConfig.data.lineSpacing) + 2;
            
            // The clamp uses the box size recomputed on each event. Width 320 with an 80-wide box
            // caps newX at 240; a box wider than the screen pins it at 0.
            newX = Math.max(0, Math.min(newX, screenWidth - previewWidth));
            newY = Math.max(0, Math.min(newY, screenHeight - previewHeight));
            
            ModConfig.data.hudX = newX;
            ModConfig.data.hudY = newY;
            // Saved on every drag event, not only on release.
            ModConfig.save();
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }
    
    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (isDraggingPreview) {
            // Any button release ends a drag, and super is skipped for that release.
            isDraggingPreview = false;
            return true;
        }
        return super.method_25406(mouseX, mouseY, button);
    }
    
    private boolean isMouseOverPreviewArea(int mouseX, int mouseY) {
        int x = hud.getX();
        int y = hud.getY();
        
        int maxWidth = 0;
        int visibleCount = 0;
        for (ModConfig.TextEntry entry : ModConfig.data.texts) {
            if (!entry.hidden) {
                int width = field_22793.method_1727(entry.text);
                if (width > maxWidth) maxWidth = width;
                visibleCount++;
            }
        }
        int previewWidth = maxWidth + 4;
        int previewHeight = visibleCount * (9 + (int)ModConfig.data.lineSpacing) + 2;
        
        // Bounds are inclusive and cover only the background, not the two border frames drawn
        // around it.
        return mouseX >= x && mouseX <= x + previewWidth && mouseY >= y && mouseY <= y + previewHeight;
    }
}
