/*
 * Wraps one nullable Boolean flag; the constructor keeps bool only when bit 1 of i is set,
 * otherwise stores null.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class BooleanFlagJson {

    public static final BooleanFlagJsonCompanion Companion = new BooleanFlagJsonCompanion();
    public final Boolean enabled;

    public BooleanFlagJson(int i, Boolean bool) {
        if ((i & 1) == 0) {
            this.enabled = null;
        } else {
            this.enabled = bool;
        }
    }
}
