/*
 * Holds one FAQ entry (its question, answer and category) plus a mutable isExpand flag that starts
 * false. All four fields, the flag included, take part in equals and hashCode.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.ui.text.ViewExtensionsKt;

public final class FaqModel {

    public final String question;
    public final String answer;
    public final String category;
    /**
     * This is the only mutable field, and it feeds equals and hashCode. After a flip, an instance
     * used as a key in a hash-based set or map is no longer found under its old hash.
     */
    public boolean isExpand;

    public FaqModel(String question, String answer, String category) {
        ViewExtensionsKt.checkParameterNotNull(question, "question");
        ViewExtensionsKt.checkParameterNotNull(answer, "answer");
        ViewExtensionsKt.checkParameterNotNull(category, "category");
        this.question = question;
        this.answer = answer;
        this.category = category;
        this.isExpand = false;
    }

    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof FaqModel)) {
            return false;
        } else {
            FaqModel other = (FaqModel)obj;
            if(!ViewExtensionsKt.equalsNullable(this.question, other.question)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.answer, other.answer)) {
                return false;
            } else if(!ViewExtensionsKt.equalsNullable(this.category, other.category)) {
                return false;
            } else {
                return this.isExpand == other.isExpand;
            }
        }
    }

    public int hashCode() {
        int result = this.question.hashCode() * 31;
        int hash = (result + this.answer.hashCode()) * 31;
        hash = (hash + this.category.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so expanding an entry shifts
        // its hash by -6.
        return hash + Boolean.hashCode(this.isExpand);
    }

    public String toString() {
        boolean expanded = this.isExpand;
        return "FaqModel(question=" + this.question + ", answer=" + this.answer + ", category=" + this.category + ", isExpand=" + expanded + ")";
    }
}
