package app.api.models;

public final class UserInfoJsonCompanion {
   /**
    * Returns the single shared UserInfoJsonSerializer instance. Nothing is built per call.
    */
   public final jv.b_2 serializer() {
      return UserInfoJsonSerializer.INSTANCE;
   }
}
