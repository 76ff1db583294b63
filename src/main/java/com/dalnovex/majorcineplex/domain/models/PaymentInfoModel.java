/*
 * Holds a transaction id, invoice number, payment type and an optional CardModel, with value
 * equality and parceling. The three strings are checked in the constructor, but card is not, so it
 * may be null. For that reason equals, hashCode, toString and writeToParcel each handle a null
 * card explicitly.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import app.ui.text.ViewExtensionsKt;

public final class PaymentInfoModel implements Parcelable {

	public static final Parcelable.Creator<PaymentInfoModel> CREATOR = new ModelCreator(19);
	private final String transactionId;
	private final String invoiceNumber;
	private final String type;
	/**
	 * Nullable: this is the only field not passed through checkNotNullParameter.
	 */
	private final CardModel card;

	public PaymentInfoModel(final String transactionId, final String invoiceNumber, final String type, final CardModel card) {
		ViewExtensionsKt.checkNotNullParameter(transactionId, "transactionId");
		ViewExtensionsKt.checkNotNullParameter(invoiceNumber, "invoiceNumber");
		ViewExtensionsKt.checkNotNullParameter(type, "type");
		this.transactionId = transactionId;
		this.invoiceNumber = invoiceNumber;
		this.type = type;
		this.card = card;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PaymentInfoModel)) return false;
		PaymentInfoModel paymentInfoModel = (PaymentInfoModel) o;
		if (!ViewExtensionsKt.equalsNullable(this.transactionId, paymentInfoModel.transactionId)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.invoiceNumber, paymentInfoModel.invoiceNumber)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.type, paymentInfoModel.type)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.card, paymentInfoModel.card)) return false;
		return true;
	}

	public CardModel getCard() {
		return card;
	}

	public String getInvoiceNumber() {
		return invoiceNumber;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getType() {
		return type;
	}

	@Override
	public int hashCode() {
		int combineHash = (transactionId.hashCode() * 31 + invoiceNumber.hashCode()) * 31;
		CardModel cardModel = card;
		// A null card adds 0, so two objects with equal strings and no card hash alike, as equals
		// requires.
		return (combineHash + type.hashCode()) * 31 + (cardModel == null ? 0 : cardModel.hashCode());
	}

	@Override
	public String toString() {
		String transactionId = this.transactionId;
		String invoiceNumber = this.invoiceNumber;
		String type = this.type;
		return "PaymentInfoModel(transactionId=" + transactionId + ", invoiceNumber=" + invoiceNumber + ", type=" + type + ", card=" + card + ")";
	}

	@Override
	public void writeToParcel(
		final Parcel out,
		final int flags
	) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		out.writeString(transactionId);
		out.writeString(invoiceNumber);
		out.writeString(type);
		CardModel cardModel = card;
		// The card is preceded by a 1 or 0 presence marker. For a null card only the 0 is written
		// and no CardModel data follows, so the reader must check the marker before it tries to
		// read a card.
		if (cardModel == null) {
			out.writeInt(0);
		} else {
			out.writeInt(1);
			cardModel.writeToParcel(out, flags);
		}
	}
}
