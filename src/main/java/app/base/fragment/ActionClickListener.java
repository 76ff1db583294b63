/*
 * Runs a stored no-argument callback when a view is clicked, with actionType, fixed at
 * construction, picking how a null callback is treated.
 */
package app.base.fragment;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.ui.holders.DiscountRowHolder;
import app.ui.viewholders.LoginPromptViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final Function0 callback;

    /**
     * The callback comes first and the case number second; whatever type value is passed is kept
     * unchanged.
     */
    public ActionClickListener(Function0 function0, int i) {
        this.actionType = i;
        this.callback = function0;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 quietly skips a null callback. Cases 1, 2 and any other value check it first, so
        // a null there throws NullPointerException instead of being invoked.
        switch (this.actionType) {
            case 0:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(this.callback, "$onViewAllCallback");
                this.callback.invoke();
                break;
            case 2: {
                Intrinsics.checkNotNullParameter(this.callback, "$onLoginCallback");
                this.callback.invoke();
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(this.callback, "$onMGenLoginCallback");
                this.callback.invoke();
                break;
            }
        }
    }
}
