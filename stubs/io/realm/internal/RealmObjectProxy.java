// Stand-in for Realm's io.realm.internal.RealmObjectProxy: the interface of Realm's generated managed proxies; the in-memory Realm makes none, so no object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();

    /** The cache entry of createDetachedCopy for one managed object. */
    final class CacheData<E> {
    }
}
