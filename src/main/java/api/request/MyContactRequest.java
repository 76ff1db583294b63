/*
 * Immutable contact update with three optional parts, address, communication and profile, any of
 * which may be null. Neither constructor rejects nulls or throws. The bit-mask constructor keeps
 * only the fields whose bit is set in seen. The other constructor clears each field whose bit is
 * set in defaults. equals, hashCode and toString all accept null parts.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MyContactRequest {

    public static final MyContactRequestCompanion Companion = new MyContactRequestCompanion();

    public final AddressRequest   address;
    public final Communication3 communication;
    public final ProfileRequest    profile;

    // Used by the serializer; fields whose bit is missing from seen stay null.
    public MyContactRequest(
            int seen,
            AddressRequest   address,
            Communication3 communication,
            ProfileRequest    profile
    ) {
        // Bit 1 is address, bit 2 is communication and bit 4 is profile. For example, seen = 5
        // keeps address and profile and nulls communication.
        if ((seen & 1) == 0) {
            address = null;
        }
        this.address = address;
        if ((seen & 2) == 0) {
            communication = null;
        }
        this.communication = communication;
        if ((seen & 4) == 0) {
            profile = null;
        }
        this.profile = profile;
    }

    // Each bit set in defaults leaves the matching field null.
    public MyContactRequest(
            AddressRequest   address,
            Communication3 communication,
            ProfileRequest    profile,
            int defaults
    ) {
        // The bits mean the opposite of seen. For example, defaults = 6 keeps address and nulls
        // communication and profile, while defaults = 0 keeps all three as passed.
        if ((defaults & 1) != 0) {
            address = null;
        }
        if ((defaults & 2) != 0) {
            communication = null;
        }
        if ((defaults & 4) != 0) {
            profile = null;
        }
        this.address       = address;
        this.communication = communication;
        this.profile       = profile;
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyContactRequest)) {
            return false;
        }
        MyContactRequest otherMyContactRequest = (MyContactRequest) other;
        // Intrinsics.areEqual treats two null parts as equal, so requests with the same parts
        // missing still compare equal.
        if (!Intrinsics.areEqual(address, otherMyContactRequest.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(communication, otherMyContactRequest.communication)) {
            return false;
        }
        return Intrinsics.areEqual(profile, otherMyContactRequest.profile);
    }

    @Override
    public final int hashCode() {
        AddressRequest    address = this.address;
        // The hash is (address*31 + communication)*31 + profile, with 0 for each null part. For
        // example, all three null gives 0.
        int newHash               = ((address == null) ? 0 : address.hashCode()) * 31;
        Communication3  communication = this.communication;
        newHash                   = (newHash + ((communication == null) ? 0 : communication.hashCode())) * 31;
        ProfileRequest     profile = this.profile;
        return newHash +  ((profile == null) ? 0 : profile.hashCode());
    }

    @Override
    public final String toString() {
        return (("MyContactRequest(address=" + address +
                ", communication=") + communication +
                ", profile=") + profile +
                ")";
    }

}
