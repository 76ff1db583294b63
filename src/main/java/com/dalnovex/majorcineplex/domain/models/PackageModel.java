/*
 * Holds a package's id, type, name, periodicity, requirement, price and list of content details,
 * and flattens them into an Android Parcel so the object can move between components. The
 * constructor passes every reference argument through checkNotNullParameter before storing it.
 * writeToParcel writes the fields in a fixed order and hands the requirement and each detail to
 * their own writeToParcel. CREATOR supplies the reading side.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import app.model.PackageType;

import java.util.Iterator;
import java.util.List;
import app.ui.text.ViewExtensionsKt;

public final class PackageModel implements Parcelable {

	/**
	 * CREATOR rebuilds instances from a parcel, so it must read values in exactly the order
	 * writeToParcel below writes them.
	 */
	public static final Parcelable.Creator<PackageModel> CREATOR = new ModelCreator(16);
	private final String id;
	private final PackageType type;
	private final String name;
	private final String periodicity;
	private final RequirementModel requirement;
	private final double price;
	private final List<ContentModel> details;

	public PackageModel(final String id, final PackageType type, final String name, final String periodicity, final RequirementModel requirement, final double price, final List<ContentModel> details) {
		ViewExtensionsKt.checkNotNullParameter(id, "id");
		ViewExtensionsKt.checkNotNullParameter(type, "type");
		ViewExtensionsKt.checkNotNullParameter(name, "name");
		ViewExtensionsKt.checkNotNullParameter(periodicity, "periodicity");
		ViewExtensionsKt.checkNotNullParameter(requirement, "requirement");
		ViewExtensionsKt.checkNotNullParameter(details, "details");
		this.id = id;
		this.type = type;
		this.name = name;
		this.periodicity = periodicity;
		this.requirement = requirement;
		this.price = price;
		this.details = details;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public List<ContentModel> getDetails() {
		return details;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public RequirementModel getRequirement() {
		return requirement;
	}

	public PackageType getType() {
		return type;
	}

	@Override
	public void writeToParcel(
		final Parcel out,
		final int flags
	) {
		ViewExtensionsKt.checkNotNullParameter(out, "out");
		out.writeString(id);
		// The enum is written by its constant name, not its ordinal, so renaming a PackageType
		// constant changes what gets parceled, while reordering the constants does not.
		out.writeString(type.name());
		out.writeString(name);
		out.writeString(periodicity);
		requirement.writeToParcel(out, flags);
		out.writeDouble(price);
		// The size goes out before the elements so the reader knows how many ContentModel records
		// follow; an empty list writes only 0.
		out.writeInt(details.size());
		Iterator iterator = details.iterator();
		while (iterator.hasNext()) {
			((ContentModel) iterator.next()).writeToParcel(out, flags);
		}
	}
}
