/*
 * Holds a promotion-ticket response made of a required list of ticket types and an optional
 * discount, and maps it to the PromoTicketModel domain type. Decoding goes through the mask
 * constructor, which rejects input that lacks the list. toPromoTicketModel then converts each
 * entry, replacing nulls with empty strings or zeros, and converts the discount when one is
 * present.
 */
package app.api.models;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.dalnovex.majorcineplex.domain.models.PromoTicketModel;
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PromoTicketJson {

    public static final PromoTicketJsonCompanion Companion = new PromoTicketJsonCompanion();
    /**
     * Slot 0 is the list serializer for ticketTypeList; slot 1, for discount, holds null.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(PromoTicketTypeJsonSerializer.INSTANCE), null};

    public final PromotionJson discount;

    public final List<PromoTicketTypeJson> ticketTypeList;

    // Deserialization constructor: bit 1 (ticketTypeList) is required
    public PromoTicketJson(int seenMask, List ticketTypeList, PromotionJson discount) {
        // Example: seenMask 2 (discount only) fails this check and raises a missing-field error
        // for bit 1, while seenMask 1 or 3 passes.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, PromoTicketJsonSerializer.descriptor);
            throw null;
        }
        this.ticketTypeList = ticketTypeList;
        if ((seenMask & 2) == 0) {
            this.discount = null;
        } else {
            this.discount = discount;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoTicketJson)) {
            return false;
        }
        PromoTicketJson promoTicketJson = (PromoTicketJson) obj;
        return Intrinsics.areEqual(this.ticketTypeList, promoTicketJson.ticketTypeList) && Intrinsics.areEqual(this.discount, promoTicketJson.discount);
    }

    public final PromoTicketModel toPromoTicketModel() {
        List<PromoTicketTypeJson> list = this.ticketTypeList;
        // Sizes the result to the list's size when it is a collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PromoTicketTypeJson promoTicketTypeJson : list) {
            // Each null string becomes "", so no null text reaches PromoTicketTypeModel. code goes
            // into the first argument and areaCode into the second.
            String currency = promoTicketTypeJson.code;
            if (currency == null) {
                currency = "";
            }
            String saleId = promoTicketTypeJson.areaCode;
            if (saleId == null) {
                saleId = "";
            }
            String seatName = promoTicketTypeJson.seatName;
            if (seatName == null) {
                seatName = "";
            }
            String seatType = promoTicketTypeJson.seatType;
            if (seatType == null) {
                seatType = "";
            }
            Integer seatQuantity = promoTicketTypeJson.seatQuantity;
            // A missing quantity maps to 0 and a missing price to 0.0, so after mapping, an absent
            // value looks the same as zero.
            int quantity = seatQuantity != null ? seatQuantity.intValue() : 0;
            Double price = promoTicketTypeJson.price;
            arrayList.add(new PromoTicketTypeModel(currency, saleId, seatName, seatType, quantity, price != null ? price.doubleValue() : 0.0d));
        }
        PromotionJson promotionJson = this.discount;
        // toPromotionModel is called with a null argument. With no discount, the model's promotion
        // is null.
        PromotionModel promotionModel = promotionJson != null ? promotionJson.toPromotionModel(null) : null;
        return new PromoTicketModel(arrayList, promotionModel);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(ticketTypeList) + hash(discount). The list is dereferenced
        // directly, and a null discount adds 0.
        int listHashCode = this.ticketTypeList.hashCode() * 31;
        PromotionJson promotionJson = this.discount;
        return listHashCode + (promotionJson == null ? 0 : promotionJson.hashCode());
    }

    @Override
    public final String toString() {
        return "PromoTicketJson(ticketTypeList=" + this.ticketTypeList + ", discount=" + this.discount + ")";
    }
}
