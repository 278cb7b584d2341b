// Stand-in for the game's widget base (class_339): the game is served by no reachable registry.
package net.minecraft;

public abstract class class_339 {
    protected final int x;
    protected final int y;
    protected final int width;
    protected final int height;
    public boolean field_22763 = true;
    
    protected class_339(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
    
    /**
     * Unlike the game's widget, this hit test ignores whether the widget is active or visible.
     */
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
    
    public boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
    
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }
    
    public boolean method_25400(char chr, int modifiers) {
        return false;
    }
    
    public abstract void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta);
}
