/*
 * Holds a package record whose id is required and whose other six fields are optional, built by a
 * constructor that checks a presence bitmask from deserialization. A missing id makes the
 * constructor throw. Each absent optional field is set to null. The static childSerializers array
 * supplies the list serializer for details. equals, hashCode and toString cover all seven fields.
 */
package app.api.models;

import java.util.List;
import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
public final class PackageModelJson {
    @NotNull
    public final String id;
    @Nullable
    public final String name;
    @Nullable
    public final String periodicity;
    @Nullable
    public final Double price;
    @Nullable
    public final RequirementJson requirementJson;
    @Nullable
    public final List details;
    @Nullable
    public final String expiresOn;
    @NotNull
    public static final PackageModelJsonCompanion Companion = new PackageModelJsonCompanion();
    /**
     * Indexed by element position; only slot 5, details, holds a serializer, which decodes an
     * ArrayList of ContentJson.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null,
            new ArrayListSerializer(ContentJsonSerializer.INSTANCE), null};

    public PackageModelJson(int seen, String id, String name, String periodicity, Double price, RequirementJson requirementJson, List details, String expiresOn) {
        // id is required: if bit 0x1 is clear, throwMissingFieldException raises
        // MissingFieldException against the package descriptor, and the throw after it ends the
        // branch.
        if (1 != (seen & 0x1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PackageModelJsonSerializer.descriptor);
            throw null;
        }
        this.id = id;

        // For bits 0x2 to 0x40, a clear bit stores null whatever argument is passed; for example a
        // mask of 0x9 keeps id and price and nulls the rest.
        if ((seen & 0x2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((seen & 0x4) == 0) {
            this.periodicity = null;
        } else {
            this.periodicity = periodicity;
        }

        if ((seen & 0x8) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }

        if ((seen & 0x10) == 0) {
            this.requirementJson = null;
        } else {
            this.requirementJson = requirementJson;
        }

        if ((seen & 0x20) == 0) {
            this.details = null;
        } else {
            this.details = details;
        }

        if ((seen & 0x40) == 0) {
            this.expiresOn = null;
        } else {
            this.expiresOn = expiresOn;
        }

    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackageModelJson)) {
            return false;
        } else {
            PackageModelJson that = (PackageModelJson) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Objects.equals(this.id, that.id)) {
                return false;
            } else if (!Objects.equals(this.name, that.name)) {
                return false;
            } else if (!Objects.equals(this.periodicity, that.periodicity)) {
                return false;
            } else if (!Objects.equals(this.price, that.price)) {
                return false;
            } else if (!Objects.equals(this.requirementJson, that.requirementJson)) {
                return false;
            } else if (!Objects.equals(this.details, that.details)) {
                return false;
            } else {
                return Objects.equals(this.expiresOn, that.expiresOn);
            }
        }
    }

    @Override
    public final int hashCode() {
        // id is hashed without a null check, since the constructor guarantees it is set.
        int result = this.id.hashCode() * 31;
        String name = this.name;
        // Stays 0 when expiresOn is null, following the same null-as-zero rule as the other
        // fields.
        int expiresOnHash = 0;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        // The name local is reused to hold periodicity before hashing it.
        name = this.periodicity;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        Double price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        RequirementJson requirement = this.requirementJson;
        result = (result + (requirement == null ? 0 : requirement.hashCode())) * 31;
        List details = this.details;
        result = (result + (details == null ? 0 : details.hashCode())) * 31;
        String expiresOn = this.expiresOn;
        if (expiresOn != null) {
            expiresOnHash = expiresOn.hashCode();
        }

        // expiresOn is added last without a final multiply, so a package with only id set hashes
        // to id.hashCode() * 31^6.
        return result + expiresOnHash;
    }

    @NotNull
    @Override
    public final String toString() {
        return "PackageModelJson(" + "id=" + this.id + ", name=" + this.name + ", periodicity=" + this.periodicity + ", price=" + this.price + ", requirementJson=" + this.requirementJson + ", details=" + this.details + ", expiresOn=" + this.expiresOn + ')';
    }
}
