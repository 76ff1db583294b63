/*
 * Hands out one dependency per instance: the int fixed at construction picks, in get(), either a
 * platform singleton or a store held in the shared DependencyBundle.
 */
package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;

import be.Performance;

import app.common2.NullChecks;

import sd.Store;

import td.ConfigStore;

public final class ServiceFactory implements au.a_2 {
    public final int index;
    public final DependencyBundle bundle;

    public ServiceFactory(DependencyBundle dependencyBundle, int i) {
        this.index = i;
        this.bundle = dependencyBundle;
    }

    @Override
    public final Object get() {
        int i = this.index;
        DependencyBundle dependencyBundle = this.bundle;
        // Index 0 returns Performance.getInstance(), 1 the bundle's network, 2
        // RemoteConfigManager.getInstance(), and any other value, such as 3 or -1, secondaryStore.
        switch (i) {
            case 0:
                // Dereferences the bundle so that a null bundle throws NullPointerException here
                // too, although this branch reads none of its fields.
                dependencyBundle.getClass();
                Performance instance = Performance.getInstance();
                NullChecks.checkNotNull(instance);
                return instance;
            case 1:
                ConfigStore configStore = dependencyBundle.network;
                NullChecks.checkNotNull(configStore);
                return configStore;
            case 2:
                dependencyBundle.getClass();
                RemoteConfigManager instance2 = RemoteConfigManager.getInstance();
                NullChecks.checkNotNull(instance2);
                return instance2;
            default:
                Store store = dependencyBundle.secondaryStore;
                NullChecks.checkNotNull(store);
                return store;
        }
    }
}
