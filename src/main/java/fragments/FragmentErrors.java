package fragments;

import app.api.ErrorCode;
import app.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

/**
 * The error dialog TicketPromotionDetailFragment shows under this name: BaseFragment.showErrorDialog.
 */
public final class FragmentErrors {

    private FragmentErrors() {
    }

    /** See BaseFragment.showErrorDialog; mask bits put the arguments back to their defaults. */
    public static void showErrorDialog(BaseFragment fragment, String message, String title, String buttonText, Integer iconResId, ErrorCode errorCode, Boolean canceledOnTouchOutside, Function0 onActionClick, int mask) {
        BaseFragment.showErrorDialog(fragment, message, title, buttonText, iconResId, errorCode, canceledOnTouchOutside, onActionClick, mask);
    }
}
