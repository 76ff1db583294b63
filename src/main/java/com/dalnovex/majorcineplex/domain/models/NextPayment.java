/*
 * Describes an upcoming payment with six nullable values and supports two encodings: Android
 * Parcels through writeToParcel and CREATOR, and kotlinx.serialization through @Serializable. The
 * serialization side uses write$Self$major_7_18_4_b4060_prodGoogleRelease to write and the
 * bit-mask constructor to read. In both paths the values follow one fixed order with type first,
 * which differs from the order the fields are declared in. The writer's element index n and the
 * constructor's mask bit 1 << n name the same field, so the two must be changed together.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;


import app.model.FaqSerializerCompanion;
import app.model.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class NextPayment implements Parcelable {
    private final String cardId;
    private final String date;
    private final String packageId;
    private final String packageName;
    private final Double packagePrice;
    private final String type;

    public static final Parcelable.Creator<NextPayment> CREATOR = new ModelCreator(13);
    public static final FaqSerializerCompanion Companion = new FaqSerializerCompanion();

    /**
     * Takes type first to match serial index 0, not the declaration order of the fields.
     */
    public NextPayment(String type, String cardId, String date, String packageId, String packageName, Double packagePrice) {
        this.type = type;
        this.cardId = cardId;
        this.date = date;
        this.packageId = packageId;
        this.packageName = packageName;
        this.packagePrice = packagePrice;
    }

    public static final void write$Self$major_7_18_4_b4060_prodGoogleRelease(NextPayment self, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        // An element is emitted when the encoder asks for default values or the value is non-null.
        // Under a format that skips defaults, null fields are therefore left out entirely rather
        // than written as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || self.type != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.type);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || self.cardId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, self.cardId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || self.date != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, self.date);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || self.packageId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, self.packageId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || self.packageName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, self.packageName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || self.packagePrice != null) {
            // The price goes through DoubleSerializer inside the nullable element call, so a
            // present price is encoded as a number.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, self.packagePrice);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.type);
        out.writeString(this.cardId);
        out.writeString(this.date);
        out.writeString(this.packageId);
        out.writeString(this.packageName);
        // The boxed price cannot go to writeDouble when null, so a lone 0 marks absence and 1 is
        // followed by the unboxed value. The five strings before it need no flag because
        // writeString records null itself.
        Double price = this.packagePrice;
        if (price == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(price.doubleValue());
        }
    }

    // Deserialization constructor; each bit of seenFields marks a field present in the input
    public NextPayment(int seenFields, String type, String cardId, String date, String packageId, String packageName, Double packagePrice, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 1 is type, and a cleared bit discards the passed argument and stores null. For
        // example, seenFields 5 (binary 101) keeps type and date and nulls cardId, packageId,
        // packageName and packagePrice.
        this.type = ((seenFields & 1) == 0) ? null : type;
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
        // Bit 32 covers packagePrice, element index 5, the last one; any higher bits are not
        // examined.
        if ((seenFields & 32) == 0) {
            this.packagePrice = null;
        } else {
            this.packagePrice = packagePrice;
        }
    }

    @Override
    public String toString() {
        String type = this.type;
        String cardId = this.cardId;
        String date = this.date;
        String packageId = this.packageId;
        String packageName = this.packageName;
        Double packagePrice = this.packagePrice;
        StringBuilder b = new StringBuilder("NextPayment(type=");
        b.append(type);
        b.append(", cardId=");
        b.append(cardId);
        b.append(", date=");
        b.append(date);
        b.append(", packageId=");
        b.append(packageId);
        b.append(", packageName=");
        b.append(packageName);
        b.append(", packagePrice=");
        b.append(packagePrice);
        b.append(")");
        return b.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NextPayment)) {
            return false;
        }
        NextPayment nextPayment = (NextPayment) other;
        // Intrinsics.areEqual is null-safe, so two payments with the same fields null compare
        // equal, and the boxed price is compared with Double.equals.
        return Intrinsics.areEqual(this.type, nextPayment.type) && Intrinsics.areEqual(this.cardId, nextPayment.cardId) && Intrinsics.areEqual(this.date, nextPayment.date) && Intrinsics.areEqual(this.packageId, nextPayment.packageId) && Intrinsics.areEqual(this.packageName, nextPayment.packageName) && Intrinsics.areEqual(this.packagePrice, nextPayment.packagePrice);
    }

    @Override
    public int hashCode() {
        String type = this.type;
        // Every field may be null and then adds 0, so an all-null payment hashes to 0, and one
        // with only a price hashes to that Double's own hash.
        int hashCode = (type == null ? 0 : type.hashCode()) * 31;
        String cardId = this.cardId;
        int hashCode2 = (hashCode + (cardId == null ? 0 : cardId.hashCode())) * 31;
        String date = this.date;
        int hashCode3 = (hashCode2 + (date == null ? 0 : date.hashCode())) * 31;
        String packageId = this.packageId;
        int hashCode4 = (hashCode3 + (packageId == null ? 0 : packageId.hashCode())) * 31;
        String packageName = this.packageName;
        int hashCode5 = (hashCode4 + (packageName == null ? 0 : packageName.hashCode())) * 31;
        Double packagePrice = this.packagePrice;
        return hashCode5 + (packagePrice != null ? packagePrice.hashCode() : 0);
    }
}
