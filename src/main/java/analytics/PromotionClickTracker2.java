/*
 * Logs a promotion_tab_promotion_clicked Firebase event describing the tapped PromotionModel.
 * invoke gets a fresh instance from create and runs invokeSuspend, which rethrows a failed result,
 * builds the bundle and returns Unit.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class PromotionClickTracker2 extends SuspendLambda implements Function1<Object, Object> {
    public final AnalyticsService bookingAnalytics;
    /**
     * Captured at construction and passed unchanged by create to each new instance; it supplies
     * all four event values.
     */
    public final PromotionModel promotion;

    public PromotionClickTracker2(AnalyticsService bookingAnalytics, PromotionModel promotionModel, Continuation completion) {
        super(1, completion);
        this.bookingAnalytics = bookingAnalytics;
        this.promotion = promotionModel;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new PromotionClickTracker2(this.bookingAnalytics, this.promotion, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((PromotionClickTracker2) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseAnalytics firebaseAnalytics = this.bookingAnalytics.analytics;
        // The promotion is read without a null check, so a null promotion throws here.
        // promotion_category carries getType and promotion_partner_name carries getPartner, each
        // sent as returned.
        firebaseAnalytics.logEvent("promotion_tab_promotion_clicked", BundleKt.bundleOf(
                new Pair("promotion_id", this.promotion.getId()),
                new Pair("promotion_name", this.promotion.getName()),
                new Pair("promotion_partner_name", this.promotion.getPartner()),
                new Pair("promotion_category", this.promotion.getType())
        ));
        return Unit.INSTANCE;
    }
}
