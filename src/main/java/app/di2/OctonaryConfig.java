package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the OCTONARY declarations, populated before being published.
 */
public abstract class OctonaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.OCTONARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
