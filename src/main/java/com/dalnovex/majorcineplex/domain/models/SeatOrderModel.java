/*
 * Immutable seat record holding seven values, five of them required strings, that it writes to an
 * Android Parcel, compares by value and converts to a TicketSeat with toEntity. The constructor,
 * writeToParcel, hashCode, equals and toString each cover the same seven fields, so a new field
 * has to be added to every one of them and to the parcel reader behind CREATOR.
 */
package com.dalnovex.majorcineplex.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.ModelCreator;
import app.model.TicketSeat;
import kotlin.jvm.internal.Intrinsics;


public final class SeatOrderModel implements Parcelable {
  public static final int $stable;
  /**
   * Android finds this static field by name when it rebuilds a SeatOrderModel from a Parcel.
   */
  public static final Parcelable.Creator<SeatOrderModel> CREATOR;
  private final String areaCode;
  private final int columnIndex;
  private final String name;
  private final String rowName;
  private final int rowIndex;
  private final String status;
  private final String ticketTypeCode;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // A Parcel stores values without names, so the reader must take them back in exactly this
    // order: areaCode, status, rowName, name, rowIndex, columnIndex, ticketTypeCode.
    out.writeString(this.areaCode);
    out.writeString(this.status);
    out.writeString(this.rowName);
    out.writeString(this.name);
    out.writeInt(this.rowIndex);
    out.writeInt(this.columnIndex);
    out.writeString(this.ticketTypeCode);
  }

  public SeatOrderModel(
      String areaCode,
      String status,
      String rowName,
      String name,
      int rowIndex,
      int columnIndex,
      String ticketTypeCode) {
    super();
    // Each of the five strings fails here when null, and that is what lets hashCode call hashCode
    // on them without null guards.
    Intrinsics.checkNotNullParameter(areaCode,"areaCode");
    Intrinsics.checkNotNullParameter(status,"status");
    Intrinsics.checkNotNullParameter(rowName,"rowName");
    Intrinsics.checkNotNullParameter(name,"name");
    Intrinsics.checkNotNullParameter(ticketTypeCode,"ticketTypeCode");
    this.areaCode = areaCode;
    this.status = status;
    this.rowName = rowName;
    this.name = name;
    this.rowIndex = rowIndex;
    this.columnIndex = columnIndex;
    this.ticketTypeCode = ticketTypeCode;
  }

  public final String getAreaCode() {
    return this.areaCode;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold in field order, with int overflow wrapping silently. Two seats
    // that differ only in columnIndex, 3 versus 4, get hashes exactly 31 apart, and a one-step
    // change in rowIndex moves the hash by 961.
    return (((((((((this.areaCode.hashCode() * 31 + this.status.hashCode()) * 31
            + this.rowName.hashCode()) * 31)
                + this.name.hashCode()) * 31
            + this.rowIndex) * 31)
        + this.columnIndex) * 31)
        + this.ticketTypeCode.hashCode());
  }

  @Override
  public boolean equals(Object other) {
    if (this
        == other) {
      return true;
    }
    if (!(other
        instanceof SeatOrderModel)) {
      return false;
    }
    SeatOrderModel that = (SeatOrderModel) other;
    if (!Intrinsics.areEqual(this.areaCode,that.areaCode)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.status,that.status)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.rowName,that.rowName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name,that.name)) {
      return false;
    }
    // The two ints are compared directly and the five strings through Intrinsics.areEqual, so
    // equals covers the same fields as hashCode.
    if (this.rowIndex
        != that.rowIndex) {
      return false;
    }
    if (this.columnIndex
        != that.columnIndex) {
      return false;
    }
    if (!Intrinsics.areEqual(this.ticketTypeCode,that.ticketTypeCode)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return ((((((("SeatOrderModel(areaCode=" + this.areaCode)
        + ", status="
        + this.status)
        + ", rowName="
        + this.rowName)
        + ", name="
        + this.name)
        + ", rowIndex="
        + this.rowIndex)
        + ", columnIndex="
        + this.columnIndex)
        + ", ticketTypeCode="
        + this.ticketTypeCode)
        + ')';
  }

  /**
   * Maps to the entity with status first and columnIndex before rowIndex, boxing both ints;
   * ticketTypeCode is not among the values passed.
   */
  public final TicketSeat toEntity() {
    return new TicketSeat(
      this.status,
      this.areaCode,
      this.name,
      Integer.valueOf(this.columnIndex),
      Integer.valueOf(this.rowIndex),
      this.rowName
    );
  }

  static {
    $stable = 0;
    CREATOR = new ModelCreator(27);
  }
}
