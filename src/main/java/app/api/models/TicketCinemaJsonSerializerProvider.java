/*
 * Returns the shared TicketCinemaJsonSerializer singleton on every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class TicketCinemaJsonSerializerProvider {
   public final KSerializer serializer() {
      return TicketCinemaJsonSerializer.INSTANCE;
   }
}
