/*
 * Holds a name in two languages, en and th, as an immutable value with structural equality. The
 * no-argument constructor fills both with empty strings. The mask constructor requires that both
 * elements were present.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LocaleName {
    public static final LocaleNameCompanion Companion;
    public final String en;
    public final String th;

    static {
        Companion = new LocaleNameCompanion();
    }

    public LocaleName() {
        this.en = "";
        this.th = "";
    }

    /**
     * seen & 0x3 must equal 0x3. For example, seen = 0x1 (only en present) fails, and the helper
     * reports the missing element using the serializer's descriptor.
     */
    public LocaleName(final int seen, final String en, final String th) {
        if (0x3 != (seen & 0x3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3, LocaleNameSerializer.descriptor);
            throw null;
        }
        this.en = en;
        this.th = th;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LocaleName) {
            final LocaleName localeName = (LocaleName) o;
            return Intrinsics.areEqual(this.en, localeName.en) && Intrinsics.areEqual(this.th, localeName.th);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * en.hashCode() + th.hashCode(), using the same two fields that equals
        // compares.
        return this.th.hashCode() + this.en.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LocaleName(en=").append(this.en).append(", th=").append(this.th).append(")").toString();
    }
}
