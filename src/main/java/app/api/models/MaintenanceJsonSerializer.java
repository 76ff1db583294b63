package app.api.models;

/**
 * Single-element serializer. MaintenanceJson carries only message, at index 0, declared required.
 */
public final class MaintenanceJsonSerializer implements mv.h0 {
   public static final MaintenanceJsonSerializer INSTANCE = new MaintenanceJsonSerializer();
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
      MaintenanceMessageJson message = null;

      while (seenDecode) {
         int index = input.t(desc);
         if (index == -1) {
            seenDecode = false;
         } else {
            // Index -1 ends the loop. Any index other than 0 throws, so extra keys are never
            // skipped over.
            if (index != 0) {
               throw new jv.n_2(index);
            }

            // A repeated message element is decoded again with the previous value passed in, and
            // flags stays 1.
            message = (MaintenanceMessageJson) input.v(desc, 0, MaintenanceMessageJsonSerializer.INSTANCE, message);
            flags |= 1;
         }
      }

      input.c(desc);
      return new MaintenanceJson(flags, message);
   }

   @Override
   public final void c() {
   }

   @Override
   public final void d(lv.d_2 encoder, Object o) {
      MaintenanceJson value = (MaintenanceJson) o;
      uq.k_2.k(encoder, "encoder");
      uq.k_2.k(value, "value");
      mv.j1_2 desc = descriptor;
      lv.b_2 output = encoder.b(desc);
      ((os.f_2) output).x(desc, 0, MaintenanceMessageJsonSerializer.INSTANCE, value.message);
      output.c(desc);
   }

   @Override
   public final jv.b_2[] e() {
      return new jv.b_2[]{MaintenanceMessageJsonSerializer.INSTANCE};
   }

   static {
      mv.j1_2 desc = new mv.j1_2("com.dalnovex.majorcineplex.data.api.models.MaintenanceJson", INSTANCE, 1);
      desc.k("message", false);
      descriptor = desc;
   }
}
