/*
 * Converts PromotionModel.Cinema to and from kotlinx.serialization formats as a structure of two
 * required strings, id and name. A single shared instance owns a static descriptor that names the
 * class and lists both elements. deserialize walks the elements the decoder reports and records
 * which ones it read in a bit mask. serialize hands the object to Cinema's own write method
 * between beginStructure and endStructure.
 */
package com.dalnovex.majorcineplex.domain.models;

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


/**
 * Serializer of {@link PromotionModel.Cinema}.
 */
public final class CinemaSerializer implements GeneratedSerializer {
   public static final CinemaSerializer INSTANCE = new CinemaSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The 2 is the element count; both elements are then added with optional set to false, in
      // the index order the decode loop and childSerializers rely on.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
            "com.dalnovex.majorcineplex.domain.models.PromotionModel.Cinema", INSTANCE, 2);
      desc.addElement("id", false);
      desc.addElement("name", false);
      descriptor = desc;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = CinemaSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      input.decodeSequentially();
      int reading = 1;
      String id = null;
      String name = null;
      // Bit mask of the elements read so far.
      int seen = 0;
      while (reading != 0) {
         // Element indices arrive in input order: -1 ends the loop, 0 is id, 1 is name, and any
         // other index throws UnknownFieldException. A repeated index overwrites the earlier value
         // and sets the same bit again.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  throw new UnknownFieldException(index);
               }
               name = input.decodeStringElement(desc, 1);
               seen |= 2;
               continue;
            }
            id = input.decodeStringElement(desc, 0);
            seen |= 1;
            continue;
         }
         reading = 0;
      }
      input.endStructure(desc);
      // The mask tells the constructor which elements were read, for example 3 when both were and
      // 2 when only name was; the trailing null fills the constructor's last argument.
      return new PromotionModel.Cinema(seen, id, name, null);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PromotionModel.Cinema cinema = (PromotionModel.Cinema) value;
      PluginGeneratedSerialDescriptor desc = CinemaSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      PromotionModel.Cinema.write$Self$major_7_18_4_b4060_prodGoogleRelease(cinema, output, desc);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] result = new KSerializer[2];
      result[1] = result[0] = StringSerializer.INSTANCE;
      return result;
   }
}
