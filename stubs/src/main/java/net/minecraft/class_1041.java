// Stand-in for the game's window (class_1041): the game is served by no reachable registry.
package net.minecraft;

public class class_1041 {
    public int method_4486() {
        return 960;
    }
    
    public int method_4502() {
        return 540;
    }
}
