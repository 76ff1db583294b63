package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the DEFAULT declarations, populated before being published.
 */
public abstract class DefaultConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.DEFAULT;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
