/*
 * Holds one saved card's number, holder name, expiry date and token. Equality and hashing compare
 * all four fields in the same order, so equal objects hash alike.
 */
package app.payment.card;

import kotlin.jvm.internal.Intrinsics;


public final class CardInfoModel {
    public final String cardNo;
    public final String expiryDate;
    public final String token;
    public final String name;

    /**
     * Nulls are accepted here, but hashCode calls hashCode on every field, so hashing needs all
     * four to be non-null.
     */
    public CardInfoModel(String cardNo, String name, String expiryDate, String token) {
        this.cardNo = cardNo;
        this.name = name;
        this.expiryDate = expiryDate;
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardInfoModel)) {
            return false;
        }
        CardInfoModel cardInfoModel = (CardInfoModel) obj;
        // areEqual treats two nulls as equal, so equals itself never throws on null fields.
        if (!Intrinsics.areEqual(this.cardNo, cardInfoModel.cardNo) || !Intrinsics.areEqual(this.name, cardInfoModel.name) || !Intrinsics.areEqual(this.expiryDate, cardInfoModel.expiryDate) || !Intrinsics.areEqual(this.token, cardInfoModel.token)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes ((cardNo*31 + name)*31 + expiryDate)*31 + token; if each field hashed to 1,
        // that is ((31+1)*31+1)*31+1 = 30784.
        return this.token.hashCode() + ((this.cardNo.hashCode() * 31 + this.name.hashCode()) * 31 + this.expiryDate.hashCode()) * 31;
    }

    public final String toString() {
        // Output looks like CardInfoModel(cardNo=…, name=…, expiryDate=…, token=…), with every
        // field printed as is.
        StringBuilder r = new StringBuilder("CardInfoModel(cardNo=");
        r.append(this.cardNo);
        r.append(", name=");
        r.append(this.name);
        r.append(", expiryDate=");
        r.append(this.expiryDate);
        r.append(", token=");
        return r.append(this.token).append(")").toString();
    }
}
