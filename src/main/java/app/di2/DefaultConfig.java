/*
 * Builds a Koin Module once, at class initialization, by applying ConfigDeclarations.DEFAULT, and
 * exposes it as settings.
 */
package app.di2;

import org.koin.core.module.Module;


public abstract class DefaultConfig {
    public static final Module settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.DEFAULT;
        Module module = new Module(false);
        declaration.invoke(module);
        settings = module;
    }
}
