/*
 * Holds an id and name pair built from decoded input, with value equality and a readable toString.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CinemaJson3 {
   public static final PromotionCinemaJsonCompanion Companion = new PromotionCinemaJsonCompanion();
   public final String id;
   public final String name;

   /**
    * Both bits 1 and 2 must be set. A seenFields of 1 gives 1 & 3 = 1 and construction fails.
    * Extra bits are ignored, so 7 & 3 = 3 passes.
    */
   public CinemaJson3(int seenFields, String id, String name) {
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, PromotionCinemaJsonSerializer.descriptor);
         throw null;
      }

      this.id = id;
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CinemaJson3)) {
         return false;
      } else {
         CinemaJson3 that = (CinemaJson3)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, that.name);
         }
      }
   }

   @Override
   public int hashCode() {
      // Calls hashCode on both fields directly, so it throws NullPointerException if either field
      // is null.
      return this.id.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      return new StringBuilder("CinemaJson(id=").append(this.id).append(", name=").append(this.name).append(")").toString();
   }
}
