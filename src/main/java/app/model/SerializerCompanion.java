package app.model;

public final class SerializerCompanion {

    public final jv.b_2 serializer() {
        // Returns whatever LazySerializerHolder.serializerLazy holds, cast to jv.b_2; the cast
        // throws ClassCastException if that value is another type.
        return (jv.b_2) LazySerializerHolder.serializerLazy.getValue();
    }
}
