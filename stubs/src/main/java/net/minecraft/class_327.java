// Stand-in for the game's text renderer (class_327): the game is served by no reachable registry.
// Drawing prints a line, so that a run can be read.
package net.minecraft;

public class class_327 {
    /**
     * Every character is 6 px wide here.
     */
    public int method_1727(String text) {
        return text.length() * 6;
    }
    
    public int method_27525(class_2561 text) {
        return method_1727(text.toString());
    }
    
    public int method_1729(class_4587 matrices, String text, float x, float y, int color) {
        System.out.printf("text %d %d #%08X %s%n", (int) x, (int) y, color, text);
        return (int) x + method_1727(text);
    }
    
    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        return method_1729(matrices, text.toString(), x, y, color);
    }
}
