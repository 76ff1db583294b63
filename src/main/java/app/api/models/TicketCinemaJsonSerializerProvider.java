package app.api.models;

public final class TicketCinemaJsonSerializerProvider {
   /**
    * Returns the single shared TicketCinemaJsonSerializer instance. Nothing is built per call.
    */
   public final jv.b_2 serializer() {
      return TicketCinemaJsonSerializer.instance;
   }
}
