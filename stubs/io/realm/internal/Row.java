// Stand-in for Realm's io.realm.internal.Row: one stored row of a Realm table, from which the
// generated mediator builds a managed object. The in-memory Realm stores objects, not rows.
package io.realm.internal;

public interface Row {
}
