package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

/**
 * Sends the clicked promotion's id, name, partner and type under one fixed event name.
 */
public final class PromotionClickTracker2 extends hu.i_2 implements ou.c_2 {
    public final AnalyticsService bookingAnalytics;
    public final PromotionModel promotion;

    public PromotionClickTracker2(AnalyticsService bookingAnalytics, PromotionModel promotionModel, fu.e_2 completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.promotion = promotionModel;
    }

    @Override
    public final fu.e_2 create(fu.e_2 completion) {
        return new PromotionClickTracker2(this.bookingAnalytics, this.promotion, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PromotionClickTracker2) create((fu.e_2) completion)).invokeSuspend(bu.a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        os.a_2.K(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // promotion_category is filled from getType(), not from a separate category field. Every
        // value is read from promotion, so it must not be null.
        firebaseAnalytics.a(ap.a_2.j(
                new bu.k_2("promotion_id", this.promotion.getId()),
                new bu.k_2("promotion_name", this.promotion.getName()),
                new bu.k_2("promotion_partner_name", this.promotion.getPartner()),
                new bu.k_2("promotion_category", this.promotion.getType())
        ), "promotion_tab_promotion_clicked");
        return bu.a0_2.a;
    }
}
