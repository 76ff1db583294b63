package app.cinemas.config;

import runtime.BindingDelegate;
import runtime.ResourceProvider;

/**
 * Same provider as PrimarySectionSettings, but defaults come from NULL_SUPPLIER_ALT.
 */
public abstract class SecondarySectionSettings {
    public static final BindingDelegate settings = new BindingDelegate(ResourceProvider.INSTANCE, SettingsDefaults.NULL_SUPPLIER_ALT);
}
