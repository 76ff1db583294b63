/*
 * Holds a title and a description read from JSON, either of which may be absent, and turns them
 * into a ContentModel with empty strings in place of missing values. Equality, hashing and the
 * text form all cover both properties.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import com.dalnovex.majorcineplex.domain.models.ContentModel;

@Serializable
public final class ContentJson {

    public static final ContentJsonCompanion Companion = new ContentJsonCompanion();

    public final String description;
    public final String title;

    /**
     * Bit 1 of i marks title as present and bit 2 marks description. A clear bit stores null
     * whatever argument is passed, so i = 1 with two strings keeps only the title.
     */
    public ContentJson(int i, String title, String description) {

        if ((i & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((i & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    /**
     * Missing values become empty strings, so the ContentModel never receives null.
     */
    public final ContentModel toContentModel() {
        String titleText = this.title;
        if (titleText == null) {
            titleText = "";
        }
        String descriptionText = this.description;
        if (descriptionText == null) {
            descriptionText = "";
        }
        return new ContentModel(titleText, descriptionText);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ContentJson) && Intrinsics.areEqual(this.title, ((ContentJson) obj).title) && Intrinsics.areEqual(this.description, ((ContentJson) obj).description));
    }

    @Override
    public final int hashCode() {
        String titleValue = this.title;
        // A null counts as 0, so an object with both properties null hashes to 0.
        int titleHash = (titleValue == null ? 0 : titleValue.hashCode()) * 31;
        String descriptionValue = this.description;
        return titleHash + (descriptionValue != null ? descriptionValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String titleValue = this.title;
        String descriptionValue = this.description;
        StringBuilder builder = new StringBuilder("ContentJson(title=").append(titleValue).append(", description=").append(descriptionValue).append(")");
        return builder.toString();
    }
}
