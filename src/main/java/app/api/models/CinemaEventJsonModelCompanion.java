package app.api.models;

public final class CinemaEventJsonModelCompanion {
   /**
    * Returns the single shared CinemaEventJsonModelSerializer instance. Nothing is built per call.
    */
   public final jv.b_2 serializer() {
      return CinemaEventJsonModelSerializer.INSTANCE;
   }
}
