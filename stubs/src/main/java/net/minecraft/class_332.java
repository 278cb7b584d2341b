// Stand-in for the game's drawing helper (class_332): the game is served by no reachable registry.
// Drawing prints a line, so that a run can be read.
package net.minecraft;

public class class_332 {
    public static void method_25294(class_4587 matrices, int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d %d %d %d #%08X%n", x1, y1, x2, y2, color);
    }
}
