package app.model;

import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;

/**
 * Reads and writes DeepLinksModel as two elements: url at index 0 and useWebView at index 1.
 */
public final class DeepLinksModelSerializer implements mv.h0 {
   public static final DeepLinksModelSerializer instance = new DeepLinksModelSerializer();
   public static final mv.j1_2 descriptor;

   @Override
   public final kv.g_2 a() {
      return descriptor;
   }

   @Override
   public final Object b(lv.c_2 decoder) {
      uq.k_2.k(decoder, "decoder");
      mv.j1_2 serialDesc = descriptor;
      lv.a_2 input = decoder.b(serialDesc);
      input.w();
      boolean useWebView = false;
      boolean continueReading = true;
      String url = null;
      // One bit per element that was present in the input
      int seenMask = 0;

      while (continueReading) {
         int index = input.t(serialDesc);
         switch(index) {
         // -1 ends the element loop; any index other than 0 or 1 aborts decoding by throwing.
         case -1:
            continueReading = false;
            break;
         case 0:
            url = (String)input.k(serialDesc, 0, mv.v1_2.a, url);
            seenMask |= 1;
            break;
         case 1:
            useWebView = input.e(serialDesc, 1);
            seenMask |= 2;
            break;
         default:
            throw new jv.n_2(index);
         }
      }

      input.c(serialDesc);
      return new DeepLinksModel(seenMask, url, useWebView, null);
   }

   @Override
   public final void d(lv.d_2 encoder, Object value) {
      DeepLinksModel obj = (DeepLinksModel)value;
      uq.k_2.k(encoder, "encoder");
      uq.k_2.k(obj, "value");
      mv.j1_2 serialDesc = descriptor;
      lv.b_2 output = encoder.b(serialDesc);
      DeepLinksModel.write$Self$major_7_18_4_b4060_prodGoogleRelease(obj, output, serialDesc);
      output.c(serialDesc);
   }

   @Override
   public final jv.b_2[] e() {
      // Array order must match the element indexes: url first, then the boolean for useWebView.
      return new jv.b_2[]{ts.a_2.o(mv.v1_2.a), mv.g_2.a};
   }

   @Override
   public final void c() {
   }

   static {
      // Names are registered in the same order as the case indexes in b and the serializers in e;
      // reordering one without the others pairs values with the wrong fields.
      mv.j1_2 serialDesc = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.DeepLinksModel", instance, 2);
      serialDesc.k("url", true);
      serialDesc.k("useWebView", false);
      descriptor = serialDesc;
   }
}
