/*
 * Converts AppAdsItemJson objects to and from a kotlinx.serialization structure with four string
 * elements. The descriptor marks bannerUrl as required, and marks slot, linkUrl and linkTarget as
 * optional and nullable. The static descriptor fixes each element's index, and deserialize,
 * serialize and childSerializers all rely on those same indices, 0 to 3. deserialize reads
 * elements in whatever order the decoder reports them, records each one read in a bit mask, and
 * hands the mask and the values to the AppAdsItemJson constructor. serialize writes bannerUrl
 * unconditionally, and writes each optional element only when it is non-null or the format asks
 * for defaults.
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

public final class AppAdsItemJsonSerializer implements GeneratedSerializer {
   /**
    * This is the single shared instance. The descriptor in the static block registers it, so it
    * has to be assigned first; this field's position above the static block guarantees that.
    */
   public static final AppAdsItemJsonSerializer INSTANCE = new AppAdsItemJsonSerializer();
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      // The order of addElement calls defines the indices 0 to 3 used in every method. The boolean
      // marks an element as optional, so only bannerUrl is required when decoding.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.AppAdsItemJson", INSTANCE, 4);
      serialDescriptor.addElement("bannerUrl", false);
      serialDescriptor.addElement("slot", true);
      serialDescriptor.addElement("linkUrl", true);
      serialDescriptor.addElement("linkTarget", true);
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
      String bannerUrl = null;
      String slot = null;
      String linkUrl = null;
      String linkTarget = null;
      // Bit n of seen marks element n as read.
      int seen = 0;
      boolean reading = true;
      while (reading) {
         // decodeElementIndex returns -1 once the structure has no more elements, which ends the
         // loop. Any index outside 0 to 3 reaches the final branch and throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            bannerUrl = composite.decodeStringElement(desc, 0);
            seen |= 1;
         } else if (index == 1) {
            // The current local is passed as the previous value. It is null unless the key occurs
            // more than once, and for a string a later occurrence replaces the earlier one.
            slot = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, slot);
            seen |= 2;
         } else if (index == 2) {
            linkUrl = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, linkUrl);
            seen |= 4;
         } else if (index == 3) {
            linkTarget = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, linkTarget);
            seen |= 8;
         } else {
            throw new UnknownFieldException(index);
         }
      }
      composite.endStructure(desc);
      // Example: input holding only bannerUrl and linkUrl gives seen = 1 | 4 = 5, and slot and
      // linkTarget reach the constructor as null.
      return new AppAdsItemJson(seen, bannerUrl, slot, linkUrl, linkTarget);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AppAdsItemJson json = (AppAdsItemJson) value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      CompositeEncoder jsonEncoder = composite;
      // bannerUrl is written without a null check or default check, since it is the one
      // non-optional element.
      jsonEncoder.encodeStringElement(desc, 0, json.bannerUrl);
      boolean encodeSlot = jsonEncoder.shouldEncodeElementDefault(desc, 1);
      String slot = json.slot;
      // An optional element is skipped when it is null unless shouldEncodeElementDefault asks for
      // defaults. With a format that omits defaults, a null slot produces no slot key at all.
      if (encodeSlot || slot != null) {
         jsonEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, slot);
      }
      boolean encodeLinkUrl = jsonEncoder.shouldEncodeElementDefault(desc, 2);
      String linkUrl = json.linkUrl;
      if (encodeLinkUrl || linkUrl != null) {
         jsonEncoder.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, linkUrl);
      }
      boolean encodeLinkTarget = jsonEncoder.shouldEncodeElementDefault(desc, 3);
      String linkTarget = json.linkTarget;
      if (encodeLinkTarget || linkTarget != null) {
         jsonEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, linkTarget);
      }
      composite.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // The array order must match the descriptor's indices. Only index 0 uses the plain non-null
      // StringSerializer; indices 1 to 3 are wrapped as nullable.
      KSerializer[] serializers = new KSerializer[4];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      return serializers;
   }
}
