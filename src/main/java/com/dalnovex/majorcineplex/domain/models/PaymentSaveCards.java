/*
 * Represents one saved payment card (a numeric id, a default flag, number, brand and funding) with
 * value equality and parceling. It also converts itself to a SavedCardListModel for the
 * ticket-summary card list. All three strings are required by the constructor, while id and
 * isDefault are primitives.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;
import app.ui.text.ViewExtensionsKt;

public final class PaymentSaveCards implements Parcelable {

	public static final Parcelable.Creator<PaymentSaveCards> CREATOR = new ModelCreator(22);
	private final long id;
	private final boolean isDefault;
	private final String number;
	private final String brand;
	private final String funding;

	public PaymentSaveCards(final long id, final boolean isDefault, final String number, final String brand, final String funding) {
		ViewExtensionsKt.checkNotNullParameter(number, "number");
		ViewExtensionsKt.checkNotNullParameter(brand, "brand");
		ViewExtensionsKt.checkNotNullParameter(funding, "funding");
		this.id = id;
		this.isDefault = isDefault;
		this.number = number;
		this.brand = brand;
		this.funding = funding;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PaymentSaveCards)) return false;
		PaymentSaveCards paymentSaveCards = (PaymentSaveCards) o;
		// The primitives are compared first with !=, so a differing id returns false before any
		// string comparison runs.
		if (this.id != paymentSaveCards.id) return false;
		if (this.isDefault != paymentSaveCards.isDefault) return false;
		if (!ViewExtensionsKt.equalsNullable(this.number, paymentSaveCards.number)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.brand, paymentSaveCards.brand)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.funding, paymentSaveCards.funding)) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// Long.hashCode folds the 64-bit id into an int by XOR-ing its high and low halves, so id
		// 5 gives 5. The hash then chains isDefault, number and brand with 31 multipliers and adds
		// funding last.
		return funding.hashCode() + (((Long.hashCode(id) * 31 + Boolean.hashCode(isDefault)) * 31 + number.hashCode()) * 31 + brand.hashCode()) * 31;
	}

	/**
	 * Passes isDefault after funding, matching the SavedCardListModel argument order rather than
	 * this class's field order.
	 */
	public SavedCardListModel toListModel() {
		// Only this card's five fields come from this object. The remaining two arguments are
		// fixed for every card.
		return new SavedCardListModel(
			id,
			number,
			brand,
			funding,
			isDefault,
			false, 
			false
		);
	}

	@Override
	public String toString() {
		long id = this.id;
		boolean isDefault = this.isDefault;
		String number = this.number;
		String brand = this.brand;
		String funding = this.funding;
		StringBuilder sb = new StringBuilder();
		sb.append("PaymentSaveCards(id=");
		sb.append(id);
		sb.append(", isDefault=");
		sb.append(isDefault);
		sb.append(", number=");
		sb.append(number);
		sb.append(", brand=");
		sb.append(brand);
		return sb.append(", funding=").append(funding).append(")").toString();
	}

	@Override
	public void writeToParcel(
		final Parcel out,
		final int flags
	) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		out.writeLong(id);
		// isDefault is written as the int 1 or 0 between the long id and the strings, so the
		// reader must take a long, then an int, then three strings.
		out.writeInt(isDefault ? 1 : 0);
		out.writeString(number);
		out.writeString(brand);
		out.writeString(funding);
	}
}
