/*
 * Immutable record of an account's number, name, type, expiry text, cash and points balances and
 * active flag, which can be carried both by kotlinx.serialization and by an Android Parcel. Only
 * type must be non-null when built through the public constructor; the other six fields may be
 * null, and both encodings mark that nullability explicitly. The serializer writes the properties
 * as elements 0 to 6, and the marker-taking constructor checks the same seven indices as bits of a
 * mask when decoding. equals, hashCode and toString all cover every field.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import od.a1_2;
import od.b1_2;
import od.x0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class MemberShipModel implements Parcelable {

    private final String number;

    private final String name;

    private final String type;

    private final String expiresOn;

    private final Double cashBalance;

    private final Double pointsBalance;

    private final Boolean isActive;

    public MemberShipModel(String number, String name, String type, String expiresOn, Double cashBalance, Double pointsBalance, Boolean isActive) {
        // A null type fails here at once rather than later in hashCode, which calls
        // type.hashCode() without a null test.
        Intrinsics.checkNotNullParameter(type, "type");
        this.number = number;
        this.name = name;
        this.type = type;
        this.expiresOn = expiresOn;
        this.cashBalance = cashBalance;
        this.pointsBalance = pointsBalance;
        this.isActive = isActive;
    }

    /**
     * The element index used for each property must match serialDesc and the bit checked for it in
     * the decoding constructor, bit 0 for number through bit 6 for isActive; type alone uses
     * encodeStringElement because it cannot be null.
     */
    public static final void write$Self$major_7_17_2_b3932_prodGoogleRelease(MemberShipModel self, CompositeEncoder output, SerialDescriptor serialDesc) {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, stringSerializer, self.number);
        output.encodeNullableSerializableElement(serialDesc, 1, stringSerializer, self.name);
        output.encodeStringElement(serialDesc, 2, self.type);
        output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, self.expiresOn);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 4, doubleSerializer, self.cashBalance);
        output.encodeNullableSerializableElement(serialDesc, 5, doubleSerializer, self.pointsBalance);
        output.encodeNullableSerializableElement(serialDesc, 6, BooleanSerializer.INSTANCE, self.isActive);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberShipModel)) {
            return false;
        }
        MemberShipModel memberShipModel = (MemberShipModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the Double
        // balances follow Double.equals: NaN matches NaN while 0.0 and -0.0 differ, which keeps
        // equals consistent with the Double.hashCode used below.
        if (!Intrinsics.areEqual(this.number, memberShipModel.number) || !Intrinsics.areEqual(this.name, memberShipModel.name) || !Intrinsics.areEqual(this.type, memberShipModel.type) || !Intrinsics.areEqual(this.expiresOn, memberShipModel.expiresOn) || !Intrinsics.areEqual(this.cashBalance, memberShipModel.cashBalance) || !Intrinsics.areEqual(this.pointsBalance, memberShipModel.pointsBalance) || !Intrinsics.areEqual(this.isActive, memberShipModel.isActive)) {
            return false;
        }
        return true;
    }

    public final Double getCashBalance() {
        return this.cashBalance;
    }

    public final String getExpiresOn() {
        return this.expiresOn;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public final Double getPointsBalance() {
        return this.pointsBalance;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Folds the field hashes in declaration order with the multiply-by-31 scheme, a null field
     * giving 0 and int overflow wrapping. With only type set to "A" (hash 65): (0 + 65) * 31 =
     * 2015, then three more *31 steps give 62465, 1936415 and 60028865, and the null isActive adds
     * 0.
     */
    public int hashCode() {
        int cashHash;
        int pointsHash = 0;
        String number = this.number;
        int numberHash = (number == null ? 0 : number.hashCode()) * 31;
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        int typeResult = ((nameHash + numberHash) * 31 + this.type.hashCode()) * 31;
        String expiresOn = this.expiresOn;
        int expiresResult = (typeResult + (expiresOn == null ? 0 : expiresOn.hashCode())) * 31;
        Double cashBalance = this.cashBalance;
        if (cashBalance == null) {
            cashHash = 0;
        } else {
            cashHash = cashBalance.hashCode();
        }
        int cashResult = (expiresResult + cashHash) * 31;
        Double pointsBalance = this.pointsBalance;
        if (pointsBalance != null) {
            pointsHash = pointsBalance.hashCode();
        }
        int pointsResult = (cashResult + pointsHash) * 31;
        Boolean isActive = this.isActive;
        return pointsResult + (isActive != null ? isActive.hashCode() : 0);
    }

    public String toString() {
        String number = this.number;
        String name = this.name;
        String type = this.type;
        String expiresOn = this.expiresOn;
        Double cashBalance = this.cashBalance;
        Double pointsBalance = this.pointsBalance;
        Boolean isActive = this.isActive;
        StringBuilder builder = new StringBuilder("MemberShipModel(number=").append(number).append(", name=").append(name).append(", type=");
        builder.append(type).append(", expiresOn=").append(expiresOn).append(", cashBalance=");
        builder.append(cashBalance);
        builder.append(", pointsBalance=");
        builder.append(pointsBalance);
        builder.append(", isActive=");
        builder.append(isActive);
        builder.append(")");
        return builder.toString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Strings go straight to writeString, which accepts null; each nullable number or flag is
     * written as an int marker, 0 for absent or 1 for present, followed by its value only when
     * present. For cashBalance 12.5, pointsBalance null and isActive true the tail is 1, 12.5, 0,
     * 1, 1, and a reader must consume it in exactly this order.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.number);
        out.writeString(this.name);
        out.writeString(this.type);
        out.writeString(this.expiresOn);
        Double cashBalance = this.cashBalance;
        if (cashBalance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(cashBalance.doubleValue());
        }
        Double pointsBalance = this.pointsBalance;
        if (pointsBalance == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(pointsBalance.doubleValue());
        }
        Boolean isActive = this.isActive;
        if (isActive == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        // The Boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(isActive.booleanValue() ? 1 : 0);
    }

    // Deserialization constructor: all seven fields must be present
    public MemberShipModel(int seenFields, String number, String name, String type, String expiresOn, Double cashBalance, Double pointsBalance, Boolean isActive, SerializationConstructorMarker marker) {
        // 127 has the low seven bits set, one per property; seenFields 63, for example, lacks bit
        // 6 for isActive, so 63 & 127 = 63 is not 127 and the missing-field exception is raised.
        if (127 != (seenFields & 127)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 127, a1_2.b);
            throw null;
        }
        this.number = number;
        this.name = name;
        this.type = type;
        this.expiresOn = expiresOn;
        this.cashBalance = cashBalance;
        this.pointsBalance = pointsBalance;
        this.isActive = isActive;
    }

    public static final Parcelable.Creator<MemberShipModel> CREATOR = new x0_2(4);
    public static final b1_2 Companion = new b1_2();
}
