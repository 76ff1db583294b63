/*
 * Immutable request wrapping a required list of purpose strings, which ConsentRequestSerializer
 * serializes as a single element. The static childSerializers array holds the list serializer that
 * both encoding and decoding use. The bit-mask constructor, called from deserialize, throws when
 * the purposes element was not seen. equals and hashCode delegate to the list, so two requests are
 * equal when their lists hold equal elements in the same order.
 */
package api.request;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ConsentRequest {

    /**
     * Companion.serializer() returns ConsentRequestSerializer.instance.
     */
    public static final ConsentRequestCompanion Companion = new ConsentRequestCompanion();

    // Serializer for the list of purpose strings.
    public static final KSerializer[] childSerializers = new KSerializer[] { new ArrayListSerializer(StringSerializer.INSTANCE) };

    /**
     * A raw List whose elements, as the serializer reads and writes them, are strings.
     */
    public final List purposes;

    public ConsentRequest(
            List purposes
    ) {
        // Only the list reference is checked. Its elements are not.
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        this.purposes = purposes;
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public ConsentRequest(
            int seen,
                      List purposes
    ) {
        // For example, seen = 0 (purposes absent) gives 0 & 1 = 0 and throws, while seen = 1
        // stores the decoded list.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, ConsentRequestSerializer.descriptor);
            throw null;
        }
        this.purposes = purposes;
    }

    @Override
    public final boolean equals(
            Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConsentRequest)) {
            return false;
        }
        ConsentRequest otherConsentRequest = (ConsentRequest) other;
        return Intrinsics.areEqual(purposes, otherConsentRequest.purposes);
    }

    @Override
    public final int hashCode() {
        // The list is non-null from both constructors whenever decoding succeeded, so its hash is
        // taken directly.
        return purposes.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentRequest(purposes=" + purposes + ")";
    }

}
