// Stand-in for Fabric Loader's ModInitializer: served by no reachable registry.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
