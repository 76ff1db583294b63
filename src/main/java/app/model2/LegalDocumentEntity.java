/*
 * Holds one legal-document record: an int id, a category, an updated Date, a title, a description
 * and a language, all set once by the constructor. equals walks the six fields in declaration
 * order and returns false at the first mismatch. hashCode folds the same six fields with the
 * multiplier 31, and toString lists them as name=value. The Date is kept as the reference passed
 * to the constructor.
 */
package app.model2;

import java.util.Date;
import java.util.Objects;

public final class LegalDocumentEntity {

    public final int id;

    public final String category;

    public final Date updated;

    public final String title;

    public final String description;

    public final String language;

    public LegalDocumentEntity(int id, String category, Date updated, String title, String description, String language) {
        this.id = id;
        this.category = category;
        this.updated = updated;
        this.title = title;
        this.description = description;
        this.language = language;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LegalDocumentEntity)) {
            return false;
        } else {
            LegalDocumentEntity entity = (LegalDocumentEntity)other;
            if (this.id != entity.id) {
                return false;
            } else if (!Objects.equals(this.category, entity.category)) {
                return false;
            } else if (!Objects.equals(this.updated, entity.updated)) {
                return false;
            } else if (!Objects.equals(this.title, entity.title)) {
                return false;
            } else if (!Objects.equals(this.description, entity.description)) {
                return false;
            } else {
                return Objects.equals(this.language, entity.language);
            }
        }
    }

    @Override
    public final int hashCode() {
        // By the time category is added, the running value has already been multiplied by 31. The
        // Date hash is therefore added without another multiply, which keeps one factor of 31 per
        // field. For id 1, the id part ends up as 31^5 = 28629151.
        int result = Integer.hashCode(this.id);
        result = (result * 31 + this.category.hashCode()) * 31;
        result = this.updated.hashCode() + result;
        return ((result * 31 + this.title.hashCode()) * 31 + this.description.hashCode()) * 31 + this.language.hashCode();
    }

    @Override
    public final String toString() {
        return "LegalDocumentEntity(id=" + this.id + ", category=" + this.category + ", updated=" + this.updated + ", title=" + this.title + ", description=" + this.description + ", language=" + this.language + ")";
    }
}
