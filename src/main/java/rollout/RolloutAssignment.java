package rollout;

/**
 * Immutable value holding one rollout assignment: four strings and a long version. Equality and
 * hashing cover all five fields.
 */
public final class RolloutAssignment extends RolloutModel {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion)
    {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(final Object other)
    {
        // Same reference: equal without comparing fields.
        if (other == this) {
            return true;
        }
        if (!(other instanceof RolloutAssignment)) {
            return false;
        }
        RolloutModel o = (RolloutModel) other;
        // All five fields must match. The string fields of this object are dereferenced directly,
        // so a null field here throws NullPointerException instead of returning false.
        if (this.rolloutId.equals(((RolloutAssignment) o).rolloutId)
                && this.variantId.equals(((RolloutAssignment) o).variantId)
                && this.parameterKey.equals(((RolloutAssignment) o).parameterKey)
                && this.parameterValue.equals(((RolloutAssignment) o).parameterValue)
                && this.templateVersion == ((RolloutAssignment) o).templateVersion) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Starts at 1 and, for each field, multiplies by the odd constant 1000003 and then XORs in
        // the field's hash. This mixes the fields in order, so swapping two string values usually
        // changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.rolloutId.hashCode();
        h$ *= 1000003;
        h$ ^= this.variantId.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.parameterValue.hashCode();
        h$ *= 1000003;
        // Folds the long into an int by XORing its high and low halves. Example: version
        // 4294967297, which is 2^32 + 1, gives 1 XOR 1 = 0, the same as version 0.
        h$ ^= (int) (this.templateVersion ^ (this.templateVersion >>> 32));
        return h$;
    }

    @Override
    public final String toString()
    {
        // Lists every field by name, in declaration order.
        return "RolloutAssignment{"
                + "rolloutId=" + this.rolloutId
                + ", variantId=" + this.variantId
                + ", parameterKey=" + this.parameterKey
                + ", parameterValue=" + this.parameterValue
                + ", templateVersion=" + this.templateVersion
                + "}";
    }

}
