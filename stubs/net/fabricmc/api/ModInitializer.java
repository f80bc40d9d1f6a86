// Stand-in for Fabric Loader's "main" entrypoint: the loader creates the class and calls it.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
