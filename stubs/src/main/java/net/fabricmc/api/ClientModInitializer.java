// Stand-in for Fabric Loader's ClientModInitializer: served by no reachable registry.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
