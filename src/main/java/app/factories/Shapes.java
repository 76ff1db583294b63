/*
 * Immutable set of five shapes (large, medium, small, dialog and modal), provided through
 * ShapesLocal.LocalShapes. The constructor rejects null arguments. Because of that rejection,
 * hashCode can call hashCode on each field directly, while equals, hashCode and toString all visit
 * the fields in the same declaration order.
 */
package app.factories;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.internal.Intrinsics;


public final class Shapes {

    /**
     * The fields are typed as Shape even though the constructor only accepts CornerBasedShape
     * arguments.
     */
    public final Shape largeShape;
    public final Shape mediumShape;
    public final Shape smallShape;
    public final Shape dialogShape;
    public final Shape modalShape;

    public Shapes(CornerBasedShape large, CornerBasedShape medium, CornerBasedShape small, CornerBasedShape dialog, CornerBasedShape modal) {
        // Each argument goes to Intrinsics.checkNotNullParameter with its parameter name before any field is assigned.
        Intrinsics.checkNotNullParameter(large, "large");
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(modal, "modal");

        this.largeShape = large;
        this.mediumShape = medium;
        this.smallShape = small;
        this.dialogShape = dialog;
        this.modalShape = modal;
    }

    /**
     * Compares the shapes in declaration order with Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shapes)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.largeShape, ((Shapes) object).largeShape))
            return false;
        if (!Intrinsics.areEqual(this.mediumShape, ((Shapes) object).mediumShape))
            return false;
        if (!Intrinsics.areEqual(this.smallShape, ((Shapes) object).smallShape))
            return false;
        if (!Intrinsics.areEqual(this.dialogShape, ((Shapes) object).dialogShape))
            return false;
        if (!Intrinsics.areEqual(this.modalShape, ((Shapes) object).modalShape))
            return false;
        return true;
    }

    /**
     * Calls hashCode directly on every field, which relies on the constructor's null checks. The
     * running value is multiplied by 31 before each later field is added, so largeShape's hash
     * ends up multiplied by 31^4.
     */
    @Override
    public final int hashCode() {
        int result = this.largeShape.hashCode();
        result = result * 31 + this.mediumShape.hashCode();
        result = result * 31 + this.smallShape.hashCode();
        result = result * 31 + this.dialogShape.hashCode();
        return result * 31 + this.modalShape.hashCode();
    }

    /**
     * The separate "," and " modal=" pieces join into ", modal=", giving the same spacing as the
     * other fields.
     */
    @Override
    public final String toString() {
        return "Shapes(large=" + this.largeShape + ", medium=" + this.mediumShape + ", " + "small=" + this.smallShape + ", dialog=" + this.dialogShape + "," + " modal=" + this.modalShape + ")";
    }
}
