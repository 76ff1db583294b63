package app.api.models;

public final class ConsentJsonSerializerProvider {
   /**
    * Returns the shared DiscountRedeemJsonSerializer instance. No serializer is built per call.
    */
   public final jv.b_2 serializer() {
      return DiscountRedeemJsonSerializer.instance;
   }
}
