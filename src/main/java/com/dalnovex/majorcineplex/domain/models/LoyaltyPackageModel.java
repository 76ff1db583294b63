/*
 * Describes one immutable loyalty package (name, price, periodicity, expiry, an optional
 * requirement and a list of detail entries) and carries it through Android Parcels. writeToParcel
 * flattens the whole tree in one pass: the requirement sits behind a presence flag and the details
 * form a counted run of ContentModel records. Equality and hashing cover all seven fields,
 * including the list contents element by element.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import app.model.ModelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyPackageModel implements Parcelable {
    private final String id;
    private final String name;
    private final RequirementModel requirementModel;
    private final double price;
    private final String periodicity;
    private final List<ContentModel> details;
    private final String expiresOn;
    public static final Parcelable.Creator<LoyaltyPackageModel> CREATOR = new ModelCreator(7);

    public LoyaltyPackageModel(String id, String name, RequirementModel requirementModel, double price, String periodicity, List<ContentModel> details, String expiresOn) {
        this.id = id;
        this.name = name;
        this.requirementModel = requirementModel;
        this.price = price;
        this.periodicity = periodicity;
        this.details = details;
        this.expiresOn = expiresOn;
    }

    public final String getExpiresOn() {
        return expiresOn;
    }

    public final String getName() {
        return name;
    }

    public final RequirementModel getRequirementModel() {
        return requirementModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fields go out in a fixed order that any reader must mirror exactly: id, name,
        // requirement flag and data, price, periodicity, details, expiresOn.
        out.writeString(id);
        out.writeString(name);
        RequirementModel requirementModel = this.requirementModel;
        // A lone 0 stands for a null requirement, and 1 precedes the nested record.
        if (requirementModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            requirementModel.writeToParcel(out, flags);
        }
        out.writeDouble(price);
        out.writeString(periodicity);
        // list size first, then each element
        out.writeInt(details.size());
        // Elements are written back to back with no per-element flag, so details and each entry in
        // it must be non-null. An empty list writes just a 0 count.
        Iterator<ContentModel> it = details.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
        out.writeString(expiresOn);
    }

    @Override
    public String toString() {
        return "LoyaltyPackageModel(id=" + id + ", name=" + name + ", requirementModel=" + requirementModel + ", price=" + price + ", periodicity=" + periodicity + ", details=" + details + ", expiresOn=" + expiresOn + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoyaltyPackageModel)) {
            return false;
        }
        LoyaltyPackageModel model = (LoyaltyPackageModel) other;
        // details is compared with List.equals, so order matters: the same entries in a different
        // order make two packages unequal.
        return Intrinsics.areEqual(id, model.id) && Intrinsics.areEqual(name, model.name) && Intrinsics.areEqual(requirementModel, model.requirementModel) && Double.compare(price, model.price) == 0 && Intrinsics.areEqual(periodicity, model.periodicity) && Intrinsics.areEqual(details, model.details) && Intrinsics.areEqual(expiresOn, model.expiresOn);
    }

    @Override
    public int hashCode() {
        // Folds hashes with 31 in the same field order as equals. Every field except
        // requirementModel is dereferenced, so those must be non-null to hash. For example, an
        // empty details list adds 1, the hash of an empty List.
        int result = id.hashCode() * 31;
        result = (name.hashCode() + result) * 31;
        RequirementModel requirementModel = this.requirementModel;
        result = (result + (requirementModel == null ? 0 : requirementModel.hashCode())) * 31;
        result = (Double.hashCode(price) + result) * 31;
        result = (periodicity.hashCode() + result) * 31;
        result = (details.hashCode() + result) * 31;
        return expiresOn.hashCode() + result;
    }
}
