package com.dalnovex.majorcineplex.ui.coupons;

import actions.ActionEvent;
import android.os.Bundle;
import android.view.View;
import app.booking.ShowtimeEvent;
import app.payment.KoinServiceLambda;
import app.wrap.UiEvent;
import app.wrap.ViewTokenE;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * The M-coupon detail screen's base: CouponDetailFragment2's coupon and terms loading, plus the
 * kiosk redemption outcome (the checkout view model's redeem token) handed to
 * handleViewAction(ActionEvent), and the feature flags the screen's buttons read.
 */
public abstract class BaseCouponDetailFragment extends CouponDetailFragment2 {
    /** The feature flags (app.config.AnalyticsTracker), as the promotions screen reads them. */
    public final Lazy viewModel3 = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLambda(this, 2));

    public BaseCouponDetailFragment(int layoutId) {
        super(layoutId);
    }

    /** The outcome of a kiosk redemption request; nothing by default. */
    public void handleViewAction(ActionEvent action) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The kiosk code dialog asks for the redemption on the view model's navigation; it is
        // processed as the view model's redeem request.
        getViewModel().navigation.observe(getViewLifecycleOwner(), event -> {
            if (event instanceof ShowtimeEvent) {
                getViewModel().actions.setValue(event);
            }
        });
    }

    @Override
    public void handleUiEvent(UiEvent event) {
        if (event instanceof ViewTokenE) {
            handleViewAction(new ActionEvent(((ViewTokenE) event).token));
            return;
        }
        super.handleUiEvent(event);
    }
}
