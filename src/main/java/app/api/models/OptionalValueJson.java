/*
 * Holds one optional string value. The mask constructor keeps value only when bit 0x1 is set and
 * stores null otherwise, so a missing element never throws.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

@Serializable
public final class OptionalValueJson {
    public static final OtpTokenJsonCompanion Companion;
    public final String value;

    static {
        Companion = new OtpTokenJsonCompanion();
    }

    public OptionalValueJson(final int seen, final String value) {
        if ((seen & 0x1) == 0x0) {
            this.value = null;
        } else {
            this.value = value;
        }
    }
}
