package dialogs;

import app.base.fragment.BaseFragment;

import kotlin.jvm.functions.Function0;

/** Dialogs the screens show before asking for a permission. */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * Explains why a permission is needed: OK runs onAccept (which asks for it), Cancel runs
     * onDecline. Shown as the two-button dialog, so at most one at a time.
     */
    public static void showPermissionRationale(BaseFragment fragment, String message, Function0 onAccept, Function0 onDecline) {
        BaseFragment.showTwoButtonErrorDialog(fragment, message, "", null, null, null, onAccept, onDecline, 0);
    }
}
