// Stand-in for the game's key binding (class_304): the game is served by no reachable registry.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> REGISTERED = new ArrayList<>();
    private final int keyCode;
    private int timesPressed;
    
    public class_304(String translationKey, class_3675.class_307 type, int keyCode, String category) {
        this.keyCode = keyCode;
    }
    
    /**
     * True once for each press of the key since the last call.
     */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
    
    public static void register(class_304 keyBinding) {
        REGISTERED.add(keyBinding);
    }
    
    /**
     * Only registered bindings take presses.
     */
    public static void onKeyPressed(int keyCode) {
        for (class_304 keyBinding : REGISTERED) {
            if (keyBinding.keyCode == keyCode) {
                keyBinding.timesPressed++;
            }
        }
    }
}
