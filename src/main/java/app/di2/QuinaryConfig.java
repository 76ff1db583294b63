/*
 * Builds a Koin Module once, at class initialization, by applying ConfigDeclarations.QUINARY, and
 * exposes it as settings.
 */
package app.di2;

import org.koin.core.module.Module;


public abstract class QuinaryConfig {
    public static final Module settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.QUINARY;
        Module module = new Module(false);
        declaration.invoke(module);
        settings = module;
    }
}
