// Stand-in for the game's screen (class_437): the game is served by no reachable registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 field_22785;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();
    private class_339 focused;
    
    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }
    
    /**
     * Called by the client when the screen opens: sizes it and builds its children anew.
     */
    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        children.clear();
        focused = null;
        method_25426();
    }
    
    protected void method_25426() {
    }
    
    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }
    
    public void method_25420(class_4587 matrices) {
        class_332.method_25294(matrices, 0, 0, field_22789, field_22790, 0xC0101010);
    }
    
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(matrices, mouseX, mouseY, delta);
        }
    }
    
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Unlike the game's screen, which closes itself on Escape, this only passes keys to the
        // focused child.
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }
    
    public boolean method_25400(char chr, int modifiers) {
        return focused != null && focused.method_25400(chr, modifiers);
    }
    
    /**
     * The child under the pointer that takes the click also takes the focus.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : children) {
            if (child.method_25405(mouseX, mouseY) && child.method_25402(mouseX, mouseY, button)) {
                focused = child;
                return true;
            }
        }
        return false;
    }
    
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        // Unlike the game's screen, which passes left-button drags to the focused child, this
        // ignores drags, and release likewise reaches no child.
        return false;
    }
    
    public boolean method_25406(double mouseX, double mouseY, int button) {
        return false;
    }
    
    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }
}
