/*
 * Holds a name in English and Thai, both required, and compares and hashes them by value.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleName {
    public final String en;
    public final String th;

    public LocaleName(String en, String th) {
        // Both strings are null-checked here, which lets hashCode call them directly.
        Intrinsics.checkNotNullParameter(en, "en");
        Intrinsics.checkNotNullParameter(th, "th");
        this.en = en;
        this.th = th;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof LocaleName)) {
            return false;
        }

        // Compare the 'en' field
        if (!Intrinsics.areEqual(en, ((LocaleName) obj).en)) {
            return false;
        }

        // Compare the 'th' field
        if (!Intrinsics.areEqual(th, ((LocaleName) obj).th)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines as hash(en) * 31 + hash(th), consistent with equals, which compares the same
        // two fields.
        int result = en.hashCode();
        result = 31 * result + th.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is LocaleNameModel, not the class name, so the output reads
        // LocaleNameModel(en=..., th=...).
        sb.append("LocaleNameModel(en=").append(en);
        sb.append(", th=").append(th);
        sb.append(")");
        return sb.toString();
    }
}
