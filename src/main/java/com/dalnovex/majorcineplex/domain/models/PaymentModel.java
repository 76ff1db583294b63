/*
 * Holds four non-null strings for a payment (type, transaction id, payment token and gateway),
 * which are compared and hashed by value and parceled in declaration order. isEmpty gives a quick
 * test for a model whose first three strings are all blank.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import app.ui.text.ViewExtensionsKt;

public final class PaymentModel implements Parcelable {

	public static final Parcelable.Creator<PaymentModel> CREATOR = new ModelCreator(20);
	private final String type;
	private final String transactionId;
	private final String paymentToken;
	private final String gateway;

	public PaymentModel(final String type, final String transactionId, final String paymentToken, final String gateway) {
		ViewExtensionsKt.checkNotNullParameter(type, "type");
		ViewExtensionsKt.checkNotNullParameter(transactionId, "transactionId");
		ViewExtensionsKt.checkNotNullParameter(paymentToken, "paymentToken");
		ViewExtensionsKt.checkNotNullParameter(gateway, "gateway");
		this.type = type;
		this.transactionId = transactionId;
		this.paymentToken = paymentToken;
		this.gateway = gateway;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PaymentModel)) return false;
		PaymentModel paymentModel = (PaymentModel) o;
		if (!ViewExtensionsKt.equalsNullable(this.type, paymentModel.type)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.transactionId, paymentModel.transactionId)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.paymentToken, paymentModel.paymentToken)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.gateway, paymentModel.gateway)) return false;
		return true;
	}

	public String getGateway() {
		return gateway;
	}

	public String getPaymentToken() {
		return paymentToken;
	}

	public String getType() {
		return type;
	}

	@Override
	public int hashCode() {
		// Follows the 31-multiplier pattern over type, transactionId and paymentToken in that
		// order, and adds gateway last without a multiplier.
		return gateway.hashCode() + ((type.hashCode() * 31 + transactionId.hashCode()) * 31 + paymentToken.hashCode()) * 31;
	}

	public boolean isEmpty() {
		// Only three of the four fields are tested and gateway is ignored. So new PaymentModel("",
		// "", "", "card").isEmpty() is true, while a single character in type makes it false.
		return type.length() == 0 && transactionId.length() == 0 && paymentToken.length() == 0;
	}

	@Override
	public String toString() {
		String type = this.type;
		String transactionId = this.transactionId;
		String paymentToken = this.paymentToken;
		return "PaymentModel(type=" + type + ", transactionId=" + transactionId + ", paymentToken=" + paymentToken + ", gateway=" + gateway + ")";
	}

	@Override
	public void writeToParcel(
		final Parcel out,
		final int flags
	) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		// The four strings are written in constructor order, and the reader must take them back in
		// the same sequence.
		out.writeString(type);
		out.writeString(transactionId);
		out.writeString(paymentToken);
		out.writeString(gateway);
	}
}
