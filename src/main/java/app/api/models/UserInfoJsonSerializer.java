/*
 * Converts UserInfoJson to and from kotlinx.serialization's structured encoding. Only id and
 * username are required strings, and the other fourteen elements are nullable and optional.
 * deserialize gathers each element into a local, records its presence as one bit per index in
 * flags and hands all of them to the UserInfoJson constructor. serialize writes elements in index
 * order. The address, communication, cashBalance, mPass and mGen elements are delegated to their
 * own serializers, so their inner shape is defined elsewhere.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads and writes UserInfoJson as 16 indexed elements. The element indices must stay in the same
 * order in four places: the static block, the decode switch, the encode calls and the array from
 * childSerializers(). Moving one element means changing all four.
 */
public final class UserInfoJsonSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block so it is already set when the descriptor is built with it,
    * because Java runs static initializers in textual order.
    */
   public static final UserInfoJsonSerializer INSTANCE = new UserInfoJsonSerializer();
   /**
    * Built once in the static block and shared by every call. The methods read it through the
    * local desc.
    */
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
      // Each local starts at null and stays null when its element is absent from the input.
      String id = null;
      String memberId = null;
      String type = null;
      String membershipName = null;
      String cardNumber = null;
      String preferredLanguage = null;
      String username = null;
      String firstName = null;
      String lastName = null;
      String citizenId = null;
      String dateOfBirth = null;
      AddressJson address = null;
      CommunicationJson communication = null;
      // Boxed so that an absent or JSON-null balance can be represented as null.
      Integer cashBalance = null;
      MPassJson mPass = null;
      DiscountStatusJson mGen = null;

      // one bit per element index that was present in the input
      int flags = 0;
      // Elements may come in any order, and the loop ends when decodeElementIndex returns -1.
      // Input holding id, username and cashBalance ends with flags 0x1 | 0x40 | 0x2000 = 0x2041,
      // which is 8257.
      while (seenDecode) {
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               seenDecode = false;
               break;
            case 0:
               // id is one of the two non-nullable elements and is read as a plain string.
               id = input.decodeStringElement(desc, 0);
               flags |= 1;
               break;
            case 1:
               // Nullable elements pass the current local as the previous value. A JSON null still
               // sets the bit, here 0x2, so flags records presence, not non-nullness.
               memberId = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, memberId);
               flags |= 2;
               break;
            case 2:
               type = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, type);
               flags |= 4;
               break;
            case 3:
               membershipName = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, membershipName);
               flags |= 8;
               break;
            case 4:
               cardNumber = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, cardNumber);
               // From index 4 on, the bits are written in hex. Index n sets 1 << n, so index 4
               // sets 0x10.
               flags |= 0x10;
               break;
            case 5:
               preferredLanguage = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, preferredLanguage);
               flags |= 0x20;
               break;
            case 6:
               // username, at index 6, is the second non-nullable string and is read like id.
               username = input.decodeStringElement(desc, 6);
               flags |= 0x40;
               break;
            case 7:
               firstName = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, firstName);
               flags |= 0x80;
               break;
            case 8:
               lastName = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, lastName);
               flags |= 0x100;
               break;
            case 9:
               citizenId = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, citizenId);
               flags |= 0x200;
               break;
            case 10:
               dateOfBirth = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, dateOfBirth);
               flags |= 0x400;
               break;
            case 11:
               // Nested objects from index 11 on are read through their own serializers.
               address = (AddressJson) input.decodeNullableSerializableElement(desc, 11, AddressJsonSerializer.INSTANCE, address);
               flags |= 0x800;
               break;
            case 12:
               communication = (CommunicationJson) input.decodeNullableSerializableElement(desc, 12, CommunicationJsonSerializer.INSTANCE, communication);
               flags |= 0x1000;
               break;
            case 13:
               cashBalance = (Integer) input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, cashBalance);
               flags |= 0x2000;
               break;
            case 14:
               mPass = (MPassJson) input.decodeNullableSerializableElement(desc, 14, MPassJsonSerializer.INSTANCE, mPass);
               flags |= 0x4000;
               break;
            case 15:
               mGen = (DiscountStatusJson) input.decodeNullableSerializableElement(desc, 15, MGenJsonSerializer.instance, mGen);
               // Index 15 sets 0x8000, the top bit used, so a mask with all sixteen elements
               // present is 0xFFFF.
               flags |= 0x8000;
               break;
            default:
               // Any index above 15 aborts the read.
               throw new UnknownFieldException(index);
         }
      }

      // endStructure runs before the UserInfoJson is built, so the decoder closes the structure
      // first.
      input.endStructure(desc);
      // After flags, the arguments follow element order 0 to 15, not field-name order. Swapping
      // two string arguments here would still compile and would mix up fields.
      return new UserInfoJson(flags, id, memberId, type, membershipName, cardNumber, preferredLanguage, username, firstName, lastName, citizenId, dateOfBirth, address, communication, cashBalance, mPass, mGen);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object o) {
      // The cast throws ClassCastException if o is not a UserInfoJson, and it does so before the
      // null checks run.
      UserInfoJson value = (UserInfoJson) o;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      CompositeEncoder streamOutput = output;
      // id and username are written on every call. Every other element is written only when it is
      // non-null or when shouldEncodeElementDefault returns true. Otherwise a null element is left out of
      // the output.
      streamOutput.encodeStringElement(desc, 0, value.id);
      // The check is made per index, so the encoder decides separately for each optional element
      // whether a null is still written.
      if (streamOutput.shouldEncodeElementDefault(desc, 1) || value.memberId != null) {
         streamOutput.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.memberId);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 2) || value.type != null) {
         streamOutput.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.type);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 3) || value.membershipName != null) {
         streamOutput.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.membershipName);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 4) || value.cardNumber != null) {
         streamOutput.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.cardNumber);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 5) || value.preferredLanguage != null) {
         streamOutput.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.preferredLanguage);
      }

      // username sits at index 6, so it is written here between preferredLanguage and firstName
      // rather than beside id. The write order follows index order.
      streamOutput.encodeStringElement(desc, 6, value.username);
      if (streamOutput.shouldEncodeElementDefault(desc, 7) || value.firstName != null) {
         streamOutput.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.firstName);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 8) || value.lastName != null) {
         streamOutput.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.lastName);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 9) || value.citizenId != null) {
         streamOutput.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.citizenId);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 10) || value.dateOfBirth != null) {
         streamOutput.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.dateOfBirth);
      }

      // address is delegated to AddressJsonSerializer, the same serializer used in deserialize and
      // childSerializers.
      if (streamOutput.shouldEncodeElementDefault(desc, 11) || value.address != null) {
         streamOutput.encodeNullableSerializableElement(desc, 11, AddressJsonSerializer.INSTANCE, value.address);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 12) || value.communication != null) {
         streamOutput.encodeNullableSerializableElement(desc, 12, CommunicationJsonSerializer.INSTANCE, value.communication);
      }

      // cashBalance is encoded through IntSerializer. A balance of 0 is non-null, so it is written
      // regardless of the defaults policy.
      if (streamOutput.shouldEncodeElementDefault(desc, 13) || value.cashBalance != null) {
         streamOutput.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, value.cashBalance);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 14) || value.mPass != null) {
         streamOutput.encodeNullableSerializableElement(desc, 14, MPassJsonSerializer.INSTANCE, value.mPass);
      }

      if (streamOutput.shouldEncodeElementDefault(desc, 15) || value.mGen != null) {
         // mGen values are DiscountStatusJson objects, written through MGenJsonSerializer.instance
         // to match the decode side.
         streamOutput.encodeNullableSerializableElement(desc, 15, MGenJsonSerializer.instance, value.mGen);
      }

      // Closes the structure once all sixteen index positions have been considered.
      output.endStructure(desc);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer strings = StringSerializer.INSTANCE;
      // Positions match element indices. Only 0 and 6 hold the bare string serializer. Every other
      // position is wrapped by getNullable.
      return new KSerializer[]{strings, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), strings, BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(strings), BuiltinSerializersKt.getNullable(AddressJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CommunicationJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MPassJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MGenJsonSerializer.instance)};
   }

   static {
      // The count 16 matches the sixteen addElement calls below, and each call's position gives
      // its element its index.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.dalnovex.majorcineplex.data.api.models.UserInfoJson", INSTANCE, 16);
      // The boolean marks optionality. Only id and username are registered false, matching the two
      // elements that serialize writes unconditionally.
      desc.addElement("id", false);
      desc.addElement("memberId", true);
      desc.addElement("type", true);
      desc.addElement("membershipName", true);
      desc.addElement("cardNumber", true);
      desc.addElement("preferredLanguage", true);
      desc.addElement("username", false);
      desc.addElement("firstName", true);
      desc.addElement("lastName", true);
      desc.addElement("citizenId", true);
      desc.addElement("dateOfBirth", true);
      desc.addElement("address", true);
      desc.addElement("communication", true);
      desc.addElement("cashBalance", true);
      desc.addElement("mPass", true);
      // mGen is added last and takes index 15.
      desc.addElement("mGen", true);
      descriptor = desc;
   }
}
