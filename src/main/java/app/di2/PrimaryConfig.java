package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the PRIMARY declarations, populated before being published.
 */
public abstract class PrimaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.PRIMARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
