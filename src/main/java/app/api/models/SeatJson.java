/*
 * Holds one seat's decoded fields, each nullable, with value equality, hashing and a readable
 * toString. The constructor takes a presence bitmask and keeps each argument only when its bit is
 * set. The static childSerializers array supplies list serializers for the two list elements. The
 * bit for each field follows the constructor's parameter order, not the field declaration order.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import java.util.List;

@Serializable
public final class SeatJson {
   public static final SeatJsonCompanion Companion;
   /**
    * Positions follow element indices. Positions 6 and 7, groupedPurchase and associated, read
    * lists through SeatPositionJsonSerializer.instance, and every other position holds null.
    */
   public static final KSerializer[] childSerializers = new KSerializer[]{null, null, null, null, null, null, new ArrayListSerializer(SeatPositionJsonSerializer.instance), new ArrayListSerializer(SeatPositionJsonSerializer.instance), null};
   public final String areaCode;
   public final List associated;
   /**
    * The Integer and Boolean fields are boxed so that an absent element can be held as null.
    */
   public final Integer columnIndex;
   public final List groupedPurchase;
   public final Boolean isReservable;
   public final String name;
   public final Integer rowIndex;
   public final String rowName;
   public final String status;

   static {
      Companion = new SeatJsonCompanion();
   }

   /**
    * Bit 1 << n guards the nth parameter. A seenFields of 5 sets bits 1 and 4, which keeps
    * areaCode and rowIndex and nulls the other seven, even if non-null arguments were passed.
    */
   public SeatJson(int seenFields, String areaCode, Integer columnIndex, Integer rowIndex, String rowName, String name, String status, List groupedPurchase, List associated, Boolean isReservable) {
      if ((seenFields & 1) == 0) {
         this.areaCode = null;
      } else {
         this.areaCode = areaCode;
      }

      if ((seenFields & 2) == 0) {
         this.columnIndex = null;
      } else {
         this.columnIndex = columnIndex;
      }

      if ((seenFields & 4) == 0) {
         this.rowIndex = null;
      } else {
         this.rowIndex = rowIndex;
      }

      if ((seenFields & 8) == 0) {
         this.rowName = null;
      } else {
         this.rowName = rowName;
      }

      if ((seenFields & 16) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seenFields & 32) == 0) {
         this.status = null;
      } else {
         this.status = status;
      }

      // Bit 64 matches index 6 in childSerializers, the first list element.
      if ((seenFields & 64) == 0) {
         this.groupedPurchase = null;
      } else {
         this.groupedPurchase = groupedPurchase;
      }

      // Bit 128 matches index 7, the second list element.
      if ((seenFields & 128) == 0) {
         this.associated = null;
      } else {
         this.associated = associated;
      }

      // Bit 256 is the highest bit used, and higher bits in seenFields are ignored.
      if ((seenFields & 256) == 0) {
         this.isReservable = null;
      } else {
         this.isReservable = isReservable;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeatJson)) {
         return false;
      } else {
         SeatJson that = (SeatJson)other;
         // Compares fields in parameter order and stops at the first difference.
         // Intrinsics.areEqual treats two nulls as equal.
         if (!Intrinsics.areEqual(this.areaCode, that.areaCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.columnIndex, that.columnIndex)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rowIndex, that.rowIndex)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rowName, that.rowName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.groupedPurchase, that.groupedPurchase)) {
            return false;
         } else if (!Intrinsics.areEqual(this.associated, that.associated)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.isReservable, that.isReservable);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds all nine fields with the multiplier 31 and counts null as 0, so a seat with every
      // field null hashes to 0.
      int result = (this.areaCode == null ? 0 : this.areaCode.hashCode()) * 31;
      result = (result + (this.columnIndex == null ? 0 : this.columnIndex.hashCode())) * 31;
      result = (result + (this.rowIndex == null ? 0 : this.rowIndex.hashCode())) * 31;
      result = (result + (this.rowName == null ? 0 : this.rowName.hashCode())) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
      result = (result + (this.groupedPurchase == null ? 0 : this.groupedPurchase.hashCode())) * 31;
      result = (result + (this.associated == null ? 0 : this.associated.hashCode())) * 31;
      return result + (this.isReservable == null ? 0 : this.isReservable.hashCode());
   }

   @Override
   public String toString() {
      // Null fields print as null.
      return "SeatJson(areaCode=" + this.areaCode + ", columnIndex=" + this.columnIndex + ", rowIndex=" + this.rowIndex + ", rowName=" + this.rowName + ", name=" + this.name + ", status=" + this.status + ", groupedPurchase=" + this.groupedPurchase + ", associated=" + this.associated + ", isReservable=" + this.isReservable + ')';
   }
}
