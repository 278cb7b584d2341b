// Stand-in for the game's options (class_315): the game is served by no reachable registry.
package net.minecraft;

public class class_315 {
    /**
     * HUD hidden, flipped by F1.
     */
    public boolean field_1842;
}
