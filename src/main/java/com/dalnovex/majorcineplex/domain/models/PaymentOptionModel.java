/*
 * Holds a list of payment type names, a list of saved cards, an optional cash balance and an
 * optional card number pattern. The two lists are required; the Integer and the String may be
 * null, and every method handles those two explicitly. writeToParcel uses three encodings (a
 * string list, a counted list of nested Parcelables and a presence-flagged int), so the reading
 * side must mirror each one.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;

import java.util.Iterator;
import java.util.List;
import app.ui.text.ViewExtensionsKt;

public final class PaymentOptionModel implements Parcelable {

	public static final Parcelable.Creator<PaymentOptionModel> CREATOR = new ModelCreator(21);
	private final List<String> paymentTypes;
	private final List<PaymentSaveCards> cards;
	/**
	 * Boxed, so null means no balance rather than zero; a balance of 0 and a missing balance are
	 * parceled differently.
	 */
	private final Integer cashBalance;
	private final String cardNumberPattern;

	public PaymentOptionModel(final List<String> paymentTypes, final List<PaymentSaveCards> cards, final Integer cashBalance, final String cardNumberPattern) {
		ViewExtensionsKt.checkNotNullParameter(paymentTypes, "paymentTypes");
		ViewExtensionsKt.checkNotNullParameter(cards, "cards");
		this.paymentTypes = paymentTypes;
		this.cards = cards;
		this.cashBalance = cashBalance;
		this.cardNumberPattern = cardNumberPattern;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PaymentOptionModel)) return false;
		PaymentOptionModel paymentOptionModel = (PaymentOptionModel) o;
		if (!ViewExtensionsKt.equalsNullable(this.paymentTypes, paymentOptionModel.paymentTypes)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.cards, paymentOptionModel.cards)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.cashBalance, paymentOptionModel.cashBalance)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.cardNumberPattern, paymentOptionModel.cardNumberPattern)) return false;
		return true;
	}

	public String getCardNumberPattern() {
		return cardNumberPattern;
	}

	public List<PaymentSaveCards> getCards() {
		return cards;
	}

	public Integer getCashBalance() {
		return cashBalance;
	}

	public List<String> getPaymentTypes() {
		return paymentTypes;
	}

	@Override
	public int hashCode() {
		int combineList = (paymentTypes.hashCode() * 31 + cards.hashCode()) * 31;
		Integer cashBalance = this.cashBalance;
		// A null cashBalance and a null cardNumberPattern each add 0. For example, two empty lists
		// (each List hash 1) with both fields null give ((1*31+1)*31+0)*31+0 = 30752.
		int combinedListHashCode = (combineList + (cashBalance == null ? 0 : cashBalance.hashCode())) * 31;
		String cardNumberPattern = this.cardNumberPattern;
		return combinedListHashCode + (cardNumberPattern != null ? cardNumberPattern.hashCode() : 0);
	}

	@Override
	public String toString() {
		List<String> paymentTypes = this.paymentTypes;
		List<PaymentSaveCards> cards = this.cards;
		Integer cashBalance = this.cashBalance;
		String cardNumberPattern = this.cardNumberPattern;
		return "PaymentOptionModel(paymentTypes=" + paymentTypes + ", cards=" + cards + ", cashBalance=" + cashBalance + ", cardNumberPattern=" + cardNumberPattern + ")";
	}

	@Override
	public void writeToParcel(
		final Parcel out,
		final int flags
	) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		// writeStringList records its own length, so unlike the cards below no separate count is
		// written here.
		out.writeStringList(paymentTypes);
		// The card count comes first, then each card's own fields; an empty list writes only 0.
		out.writeInt(cards.size());
		Iterator iterator = cards.iterator();
		while (iterator.hasNext()) {
			((PaymentSaveCards) iterator.next()).writeToParcel(out, flags);
		}
		Integer cashBalance = this.cashBalance;
		// presence flag, then the value
		if (cashBalance == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			// For a balance of 250 the stream receives 1 and then 250; for null it receives only
			// 0.
			out.writeInt(cashBalance);
		}
		// Written directly even when null, because Parcel.writeString accepts null, so no presence
		// flag is needed.
		out.writeString(cardNumberPattern);
	}
}
