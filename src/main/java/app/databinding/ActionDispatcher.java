/*
 * Turns a click into a call on a TermsPrivacyListener, chosen by the actionId fixed at
 * construction. invoke() forwards to dispatch(), which opens the privacy policy for ids 1 and 4,
 * and the terms and conditions for id 0 or any other id.
 */
package app.databinding;

import terms.TermsPrivacyListener;
import kotlin.jvm.functions.Function0;

/**
 * handler must be set before dispatch; a null handler throws NullPointerException.
 */
public class ActionDispatcher implements Function0 {
    public TermsPrivacyListener handler;
    public final int actionId;

    public ActionDispatcher(int actionId) {
        this.actionId = actionId;
    }

    public final void dispatch() {
        switch (this.actionId) {
            case 0:
                this.handler.showTermsAndConditions();
                return;
            case 1:
                this.handler.showPrivacyPolicy();
                return;
            case 4:
                this.handler.showPrivacyPolicy();
                return;
            default:
                this.handler.showTermsAndConditions();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so the id matters only inside dispatch(). The null
        // return is the Function0 result.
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
