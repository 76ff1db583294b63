/*
 * Immutable holder for a title, description and cover URL, where all three elements must be
 * present in the input. The constructor rejects any presence mask that lacks one of them, and
 * equals, hashCode and toString use the same three fields.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class EventJsonModel {
    public final String title;
    public final String description;
    public final String coverUrl;
    public static final EventJsonModelCompanion Companion;

    // all three elements are required: bits 0..2 of index must be set
    public EventJsonModel(int index, String title, String description, String coverUrl) {
        // Mask 7 covers bits 0..2. For example, index 5 (title and coverUrl only) fails the check
        // and reaches throwMissingFieldException.
        if(7 == (index & 7)) {
            // With all three bits set, the arguments are stored as given, including any that
            // decoded to null.
            this.title = title;
            this.description = description;
            this.coverUrl = coverUrl;
        }
        else{
            PluginExceptionsKt.throwMissingFieldException(index, 7, EventJsonSerializer.descriptor);
            // throwMissingFieldException is not expected to return. throw null ends this branch
            // for the compiler, so the final fields need no assignment on it.
            throw null;
        }
    }

    /**
     * Fields are compared with Intrinsics.areEqual, which accepts null on either side.
     */
    public final boolean equals(Object object) {
        if(this==object){
            return true;
        }
        if(!(object instanceof EventJsonModel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((EventJsonModel)object).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.description, ((EventJsonModel)object).description)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.coverUrl, ((EventJsonModel)object).coverUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Multiplier 31 runs over title, description and coverUrl in that order, with a null
        // coverUrl adding 0.
        int result = (this.title.hashCode()) * 31;
        result = (result + this.description.hashCode()) * 31;
        if (this.coverUrl == null) {
            return result + 0;
        }
        return result + this.coverUrl.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("EventJsonModel(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", coverUrl=");
        return builder.append(this.coverUrl).append(")").toString();
    }


    static {
        Companion = new EventJsonModelCompanion();
    }
}
