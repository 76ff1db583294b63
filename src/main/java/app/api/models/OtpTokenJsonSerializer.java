package app.api.models;

/**
 * The descriptor's only element is named otpToken and is optional, but its value lands in
 * OptionalValueJson.value.
 */
public final class OtpTokenJsonSerializer implements mv.h0 {
   public static final OtpTokenJsonSerializer INSTANCE = new OtpTokenJsonSerializer();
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
      int flags = 0;
      boolean seenDecode = true;
      String value = null;

      while (seenDecode) {
         int index = input.t(desc);
         if (index == -1) {
            seenDecode = false;
         } else {
            if (index != 0) {
               throw new jv.n_2(index);
            }

            value = (String) input.k(desc, 0, mv.v1_2.a, value);
            flags |= 1;
         }
      }

      input.c(desc);
      // With no otpToken in the input, flags stays 0 and value stays null.
      return new OptionalValueJson(flags, value);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(lv.d_2 encoder, Object o) {
      OptionalValueJson value = (OptionalValueJson) o;
      uq.k_2.k(encoder, "encoder");
      uq.k_2.k(value, "value");
      mv.j1_2 desc = descriptor;
      lv.b_2 output = encoder.b(desc);
      // The token is left out of the output when it is null, unless m on the descriptor returns
      // true.
      if (output.m(desc) || value.value != null) {
         output.o(desc, 0, mv.v1_2.a, value.value);
      }

      output.c(desc);
   }

   @Override
   public final jv.b_2[] e() {
      return new jv.b_2[]{ts.a_2.o(mv.v1_2.a)};
   }

   static {
      mv.j1_2 desc = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.OtpTokenJson", INSTANCE, 1);
      desc.k("otpToken", true);
      descriptor = desc;
   }
}
