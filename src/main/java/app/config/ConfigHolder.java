package app.config;

import app.repository.RemoteApi;
import app.ui.dialog.DialogCallbacks;

/**
 * Pairs a RemoteApi with DialogCallbacks; neither can change after construction.
 */
public final class ConfigHolder {
    public final RemoteApi config;
    public final DialogCallbacks settings;

    public ConfigHolder(RemoteApi config, DialogCallbacks settings) {
        this.config = config;
        this.settings = settings;
    }
}
