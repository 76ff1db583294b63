/*
 * Holds one show-time filter option that can be parcelled: a mutable selected flag, an int title
 * and a FilterTime value. equals and hashCode use all three fields. The parcel form is the flag as
 * 0 or 1, then the title, then the FilterTime constant's name, which the ParcelCreator behind
 * CREATOR has to read back in that order.
 */
package com.dalnovex.majorcineplex.ui.rendabex.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.filter.FilterTime;

public final class RendaBexFilterTimeModel implements Parcelable {
    public static final int $stable = 8;

    /**
     * Never null, because the constructor checks it.
     */
    private final FilterTime filterShowTime;
    /**
     * The only mutable field; changing it also changes equals and hashCode.
     */
    private boolean selected;

    private final int title;

    public static final Parcelable.Creator<RendaBexFilterTimeModel> CREATOR = (Parcelable.Creator) new ParcelCreator(6);

    public RendaBexFilterTimeModel(boolean selected, int title, FilterTime filterShowTime) {
        Intrinsics.checkNotNullParameter(filterShowTime, "filterShowTime");
        this.selected = selected;
        this.title = title;
        this.filterShowTime = filterShowTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RendaBexFilterTimeModel)) {
            return false;
        }
        RendaBexFilterTimeModel rendaBexFilterTimeModel = (RendaBexFilterTimeModel)object;
        if (this.selected != rendaBexFilterTimeModel.selected) {
            return false;
        }
        if (this.title != rendaBexFilterTimeModel.title) {
            return false;
        }
        // FilterTime is an enum (its name() is parcelled), so identity comparison matches constant
        // equality.
        return this.filterShowTime == rendaBexFilterTimeModel.filterShowTime;
    }

    public final FilterTime getFilterShowTime() {
        return this.filterShowTime;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Example: selected true hashes to 1231, and with title 5 this gives (1231*31 + 5)*31 =
        // 1183146, plus the FilterTime hash.
        return this.filterShowTime.hashCode() + (Boolean.hashCode(this.selected) * 31 + Integer.hashCode(this.title)) * 31;
    }

    /**
     * An instance held in a hash set or used as a map key must be removed before toggling and
     * added back after, since its hash changes.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "RendaBexFilterTimeModel(selected=" + this.selected + ", title=" + this.title + ", filterShowTime=" + this.filterShowTime + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // On null, the parameter is reported under the name out.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.selected ? 1 : 0);
        parcel.writeInt(this.title);
        // Stored by constant name, so renaming a FilterTime constant changes what is written.
        parcel.writeString(this.filterShowTime.name());
    }
}
