// Stand-in for Fabric Loader's "client" entrypoint: the loader creates the class and calls it.
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
