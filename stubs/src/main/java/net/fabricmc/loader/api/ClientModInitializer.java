// Stand-in for Fabric Loader's ClientModInitializer.
package net.fabricmc.loader.api;

public interface ClientModInitializer { void onInitializeClient(); }
