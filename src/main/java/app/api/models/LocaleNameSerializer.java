package app.api.models;

/**
 * Handles LocaleName as exactly two required strings: en at index 0 and th at index 1.
 */
public final class LocaleNameSerializer implements mv.h0 {
   public static final LocaleNameSerializer INSTANCE = new LocaleNameSerializer();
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
      boolean seenDecode = true;
      String en = null;
      String th = null;

      // one bit per element index that was present in the input
      int flags = 0;
      while (seenDecode) {
         int index = input.t(desc);
         switch (index) {
            case -1:
               seenDecode = false;
               break;
            case 0:
               // Both strings are read without a serializer argument. Input with only th leaves
               // flags = 2, and input with both gives 3.
               en = input.f(desc, 0);
               flags |= 1;
               break;
            case 1:
               th = input.f(desc, 1);
               flags |= 2;
               break;
            default:
               // Any index other than 0, 1 or -1 ends decoding with an exception.
               throw new jv.n_2(index);
         }
      }

      input.c(desc);
      return new LocaleName(flags, en, th);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(lv.d_2 encoder, Object o) {
      LocaleName value = (LocaleName) o;
      uq.k_2.k(encoder, "encoder");
      uq.k_2.k(value, "value");
      mv.j1_2 desc = descriptor;
      lv.b_2 output = encoder.b(desc);
      os.f_2 streamOutput = (os.f_2) output;
      // Both values are written on every call. There is no null check here, unlike the optional
      // elements in UserInfoJsonSerializer.
      streamOutput.y(desc, 0, value.en);
      streamOutput.y(desc, 1, value.th);
      output.c(desc);
   }

   @Override
   public final jv.b_2[] e() {
      mv.v1_2 strings = mv.v1_2.a;
      return new jv.b_2[]{strings, strings};
   }

   static {
      mv.j1_2 desc = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.LocaleName", INSTANCE, 2);
      desc.k("en", false);
      desc.k("th", false);
      descriptor = desc;
   }
}
