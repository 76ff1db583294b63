package app.di2;

import injection.DependencyModule;

/**
 * Exposes one module built from the QUATERNARY declarations, populated before being published.
 */
public abstract class QuaternaryConfig {
    public static final DependencyModule settings;

    static {
        ConfigDeclarations declaration = ConfigDeclarations.QUATERNARY;
        DependencyModule module = new DependencyModule(false);
        declaration.invoke(module);
        settings = module;
    }
}
