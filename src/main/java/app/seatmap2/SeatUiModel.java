/*
 * Describes one seat drawn on the seat map: where it is, its names, status, color, and links to
 * other seats. status, resId and selected can change, and the gesture listener flips selected on
 * tap. equals and hashCode include every field, including the mutable ones. Changing status, resId
 * or selected therefore changes a seat's equality and hash, so a seat must not be mutated while it
 * sits in a hash-based set or as a map key.
 */
package app.seatmap2;

import android.graphics.Color;
import app.model.SeatPosition;
import kotlin.jvm.internal.Intrinsics;


import java.util.List;
import app.ui.text.ViewExtensionsKt;




public final class SeatUiModel {

   public final String areaCode;
   public final int columnIndex;
   public final int rowIndex;
   public final String rowName;
   public final String name;
   /**
    * The tap handler toggles a seat only when this is 3.
    */
   public int status;
   public int resId;
   public final int position;
   public final int color;
   /**
    * A raw List. The tap handler casts each entry to SeatPosition and flips the matching seat
    * together with this one.
    */
   public final List groupedPurchaseSeats;
   public final List<SeatPosition> associatedSeats;
   /**
    * Always starts false from the constructor. copyWithColor carries it over explicitly.
    */
   public boolean selected;
   public final boolean isReservable;

   /**
    * The five reference arguments are checked for null, and hashCode relies on that when it calls
    * hashCode on them without a guard.
    */
   public SeatUiModel(String areaCode, int columnIndex, int rowIndex, String rowName, String name, int status, int resId, int position, int color, List groupedPurchaseSeats, List associatedSeats, boolean isReservable) {
      ViewExtensionsKt.checkParameterNotNull(areaCode, "areaCode");
      ViewExtensionsKt.checkParameterNotNull(rowName, "rowName");
      ViewExtensionsKt.checkParameterNotNull(name, "name");
      ViewExtensionsKt.checkParameterNotNull(groupedPurchaseSeats, "groupedPurchaseSeats");
      ViewExtensionsKt.checkParameterNotNull(associatedSeats, "associatedSeats");
      this.areaCode = areaCode;
      this.columnIndex = columnIndex;
      this.rowIndex = rowIndex;
      this.rowName = rowName;
      this.name = name;
      this.status = status;
      this.resId = resId;
      this.position = position;
      this.color = color;
      this.groupedPurchaseSeats = groupedPurchaseSeats;
      this.associatedSeats = associatedSeats;
      this.selected = false;
      this.isReservable = isReservable;
   }

   /**
    * This seat drawn in the given color ("#rrggbb"), its selection kept; with no color it keeps its
    * own.
    */
   public final SeatUiModel copyWithColor(String colorCode) {
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse. A null code
      // keeps the current color.
      int newColor = colorCode != null ? Color.parseColor(colorCode) : this.color;
      // The copy shares this seat's list objects, so changing a list through one seat shows in the
      // other.
      SeatUiModel copy = new SeatUiModel(this.areaCode, this.columnIndex, this.rowIndex, this.rowName, this.name, this.status, this.resId, this.position, newColor, this.groupedPurchaseSeats, this.associatedSeats, this.isReservable);
      // Needed because the constructor resets selected to false.
      copy.selected = this.selected;
      return copy;
   }

   @Override
   public final boolean equals(Object o) {
      // Fields are compared in declaration order, and the method returns false at the first field
      // that differs.
      if (this == o) {
         return true;
      } else if (!(o instanceof SeatUiModel)) {
         return false;
      } else {
         SeatUiModel other = (SeatUiModel) o;
         if (!ViewExtensionsKt.equalsNullable(this.areaCode, other.areaCode)) {
            return false;
         } else if (this.columnIndex != other.columnIndex) {
            return false;
         } else if (this.rowIndex != other.rowIndex) {
            return false;
         } else if (!ViewExtensionsKt.equalsNullable(this.rowName, other.rowName)) {
            return false;
         } else if (!ViewExtensionsKt.equalsNullable(this.name, other.name)) {
            return false;
         } else if (this.status != other.status) {
            return false;
         } else if (this.resId != other.resId) {
            return false;
         } else if (this.position != other.position) {
            return false;
         } else if (this.color != other.color) {
            return false;
         } else if (!ViewExtensionsKt.equalsNullable(this.groupedPurchaseSeats, other.groupedPurchaseSeats)) {
            return false;
         } else if (!ViewExtensionsKt.equalsNullable(this.associatedSeats, other.associatedSeats)) {
            return false;
         } else if (this.selected != other.selected) {
            return false;
         } else {
            return this.isReservable == other.isReservable;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a multiplier of 31, so equal seats hash equally. The last
      // field is added without a final multiply.
      int result = this.areaCode.hashCode() * 31;
      result = (result + Integer.hashCode(this.columnIndex)) * 31;
      result = (result + Integer.hashCode(this.rowIndex)) * 31;
      result = (result + this.rowName.hashCode()) * 31;
      result = (result + this.name.hashCode()) * 31;
      result = (result + Integer.hashCode(this.status)) * 31;
      result = (result + Integer.hashCode(this.resId)) * 31;
      result = (result + Integer.hashCode(this.position)) * 31;
      result = (result + Integer.hashCode(this.color)) * 31;
      result = (result + this.groupedPurchaseSeats.hashCode()) * 31;
      result = (result + this.associatedSeats.hashCode()) * 31;
      result = (result + Boolean.hashCode(this.selected)) * 31;
      return Boolean.hashCode(this.isReservable) + result;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order.
      int status = this.status;
      int resId = this.resId;
      boolean selected = this.selected;
      return new StringBuilder("SeatUiModel(areaCode=").append(this.areaCode).append(", columnIndex=").append(this.columnIndex).append(", rowIndex=").append(this.rowIndex).append(", rowName=").append(this.rowName).append(", name=").append(this.name).append(", status=").append(status).append(", resId=").append(resId).append(", position=").append(this.position).append(", color=").append(this.color).append(", groupedPurchaseSeats=").append(this.groupedPurchaseSeats).append(", associatedSeats=").append(this.associatedSeats).append(", selected=").append(selected).append(", isReservable=").append(this.isReservable).append(")").toString();
   }
}
