/*
 * Returns the shared AppAdsItemJsonSerializer singleton on every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class AppAdsItemJsonSerializerProvider {
   public final KSerializer serializer() {
      return AppAdsItemJsonSerializer.INSTANCE;
   }
}
