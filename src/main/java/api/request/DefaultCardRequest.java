/*
 * Carries one isDefault flag, which is always true when built directly and must have been decoded
 * when built by the serializer.
 */
package api.request;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DefaultCardRequest {
    public static final DefaultCardRequestCompanion Companion = new DefaultCardRequestCompanion();
    public final boolean isDefault;

    public DefaultCardRequest() {
        this.isDefault = true;
    }

    // Used by the serializer; each bit of seen marks a decoded field
    public DefaultCardRequest(int seen, boolean isDefault) {
        // Bit 1 marks isDefault as read; seen = 0 throws instead of keeping the decoder's
        // placeholder false.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DefaultCardRequestSerializer.descriptor);
            throw null;
        }
        this.isDefault = isDefault;
    }
}
