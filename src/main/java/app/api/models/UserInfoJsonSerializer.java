package app.api.models;

/**
 * Reads and writes UserInfoJson as 16 indexed elements. The element indices must stay in the same
 * order in four places: the static block, the decode switch, the encode calls and the array from
 * e(). Moving one element means changing all four.
 */
public final class UserInfoJsonSerializer implements mv.h0 {
   public static final UserInfoJsonSerializer INSTANCE = new UserInfoJsonSerializer();
   public static final mv.j1_2 descriptor;

   @Override
   public final kv.g_2 a() {
      return descriptor;
   }

   @Override
   public final Object b(lv.c_2 decoder) {
      uq.k_2.k(decoder, "decoder");
      mv.j1_2 desc = descriptor;
      lv.a_2 input = decoder.b(desc);
      input.w();
      // Decoding runs until the element index comes back as -1. Each index seen sets its own bit
      // in flags.
      boolean seenDecode = true;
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
      Integer cashBalance = null;
      MPassJson mPass = null;
      DiscountStatusJson mGen = null;

      // one bit per element index that was present in the input
      int flags = 0;
      while (seenDecode) {
         int index = input.t(desc);
         switch (index) {
            case -1:
               seenDecode = false;
               break;
            // Only id (0) and username (6) are read without a serializer argument. Example: input
            // holding id, username and cashBalance ends with flags = 1 | 0x40 | 0x2000 = 0x2041.
            case 0:
               id = input.f(desc, 0);
               flags |= 1;
               break;
            case 1:
               memberId = (String) input.k(desc, 1, mv.v1_2.a, memberId);
               flags |= 2;
               break;
            case 2:
               type = (String) input.k(desc, 2, mv.v1_2.a, type);
               flags |= 4;
               break;
            case 3:
               membershipName = (String) input.k(desc, 3, mv.v1_2.a, membershipName);
               flags |= 8;
               break;
            case 4:
               cardNumber = (String) input.k(desc, 4, mv.v1_2.a, cardNumber);
               flags |= 0x10;
               break;
            case 5:
               preferredLanguage = (String) input.k(desc, 5, mv.v1_2.a, preferredLanguage);
               flags |= 0x20;
               break;
            case 6:
               username = input.f(desc, 6);
               flags |= 0x40;
               break;
            case 7:
               firstName = (String) input.k(desc, 7, mv.v1_2.a, firstName);
               flags |= 0x80;
               break;
            case 8:
               lastName = (String) input.k(desc, 8, mv.v1_2.a, lastName);
               flags |= 0x100;
               break;
            case 9:
               citizenId = (String) input.k(desc, 9, mv.v1_2.a, citizenId);
               flags |= 0x200;
               break;
            case 10:
               dateOfBirth = (String) input.k(desc, 10, mv.v1_2.a, dateOfBirth);
               flags |= 0x400;
               break;
            case 11:
               address = (AddressJson) input.k(desc, 11, AddressJsonSerializer.INSTANCE, address);
               flags |= 0x800;
               break;
            case 12:
               communication = (CommunicationJson) input.k(desc, 12, CommunicationJsonSerializer.INSTANCE, communication);
               flags |= 0x1000;
               break;
            case 13:
               cashBalance = (Integer) input.k(desc, 13, mv.o0_2.a, cashBalance);
               flags |= 0x2000;
               break;
            case 14:
               mPass = (MPassJson) input.k(desc, 14, MPassJsonSerializer.INSTANCE, mPass);
               flags |= 0x4000;
               break;
            case 15:
               mGen = (DiscountStatusJson) input.k(desc, 15, MGenJsonSerializer.instance, mGen);
               flags |= 0x8000;
               break;
            // Any index outside 0..15 stops decoding with an exception rather than skipping the
            // element.
            default:
               throw new jv.n_2(index);
         }
      }

      input.c(desc);
      // Value arguments follow element index order, so the flag bit 1 << n belongs to the element
      // with index n.
      return new UserInfoJson(flags, id, memberId, type, membershipName, cardNumber, preferredLanguage, username, firstName, lastName, citizenId, dateOfBirth, address, communication, cashBalance, mPass, mGen);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(lv.d_2 encoder, Object o) {
      UserInfoJson value = (UserInfoJson) o;
      uq.k_2.k(encoder, "encoder");
      uq.k_2.k(value, "value");
      mv.j1_2 desc = descriptor;
      lv.b_2 output = encoder.b(desc);
      // This cast requires encoder.b to hand back an os.f_2. Any other output type fails here with
      // ClassCastException.
      os.f_2 streamOutput = (os.f_2) output;
      // id and username are written on every call. Every other element is written only when it is
      // non-null or when m on the descriptor returns true. Otherwise a null element is left out of
      // the output.
      streamOutput.y(desc, 0, value.id);
      if (streamOutput.m(desc) || value.memberId != null) {
         streamOutput.o(desc, 1, mv.v1_2.a, value.memberId);
      }

      if (streamOutput.m(desc) || value.type != null) {
         streamOutput.o(desc, 2, mv.v1_2.a, value.type);
      }

      if (streamOutput.m(desc) || value.membershipName != null) {
         streamOutput.o(desc, 3, mv.v1_2.a, value.membershipName);
      }

      if (streamOutput.m(desc) || value.cardNumber != null) {
         streamOutput.o(desc, 4, mv.v1_2.a, value.cardNumber);
      }

      if (streamOutput.m(desc) || value.preferredLanguage != null) {
         streamOutput.o(desc, 5, mv.v1_2.a, value.preferredLanguage);
      }

      streamOutput.y(desc, 6, value.username);
      if (streamOutput.m(desc) || value.firstName != null) {
         streamOutput.o(desc, 7, mv.v1_2.a, value.firstName);
      }

      if (streamOutput.m(desc) || value.lastName != null) {
         streamOutput.o(desc, 8, mv.v1_2.a, value.lastName);
      }

      if (streamOutput.m(desc) || value.citizenId != null) {
         streamOutput.o(desc, 9, mv.v1_2.a, value.citizenId);
      }

      if (streamOutput.m(desc) || value.dateOfBirth != null) {
         streamOutput.o(desc, 10, mv.v1_2.a, value.dateOfBirth);
      }

      if (streamOutput.m(desc) || value.address != null) {
         streamOutput.o(desc, 11, AddressJsonSerializer.INSTANCE, value.address);
      }

      if (streamOutput.m(desc) || value.communication != null) {
         streamOutput.o(desc, 12, CommunicationJsonSerializer.INSTANCE, value.communication);
      }

      if (streamOutput.m(desc) || value.cashBalance != null) {
         streamOutput.o(desc, 13, mv.o0_2.a, value.cashBalance);
      }

      if (streamOutput.m(desc) || value.mPass != null) {
         streamOutput.o(desc, 14, MPassJsonSerializer.INSTANCE, value.mPass);
      }

      if (streamOutput.m(desc) || value.mGen != null) {
         streamOutput.o(desc, 15, MGenJsonSerializer.instance, value.mGen);
      }

      output.c(desc);
   }

   @Override
   public final jv.b_2[] e() {
      mv.v1_2 strings = mv.v1_2.a;
      // Positions match element indices. Only 0 and 6 hold the bare string serializer. Every other
      // position is wrapped by ts.a_2.o.
      return new jv.b_2[]{strings, ts.a_2.o(strings), ts.a_2.o(strings), ts.a_2.o(strings), ts.a_2.o(strings), ts.a_2.o(strings), strings, ts.a_2.o(strings), ts.a_2.o(strings), ts.a_2.o(strings), ts.a_2.o(strings), ts.a_2.o(AddressJsonSerializer.INSTANCE), ts.a_2.o(CommunicationJsonSerializer.INSTANCE), ts.a_2.o(mv.o0_2.a), ts.a_2.o(MPassJsonSerializer.INSTANCE), ts.a_2.o(MGenJsonSerializer.instance)};
   }

   static {
      mv.j1_2 desc = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.UserInfoJson", INSTANCE, 16);
      // Only id and username pass false here. They are the two the decoder reads without a
      // serializer and the encoder writes without a null check.
      desc.k("id", false);
      desc.k("memberId", true);
      desc.k("type", true);
      desc.k("membershipName", true);
      desc.k("cardNumber", true);
      desc.k("preferredLanguage", true);
      desc.k("username", false);
      desc.k("firstName", true);
      desc.k("lastName", true);
      desc.k("citizenId", true);
      desc.k("dateOfBirth", true);
      desc.k("address", true);
      desc.k("communication", true);
      desc.k("cashBalance", true);
      desc.k("mPass", true);
      desc.k("mGen", true);
      descriptor = desc;
   }
}
