// Stand-in for Fabric Loader's Environment annotation: served by no reachable registry.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
