/*
 * Holds a partner's name, logo URL, type and featured flag as an immutable value with
 * field-by-field equality, and parcels the four fields in declaration order. toListModel wraps
 * this object in a ListPartner at a given position.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import partners.ListPartner;
import app.ui.text.ViewExtensionsKt;

public final class PartnerModel implements Parcelable {

	public static final Parcelable.Creator<PartnerModel> CREATOR = new ModelCreator(17);
	private final String name;
	private final String logoUrl;
	private final String type;
	private final boolean featured;

	public PartnerModel(final String name, final String logoUrl, final String type, final boolean featured) {
		ViewExtensionsKt.checkNotNullParameter(name, "name");
		ViewExtensionsKt.checkNotNullParameter(logoUrl, "logoUrl");
		ViewExtensionsKt.checkNotNullParameter(type, "type");
		this.name = name;
		this.logoUrl = logoUrl;
		this.type = type;
		this.featured = featured;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) return true;
		if (!(o instanceof PartnerModel)) return false;
		PartnerModel partnerModel = (PartnerModel) o;
		if (!ViewExtensionsKt.equalsNullable(this.name, partnerModel.name)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.logoUrl, partnerModel.logoUrl)) return false;
		if (!ViewExtensionsKt.equalsNullable(this.type, partnerModel.type)) return false;
		if (this.featured !=partnerModel.featured) return false;
		return true;
	}

	public boolean getFeatured() {
		return featured;
	}

	public String getLogoUrl() {
		return logoUrl;
	}

	public String getName() {
		return name;
	}

	public String getType() {
		return type;
	}

	@Override
	public int hashCode() {
		// Chains the three strings with the usual 31 multiplier and adds the boolean last.
		// Boolean.hashCode gives 1231 for true and 1237 for false, so two partners that differ
		// only in featured have hashes 6 apart.
		return Boolean.hashCode(featured) + ((name.hashCode() * 31 + logoUrl.hashCode()) * 31 + type.hashCode()) * 31;
	}

	public ListPartner toListModel(final int index) {
		// Only the index changes from call to call; the 1000 and false arguments are the same for
		// every partner, and this model is passed in as it is.
		return new ListPartner(index, 1000, this, false);
	}

	@Override
	public String toString() {
		String name = this.name;
		return "PartnerModel(name=" + name + ", logoUrl=" + logoUrl + ", type=" + type + ", featured=" + featured + ")";
	}

	@Override
	public void writeToParcel(
		final Parcel out,
		final int flags
	) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		out.writeString(name);
		out.writeString(logoUrl);
		out.writeString(type);
		// featured is encoded as the int 1 or 0, so the reading side must decode an int at this
		// position and turn it back into a boolean.
		out.writeInt(featured ? 1 : 0);
	}
}
