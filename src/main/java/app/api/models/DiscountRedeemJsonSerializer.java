/*
 * Reads and writes DiscountRedeemJson as a structure of two required string elements: code at
 * index 0 and expiresOn at index 1. deserialize collects them in any order the decoder reports,
 * marks each one in a bit mask, and passes the mask to the DiscountRedeemJson constructor.
 * serialize writes both elements unconditionally, in index order. The static descriptor defines
 * the names and indices that the other methods rely on.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DiscountRedeemJsonSerializer implements GeneratedSerializer {
   public static final DiscountRedeemJsonSerializer INSTANCE = new DiscountRedeemJsonSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // Both elements are added as non-optional, so the descriptor reports neither of them as
      // having a default.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.DiscountRedeemJson", INSTANCE, 2);
      serialDescriptor.addElement("code", false);
      serialDescriptor.addElement("expiresOn", false);
      descriptor = serialDescriptor;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      composite.decodeSequentially();
      String code = null;
      boolean reading = true;
      String expiresOn = null;
      // Bit n of seen marks element n as read.
      int seen = 0;
      while (reading) {
         // The loop ends when decodeElementIndex returns -1. Any index other than 0 or 1 throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            code = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            expiresOn = composite.decodeStringElement(desc, 1);
            seen |= 2;
         } else {
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      // Example: if only code was present, seen is 1 and expiresOn is still null when passed to
      // the constructor.
      return new DiscountRedeemJson(seen, code, expiresOn);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      DiscountRedeemJson json = (DiscountRedeemJson) value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      CompositeEncoder jsonEncoder = composite;
      // Neither field is checked for null before writing. No shouldEncodeElementDefault check is
      // made because neither element is optional.
      jsonEncoder.encodeStringElement(desc, 0, json.code);
      jsonEncoder.encodeStringElement(desc, 1, json.expiresOn);
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[2];
      // Both slots share the one non-null StringSerializer, matching indices 0 and 1 in the
      // descriptor.
      serializers[1] = serializers[0] = StringSerializer.INSTANCE;
      return serializers;
   }
}
