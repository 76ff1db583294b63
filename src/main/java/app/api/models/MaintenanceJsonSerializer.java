/*
 * Converts MaintenanceJson to and from kotlinx.serialization's structured encoding as a single
 * required element, message, whose content is handled by MaintenanceMessageJsonSerializer.
 * deserialize records whether message appeared in a one-bit mask and passes that mask to the
 * MaintenanceJson constructor. serialize writes the element on every call.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MaintenanceJsonSerializer implements GeneratedSerializer {
   /**
    * Assigned before the static block, which passes it to the descriptor.
    */
   public static final MaintenanceJsonSerializer INSTANCE = new MaintenanceJsonSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      input.decodeSequentially();
      int flags = 0;
      boolean seenDecode = true;
      MaintenanceMessageJson message = null;

      // Repeats until decodeElementIndex returns -1. There is only one element, so any index but 0
      // is rejected.
      while (seenDecode) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            seenDecode = false;
         } else {
            if (index != 0) {
               throw new UnknownFieldException(index);
            }

            // Decoding of the nested object is delegated, and the current message is passed as the
            // previous value. flags becomes 1 once the element is seen, so input without message
            // leaves flags at 0.
            message = (MaintenanceMessageJson) input.decodeSerializableElement(desc, 0, MaintenanceMessageJsonSerializer.INSTANCE, message);
            flags |= 1;
         }
      }

      input.endStructure(desc);
      return new MaintenanceJson(flags, message);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      MaintenanceJson value = (MaintenanceJson) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // The element is not nullable, so message is written through the nested serializer on every
      // call.
      output.encodeSerializableElement(desc, 0, MaintenanceMessageJsonSerializer.INSTANCE, value.message);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Holds one entry for index 0, the nested message serializer.
      return new KSerializer[]{MaintenanceMessageJsonSerializer.INSTANCE};
   }

   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.MaintenanceJson", INSTANCE, 1);
      // The false argument registers message as not optional.
      desc.addElement("message", false);
      descriptor = desc;
   }
}
