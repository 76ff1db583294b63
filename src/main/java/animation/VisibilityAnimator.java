package animation;

import android.view.View;

import app.common2.ViewAnimator;

/**
 * Binding adapters that keep a view clear of the system bars (see ViewAnimator): the top and/or
 * bottom bar inset is added to the view's padding.
 */
public final class VisibilityAnimator {

    private VisibilityAnimator() {
    }

    public static void animateVisibility(View view, boolean top, boolean bottom) {
        ViewAnimator.applyInsetsPadding(view, top, bottom);
    }

    public static void animateReveal(View view, boolean top, boolean bottom) {
        ViewAnimator.applyInsetsPadding(view, top, bottom);
    }
}
