package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the SENARY declarations, populated before being published.
 */
public abstract class SenaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.SENARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
