/*
 * Holds an optional email and phone, either of which may be null, for use with both Parcel
 * transfer and kotlinx.serialization. The write$Self method encodes each field only when it is
 * non-null or the format asks for defaults. The constructor that takes a seen bitmask rebuilds an
 * instance from decoded values and leaves absent fields null. hashCode and equals treat null
 * fields as ordinary values, so two instances with both fields null are equal.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import app.model.CommunicationCompanion;
import creators.ParcelCreator;

@Serializable
public final class Communication implements Parcelable {
    public static final int $stable = 0;
    public static final CommunicationCompanion Companion = new CommunicationCompanion();
    public static final Parcelable.Creator<Communication> CREATOR = new ParcelCreator(29);
    private final String email;
    private final String phone;

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    /**
     * There are no null checks here, unlike the sibling models, because both contact fields are
     * optional.
     */
    public Communication(String email, String phone) {
        this.email = email;
        this.phone = phone;
    }

    @Override // java.lang.Object
    public String toString() {
        return "Communication(email=" + this.email + ", phone=" + this.phone + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String email = this.email;
        // A null field counts as 0, so email=null and phone=null hash to 0*31 + 0 = 0.
        int result = email != null ? email.hashCode() : 0;
        int hashCode = result * 31;
        String phone = this.phone;
        return hashCode + (phone != null ? phone.hashCode() : 0);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Communication) {
                Communication communication = (Communication) obj;
                if (!Intrinsics.areEqual(this.email, communication.email) || !Intrinsics.areEqual(this.phone, communication.phone)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.email);
        parcel.writeString(this.phone);
    }

    public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(Communication self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null email is skipped unless the format is set to encode defaults. Null is this
        // field's default, so the decoding constructor restores it when the key is absent.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.email != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.email);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.phone != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.phone);
        }
    }
    /**
     * Bit 0 of seen marks email as present and bit 1 marks phone. For seen = 2, the email argument
     * is ignored and email becomes null, while phone is kept. Neither field is required, so no
     * missing-field exception is raised.
     */
    public Communication(int seen, String email, String phone, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        if ((seen & 2) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
    }
}
