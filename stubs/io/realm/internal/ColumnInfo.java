// Stand-in for Realm's io.realm.internal.ColumnInfo: the column indexes of one model class, which
// Realm's generated proxies fill in. The in-memory Realm keeps no columns, so nothing extends it
// there; only the left-out generated mediator names it.
package io.realm.internal;

public abstract class ColumnInfo {
}
