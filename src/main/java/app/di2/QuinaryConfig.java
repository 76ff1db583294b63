package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the QUINARY declarations, populated before being published.
 */
public abstract class QuinaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.QUINARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
