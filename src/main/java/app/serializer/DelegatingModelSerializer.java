/*
 * Lets callers serialize and deserialize CheckoutErrorCode through one shared INSTANCE. Its enum
 * serializer is built once from all enum values under the serial name app.api.CheckoutErrorCode.
 */
package app.serializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.api.CheckoutErrorCode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import app.ui.text.ViewExtensionsKt;


/**
 * Adapts the CheckoutErrorCode enum serializer to KSerializer. The descriptor, reading and writing all come from
 * that one delegate instance.
 */
public final class DelegatingModelSerializer implements KSerializer {

    public static final DelegatingModelSerializer INSTANCE = new DelegatingModelSerializer();

    /**
     * Built from CheckoutErrorCode.values(), so every constant of the enum is known to the
     * delegate, and adding a constant needs no change here.
     */
    public final KSerializer delegate = kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.api.CheckoutErrorCode", CheckoutErrorCode.values());

    @Override
    public final SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        ViewExtensionsKt.checkParameterNotNull(decoder, "decoder");
        return delegate.deserialize(decoder);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The value is cast to CheckoutErrorCode before it is handed on, so passing any other type
        // fails here with a ClassCastException.
        CheckoutErrorCode checkoutErrorCode = (CheckoutErrorCode)value;
        ViewExtensionsKt.checkParameterNotNull(encoder, "encoder");
        delegate.serialize(encoder, checkoutErrorCode);
    }
}
