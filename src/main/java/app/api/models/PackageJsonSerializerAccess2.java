package app.api.models;

public final class PackageJsonSerializerAccess2 {
    public final jv.b_2 serializer() {
        // Returns the static AppliedPromotionSerializer.INSTANCE; nothing is built per call.
        return AppliedPromotionSerializer.INSTANCE;
    }
}
