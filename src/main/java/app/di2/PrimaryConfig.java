/*
 * Builds a Koin Module once, at class initialization, by applying ConfigDeclarations.PRIMARY, and
 * exposes it as settings.
 */
package app.di2;

import org.koin.core.module.Module;


public abstract class PrimaryConfig {
    public static final Module settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.PRIMARY;
        Module module = new Module(false);
        declaration.invoke(module);
        settings = module;
    }
}
