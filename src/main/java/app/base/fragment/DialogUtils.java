package app.base.fragment;

import app.api.ErrorCode;

import kotlin.jvm.functions.Function0;

/**
 * The error dialog PromotionDetailFragment shows under this name: BaseFragment.showErrorDialog.
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /** See BaseFragment.showErrorDialog; mask bits put the arguments back to their defaults. */
    public static void showErrorDialog(BaseFragment fragment, String message, String title, String buttonText, Integer iconResId, ErrorCode errorCode, Boolean canceledOnTouchOutside, Function0 onActionClick, int mask) {
        BaseFragment.showErrorDialog(fragment, message, title, buttonText, iconResId, errorCode, canceledOnTouchOutside, onActionClick, mask);
    }
}
