package app.api.models;

/**
 * Maps CinemaEventJsonModel to three elements at indices 0 to 2: title, description and coverUrl,
 * in that order.
 */
public final class CinemaEventJsonModelSerializer implements mv.h0 {
   public static final CinemaEventJsonModelSerializer INSTANCE = new CinemaEventJsonModelSerializer();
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
      String title = null;
      String description = null;
      String coverUrl = null;

      // one bit per element index that was present in the input
      int flags = 0;
      while (seenDecode) {
         int index = input.t(desc);
         switch (index) {
            case -1:
               seenDecode = false;
               break;
            case 0:
               // title and description are read without a serializer argument, and coverUrl goes
               // through the string serializer. Full input gives flags = 1 | 2 | 4 = 7.
               title = input.f(desc, 0);
               flags |= 1;
               break;
            case 1:
               description = input.f(desc, 1);
               flags |= 2;
               break;
            case 2:
               coverUrl = (String) input.k(desc, 2, mv.v1_2.a, coverUrl);
               flags |= 4;
               break;
            default:
               throw new jv.n_2(index);
         }
      }

      input.c(desc);
      return new CinemaEventJsonModel(flags, title, description, coverUrl);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(lv.d_2 encoder, Object o) {
      CinemaEventJsonModel value = (CinemaEventJsonModel) o;
      uq.k_2.k(encoder, "encoder");
      uq.k_2.k(value, "value");
      mv.j1_2 desc = descriptor;
      lv.b_2 output = encoder.b(desc);
      os.f_2 streamOutput = (os.f_2) output;
      streamOutput.y(desc, 0, value.title);
      streamOutput.y(desc, 1, value.description);
      // coverUrl is written on every call, null or not, unlike the optional elements in
      // UserInfoJsonSerializer.
      streamOutput.o(desc, 2, mv.v1_2.a, value.coverUrl);
      output.c(desc);
   }

   @Override
   public final jv.b_2[] e() {
      mv.v1_2 strings = mv.v1_2.a;
      return new jv.b_2[]{strings, strings, ts.a_2.o(strings)};
   }

   static {
      mv.j1_2 desc = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.CinemaEventJsonModel", INSTANCE, 3);
      desc.k("title", false);
      desc.k("description", false);
      // All three elements pass false, which matches the unconditional writes in d.
      desc.k("coverUrl", false);
      descriptor = desc;
   }
}
