// Stand-in for Fabric Loader's ModInitializer.
package net.fabricmc.loader.api;

public interface ModInitializer { void onInitialize(); }
