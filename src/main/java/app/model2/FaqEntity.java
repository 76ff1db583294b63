/*
 * Holds one question-and-answer item: an int id, question and answer texts, and a category string,
 * all fixed at construction. equals compares all four fields, testing the int id before any
 * string. hashCode mixes the same four fields, so equal items hash alike.
 */
package app.model2;

import java.util.Objects;

public final class FaqEntity {

    public final int id;

    public final String question;

    public final String answer;

    public final String category;

    public FaqEntity(int id, String question, String answer, String category) {
        this.id = id;
        this.question = question;
        this.answer = answer;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof FaqEntity)) {
                return false;
            } else {
                FaqEntity entity = (FaqEntity)other;
                if (this.id != entity.id) {
                    return false;
                } else if (!Objects.equals(this.question, entity.question)) {
                    return false;
                } else {
                    // The two strings are joined with &&, so category is only compared when answer
                    // matches.
                    return Objects.equals(this.answer, entity.answer) && Objects.equals(this.category, entity.category);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The id is multiplied by 31 three times, so id 2 contributes 2*29791 = 59582. The
        // category hash is added last, without a multiply.
        int result = Integer.hashCode(this.id);
        result = (result * 31 + this.question.hashCode()) * 31;
        result = (result + this.answer.hashCode()) * 31;
        return result + this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "FaqEntity(id=" + this.id + ", question=" + this.question + ", answer=" + this.answer + ", category=" + this.category + ")";
    }
}
