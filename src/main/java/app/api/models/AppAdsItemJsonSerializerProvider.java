package app.api.models;

public final class AppAdsItemJsonSerializerProvider {
   /**
    * Returns the single shared AppAdsItemJsonSerializer instance. Nothing is built per call.
    */
   public final jv.b_2 serializer() {
      return AppAdsItemJsonSerializer.instance;
   }
}
