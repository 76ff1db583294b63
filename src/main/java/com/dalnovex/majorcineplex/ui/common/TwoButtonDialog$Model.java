package com.dalnovex.majorcineplex.ui.common;

import android.os.Parcel;
import android.os.Parcelable;


import app.model.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;


/**
 * Content of a two-button dialog. btnSecondary is the only reference field left unchecked, so it
 * may be null.
 */
public final class TwoButtonDialog$Model implements Parcelable {
    public static final int $stable = 0;

    public static final Parcelable.Creator<TwoButtonDialog$Model> CREATOR = new ParcelCreator(10);
    private final String btnPrimary;
    private final String btnSecondary;
    private final String description;
    private final int iconRes;
    private final String title;

    public TwoButtonDialog$Model(String title, String description, String btnPrimary, String btnSecondary, int iconRes) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(btnPrimary, "btnPrimary");
        this.title = title;
        this.description = description;
        this.btnPrimary = btnPrimary;
        // May be null. hashCode maps null to 0, and the parcel carries the null string through.
        this.btnSecondary = btnSecondary;
        this.iconRes = iconRes;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoButtonDialog$Model)) {
            return false;
        }
        TwoButtonDialog$Model twoButtonDialog$Model = (TwoButtonDialog$Model) obj;
        if (!Intrinsics.areEqual(this.title, twoButtonDialog$Model.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, twoButtonDialog$Model.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btnPrimary, twoButtonDialog$Model.btnPrimary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.btnSecondary, twoButtonDialog$Model.btnSecondary)) {
            return false;
        }
        if (this.iconRes != twoButtonDialog$Model.iconRes) {
            return false;
        }
        return true;
    }

    public final String getBtnPrimary() {
        return this.btnPrimary;
    }

    public final String getBtnSecondary() {
        return this.btnSecondary;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public int hashCode() {
        int i = ((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.btnPrimary.hashCode()) * 31;
        String str = this.btnSecondary;
        int hashCode;
        // A null btnSecondary contributes 0 instead of calling hashCode on it.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }
        return Integer.hashCode(this.iconRes) + ((i + hashCode) * 31);
    }

    public String toString() {
        String str = this.title;
        String str2 = this.description;
        String str3 = this.btnPrimary;
        String str4 = this.btnSecondary;
        int i = this.iconRes;
        StringBuilder newStringBuilder = new StringBuilder("Model(title=").append(str).append(", description=").append(str2).append(", btnPrimary=");
        newStringBuilder.append(str3).append(", btnSecondary=").append(str4).append(", iconRes=");
        return newStringBuilder.append(i).append(")").toString();
    }

    /**
     * The creator must read in this exact order: title, description, btnPrimary, btnSecondary,
     * iconRes. Any mismatch shifts every later field.
     */
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.description);
        parcel.writeString(this.btnPrimary);
        parcel.writeString(this.btnSecondary);
        parcel.writeInt(this.iconRes);
    }
}
