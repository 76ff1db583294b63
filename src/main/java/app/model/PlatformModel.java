/*
 * Wraps a single, possibly null AndroidModel so it can be compared, hashed and printed by value;
 * two instances holding a null android are equal.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformModel {
    public final AndroidModel android;

    public PlatformModel(AndroidModel android) {
        // No null check is made here, which is why equals and hashCode both handle a null android.
        this.android = android;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PlatformModel)) {
            return false;
        }

        PlatformModel platformModel = (PlatformModel) o;

        // Comparing 'android' field null-safely.
        if (!Intrinsics.areEqual(android, platformModel.android)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Using 'android' field for hash code generation.
        return android != null ? android.hashCode() : 0;
    }

    /**
     * String concatenation prints a null android as null, giving PlatformModel(android=null).
     */
    @Override
    public String toString() {
        // Creating a string representation of PlatformModel.
        return "PlatformModel(android=" + android + ")";
    }
}
