// Stand-in for Realm's io.realm.RealmModel (Realm cannot run on the host): marks a class the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
