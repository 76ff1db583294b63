package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the TERTIARY declarations, populated before being published.
 */
public abstract class TertiaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.TERTIARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
