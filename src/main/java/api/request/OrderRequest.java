/*
 * Describes an order body made of a showtime id, a list of seat positions and an optional
 * discount. Decoding goes through the mask constructor, which requires showtimeId and seatList and
 * sets a missing discount to null. $childSerializers supplies the list serializer for seatList.
 * equals, hashCode and toString use all three fields.
 */
package api.request;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.api.models.SeatPositionJsonSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class OrderRequest {
    public static final OrderRequestCompanion Companion = new OrderRequestCompanion();
    /**
     * Slots follow constructor order: showtimeId, seatList, discount. Only slot 1 holds a
     * serializer, an ArrayListSerializer over SeatPositionJsonSerializer for the seat list; the
     * other two slots are null.
     */
    public static final KSerializer[] $childSerializers = {null, new ArrayListSerializer(SeatPositionJsonSerializer.instance), null};
    public final DiscountJson discount;
    public final List seatList;
    public final String showtimeId;

    public OrderRequest(int seen1, String showtimeId, List seatList, DiscountJson discount) {
        // Mask 3 needs bit 1 (showtimeId) and bit 2 (seatList). seen1 = 3 leaves discount null,
        // while seen1 = 5 lacks seatList and raises a missing-field error.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, OrderRequestSerializer.descriptor);
            throw null;
        }
        this.showtimeId = showtimeId;
        this.seatList = seatList;
        if ((seen1 & 4) == 0) {
            this.discount = null;
        } else {
            this.discount = discount;
        }
    }

    /**
     * Only showtimeId is null-checked. seatList is stored as the given ArrayList, and discount may
     * be null.
     */
    public OrderRequest(String showtimeId, ArrayList seatList, DiscountJson discount) {
        Intrinsics.checkNotNullParameter(showtimeId, "showtimeId");
        this.showtimeId = showtimeId;
        this.seatList = seatList;
        this.discount = discount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderRequest)) {
            return false;
        }
        OrderRequest orderRequest = (OrderRequest) other;
        if (!Intrinsics.areEqual(this.showtimeId, orderRequest.showtimeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatList, orderRequest.seatList)) {
            return false;
        }
        return Intrinsics.areEqual(this.discount, orderRequest.discount);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.showtimeId.hashCode() * 31;
        // This dereferences seatList, so hashing expects a non-null list; a null discount adds 0.
        int combineHash = (hashCode + this.seatList.hashCode()) * 31;
        DiscountJson discountRequest = this.discount;
        return combineHash + (discountRequest == null ? 0 : discountRequest.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.showtimeId;
        List list = this.seatList;
        DiscountJson discountRequest = this.discount;
        return "OrderRequest(showtimeId=" + str + ", seatList=" + list + ", discount=" + discountRequest + ")";
    }
}
