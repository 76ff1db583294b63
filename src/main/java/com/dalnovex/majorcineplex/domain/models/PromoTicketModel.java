/*
 * Pairs a required list of promotional ticket types with an optional PromotionModel discount,
 * compares and hashes them by value, and parcels both. The list is written as a count followed by
 * each element. The discount is guarded by a 1 or 0 presence marker, the same encoding
 * PaymentInfoModel uses for its card.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;

import java.util.Iterator;
import java.util.List;
import app.ui.text.ViewExtensionsKt;

public final class PromoTicketModel implements Parcelable {

	public static final Parcelable.Creator<PromoTicketModel> CREATOR =
		new ModelCreator(23);
	private final List<PromoTicketTypeModel> ticketTypeList;
	/**
	 * Nullable: only ticketTypeList is checked in the constructor.
	 */
	private final PromotionModel discount;

	public PromoTicketModel(
		final List<PromoTicketTypeModel> ticketTypeList,
		final PromotionModel discount
	) {
		ViewExtensionsKt.checkNotNullParameter(ticketTypeList, "ticketTypeList");
		this.ticketTypeList = ticketTypeList;
		this.discount = discount;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public final boolean equals(final Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PromoTicketModel)) return false;
		final PromoTicketModel promoTicketModel = (PromoTicketModel) obj;
		if (!ViewExtensionsKt.equalsNullable(ticketTypeList, promoTicketModel.ticketTypeList)) return false;
		if (!ViewExtensionsKt.equalsNullable(discount, promoTicketModel.discount)) return false;
		return true;
	}

	public final PromotionModel getDiscount() {
		return discount;
	}

	public final List<PromoTicketTypeModel> getTicketTypeList() {
		return ticketTypeList;
	}

	public final int hashCode() {
		// The list hash is multiplied by 31 and a null discount adds 0, so an empty list (List
		// hash 1) with no discount gives 31.
		final int hashCode = ticketTypeList.hashCode() * 31;
		final PromotionModel discount = this.discount;
		final int hashCode2 = hashCode
			+ (discount == null ? 0 : discount.hashCode());
		return hashCode2;
	}

	public final String toString() {
		final List ticketTypeList = this.ticketTypeList;
		final PromotionModel discount = this.discount;
		final StringBuilder sb = new StringBuilder(
			"PromoTicketModel(ticketTypeList="
		);
		sb.append(ticketTypeList);
		sb.append(", discount=");
		sb.append(discount);
		sb.append(")");
		return sb.toString();
	}

	public final void writeToParcel(final Parcel out, final int flag) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		// The count goes first so the reader knows how many PromoTicketTypeModel records to read;
		// each element then writes its own six fields.
		out.writeInt(ticketTypeList.size());
		final Iterator iterator = ticketTypeList.iterator();
		while (iterator.hasNext()) ((PromoTicketTypeModel) iterator.next()).writeToParcel(out, flag);
		final PromotionModel discount = this.discount;
		// Presence marker: a lone 0 when there is no discount, otherwise 1 followed by the
		// discount's own parcel data.
		if (discount == null) out.writeInt(0);
		else {
			out.writeInt(1);
			discount.writeToParcel(out, flag);
		}
	}
}
