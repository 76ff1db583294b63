/*
 * Converts LocaleName to and from kotlinx.serialization's structured encoding as two required
 * string elements, en at index 0 and th at index 1. The descriptor built in the static block
 * defines those indices, and deserialize, serialize and childSerializers all rely on them.
 * deserialize passes its presence bitmask to the LocaleName constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class LocaleNameSerializer implements GeneratedSerializer {
   /**
    * Set before the static block runs, because that block hands it to the descriptor.
    */
   public static final LocaleNameSerializer INSTANCE = new LocaleNameSerializer();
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
      boolean seenDecode = true;
      String en = null;
      String th = null;

      // one bit per element index that was present in the input
      int flags = 0;
      // Reads elements in whatever order they come until decodeElementIndex returns -1. Input with
      // only en leaves flags at 1, and input with both reaches 3.
      while (seenDecode) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               seenDecode = false;
               break;
            case 0:
               // decodeStringElement reads a non-null string.
               en = input.decodeStringElement(desc, 0);
               flags |= 1;
               break;
            case 1:
               th = input.decodeStringElement(desc, 1);
               flags |= 2;
               break;
            default:
               // Any index other than 0 or 1 aborts decoding.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      // endStructure runs before the LocaleName is constructed, so the decoder closes the
      // structure first.
      return new LocaleName(flags, en, th);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      LocaleName value = (LocaleName) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      CompositeEncoder streamOutput = output;
      // Both elements are written unconditionally, en first and then th.
      streamOutput.encodeStringElement(desc, 0, value.en);
      streamOutput.encodeStringElement(desc, 1, value.th);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Two plain string serializers are listed, one per element, in index order.
      return new KSerializer[]{strings, strings};
   }

   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.LocaleName", INSTANCE, 2);
      // The false argument registers en and th as not optional.
      desc.addElement("en", false);
      desc.addElement("th", false);
      descriptor = desc;
   }
}
