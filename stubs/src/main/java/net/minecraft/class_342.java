// Stand-in for the game's text field (class_342): the game is served by no reachable registry.
package net.minecraft;

import java.util.function.Consumer;

import org.lwjgl.glfw.GLFW;

public class class_342 extends class_339 {
    private String text = "";
    private Consumer<String> listener;
    
    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height);
    }
    
    public void method_1852(String text) {
        this.text = text;
        changed();
    }
    
    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }
    
    private void changed() {
        if (listener != null) {
            listener.accept(text);
        }
    }
    
    /**
     * Taking the click gives the field the screen's focus.
     */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return true;
    }
    
    @Override
    public boolean method_25400(char chr, int modifiers) {
        // Unlike the game's text field, this one always appends at the end, with no cursor, length
        // limit, character check or active check.
        text += chr;
        changed();
        return true;
    }
    
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode != GLFW.GLFW_KEY_BACKSPACE || text.isEmpty()) {
            return false;
        }
        text = text.substring(0, text.length() - 1);
        changed();
        return true;
    }
    
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        System.out.printf("field %d %d %d %d %s%n", x, y, width, height, text);
    }
}
