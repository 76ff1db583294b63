/*
 * Holds the five nullable fields of one saved card, filled in by the kotlinx.serialization mask
 * constructor. Equality and a readable toString cover all five fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SavedCardJson {
    /**
     * Single static Companion instance, created when the class loads.
     */
    public static final SavedCardJsonCompanion Companion = new SavedCardJsonCompanion();
    public final Long id;
    public final String number;
    public final String brand;
    public final String funding;
    public final Boolean isDefault;

    /**
     * The mask i says which arguments were present: bit 1 is id, 2 is number, 4 is brand, 8 is
     * funding and 16 is isDefault. id must be present; any other field whose bit is clear becomes
     * null, whatever argument was passed. For i = 5, id and brand are kept and the other three
     * fields are null.
     */
    public SavedCardJson(int i, Long id, String number, String brand, String funding, Boolean isDefault) {
        if (1 != (i & 1)) {
            // The library helper throws for the missing id, so the following throw is never
            // reached. It only ends this path, so the final fields need no assignment on it.
            PluginExceptionsKt.throwMissingFieldException(i, 1, SavedCardJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;
        if ((i & 2) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((i & 4) == 0) {
            this.brand = null;
        } else {
            this.brand = brand;
        }
        if ((i & 8) == 0) {
            this.funding = null;
        } else {
            this.funding = funding;
        }
        if ((i & 16) == 0) {
            this.isDefault = null;
        } else {
            this.isDefault = isDefault;
        }
    }

    /**
     * Compares all five fields null-safely through Intrinsics.areEqual. The class is final, so
     * only another SavedCardJson can be equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedCardJson)) {
            return false;
        }
        SavedCardJson other = (SavedCardJson) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brand, other.brand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.funding, other.funding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isDefault, other.isDefault)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, counting null as 0, so equal
     * objects get equal hashes.
     */
    public int hashCode() {
        Long l = this.id;
        int i = 0;
        int hashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.number;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.brand;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.funding;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.isDefault;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode4 + i;
    }

    /**
     * Produces text such as SavedCardJson(id=7, number=null, brand=null, funding=null,
     * isDefault=true), printing null for absent fields.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SavedCardJson(id=");
        builder.append(this.id);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", brand=");
        builder.append(this.brand);
        builder.append(", funding=");
        builder.append(this.funding);
        builder.append(", isDefault=");
        builder.append(this.isDefault);
        builder.append(')');
        return builder.toString();
    }

}
