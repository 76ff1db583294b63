package app.config;

import app.repository.RemoteMessageRepository;
import app.ui.dialog.DialogCallbacks;

/**
 * Pairs the message repository with DialogCallbacks; neither can change after construction.
 */
public final class ConfigHolder {
    public final RemoteMessageRepository config;
    public final DialogCallbacks settings;

    public ConfigHolder(RemoteMessageRepository config, DialogCallbacks settings) {
        this.config = config;
        this.settings = settings;
    }
}
