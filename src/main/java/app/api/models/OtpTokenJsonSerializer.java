/*
 * Converts OptionalValueJson to and from kotlinx.serialization's structured encoding as one
 * optional, nullable string element named otpToken. deserialize sets bit 1 when the element
 * appears and passes the mask to the OptionalValueJson constructor. serialize leaves the element
 * out when its value is null, unless the encoder asks for defaults.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OtpTokenJsonSerializer implements GeneratedSerializer {
   /**
    * Assigned before the static block, which hands it to the descriptor.
    */
   public static final OtpTokenJsonSerializer INSTANCE = new OtpTokenJsonSerializer();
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
      String value = null;

      // Ends when decodeElementIndex returns -1. An empty object leaves flags at 0 and value null.
      while (seenDecode) {
         int index = input.decodeElementIndex(desc);
         if (index == -1) {
            seenDecode = false;
         } else {
            if (index != 0) {
               // Any index except 0 aborts decoding.
               throw new UnknownFieldException(index);
            }

            // An explicit JSON null sets flags to 1 while value stays null, which tells it apart
            // from an absent element.
            value = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value);
            flags |= 1;
         }
      }

      input.endStructure(desc);
      return new OptionalValueJson(flags, value);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      OptionalValueJson value = (OptionalValueJson) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // A null value is skipped when shouldEncodeElementDefault returns false, so that output has
      // no otpToken. A non-null value is written on every call.
      if (output.shouldEncodeElementDefault(desc, 0) || value.value != null) {
         output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.value);
      }

      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The single element is nullable, so its string serializer is wrapped by getNullable.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.OtpTokenJson", INSTANCE, 1);
      // The true argument registers otpToken as optional, so input may omit it.
      desc.addElement("otpToken", true);
      descriptor = desc;
   }
}
