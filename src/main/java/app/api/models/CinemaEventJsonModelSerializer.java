/*
 * Converts CinemaEventJsonModel to and from kotlinx.serialization's structured encoding as three
 * elements. Title and description are plain strings, and coverUrl is a nullable string. The static
 * block builds the descriptor once, and deserialize, serialize and childSerializers must all use
 * the same indices 0 to 2 for those elements. deserialize passes its presence bitmask straight to
 * the CinemaEventJsonModel constructor.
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

public final class CinemaEventJsonModelSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block so it is already set when the descriptor is built with it,
    * because Java runs static initializers in textual order.
    */
   public static final CinemaEventJsonModelSerializer INSTANCE = new CinemaEventJsonModelSerializer();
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
      String title = null;
      String description = null;
      String coverUrl = null;

      // one bit per element index that was present in the input
      int flags = 0;
      // Elements may arrive in any order, and the loop ends when decodeElementIndex returns -1.
      // Input with only title and coverUrl ends with flags 1 | 4 = 5.
      while (seenDecode) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               seenDecode = false;
               break;
            case 0:
               title = input.decodeStringElement(desc, 0);
               flags |= 1;
               break;
            case 1:
               description = input.decodeStringElement(desc, 1);
               flags |= 2;
               break;
            case 2:
               // The current coverUrl is passed as the previous value. A JSON null yields a null
               // coverUrl but still sets bit 4, so presence and nullness stay distinct.
               coverUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, coverUrl);
               flags |= 4;
               break;
            default:
               // An index outside 0 to 2 aborts the whole read.
               throw new UnknownFieldException(index);
         }
      }

      input.endStructure(desc);
      return new CinemaEventJsonModel(flags, title, description, coverUrl);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      CinemaEventJsonModel value = (CinemaEventJsonModel) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      CompositeEncoder streamOutput = output;
      // All three elements are written on each call, so a null coverUrl is emitted as an explicit
      // null and never left out.
      streamOutput.encodeStringElement(desc, 0, value.title);
      streamOutput.encodeStringElement(desc, 1, value.description);
      streamOutput.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.coverUrl);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Positions follow element indices. Only index 2 is wrapped by getNullable, matching the one
      // nullable element.
      return new KSerializer[]{strings, strings, BuiltinSerializersKt.getNullable(strings)};
   }

   static {
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.CinemaEventJsonModel", INSTANCE, 3);
      // The false argument registers each element as not optional.
      desc.addElement("title", false);
      desc.addElement("description", false);
      desc.addElement("coverUrl", false);
      descriptor = desc;
   }
}
