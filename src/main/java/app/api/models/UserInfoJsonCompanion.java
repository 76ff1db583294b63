/*
 * Returns the shared UserInfoJsonSerializer singleton on every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class UserInfoJsonCompanion {
   public final KSerializer serializer() {
      return UserInfoJsonSerializer.INSTANCE;
   }
}
