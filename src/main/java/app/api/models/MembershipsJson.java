/*
 * Holds a membership's member id, type and card number as read from the API.
 */
package app.api.models;

import kotlinx.serialization.Serializable;

/** One membership linked to a verified phone number. */
@Serializable
public final class MembershipsJson {
    public static final MembershipsJsonCompanion Companion = new MembershipsJsonCompanion();
    public final String memberId;
    public final String type;
    public final String cardNumber;

    /**
     * Bits 1, 2 and 4 of seen mark which fields arrived, and each missing field is stored as null.
     */
    public MembershipsJson(int seen, String memberId, String type, String cardNumber) {
        this.memberId = (seen & 1) == 0 ? null : memberId;
        this.type = (seen & 2) == 0 ? null : type;
        this.cardNumber = (seen & 4) == 0 ? null : cardNumber;
    }
}
