/*
 * Converts PaymentMgenJson to and from a structure of four optional, nullable elements.
 * invoiceNumber, transactionId and type are strings, and card is a nested CardJson2 handled by
 * CardJsonSerializer2. The static descriptor fixes the names and indices 0 to 3, which
 * deserialize, serialize and childSerializers all share. deserialize accepts elements in any
 * order, records each one read in a bit mask, and passes the mask and values to the
 * PaymentMgenJson constructor. serialize writes each element only when it is non-null or the
 * format asks for defaults, so an all-null object can encode as an empty structure.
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

public final class PaymentMgenJsonSerializer implements GeneratedSerializer {
   public static final PaymentMgenJsonSerializer INSTANCE = new PaymentMgenJsonSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // All four elements are added as optional, so input missing any or all of them still decodes
      // without a missing-field error here.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.PaymentMgenJson", INSTANCE, 4);
      serialDescriptor.addElement("invoiceNumber", true);
      serialDescriptor.addElement("transactionId", true);
      serialDescriptor.addElement("type", true);
      serialDescriptor.addElement("card", true);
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
      String invoiceNumber = null;
      String transactionId = null;
      String type = null;
      // The locals start as null. An element that never appears reaches the constructor as null,
      // with its bit clear.
      CardJson2 card = null;
      // Bit n of seen marks element n as read.
      int seen = 0;
      boolean reading = true;
      while (reading) {
         // A result of -1 means the structure is exhausted. Any index above 3 throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            invoiceNumber = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, invoiceNumber);
            seen |= 1;
         } else if (index == 1) {
            transactionId = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, transactionId);
            seen |= 2;
         } else if (index == 2) {
            type = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
            seen |= 4;
         } else if (index == 3) {
            // card is decoded by the nested CardJsonSerializer2. The current card is passed as the
            // previous value, and it is null unless the key repeats.
            card = (CardJson2) composite.decodeNullableSerializableElement(desc, 3, CardJsonSerializer2.INSTANCE, card);
            seen |= 8;
         } else {
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      // Example: input with only type and card gives seen = 4 | 8 = 12.
      return new PaymentMgenJson(seen, invoiceNumber, transactionId, type, card);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      PaymentMgenJson json = (PaymentMgenJson) value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Asking shouldEncodeElementDefault first lets the format decide whether null values are
      // written. With defaults omitted, a null invoiceNumber produces no key.
      boolean encodeInvoiceNumber = composite.shouldEncodeElementDefault(desc, 0);
      String invoiceNumber = json.invoiceNumber;
      if (encodeInvoiceNumber || invoiceNumber != null) {
         composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, invoiceNumber);
      }
      boolean encodeTransactionId = composite.shouldEncodeElementDefault(desc, 1);
      String transactionId = json.transactionId;
      if (encodeTransactionId || transactionId != null) {
         composite.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, transactionId);
      }
      boolean encodeType = composite.shouldEncodeElementDefault(desc, 2);
      String type = json.type;
      if (encodeType || type != null) {
         composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
      }
      boolean encodeCard = composite.shouldEncodeElementDefault(desc, 3);
      CardJson2 card = json.card;
      if (encodeCard || card != null) {
         // A non-null card is written through CardJsonSerializer2, so its inner layout comes from
         // that serializer.
         composite.encodeNullableSerializableElement(desc, 3, CardJsonSerializer2.INSTANCE, card);
      }
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // All four entries are nullable. Index 3 wraps CardJsonSerializer2, matching the nullable
      // decode and encode calls for card.
      serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(CardJsonSerializer2.INSTANCE);
      return serializers;
   }
}
