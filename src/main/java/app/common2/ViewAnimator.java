/*
 * Installs a window-insets listener that rewrites a view's padding or margins from the system-bar
 * insets. The base values are read once, before the listener is set, so each later dispatch adds
 * the bars to the same base and the insets do not pile up. requestInsets then makes sure a
 * dispatch happens, at once if the view is attached or else on its first attach. Each remaining
 * public method forwards its arguments to the padding or the margin version.
 */
package app.common2;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Binding adapters that keep a view clear of the system bars: the top and/or bottom bar inset is
 * added to the padding (or margin) the view had when it was bound.
 */
public final class ViewAnimator {

    private ViewAnimator() {
    }

    public static void applyInsetsPadding(View view, Boolean top, Boolean bottom) {
        // Read here and not inside the listener: reading it there would add the inset again on
        // each dispatch, so a 16 px top with a 24 px bar would give 40, then 64.
        final int left = view.getPaddingLeft();
        final int paddingTop = view.getPaddingTop();
        final int right = view.getPaddingRight();
        final int paddingBottom = view.getPaddingBottom();
        // A null flag counts as false, since Boolean.TRUE.equals(null) is false; left and right
        // padding never change.
        final boolean applyTop = Boolean.TRUE.equals(top);
        final boolean applyBottom = Boolean.TRUE.equals(bottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(left, paddingTop + (applyTop ? bars.top : 0), right, paddingBottom + (applyBottom ? bars.bottom : 0));
            // The insets are returned unconsumed, so children can still receive them.
            return insets;
        });
        requestInsets(view);
    }

    public static void applyInsetsMargin(View view, Boolean top, Boolean bottom) {
        // A view whose layout params hold no margins gets no listener and keeps its margins.
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        final int marginTop = params.topMargin;
        final int marginBottom = params.bottomMargin;
        final boolean applyTop = Boolean.TRUE.equals(top);
        final boolean applyBottom = Boolean.TRUE.equals(bottom);
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The params are fetched again at dispatch, since the view may have new ones by then;
            // setLayoutParams requests the relayout.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.topMargin = marginTop + (applyTop ? bars.top : 0);
            lp.bottomMargin = marginBottom + (applyBottom ? bars.bottom : 0);
            v.setLayoutParams(lp);
            return insets;
        });
        requestInsets(view);
    }

    private static void requestInsets(View view) {
        // A detached view has no window to dispatch insets from, so the request waits until it is
        // attached.
        if (view.isAttachedToWindow()) {
            ViewCompat.requestApplyInsets(view);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Removed first, so the request runs on the first attach only.
                    v.removeOnAttachStateChangeListener(this);
                    ViewCompat.requestApplyInsets(v);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    /**
     * Like each method below, this starts no animation; only applyInsetMargin and applyMargin
     * change margins, and every other one changes padding.
     */
    public static void animateVisibility(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void animate(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void setVisibleAnimated(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void animateChildrenVisibilityIf(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void applyInsets(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void apply(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void setVisibilityAnimated(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void applyPadding(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void setupView(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void applyWindowInsets(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void setupLayout(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void configure(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void applyInsetPadding(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    /**
     * Margin forward: a view without margin layout params is left unchanged.
     */
    public static void applyInsetMargin(View view, Boolean top, Boolean bottom) {
        applyInsetsMargin(view, top, bottom);
    }

    public static void enableAnimations(View view, Boolean top, Boolean bottom) {
        applyInsetsPadding(view, top, bottom);
    }

    public static void applyMargin(View view, Boolean top, Boolean bottom) {
        applyInsetsMargin(view, top, bottom);
    }

    public static void animateVisibilityReversed(View view, Boolean top, Boolean bottom) {
        // Padding forward as well; calling it again replaces the earlier listener, because a view
        // holds only one.
        applyInsetsPadding(view, top, bottom);
    }
}
