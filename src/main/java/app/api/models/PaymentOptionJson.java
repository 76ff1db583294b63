/*
 * Holds payment options decoded through kotlinx.serialization: payment type names, saved cards, a
 * cash balance and a card number pattern, each optional. It converts them into a
 * PaymentOptionModel. The presence-mask constructor stores null for any absent element, and
 * toPaymentOptionModel replaces missing lists and card details with empty lists, false or empty
 * text. The balance and pattern pass through unchanged.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import com.dalnovex.majorcineplex.domain.models.PaymentOptionModel;
import com.dalnovex.majorcineplex.domain.models.PaymentSaveCards;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class PaymentOptionJson {
    public static final PaymentOptionJsonSerializerHolder Companion = new PaymentOptionJsonSerializerHolder();

    /**
     * Element serializers by field index: a string list for paymentTypes, a CardJson list for
     * cards, and null for the two scalar fields.
     */
    public static final KSerializer[] typeSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE), new ArrayListSerializer(CardJsonSerializer.instance), null, null};
    public final List<String> paymentTypes;
    public final List<CardJson> cards;
    public final Integer cashBalance;
    public final String cardNumberPattern;

    /**
     * Bits 1, 2, 4 and 8 mark paymentTypes, cards, cashBalance and cardNumberPattern as decoded,
     * and a clear bit stores null. For example, mask 6 keeps only cards and cashBalance.
     */
    public PaymentOptionJson(int i, List list, List list2, Integer num, String str) {
        if ((i & 1) == 0) {
            this.paymentTypes = null;
        } else {
            this.paymentTypes = list;
        }
        if ((i & 2) == 0) {
            this.cards = null;
        } else {
            this.cards = list2;
        }
        if ((i & 4) == 0) {
            this.cashBalance = null;
        } else {
            this.cashBalance = num;
        }
        if ((i & 8) == 0) {
            this.cardNumberPattern = null;
        } else {
            this.cardNumberPattern = str;
        }
    }

    /**
     * Builds the domain model without failing on absent data: missing lists become an empty list,
     * and each card's missing flag or text becomes false or empty text.
     */
    public final PaymentOptionModel toPaymentOptionModel() {
        // One immutable empty list serves as the fallback for both paymentTypes and cards.
        List arrayList = EmptyList.INSTANCE;
        List list = this.paymentTypes;
        if (list == null) {
            list = arrayList;
        }
        List<CardJson> list2 = this.cards;
        if (list2 != null) {
            Iterable<CardJson> iterable = list2;
            // The list is presized to the card count, because collectionSizeOrDefault returns a
            // collection's size and uses 10 only for iterables that are not collections.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (CardJson cardJson : iterable) {
                long str = cardJson.id;
                Boolean bool = cardJson.isDefault;
                // A card whose isDefault is null is treated as not default.
                boolean zBooleanValue = bool != null ? bool.booleanValue() : false;
                String str2 = cardJson.number;
                if (str2 == null) {
                    str2 = "";
                }
                String str3 = cardJson.brand;
                if (str3 == null) {
                    str3 = "";
                }
                String str4 = cardJson.funding;
                if (str4 == null) {
                    str4 = "";
                }
                // For example, a card with isDefault null and brand null, but number and funding
                // set, becomes PaymentSaveCards(id, false, number, empty text, funding).
                arrayList3.add(new PaymentSaveCards(str, zBooleanValue, str2, str3, str4));
            }
            arrayList = arrayList3;
        }
        // cashBalance and cardNumberPattern are passed on as is and may be null.
        return new PaymentOptionModel(list, arrayList, this.cashBalance, this.cardNumberPattern);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentOptionJson)) {
            return false;
        }
        PaymentOptionJson paymentOptionJson = (PaymentOptionJson) obj;
        // Compares all four fields in declaration order with null-safe equality.
        if (!Intrinsics.areEqual(this.paymentTypes, paymentOptionJson.paymentTypes) || !Intrinsics.areEqual(this.cards, paymentOptionJson.cards) || !Intrinsics.areEqual(this.cashBalance, paymentOptionJson.cashBalance) || !Intrinsics.areEqual(this.cardNumberPattern, paymentOptionJson.cardNumberPattern)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        List<String> list = this.paymentTypes;
        // Accumulates h = h * 31 + field hash over the four fields, with a null field counting as
        // 0.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        List<CardJson> list2 = this.cards;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        Integer num = this.cashBalance;
        int iHashCode3 = (iHashCode2 + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.cardNumberPattern;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return iHashCode3 + i;
    }

    public String toString() {
        StringBuilder simplaySb = new StringBuilder("PaymentOptionJson(paymentTypes=");
        simplaySb.append(this.paymentTypes);
        simplaySb.append(", cards=");
        simplaySb.append(this.cards);
        simplaySb.append(", cashBalance=");
        simplaySb.append(this.cashBalance);
        simplaySb.append(", cardNumberPattern=");
        simplaySb.append(this.cardNumberPattern);
        simplaySb.append(')');
        return simplaySb.toString();
    }
}
