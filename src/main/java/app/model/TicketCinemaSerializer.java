/*
 * Converts TicketCinema to and from a structured encoding with kotlinx.serialization, using a
 * four-element descriptor: string id, name and logoUrl, plus a LatLng coordinates value handled by
 * LatLngSerializer. The static block builds the descriptor, and deserialize, serialize and
 * childSerializers all rely on its element order 0 to 3. Decoding gathers the values and a
 * presence bitmask in one loop and passes both to the TicketCinema constructor. Encoding lets the
 * model write its own fields between beginStructure and endStructure.
 */
package app.model;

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
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.norreren.kits.map.model.LatLng;
import app.serializer.LatLngSerializer;

public final class TicketCinemaSerializer implements GeneratedSerializer {
   /**
    * Initialized before the static block runs, so the descriptor receives a non-null serializer.
    */
   public static final TicketCinemaSerializer instance = new TicketCinemaSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      input.decodeSequentially();
      String id = null;
      String name = null;
      String logoUrl = null;
      LatLng coordinates = null;
      // One bit per element that was present in the input
      int seenMask = 0;

      boolean continueReading = true;
      // Bits 1, 2, 4 and 8 mark id, name, logoUrl and coordinates. Input with only id and name
      // leaves the mask at 3; input with all four leaves it at 15.
      while (continueReading) {
         int index = input.decodeElementIndex(serialDesc);
         switch(index) {
         // -1 signals the end of the structure and stops the loop.
         case -1:
            continueReading = false;
            break;
         case 0:
            id = input.decodeStringElement(serialDesc, 0);
            seenMask |= 1;
            break;
         case 1:
            name = input.decodeStringElement(serialDesc, 1);
            seenMask |= 2;
            break;
         case 2:
            logoUrl = input.decodeStringElement(serialDesc, 2);
            seenMask |= 4;
            break;
         case 3:
            // The previous coordinates value is passed in, so a repeated key decodes over it.
            coordinates = (LatLng)input.decodeSerializableElement(serialDesc, 3, LatLngSerializer.INSTANCE, coordinates);
            seenMask |= 8;
            break;
         default:
            // Any index outside 0..3 aborts decoding with this exception.
            throw new UnknownFieldException(index);
         }
      }

      // endStructure is reached only after the loop finishes, so an exception above skips it.
      input.endStructure(serialDesc);
      return new TicketCinema(seenMask, id, name, logoUrl, coordinates, null);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TicketCinema obj = (TicketCinema)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(obj, "value");
      PluginGeneratedSerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      TicketCinema.write$Self$major_7_18_4_b4060_prodGoogleRelease(obj, output, serialDesc);
      output.endStructure(serialDesc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      // Entries follow descriptor order, and none is wrapped as nullable, matching the non-null
      // string decoding above.
      serializers[3] = LatLngSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.TicketCinema", instance, 4);
      // false marks each of the four elements as required rather than optional.
      serialDesc.addElement("id", false);
      serialDesc.addElement("name", false);
      serialDesc.addElement("logoUrl", false);
      serialDesc.addElement("coordinates", false);
      descriptor = serialDesc;
   }
}
