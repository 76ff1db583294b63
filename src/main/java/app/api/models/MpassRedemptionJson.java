/*
 * Carries an optional error code decoded from input, with value equality.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MpassRedemptionJson {
   public static final PassJsonSerializerHolder Companion = new PassJsonSerializerHolder();
   public final String errorCode;

   public MpassRedemptionJson(int seenFields, String errorCode) {
      // When bit 1 of seenFields is clear the field is null, whatever errorCode holds. With
      // seenFields 1 the argument is kept.
      if ((seenFields & 1) == 0) {
         this.errorCode = null;
      } else {
         this.errorCode = errorCode;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MpassRedemptionJson)) {
         return false;
      } else {
         MpassRedemptionJson that = (MpassRedemptionJson)other;
         return Intrinsics.areEqual(this.errorCode, that.errorCode);
      }
   }

   @Override
   public int hashCode() {
      String errorCode = this.errorCode;
      // A null errorCode hashes to 0, which stays consistent with equality, since two nulls
      // compare equal.
      return errorCode == null ? 0 : errorCode.hashCode();
   }

   @Override
   public String toString() {
      // Prints null when errorCode is absent.
      return new StringBuilder("MpassRedemptionJson(errorCode=").append(this.errorCode).append(")").toString();
   }
}
