package app.api.models;

public final class PaymentMgenJsonSerializerProvider {
   /**
    * Returns the one shared PaymentMgenJsonSerializer instance on every call.
    */
   public final jv.b_2 serializer() {
      return PaymentMgenJsonSerializer.instance;
   }
}
