// Stand-in for Realm's io.realm.internal.OsSchemaInfo: the schema of a whole Realm file, handed to
// the generated mediator. The in-memory Realm keeps no file schema.
package io.realm.internal;

public final class OsSchemaInfo {
}
