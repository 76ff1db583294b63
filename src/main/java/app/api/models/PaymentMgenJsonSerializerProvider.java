/*
 * Returns the shared PaymentMgenJsonSerializer singleton on every serializer() call.
 */
package app.api.models;

import kotlinx.serialization.KSerializer;

public final class PaymentMgenJsonSerializerProvider {
   public final KSerializer serializer() {
      return PaymentMgenJsonSerializer.INSTANCE;
   }
}
