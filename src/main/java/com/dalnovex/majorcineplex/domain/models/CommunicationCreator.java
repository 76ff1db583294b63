/*
 * Rebuilds ContactModel.Communication objects from a parcel as two strings, email then phone, and
 * allocates typed arrays.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CommunicationCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// A parcel carries no field names, so these two reads must match the writer's order.
		return new ContactModel.Communication(parcel.readString(), parcel.readString());
	}

	@Override
	public final Object[] newArray(int size) {
		return new ContactModel.Communication[size];
	}
}
