/*
 * Returns the shared MemberLinkRequestSerializer singleton as MemberLinkRequest's serializer.
 */
package api.request;

import kotlinx.serialization.KSerializer;

public final class MemberLinkRequestCompanion {
    public final KSerializer serializer() {
        return MemberLinkRequestSerializer.INSTANCE;
    }
}
