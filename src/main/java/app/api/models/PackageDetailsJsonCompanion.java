/*
 * Returns the serializer held in PackageTypeJson's lazy delegate, which is created on first access
 * and then reused.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PackageDetailsJsonCompanion {
    public final KSerializer serializer() {
        return (KSerializer) PackageTypeJson.lazySerializer$delegate.getValue();
    }
}
