// Stand-in for Fabric API's HudRenderCallback: served by no reachable registry.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_4587;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(listeners -> (matrices, tickDelta) -> {
        for (HudRenderCallback listener : listeners) {
            listener.onHudRender(matrices, tickDelta);
        }
    });
    
    void onHudRender(class_4587 matrices, float tickDelta);
}
