/*
 * Supplies one of three dependencies on each get call, chosen by the kind fixed at construction:
 * the session or the primary store held by the DependencyBundle, or the shared SessionManager
 * instance.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.perf.session.SessionManager;

import app.di.DependencyBundle;
import firestore.timestamp.AppSession;
import store.PrimaryStore;
import javax.inject.Provider;

public final class SessionProvider implements Provider {
    public final int kind;
    public final DependencyBundle source;

    public SessionProvider(DependencyBundle source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Any kind other than 1 or 2, including 0 or negatives, falls to the SessionManager
        // singleton; each branch throws on a null value instead of returning it.
        switch (this.kind) {
            case 1:
                AppSession session = this.source.session;
                Intrinsics.checkNotNull(session);
                return session;
            case 2:
                PrimaryStore store = this.source.primaryStore;
                Intrinsics.checkNotNull(store);
                return store;
            default:
                SessionManager instance = SessionManager.getInstance();
                Intrinsics.checkNotNull(instance);
                return instance;
        }
    }
}
