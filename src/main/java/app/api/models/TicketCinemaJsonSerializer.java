/*
 * Converts TicketCinemaJson to and from a structure of four elements: id, name and logoUrl as
 * strings, and coordinates as a nested TicketCinemaCoordinatesJson. The descriptor marks id as
 * required and the rest as optional, while every element is read and written through nullable
 * serializers. deserialize gathers elements in any order, sets one mask bit per element read, and
 * passes the mask and values to the TicketCinemaJson constructor. serialize always writes id, even
 * when it is null, and writes each other element only when it is non-null or the format asks for
 * defaults.
 */
package app.api.models;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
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
import kotlinx.serialization.internal.StringSerializer;

public final class TicketCinemaJsonSerializer implements GeneratedSerializer {
   public static final TicketCinemaJsonSerializer INSTANCE = new TicketCinemaJsonSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.TicketCinemaJson", INSTANCE, 4);
      // id is the only element added as non-optional; name, logoUrl and coordinates are optional.
      serialDescriptor.addElement("id", false);
      serialDescriptor.addElement("name", true);
      serialDescriptor.addElement("logoUrl", true);
      serialDescriptor.addElement("coordinates", true);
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
      String id = null;
      String name = null;
      String logoUrl = null;
      TicketCinemaCoordinatesJson coordinates = null;
      // Bit n of seen marks element n as read.
      int seen = 0;
      boolean reading = true;
      while (reading) {
         // A result of -1 ends the loop, and any index other than 0 to 3 throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            // id is read through the nullable path, so an explicit null for id still sets bit
            // value 1.
            id = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, id);
            seen |= 1;
         } else if (index == 1) {
            name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
            seen |= 2;
         } else if (index == 2) {
            logoUrl = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, logoUrl);
            seen |= 4;
         } else if (index == 3) {
            // coordinates is decoded by the nested TicketCinemaCoordinatesJsonSerializer, and may
            // be null.
            coordinates = (TicketCinemaCoordinatesJson) composite.decodeNullableSerializableElement(desc, 3, TicketCinemaCoordinatesJsonSerializer.INSTANCE, coordinates);
            seen |= 8;
         } else {
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      // Example: input holding only id and coordinates gives seen = 1 | 8 = 9.
      return new TicketCinemaJson(seen, id, name, logoUrl, coordinates);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TicketCinemaJson json = (TicketCinemaJson) value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // One StringSerializer reference serves indices 0, 1 and 2.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // id is written without a default check, so it always appears in the output, as null if the
      // field is null.
      composite.encodeNullableSerializableElement(desc, 0, stringSerializer, json.id);
      // Optional elements are skipped when null unless the format requests defaults. For example,
      // an object with only id set encodes as just the id key under a format that omits defaults.
      boolean encodeName = composite.shouldEncodeElementDefault(desc, 1);
      String name = json.name;
      if (encodeName || name != null) {
         composite.encodeNullableSerializableElement(desc, 1, stringSerializer, name);
      }
      boolean encodeLogoUrl = composite.shouldEncodeElementDefault(desc, 2);
      String logoUrl = json.logoUrl;
      if (encodeLogoUrl || logoUrl != null) {
         composite.encodeNullableSerializableElement(desc, 2, stringSerializer, logoUrl);
      }
      boolean encodeCoordinates = composite.shouldEncodeElementDefault(desc, 3);
      TicketCinemaCoordinatesJson coordinates = json.coordinates;
      if (encodeCoordinates || coordinates != null) {
         composite.encodeNullableSerializableElement(desc, 3, TicketCinemaCoordinatesJsonSerializer.INSTANCE, coordinates);
      }
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 0 is nullable too, consistent with how deserialize and serialize treat id.
      serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(TicketCinemaCoordinatesJsonSerializer.INSTANCE);
      return serializers;
   }
}
