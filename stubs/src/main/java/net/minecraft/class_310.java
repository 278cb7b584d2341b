// Stand-in for the game's client (class_310): the game is served by no reachable registry.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_1041 window = new class_1041();
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    
    public static class_310 method_1551() {
        return INSTANCE;
    }
    
    public class_1041 method_22683() {
        return window;
    }
    
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, window.method_4486(), window.method_4502());
        }
    }
}
