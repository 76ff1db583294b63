/*
 * Holds consent text together with a list of purposes decoded from input, and refuses to build
 * unless both were present. The static childSerializers array gives the list serializer for the
 * purposes element and null for the plain string content.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

@Serializable
public final class ConsentJson {
   public static final KSerializer[] childSerializers;
   public static final ConsentJsonSerializerHolder Companion;
   public final String content;
   public final List purposes;

   static {
      Companion = new ConsentJsonSerializerHolder();
      // Index 0 reads purposes as a list through PurposeJsonSerializer.INSTANCE, and index 1,
      // content, holds null.
      childSerializers = new KSerializer[]{new ArrayListSerializer(PurposeJsonSerializer.INSTANCE), null};
   }

   /**
    * The parameter order puts purposes before content, matching element indices 0 and 1 in
    * childSerializers.
    */
   public ConsentJson(int seenFields, List purposes, String content) {
      // Both elements are required, since mask 3 covers bits 1 and 2. If either is missing, no
      // instance is returned. Should throwMissingFieldException return, throw null still raises
      // NullPointerException.
      if (3 != (seenFields & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 3, ConsentJsonSerializer.descriptor);
         throw null;
      }

      this.purposes = purposes;
      this.content = content;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConsentJson)) {
         return false;
      } else {
         ConsentJson that = (ConsentJson)other;
         if (!Intrinsics.areEqual(this.purposes, that.purposes)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.content, that.content);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two hashes as purposes * 31 + content and dereferences both fields to do so.
      return this.purposes.hashCode() * 31 + this.content.hashCode();
   }

   @Override
   public String toString() {
      return "ConsentJson(purposes=" + this.purposes + ", content=" + this.content + ')';
   }
}
