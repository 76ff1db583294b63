/*
 * Immutable question, answer and category record whose constructor keeps only the fields flagged
 * in a presence bitmask and sets the rest to null. Equality compares the three fields in order
 * with null-safe checks, and hashing folds them with the factor 31, so equal records hash alike.
 */
package app.api.models;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;


@Serializable
public final class FaqJson {
    public final String question;
    public final String answer;
    public final String category;

    public static final FaqJsonCompanion Companion = new FaqJsonCompanion();

    /**
     * Bits 1, 2 and 4 of seen gate question, answer and category; seen = 5 keeps question and
     * category and leaves answer null.
     */
    public FaqJson(int seen, String question, String answer, String category) {
        if ((seen & 1) == 0) {
            this.question = null;
        } else {
            this.question = question;
        }

        if ((seen & 2) == 0) {
            this.answer = null;
        } else {
            this.answer = answer;
        }

        if ((seen & 4) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }

    }

    /**
     * Intrinsics.areEqual counts two nulls as equal, so two records built with seen = 0 compare
     * equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FaqJson)) {
            return false;
        } else {
            FaqJson that = (FaqJson) other;
            if (!Intrinsics.areEqual(this.question, that.question)) {
                return false;
            } else if (!Intrinsics.areEqual(this.answer, that.answer)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.category, that.category);
            }
        }
    }

    public int hashCode() {
        int result = 0;
        // Example with only answer set to "A": the first line gives 0 * 31 + 65 = 65, and adding a
        // null category gives 65 * 31 + 0 = 2015.
        result = (this.question == null ? 0 : this.question.hashCode()) * 31 + (this.answer == null ? 0 : this.answer.hashCode());
        result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
        return result;
    }

    public String toString() {
        return "FaqJson(question=" + this.question + ", answer=" + this.answer + ", category=" + this.category + ')';
    }
}
