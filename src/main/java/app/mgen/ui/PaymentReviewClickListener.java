package app.mgen.ui;

import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenPaymentReviewFragment;

import navigation.NavigationHelper;
import ui.event.FetchTermsConditionEventO;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Action 0 processes the order then pops the back stack, 1 opens method selection, and any
 * other value requests the terms.
 */
public final class PaymentReviewClickListener implements View.OnClickListener {
    public final int action;
    public final MGenPaymentReviewFragment fragment;

    public PaymentReviewClickListener(MGenPaymentReviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MGenPaymentReviewFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // processOrder is called before t(), so the order step starts first.
                    fragment.processOrder();
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Navigation starts from fragment.layoutId5 and passes no arguments.
                    NavigationHelper.navigate(NavHostFragment.findNavController(fragment), fragment.layoutId5,
                            R.ViewIds.action_payment_review_to_mGenPaymentMethodeSelectionFragment, null);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getViewModel().postEvent(FetchTermsConditionEventO.INSTANCE);
                    return;
                }
        }
    }
}
