package app.model;

public final class DeepLinksModelCompanion {
    /**
     * Always returns the one shared DeepLinksModelSerializer instance.
     */
    public final jv.b_2 serializer() {
        return DeepLinksModelSerializer.instance;
    }
}
