/*
 * Holds a title and a description, both required to be non-null. Equality compares the two
 * strings. For Parcel transfer, the title is written first and then the description.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model.ModelCreator;

public final class ContentModel implements Parcelable {
    public static final int $stable = 0;
    public static final Parcelable.Creator<ContentModel> CREATOR = new ModelCreator(0);
    private final String description;
    private final String title;

    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * The parameters come as (title, description) even though the fields are declared with
     * description first. writeToParcel follows this constructor order, not the declaration order.
     */
    public ContentModel(String title, String description) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ContentModel(title=" + this.title + ", description=" + this.description + ")";
    }

    @Override // java.lang.Object
    public int hashCode() {
        String title = this.title;
        int result = title.hashCode();
        // The hash is 31*title.hashCode() + description.hashCode(). Both strings are non-null by
        // construction, so no null guard is needed.
        int hashCode = 31 * result;
        String description = this.description;
        return hashCode + description.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentModel) {
                ContentModel contentModel = (ContentModel) obj;
                if (!Intrinsics.areEqual(this.title, contentModel.title) || !Intrinsics.areEqual(this.description, contentModel.description)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The title goes first, matching the constructor order. The CREATOR must read the two
        // strings back in this order.
        parcel.writeString(this.title);
        parcel.writeString(this.description);
    }
}
