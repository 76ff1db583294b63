/*
 * Converts Mgen to and from kotlinx.serialization formats as a four-element structure: a required
 * status and optional expiresOn, remainingDiscount and purchaseFlow. A single shared instance owns
 * the static descriptor. deserialize collects the values together with a bit mask of the elements
 * that appeared. serialize passes the object to Mgen's own write method between beginStructure and
 * endStructure. The serializers for status and purchaseFlow come from Mgen.$childSerializers in
 * both directions.
 */
package com.dalnovex.majorcineplex.domain.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.model.LazySerializers;


/**
 * Serializer of {@link Mgen}.
 */
public final class MgenSerializer implements GeneratedSerializer {
   public static final MgenSerializer INSTANCE = new MgenSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor desc =
            new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.Mgen", INSTANCE, 4);
      // The second argument marks an element optional: only status is not, so the other three may
      // be absent from the input.
      desc.addElement("status", false);
      desc.addElement("expiresOn", true);
      desc.addElement("remainingDiscount", true);
      desc.addElement("purchaseFlow", true);
      descriptor = desc;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = MgenSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Only slots 0 and 3 of this shared array are read here, for status and purchaseFlow.
      KSerializer[] childSerializers = Mgen.$childSerializers;
      input.decodeSequentially();
      Mgen.Status status = null;
      String expiresOn = null;
      Integer remainingDiscount = null;
      LazySerializers purchaseFlow = null;
      // Bit mask of the elements read so far.
      int seen = 0;
      int reading = 1;
      while (reading != 0) {
         // Indices come in input order: -1 ends the loop, 0 to 3 pick an element, and anything
         // else throws UnknownFieldException.
         int index = input.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        throw new UnknownFieldException(index);
                     }
                     // The optional elements are read with the nullable variant, so an explicit
                     // null in the input leaves the field null; the value read so far is passed in
                     // as the previous value.
                     purchaseFlow = (LazySerializers) input.decodeNullableSerializableElement(desc, 3,
                           childSerializers[3], purchaseFlow);
                     seen |= 8;
                     continue;
                  }
                  remainingDiscount = (Integer) input.decodeNullableSerializableElement(desc, 2,
                        IntSerializer.INSTANCE, remainingDiscount);
                  seen |= 4;
                  continue;
               }
               expiresOn = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE,
                     expiresOn);
               seen |= 2;
               continue;
            }
            status = (Mgen.Status) input.decodeSerializableElement(desc, 0, childSerializers[0], status);
            seen |= 1;
            continue;
         }
         reading = 0;
      }
      input.endStructure(desc);
      // Example: input that holds only status and remainingDiscount gives seen 1 | 4 = 5 and
      // leaves expiresOn and purchaseFlow null. The constructor receives the mask, the four values
      // and a trailing null.
      return new Mgen(seen, status, expiresOn, remainingDiscount, purchaseFlow, null);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Mgen mgen = (Mgen) value;
      PluginGeneratedSerialDescriptor desc = MgenSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Mgen.write$Self$major_7_18_4_b4060_prodGoogleRelease(mgen, output, desc);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Serializers are listed by descriptor index, and the three optional elements are wrapped by
      // getNullable so formats can carry null for them.
      KSerializer[] childSerializers = Mgen.$childSerializers;
      return new KSerializer[]{childSerializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(childSerializers[3])};
   }
}
