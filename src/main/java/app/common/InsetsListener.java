/*
 * Window-insets listener that passes the view, its incoming insets and the stored InitialPadding
 * to a three-argument callback. The callback can then combine the insets with padding recorded
 * before any insets arrived. Both type branches run the same steps, so the type value does not
 * change the result.
 */
package app.common;

import android.view.View;
import android.view.WindowInsets;

import app.binding.InsetsApplier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;



public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int type;
    public final Function3 callback;
    public final InitialPadding initialPadding;

    public InsetsListener(InsetsApplier insetsApplier, InitialPadding initialPadding, int i) {
        this.type = i;
        // The InsetsApplier is stored as the Function3 that onApplyWindowInsets invokes.
        this.callback = insetsApplier;
        this.initialPadding = initialPadding;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // The insets object is returned exactly as received, so this listener consumes none of it.
        // Any change is left to the callback.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.callback, "$f");
                Intrinsics.checkNotNullParameter(this.initialPadding, "$initialPadding");
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                this.callback.invoke(view, windowInsets, this.initialPadding);
                return windowInsets;
            default:
                Intrinsics.checkNotNullParameter(this.callback, "$f");
                Intrinsics.checkNotNullParameter(this.initialPadding, "$initialPadding");
                Intrinsics.checkNotNullParameter(view, "v");
                Intrinsics.checkNotNullParameter(windowInsets, "insets");
                this.callback.invoke(view, windowInsets, this.initialPadding);
                return windowInsets;
        }
    }
}
