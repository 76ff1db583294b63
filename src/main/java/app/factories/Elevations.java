/*
 * Immutable pair of float values, a default and a pressed elevation, provided through
 * ElevationsLocal.LocalElevations. It has value-style equality, hashing and printing over both
 * fields.
 */
package app.factories;

public final class Elevations {

    public final float defaultElevation;
    public final float pressedElevation;

    public Elevations(float defaultElevation, float pressedElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
    }

    /**
     * Compares both elevations with Float.compare rather than with ==.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Elevations)) {
            return false;
        }

        if (Float.compare(this.defaultElevation, ((Elevations) object).defaultElevation) != 0)
            return false;
        if (Float.compare(this.pressedElevation, ((Elevations) object).pressedElevation) != 0)
            return false;
        return true;
    }

    /**
     * Uses Float.hashCode, which matches equality under Float.compare, then combines the two
     * fields as hash(default) * 31 + hash(pressed).
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.defaultElevation);
        return result * 31 + Float.hashCode(this.pressedElevation);
    }

    /**
     * Both values are formatted by ComposeValues.dpText before being joined as
     * "Elevations(default=…, pressed=…)".
     */
    @Override
    public final String toString() {
        String defaultText = ComposeValues.dpText(this.defaultElevation);
        String pressedText = ComposeValues.dpText(this.pressedElevation);
        return "Elevations(default=" + defaultText + ", " +
                "pressed=" + pressedText + ")";
    }
}
