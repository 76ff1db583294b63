/*
 * Holds a member's name, date of birth and optional address and email, with value equality,
 * hashing and a readable string. The direct constructor rejects null names or date of birth; the
 * other constructor instead checks a bitmask of decoded fields and nulls any optional field that
 * was not read.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.api.models.AddressJson2;

@Serializable
public final class MemberRequest {
    public static final MemberRequestCompanion Companion = new MemberRequestCompanion();
    public final AddressJson2 address;
    public final String dateOfBirth;
    public final String email;
    public final String firstName;
    public final String lastName;

    // Used by the serializer; each bit of seen marks a decoded field
    public MemberRequest(int seen, AddressJson2 address, String firstName, String lastName, String dateOfBirth, String email) {
        // Mask 14 covers bits 2, 4 and 8: firstName, lastName and dateOfBirth. For seen = 11
        // (address, firstName, dateOfBirth), 11 & 14 = 10, so lastName is reported missing; for
        // seen = 14 or 31 construction continues.
        if (14 != (seen & 14)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 14, MemberRequestSerializer.descriptor);
            throw null;
        }
        // Bit 1 is address; when it is clear the field becomes null whatever the argument holds.
        if ((seen & 1) == 0) {
            this.address = null;
        } else {
            this.address = address;
        }
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        // Bit 16 is email, handled the same way as address.
        if ((seen & 16) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    public MemberRequest(AddressJson2 address, String firstName, String lastName, String dateOfBirth, String email) {
        // Only these three are checked; address and email may be null.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        this.address = address;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberRequest)) {
            return false;
        }
        MemberRequest memberRequest = (MemberRequest) obj;
        return Intrinsics.areEqual(this.address, memberRequest.address) && Intrinsics.areEqual(this.firstName, memberRequest.firstName) && Intrinsics.areEqual(this.lastName, memberRequest.lastName) && Intrinsics.areEqual(this.dateOfBirth, memberRequest.dateOfBirth) && Intrinsics.areEqual(this.email, memberRequest.email);
    }

    @Override
    public final int hashCode() {
        AddressJson2 address = this.address;
        // 31-based combination in field order, with 0 standing for a null address or email.
        int i = ((((address == null ? 0 : address.hashCode()) * 31 + this.firstName.hashCode()) * 31 + this.lastName.hashCode()) * 31 + this.dateOfBirth.hashCode()) * 31;
        String email = this.email;
        return i + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberRequest(address=");
        sb.append(this.address);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", email=");
        return sb.append(this.email).append(")").toString();
    }
}
