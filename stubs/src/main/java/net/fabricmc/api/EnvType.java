// Stand-in for Fabric Loader's EnvType: served by no reachable registry.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
