/*
 * Rebuilds a PaymentMethodModel from a Parcel by reading its fields in the order they were
 * written. That order includes a count-prefixed list of provider models, each decoded by
 * ProviderModel's own creator.
 */
package com.dalnovex.majorcineplex.ui.ticketsummary.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;


public final class PaymentMethodModelCreator implements Parcelable.Creator<PaymentMethodModel> {
    @Override
    public final PaymentMethodModel createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A nullable Integer arrives as a flag followed by its value only when the flag is
        // nonzero; flag 0 yields null without consuming a second int.
        Integer optionalValue = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        int intValue = parcel.readInt();
        Integer secondOptionalValue = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
        int secondIntValue = parcel.readInt();
        String stringValue = parcel.readString();
        boolean flag = parcel.readInt() != 0;
        int providerCount = parcel.readInt();
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        ArrayList providers = new ArrayList(providerCount);
        int i = 0;
        while (i != providerCount) {
            providers.add(PaymentMethodModel.ProviderModel.CREATOR.createFromParcel(parcel));
            i++;
        }
        // The last two strings are read while the arguments are evaluated, which Java does left to
        // right, so the first read fills the earlier parameter.
        return new PaymentMethodModel(optionalValue, intValue, secondOptionalValue, secondIntValue, stringValue, flag, providers, parcel.readString(), parcel.readString());
    }

    @Override
    public final PaymentMethodModel[] newArray(int i) {
        return new PaymentMethodModel[i];
    }
}
