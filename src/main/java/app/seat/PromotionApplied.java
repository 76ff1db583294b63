/*
 * Seat map intent carrying the PromotionModel that was applied, stored as it is given.
 */
package app.seat;

import com.dalnovex.majorcineplex.domain.models.PromotionModel;

public final class PromotionApplied extends SeatMapIntent {
    public final PromotionModel promotion;

    public PromotionApplied(PromotionModel promotionModel) {
        this.promotion = promotionModel;
    }
}
