/*
 * Holds four final references, set once by the constructor; ServiceFactory reads network for index
 * 1 and secondaryStore for indexes other than 0 to 2.
 */
package app.di;

import firestore.timestamp.BaseAdBinding;

import sd.Store;

import td.ConfigStore;

public final class DependencyBundle {
    public final BaseAdBinding session;
    public final ConfigStore network;
    public final Store primaryStore;
    public final Store secondaryStore;

    public DependencyBundle(BaseAdBinding baseAdBinding, ConfigStore configStore, Store store, Store secondStore) {
        this.session = baseAdBinding;
        this.network = configStore;
        this.primaryStore = store;
        this.secondaryStore = secondStore;
    }
}
