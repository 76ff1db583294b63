// Stand-in for Realm's io.realm.internal.OsObjectSchemaInfo: the schema of one model class in a
// Realm file, as the generated mediator's schema map lists it. The in-memory Realm keeps none.
package io.realm.internal;

public final class OsObjectSchemaInfo {
}
