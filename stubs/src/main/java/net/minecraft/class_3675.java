// Stand-in for the game's input utility (class_3675): the game is served by no reachable registry.
package net.minecraft;

public class class_3675 {
    /**
     * The input type; only the keyboard key is used.
     */
    public enum class_307 {
        field_1668
    }
}
