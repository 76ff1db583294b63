/*
 * Converts Mpass to and from kotlinx.serialization formats as an eleven-element structure in which
 * only status is required. One shared instance holds the static descriptor, whose element order
 * fixes the indices. deserialize switches on each index the decoder reports, stores the value and
 * sets the matching bit in a mask, then builds the Mpass from the mask and all eleven values.
 * serialize wraps Mpass's own write method in beginStructure and endStructure. childSerializers
 * lists one serializer for each element.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import app.model.LazySerializerHolder;
import app.model.NextPaymentSerializer;


/**
 * Serializer of {@link Mpass}.
 */
public final class MpassSerializer implements GeneratedSerializer {
   public static final MpassSerializer INSTANCE = new MpassSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor desc =
            new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.domain.models.Mpass", INSTANCE, 11);
      // Element i here is bit 1 << i in the mask, case i in the switch and slot i in
      // childSerializers. Adding, removing or reordering an element means changing all four
      // together.
      desc.addElement("status", false);
      desc.addElement("expiresOn", true);
      desc.addElement("cancelsOn", true);
      desc.addElement("nextPayment", true);
      desc.addElement("subscriptionId", true);
      desc.addElement("packageId", true);
      desc.addElement("packageName", true);
      desc.addElement("packagePrice", true);
      desc.addElement("packagePeriodicity", true);
      desc.addElement("startAt", true);
      desc.addElement("subscriptionFlow", true);
      descriptor = desc;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = MpassSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Only slots 0 and 10 of Mpass.$childSerializers are read, for status and subscriptionFlow;
      // nextPayment uses NextPaymentSerializer directly.
      KSerializer[] childSerializers = Mpass.$childSerializers;
      input.decodeSequentially();
      // Every local starts null, so an element missing from the input reaches the constructor as
      // null with its mask bit clear.
      String packagePeriodicity = null;
      LazySerializerHolder subscriptionFlow = null;
      String startAt = null;
      Mpass.Status status = null;
      String expiresOn = null;
      String cancelsOn = null;
      NextPayment nextPayment = null;
      Integer subscriptionId = null;
      String packageId = null;
      String packageName = null;
      Double packagePrice = null;
      // Bit mask of the elements read so far.
      int seen = 0;
      int reading = 1;
      while (reading != 0) {
         int index = input.decodeElementIndex(desc);
         // -1 means no more elements; each case from 0 to 10 decodes one element and sets bit 1 <<
         // index, so case 7 sets 0x80. Any index outside that range throws UnknownFieldException.
         switch (index) {
            case -1:
               reading = 0;
               break;
            case 0:
               // Status is the only element read with decodeSerializableElement rather than the
               // nullable variant.
               status = (Mpass.Status) input.decodeSerializableElement(desc, 0, childSerializers[0], status);
               seen |= 1;
               break;
            case 1:
               expiresOn = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE,
                     expiresOn);
               seen |= 2;
               break;
            case 2:
               cancelsOn = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE,
                     cancelsOn);
               seen |= 4;
               break;
            case 3:
               // nextPayment is a nested object read by NextPaymentSerializer and may be null.
               nextPayment = (NextPayment) input.decodeNullableSerializableElement(desc, 3,
                     NextPaymentSerializer.INSTANCE, nextPayment);
               seen |= 8;
               break;
            case 4:
               subscriptionId = (Integer) input.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE,
                     subscriptionId);
               seen |= 0x10;
               break;
            case 5:
               packageId = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE,
                     packageId);
               seen |= 0x20;
               break;
            case 6:
               packageName = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE,
                     packageName);
               seen |= 0x40;
               break;
            case 7:
               packagePrice = (Double) input.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE,
                     packagePrice);
               seen |= 0x80;
               break;
            case 8:
               packagePeriodicity = (String) input.decodeNullableSerializableElement(desc, 8,
                     StringSerializer.INSTANCE, packagePeriodicity);
               seen |= 0x100;
               break;
            case 9:
               startAt = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE,
                     startAt);
               seen |= 0x200;
               break;
            case 10:
               // subscriptionFlow's serializer comes from the model's shared array rather than
               // from a fixed instance.
               subscriptionFlow = (LazySerializerHolder) input.decodeNullableSerializableElement(desc, 10,
                     childSerializers[10], subscriptionFlow);
               seen |= 0x400;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }
      input.endStructure(desc);
      // Example: input with status, packagePrice and startAt gives seen 0x1 | 0x80 | 0x200 =
      // 0x281, which is 641. The constructor takes the mask first, then the values in descriptor
      // order, then a trailing null.
      return new Mpass(seen, status, expiresOn, cancelsOn, nextPayment, subscriptionId, packageId, packageName,
            packagePrice, packagePeriodicity, startAt, subscriptionFlow, null);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   /**
    * value is cast to Mpass, so passing any other type throws ClassCastException.
    */
   @Override
   public final void serialize(Encoder encoder, Object value) {
      Mpass mpass = (Mpass) value;
      PluginGeneratedSerialDescriptor desc = MpassSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Mpass.write$Self$major_7_18_4_b4060_prodGoogleRelease(mpass, output, desc);
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] childSerializers = Mpass.$childSerializers;
      // The eleven slots follow descriptor order. status keeps its non-null serializer from
      // Mpass.$childSerializers, and the other ten are wrapped with getNullable, including
      // subscriptionFlow from slot 10.
      KSerializer[] result = new KSerializer[11];
      result[0] = childSerializers[0];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      result[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      result[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      result[3] = BuiltinSerializersKt.getNullable(NextPaymentSerializer.INSTANCE);
      result[4] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
      result[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      result[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      result[7] = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
      result[8] = BuiltinSerializersKt.getNullable(stringSerializer);
      result[9] = BuiltinSerializersKt.getNullable(stringSerializer);
      result[10] = BuiltinSerializersKt.getNullable(childSerializers[10]);
      return result;
   }
}
