// Stand-in for Realm's io.realm.RealmResults: the stored objects a query matched, in table order.
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** Deletes every matched object from its table (inside a write transaction). */
    public boolean deleteAllFromRealm() {
        boolean removed = realm.removeAll(clazz, this);
        clear();
        return removed;
    }
}
