/*
 * Rebuilds ContactModel objects from a parcel, in which each of the two nested objects may be
 * absent.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactModelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");
		// An int flag comes before each part: 0 gives null and nothing more is read, while nonzero
		// reads the nested object with its own CREATOR.
		return new ContactModel((AddressModel) (parcel.readInt() == 0 ? null : AddressModel.CREATOR.createFromParcel(parcel)),
				(ContactModel.Communication) (parcel.readInt() != 0 ? ContactModel.Communication.CREATOR.createFromParcel(parcel) : null));
	}

	@Override
	public final Object[] newArray(int size) {
		return new ContactModel[size];
	}
}
