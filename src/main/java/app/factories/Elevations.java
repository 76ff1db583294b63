package app.factories;

public final class Elevations {

    public final float defaultElevation;
    public final float pressedElevation;

    public Elevations(float defaultElevation, float pressedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
    }

    /**
     * Compares both elevations with p2.e_2.a rather than with ==.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Elevations)) {
            return false;
        }

        if (!p2.e_2.a(this.defaultElevation, ((Elevations) object).defaultElevation))
            return false;
        if (!p2.e_2.a(this.pressedElevation, ((Elevations) object).pressedElevation))
            return false;
        return true;
    }

    /**
     * Example: default 0f and pressed 1f give 0 * 31 + 1065353216 = 1065353216.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.defaultElevation);
        return result * 31 + Float.hashCode(this.pressedElevation);
    }

    /**
     * The labels "default" and "pressed" are shorter than the field names.
     */
    @Override
    public final String toString() {
        String defaultText = p2.e_2.b(this.defaultElevation);
        String pressedText = p2.e_2.b(this.pressedElevation);
        return "Elevations(default=" + defaultText + ", " +
                "pressed=" + pressedText + ")";
    }
}
