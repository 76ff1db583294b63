/*
 * Holds one promotional ticket type: code, area code, seat name, seat type, seat quantity and
 * price. The four strings are required, the quantity and price are primitives, and all six fields
 * take part in equals, hashCode and toString. writeToParcel writes them flat, in declaration
 * order, with no nested objects or presence flags.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import app.ui.text.ViewExtensionsKt;

public final class PromoTicketTypeModel implements Parcelable {

	public static final Parcelable.Creator<PromoTicketTypeModel> CREATOR = new ModelCreator(24);
	private final String code;
	private final String areaCode;
	private final String seatName;
	private final String seatType;
	private final int seatQuantity;
	private final double price;

	public PromoTicketTypeModel(final String code, final String areaCode, final String seatName, final String seatType, final int seatQuantity, final double price) {
		ViewExtensionsKt.checkNotNullParameter(code, "code");
		ViewExtensionsKt.checkNotNullParameter(areaCode, "areaCode");
		ViewExtensionsKt.checkNotNullParameter(seatName, "seatName");
		ViewExtensionsKt.checkNotNullParameter(seatType, "seatType");
		this.code = code;
		this.areaCode = areaCode;
		this.seatName = seatName;
		this.seatType = seatType;
		this.seatQuantity = seatQuantity;
		this.price = price;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PromoTicketTypeModel)) return false;
		PromoTicketTypeModel promoTicketTypeModel = (PromoTicketTypeModel) o;
		if (!ViewExtensionsKt.equalsNullable(this.code, promoTicketTypeModel.code)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.areaCode, promoTicketTypeModel.areaCode)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.seatName, promoTicketTypeModel.seatName)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.seatType, promoTicketTypeModel.seatType)) return false;
		if (this.seatQuantity !=promoTicketTypeModel.seatQuantity) return false;
		// Uses Double.compare rather than ==, so equality agrees with Double.hashCode. Two NaN
		// prices count as equal, while 0.0 and -0.0 count as different.
		if (Double.compare(this.price, promoTicketTypeModel.price) != 0) return false;
		return true;
	}

	public String getAreaCode() {
		return areaCode;
	}

	public double getPrice() {
		return price;
	}

	public String getSeatName() {
		return seatName;
	}

	@Override
	public int hashCode() {
		// Chains code, areaCode, seatName, seatType and seatQuantity with 31 multipliers and adds
		// Double.hashCode(price) last. That value comes from the price's bit pattern, which keeps
		// it consistent with the Double.compare test in equals.
		return Double.hashCode(price) + ((((code.hashCode() * 31 + areaCode.hashCode()) * 31 + seatName.hashCode()) * 31 + seatType.hashCode()) * 31 + Integer.hashCode(seatQuantity)) * 31;
	}

	@Override
	public String toString() {
		String code = this.code;
		String areaCode = this.areaCode;
		String seatName = this.seatName;
		String seatType = this.seatType;
		int seatQuantity = this.seatQuantity;
		double price = this.price;
		StringBuilder sb = new StringBuilder();
		sb.append("PromoTicketTypeModel(code=");
		sb.append(code);
		sb.append(", areaCode=");
		sb.append(areaCode);
		sb.append(", seatName=");
		sb.append(seatName);
		sb.append(", seatType=");
		sb.append(seatType);
		sb.append(", seatQuantity=");
		sb.append(seatQuantity);
		sb.append(", price=");
		sb.append(price);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public void writeToParcel(
		final Parcel out,
		final int flags
	) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		// Six values go out in constructor order: four strings, an int quantity and a double
		// price. The reader must take them back in the same order and with the same types.
		out.writeString(code);
		out.writeString(areaCode);
		out.writeString(seatName);
		out.writeString(seatType);
		out.writeInt(seatQuantity);
		out.writeDouble(price);
	}
}
