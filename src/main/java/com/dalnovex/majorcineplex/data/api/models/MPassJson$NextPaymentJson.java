package com.dalnovex.majorcineplex.data.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnovex.majorcineplex.domain.models.NextPayment;

import companions.NextPaymentJsonCompanion;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import creators.ParcelCreator;


@Serializable
public final class MPassJson$NextPaymentJson implements Parcelable {

    private final String type;

    private final String cardId;

    private final String date;

    private final String packageId;

    private final String packageName;

    /**
     * Boxed so that an absent price stays null rather than becoming 0.0.
     */
    private final Double packagePrice;

    public static final int $stable = 0;

    public static final NextPaymentJsonCompanion Companion = new NextPaymentJsonCompanion();

    /**
     * Whatever reads parcels for this class must consume values in exactly the order and format
     * that writeToParcel writes them.
     */
    public static final Parcelable.Creator<MPassJson$NextPaymentJson> CREATOR = new ParcelCreator(21);

    // Each bit of seenFields tells whether the matching field was present in the decoded input.
    @Deprecated(message = "Used by the generated serializer only")
    public MPassJson$NextPaymentJson(int seenFields, String type, String cardId, String date, String packageId, String packageName, Double packagePrice, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit n stands for element n in declared order. For example, seenFields 5 (binary 000101)
        // keeps type and date and sets the other four to null, even if non-null arguments were
        // passed for them.
        if ((seenFields & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
        if ((seenFields & 2) == 0) {
            this.cardId = null;
        } else {
            this.cardId = cardId;
        }
        if ((seenFields & 4) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }
        if ((seenFields & 8) == 0) {
            this.packageId = null;
        } else {
            this.packageId = packageId;
        }
        if ((seenFields & 16) == 0) {
            this.packageName = null;
        } else {
            this.packageName = packageName;
        }
        if ((seenFields & 32) == 0) {
            this.packagePrice = null;
        } else {
            this.packagePrice = packagePrice;
        }
    }

    /**
     * Element indices 0 to 5 must match both the descriptor's element order and the bit positions
     * used by the marker constructor, or fields would be written under the wrong names.
     */
    public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(MPassJson$NextPaymentJson self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null field is omitted unless the encoder requests default values, because decoding a
        // missing element already yields null.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.type != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.type);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.cardId != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.cardId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.date != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.date);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.packageId != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.packageId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.packageName != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.packageName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.packagePrice != null) {
            // Only the price uses DoubleSerializer; the other five elements are strings.
            output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, self.packagePrice);
        }
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal when all six fields match; Intrinsics.areEqual treats two nulls as
     * equal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MPassJson$NextPaymentJson) {
                MPassJson$NextPaymentJson other = (MPassJson$NextPaymentJson) obj;
                return Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.cardId, other.cardId) && Intrinsics.areEqual(this.date, other.date) && Intrinsics.areEqual(this.packageId, other.packageId) && Intrinsics.areEqual(this.packageName, other.packageName) && Intrinsics.areEqual(this.packagePrice, other.packagePrice);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String type = this.type;
        // Standard 31-multiplier fold over the fields in declared order, with null contributing 0.
        // For example, an instance whose fields are all null hashes to 0.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String cardId = this.cardId;
        int result2 = (result + (cardId == null ? 0 : cardId.hashCode())) * 31;
        String date = this.date;
        int result3 = (result2 + (date == null ? 0 : date.hashCode())) * 31;
        String packageId = this.packageId;
        int result4 = (result3 + (packageId == null ? 0 : packageId.hashCode())) * 31;
        String packageName = this.packageName;
        int result5 = (result4 + (packageName == null ? 0 : packageName.hashCode())) * 31;
        Double packagePrice = this.packagePrice;
        return result5 + (packagePrice != null ? packagePrice.hashCode() : 0);
    }

    /**
     * No conversion or validation happens here: the nulls and the raw date string pass straight
     * through.
     */
    public final NextPayment toDomain() {
        return new NextPayment(this.type, this.cardId, this.date, this.packageId, this.packageName, this.packagePrice);
    }

    public String toString() {
        String type = this.type;
        String cardId = this.cardId;
        String date = this.date;
        String packageId = this.packageId;
        String packageName = this.packageName;
        Double packagePrice = this.packagePrice;
        // Output has the form NextPaymentJson(type=…, cardId=…, …), and null fields print as
        // "null".
        StringBuilder builder = new StringBuilder("NextPaymentJson(type=").append(type).append(", cardId=").append(cardId).append(", date=");
        builder.append(date).append(", packageId=").append(packageId).append(", packageName=");
        builder.append(packageName);
        builder.append(", packagePrice=");
        builder.append(packagePrice);
        builder.append(")");
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null, so the five string fields need no presence flag.
        parcel.writeString(this.type);
        parcel.writeString(this.cardId);
        parcel.writeString(this.date);
        parcel.writeString(this.packageId);
        parcel.writeString(this.packageName);
        // writeDouble cannot represent null, so an int flag comes first: 0 means no price follows,
        // and 1 means a double follows. A reader must check this flag before reading the double.
        Double packagePrice = this.packagePrice;
        if (packagePrice == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(packagePrice.doubleValue());
        }
    }

    /**
     * Direct constructor that stores every argument as given, including nulls, with no presence
     * mask.
     */
    public MPassJson$NextPaymentJson(String type, String cardId, String date, String packageId, String packageName, Double packagePrice) {
        this.type = type;
        this.cardId = cardId;
        this.date = date;
        this.packageId = packageId;
        this.packageName = packageName;
        this.packagePrice = packagePrice;
    }
}
