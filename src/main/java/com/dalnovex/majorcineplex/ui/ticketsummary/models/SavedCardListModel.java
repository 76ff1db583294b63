package com.dalnovex.majorcineplex.ui.ticketsummary.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;
import go.CommonUtilsKt;

/** A saved card row in the payment method list; only the selection changes after creation. */
public final class SavedCardListModel implements Parcelable {

    public static final Parcelable.Creator<SavedCardListModel> CREATOR = new ParcelCreator(20);

    private final long id;
    private final String number;
    private final String brand;
    private final String funding;
    private final boolean isDefault;
    private boolean selected;
    /** Carried through the parcel; no caller reads it. */
    private final boolean flag;

    public SavedCardListModel(long id, String number, String brand, String funding, boolean isDefault, boolean selected, boolean flag) {
        this.id = id;
        this.number = number;
        this.brand = brand;
        this.funding = funding;
        this.isDefault = isDefault;
        this.selected = selected;
        this.flag = flag;
    }

    public long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getBrand() {
        return brand;
    }

    public String getFunding() {
        return funding;
    }

    /** The icon of the card's brand, or null for a brand without one. */
    public Integer getPaymentIconResId() {
        return CommonUtilsKt.getPaymentMethodIconRes(brand);
    }

    /** The payment type a saved card is paid with. */
    public String getType() {
        return "CARD";
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** Written in the order ParcelCreator reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(number);
        parcel.writeString(brand);
        parcel.writeString(funding);
        parcel.writeInt(isDefault ? 1 : 0);
        parcel.writeInt(selected ? 1 : 0);
        parcel.writeInt(flag ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
