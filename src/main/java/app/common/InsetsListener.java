package app.common;

import android.view.View;
import android.view.WindowInsets;

import app.binding.InsetsApplier;

import ou.f_2;

import app.ui.text.k_2;

/**
 * Both types take the same path: pass the view, the insets and the stored InitialPadding to the
 * callback.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int type;
    public final f_2 callback;
    public final InitialPadding initialPadding;

    public InsetsListener(InsetsApplier insetsApplier, InitialPadding initialPadding, int i) {
        this.type = i;
        this.callback = insetsApplier;
        this.initialPadding = initialPadding;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.type) {
            case 0:
                k_2.k(this.callback, "$f");
                k_2.k(this.initialPadding, "$initialPadding");
                k_2.k(view, "v");
                k_2.k(windowInsets, "insets");
                this.callback.c(view, windowInsets, this.initialPadding);
                // The insets are returned unconsumed, so child views still receive them.
                return windowInsets;
            default:
                k_2.k(this.callback, "$f");
                k_2.k(this.initialPadding, "$initialPadding");
                k_2.k(view, "v");
                k_2.k(windowInsets, "insets");
                this.callback.c(view, windowInsets, this.initialPadding);
                return windowInsets;
        }
    }
}
