/*
 * Holds a cinema event's title, description and cover URL, decoded through kotlinx.serialization.
 * The constructor's bit mask must mark all three as present. Equality, hashing and the string form
 * cover the fields in the order title, description, cover URL.
 */
package app.api.models;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CinemaEventJsonModel {
    public static final CinemaEventJsonModelCompanion Companion = new CinemaEventJsonModelCompanion();
    public final String coverUrl;
    public final String description;
    public final String title;

    /**
     * seenMask bits 0, 1 and 2 stand for title, description and coverUrl. Masking with 7 ignores
     * higher bits, so 0xF passes, while 0x5 (description missing) throws.
     */
    public CinemaEventJsonModel(int seenMask, String title, String description, String coverUrl) {
        // All three fields are required.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, CinemaEventJsonModelSerializer.descriptor);
            throw null;
        }
        this.title = title;
        this.description = description;
        this.coverUrl = coverUrl;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof CinemaEventJsonModel) && Intrinsics.areEqual(this.title, ((CinemaEventJsonModel) obj).title) && Intrinsics.areEqual(this.description, ((CinemaEventJsonModel) obj).description) && Intrinsics.areEqual(this.coverUrl, ((CinemaEventJsonModel) obj).coverUrl));
    }

    public int hashCode() {
        // The hash is (title*31 + description)*31 + coverUrl. Only coverUrl is null-checked and
        // adds 0 when null, so title and description must be non-null here.
        int combineHash = (this.title.hashCode() * 31 + this.description.hashCode()) * 31;
        String str = this.coverUrl;
        return combineHash + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return new StringBuilder("CinemaEventJsonModel(title=").append(this.title).append(", description=").append(this.description).append(", coverUrl=").append(this.coverUrl).append(")").toString();
    }
}
