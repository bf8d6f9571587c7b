// Stand-in for Fabric Loader's side marker (class retention).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
