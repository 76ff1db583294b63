package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the SECONDARY declarations, populated before being published.
 */
public abstract class SecondaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.SECONDARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
