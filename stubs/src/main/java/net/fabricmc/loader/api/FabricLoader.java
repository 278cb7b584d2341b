// Stand-in for Fabric Loader's FabricLoader: served by no reachable registry.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    
    public static FabricLoader getInstance() {
        return INSTANCE;
    }
    
    /**
     * config/ under the working directory, which stands for the game directory; created when
     * missing, since mods write into it straight away.
     */
    public Path getConfigDir() {
        try {
            return Files.createDirectories(Paths.get("config").toAbsolutePath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
