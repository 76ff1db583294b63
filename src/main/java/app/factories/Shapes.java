package app.factories;

import g1.r0_2;

import app.ui.text.k_2;

/**
 * Five shapes, each stored in a final field, so the references cannot change after construction.
 */
public final class Shapes {

    public final r0_2 largeShape;
    public final r0_2 mediumShape;
    public final r0_2 smallShape;
    public final r0_2 dialogShape;
    public final r0_2 modalShape;

    public Shapes(c0.e_2 large, c0.e_2 medium, c0.e_2 small, c0.e_2 dialog, c0.e_2 modal) {
        // Each argument goes to k_2.k with its parameter name before any field is assigned.
        k_2.k(large, "large");
        k_2.k(medium, "medium");
        k_2.k(small, "small");
        k_2.k(dialog, "dialog");
        k_2.k(modal, "modal");

        this.largeShape = large;
        this.mediumShape = medium;
        this.smallShape = small;
        this.dialogShape = dialog;
        this.modalShape = modal;
    }

    /**
     * Compares the shapes in declaration order with k_2.b.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shapes)) {
            return false;
        }

        if (!k_2.b(this.largeShape, ((Shapes) object).largeShape))
            return false;
        if (!k_2.b(this.mediumShape, ((Shapes) object).mediumShape))
            return false;
        if (!k_2.b(this.smallShape, ((Shapes) object).smallShape))
            return false;
        if (!k_2.b(this.dialogShape, ((Shapes) object).dialogShape))
            return false;
        if (!k_2.b(this.modalShape, ((Shapes) object).modalShape))
            return false;
        return true;
    }

    /**
     * Uses the same field order as equals. Every field is dereferenced here, so a null shape
     * throws NullPointerException.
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
     * The split "," + " modal=" still prints ", modal=", which matches the other separators.
     */
    @Override
    public final String toString() {
        return "Shapes(large=" + this.largeShape + ", medium=" + this.mediumShape + ", " + "small=" + this.smallShape + ", dialog=" + this.dialogShape + "," + " modal=" + this.modalShape + ")";
    }
}
