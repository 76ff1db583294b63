package app.cinemas.config;

import runtime.BindingDelegate;
import runtime.ResourceProvider;

/**
 * Shares ResourceProvider.INSTANCE with SecondarySectionSettings; differs only by NULL_SUPPLIER.
 */
public abstract class PrimarySectionSettings {
    public static final BindingDelegate settings = new BindingDelegate(ResourceProvider.INSTANCE, SettingsDefaults.NULL_SUPPLIER);
}
