package app.databinding;

import app.ui.base.BaseCallback;
import app.ui.listeners.TermsPrivacyCallback;
import kotlin.jvm.functions.Function0;

/**
 * callback must be set to a TermsPrivacyCallback before dispatch. A null callback throws
 * NullPointerException and any other type throws ClassCastException.
 */
public final class ActionDispatcher implements Function0 {
    public BaseCallback callback;
    public final int actionId;

    public ActionDispatcher(int actionId) {
        this.actionId = actionId;
    }

    public final void dispatch() {
        // Ids 1 and 4 open the privacy policy. Id 0 and every other id open the terms.
        switch (this.actionId) {
            case 0:
                ((TermsPrivacyCallback) this.callback).showTermsAndConditions();
                return;
            case 1:
                ((TermsPrivacyCallback) this.callback).showPrivacyPolicy();
                return;
            case 4:
                ((TermsPrivacyCallback) this.callback).showPrivacyPolicy();
                return;
            default:
                ((TermsPrivacyCallback) this.callback).showTermsAndConditions();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                dispatch();
                return null;
            case 1:
                dispatch();
                return null;
            case 4:
                dispatch();
                return null;
            default:
                dispatch();
                return null;
        }
    }
}
