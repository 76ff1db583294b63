// Stand-in for Realm's io.realm.RealmObject: the base of the stored model classes of the in-memory Realm.
package io.realm;

public abstract class RealmObject implements RealmModel {
}
