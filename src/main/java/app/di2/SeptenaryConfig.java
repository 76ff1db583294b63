package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the SEPTENARY declarations, populated before being published.
 */
public abstract class SeptenaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.SEPTENARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
