/*
 * Returns the shared CinemaEventJsonModelSerializer singleton on every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class CinemaEventJsonModelCompanion {
   public final KSerializer serializer() {
      return CinemaEventJsonModelSerializer.INSTANCE;
   }
}
