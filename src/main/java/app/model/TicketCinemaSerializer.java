package app.model;

import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.norreren.kits.map.model.LatLng;
import app.serializer.LatLngSerializer;

/**
 * Reads and writes TicketCinema as four elements: id, name and logoUrl as strings, then
 * coordinates through LatLngSerializer.
 */
public final class TicketCinemaSerializer implements mv.h0 {
   public static final TicketCinemaSerializer instance = new TicketCinemaSerializer();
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
      String id = null;
      String name = null;
      String logoUrl = null;
      LatLng coordinates = null;
      // One bit per element that was present in the input
      int seenMask = 0;

      boolean continueReading = true;
      while (continueReading) {
         int index = input.t(serialDesc);
         switch(index) {
         // -1 ends the element loop; any index outside 0 to 3 aborts decoding by throwing.
         case -1:
            continueReading = false;
            break;
         case 0:
            id = input.f(serialDesc, 0);
            seenMask |= 1;
            break;
         case 1:
            name = input.f(serialDesc, 1);
            seenMask |= 2;
            break;
         case 2:
            logoUrl = input.f(serialDesc, 2);
            seenMask |= 4;
            break;
         case 3:
            // The previous coordinates value is passed back in, so a repeated element is decoded
            // against what was already read.
            coordinates = (LatLng)input.v(serialDesc, 3, LatLngSerializer.INSTANCE, coordinates);
            seenMask |= 8;
            break;
         default:
            throw new jv.n_2(index);
         }
      }

      input.c(serialDesc);
      return new TicketCinema(seenMask, id, name, logoUrl, coordinates, null);
   }

   @Override
   public final void d(lv.d_2 encoder, Object value) {
      TicketCinema obj = (TicketCinema)value;
      uq.k_2.k(encoder, "encoder");
      uq.k_2.k(obj, "value");
      mv.j1_2 serialDesc = descriptor;
      lv.b_2 output = encoder.b(serialDesc);
      TicketCinema.write$Self$major_7_18_4_b4060_prodGoogleRelease(obj, output, serialDesc);
      output.c(serialDesc);
   }

   @Override
   public final jv.b_2[] e() {
      // Slot order must match the case indexes in b and the registration order in the static
      // block; the three string slots share one serializer instance.
      jv.b_2[] serializers = new jv.b_2[4];
      mv.v1_2 stringSerializer = mv.v1_2.a;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = stringSerializer;
      serializers[3] = LatLngSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final void c() {
   }

   static {
      // Registration order fixes each element's index, which b, e and the seenMask bits all depend
      // on.
      mv.j1_2 serialDesc = new mv.j1_2("com.dalnovex.majorcineplex.domain.models.TicketCinema", instance, 4);
      serialDesc.k("id", false);
      serialDesc.k("name", false);
      serialDesc.k("logoUrl", false);
      serialDesc.k("coordinates", false);
      descriptor = serialDesc;
   }
}
