/*
 * Builds a Koin Module once, at class initialization, by applying ConfigDeclarations.TERTIARY, and
 * exposes it as settings.
 */
package app.di2;

import org.koin.core.module.Module;


public abstract class TertiaryConfig {
    public static final Module settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.TERTIARY;
        Module module = new Module(false);
        declaration.invoke(module);
        settings = module;
    }
}
