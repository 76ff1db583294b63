/*
 * Describes a cash entry with a fixed key of 2 and fixed icon and name resources, plus a number
 * string and a balance given at construction. Equality and hashing are value-based over all five
 * fields.
 */
package accountmanagement;

import com.dalnovex.majorcineplex.R;
import kotlin.jvm.internal.Intrinsics;

public final class McashPackage extends PackageInfo2 {
   public final int key;
   public final int iconRes;
   public final int nameRes;
   public final String number;
   public final double cashBalance;

   public McashPackage(String number, double cashBalance) {
      this.number = number;
      this.cashBalance = cashBalance;
      // The key is always 2 for this type, whatever the constructor arguments.
      this.key = 2;
      this.iconRes = R.drawable.ic_m_cash;
      this.nameRes = R.string.m_generation_account_m_cash;
   }

   @Override
   public final int getKey() {
      return this.key;
   }

   @Override
   public final int getIconRes() {
      return this.iconRes;
   }

   @Override
   public final int getNameRes() {
      return this.nameRes;
   }

   @Override
   public final String toString() {
      return "McashPackage(key=" + this.key + ", iconRes=" + this.iconRes + ", nameRes=" + this.nameRes + ", number=" + this.number + ", cashBalance=" + this.cashBalance + ")";
   }

   @Override
   public final int hashCode() {
      // Folds key, iconRes and nameRes with 31 as the multiplier, then adds the number's hash (0
      // when null), multiplies by 31 and adds the balance's Double.hashCode.
      int result = com.huawei.hms.adapter.a_2.g(this.nameRes, com.huawei.hms.adapter.a_2.g(this.iconRes, Integer.hashCode(this.key) * 31, 31), 31);
      String numberValue = this.number;
      int numberHash;
      if (numberValue == null) {
         numberHash = 0;
      } else {
         numberHash = numberValue.hashCode();
      }

      return Double.hashCode(this.cashBalance) + (result + numberHash) * 31;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof McashPackage)) {
         return false;
      } else {
         McashPackage cashPackage = (McashPackage)other;
         if (this.key != cashPackage.key) {
            return false;
         } else if (this.iconRes != cashPackage.iconRes) {
            return false;
         } else if (this.nameRes != cashPackage.nameRes) {
            return false;
         } else if (!Intrinsics.areEqual(this.number, cashPackage.number)) {
            return false;
         } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Double.hashCode and keeps equals and hashCode consistent.
            return Double.compare(this.cashBalance, cashPackage.cashBalance) == 0;
         }
      }
   }
}
