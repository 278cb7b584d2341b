// Stand-in for Fabric API's KeyBindingHelper: served by no reachable registry.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Hands the binding to the game, so that presses of its key reach it.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_304.register(keyBinding);
        return keyBinding;
    }
}
