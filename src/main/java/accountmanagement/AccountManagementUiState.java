/*
 * Holds one immutable snapshot of the account screen: user info, display name, package list,
 * loading and error values, and three boolean flags. Changes go through copy, which builds a new
 * instance from a bitmask naming the fields to keep. Equality and hashing cover all eight fields,
 * so two snapshots holding the same values compare equal.
 */
package accountmanagement;

import com.dalnovex.majorcineplex.domain.models.UserInfoModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AccountManagementUiState {
   public final UserInfoModel userInfoModel;
   public final String name;
   /**
    * Never null: both constructors and copy reject a null list through checkNotNullParameter.
    */
   public final List loyaltyPackages;
   public final boolean isLoading;
   public final String errorMessage;
   public final boolean isLoggedOut;
   public final boolean showMgenRegistration;
   public final boolean showMpassSubscription;

   public AccountManagementUiState(UserInfoModel userInfoModel, String name, List loyaltyPackages, boolean isLoading, String errorMessage, boolean isLoggedOut, boolean showMgenRegistration, boolean showMpassSubscription) {
      Intrinsics.checkNotNullParameter(loyaltyPackages, "loyaltyPackages");
      this.userInfoModel = userInfoModel;
      this.name = name;
      this.loyaltyPackages = loyaltyPackages;
      this.isLoading = isLoading;
      this.errorMessage = errorMessage;
      this.isLoggedOut = isLoggedOut;
      this.showMgenRegistration = showMgenRegistration;
      this.showMpassSubscription = showMpassSubscription;
   }

   /**
    * Builds a starting state in which userInfoModel and errorMessage are null and every flag is
    * false. Bit 2 of defaults replaces name with null, and bit 4 replaces the list with EmptyList.
    * The view model passes 255, which sets both bits, so the result has a null name and an empty
    * list even though the list argument is null.
    */
   public AccountManagementUiState(String name, List loyaltyPackages, int defaults) {
      this(null, (defaults & 2) != 0 ? null : name, (defaults & 4) != 0 ? EmptyList.INSTANCE : loyaltyPackages, false, null, false, false, false);
   }

   // Copies the state; each set bit in the mask keeps the current value of that field.
   public static AccountManagementUiState copy(AccountManagementUiState state, UserInfoModel userInfoModel, String name, ArrayList loyaltyPackages, boolean isLoading, String errorMessage, boolean isLoggedOut, boolean showMgenRegistration, boolean showMpassSubscription, int mask) {
      // The bits follow field order: 1 userInfoModel, 2 name, 4 loyaltyPackages, 8 isLoading, 16
      // errorMessage, 32 isLoggedOut, 64 showMgenRegistration, 128 showMpassSubscription. For
      // example, mask 247 (255 without 8) keeps everything except isLoading, which takes the
      // argument value.
      if ((mask & 1) != 0) {
         userInfoModel = state.userInfoModel;
      }

      if ((mask & 2) != 0) {
         name = state.name;
      }

      List packages;
      if ((mask & 4) != 0) {
         packages = state.loyaltyPackages;
      } else {
         packages = loyaltyPackages;
      }

      if ((mask & 8) != 0) {
         isLoading = state.isLoading;
      }

      if ((mask & 16) != 0) {
         errorMessage = state.errorMessage;
      }

      if ((mask & 32) != 0) {
         isLoggedOut = state.isLoggedOut;
      }

      if ((mask & 64) != 0) {
         showMgenRegistration = state.showMgenRegistration;
      }

      if ((mask & 128) != 0) {
         showMpassSubscription = state.showMpassSubscription;
      }

      // This can fail only when bit 4 is clear and the caller passed a null list; it then throws
      // instead of building the state.
      Intrinsics.checkNotNullParameter(packages, "loyaltyPackages");
      return new AccountManagementUiState(userInfoModel, name, packages, isLoading, errorMessage, isLoggedOut, showMgenRegistration, showMpassSubscription);
   }

   @Override
   public final String toString() {
      return "AccountManagementUiState(userInfoModel=" + this.userInfoModel + ", name=" + this.name + ", loyaltyPackages=" + this.loyaltyPackages + ", isLoading=" + this.isLoading + ", errorMessage=" + this.errorMessage + ", isLoggedOut=" + this.isLoggedOut + ", showMgenRegistration=" + this.showMgenRegistration + ", showMpassSubscription=" + this.showMpassSubscription + ")";
   }

   @Override
   public final int hashCode() {
      UserInfoModel userInfo = this.userInfoModel;
      // Fields fold in declaration order, with the running total multiplied by 31 after each one.
      // Null references add 0, and the last flag is added without a final multiply.
      int result = (userInfo == null ? 0 : userInfo.hashCode()) * 31;
      String nameValue = this.name;
      result = (result + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
      result = kp.a_2.f(this.loyaltyPackages, result, 31);
      result = t3.o2_2.f(this.isLoading, result, 31);
      String error = this.errorMessage;
      result = (result + (error != null ? error.hashCode() : 0)) * 31;
      result = t3.o2_2.f(this.isLoggedOut, result, 31);
      result = t3.o2_2.f(this.showMgenRegistration, result, 31);
      return Boolean.hashCode(this.showMpassSubscription) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AccountManagementUiState)) {
         return false;
      } else {
         AccountManagementUiState state = (AccountManagementUiState)other;
         // Compares the same eight fields in the same order that hashCode combines them, using
         // null-safe equality for references and == for flags.
         if (!Intrinsics.areEqual(this.userInfoModel, state.userInfoModel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, state.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.loyaltyPackages, state.loyaltyPackages)) {
            return false;
         } else if (this.isLoading != state.isLoading) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorMessage, state.errorMessage)) {
            return false;
         } else if (this.isLoggedOut != state.isLoggedOut) {
            return false;
         } else if (this.showMgenRegistration != state.showMgenRegistration) {
            return false;
         } else {
            return this.showMpassSubscription == state.showMpassSubscription;
         }
      }
   }
}
