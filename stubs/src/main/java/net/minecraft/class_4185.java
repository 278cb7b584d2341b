// Stand-in for the game's button (class_4185): the game is served by no reachable registry.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;
    private class_2561 message;
    
    private class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height);
        this.message = message;
        this.onPress = onPress;
    }
    
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }
    
    public void method_25355(class_2561 message) {
        this.message = message;
    }
    
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Unlike the game's button, this one neither checks that the pointer is inside it nor
        // plays a click sound; here only the screen's hit test checks the bounds.
        if (!field_22763 || button != 0) {
            return false;
        }
        onPress.method_25306(this);
        return true;
    }
    
    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        System.out.printf("button %d %d %d %d %s%s%n", x, y, width, height, message, field_22763 ? "" : " inactive");
    }
    
    @FunctionalInterface
    public interface class_4241 {
        void method_25306(class_4185 button);
    }
    
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width;
        private int height;
        
        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }
        
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }
        
        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
