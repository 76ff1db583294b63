/*
 * Forwards a filter checkbox change to a two-argument callback as the button's tag text plus the
 * new checked state. After that it asks the filter fragment to update its reset state.
 */
package app.cinema.ui;

import android.widget.CompoundButton;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaFilterFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CinemaFilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Function2 f$0;
    public final CinemaFilterFragment f$1;

    /**
     * The toggle is kept only as a Function2, so nothing from it is used except invoke.
     */
    public CinemaFilterCheckListener(CinemaFilterToggle cinemaFilterToggle, CinemaFilterFragment cinemaFilterFragment) {
        this.f$0 = cinemaFilterToggle;
        this.f$1 = cinemaFilterFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z10) {
        int i10 = CinemaFilterFragment.zero;
        Function2 callback = this.f$0;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        CinemaFilterFragment cinemaFilterFragment = this.f$1;
        Intrinsics.checkNotNullParameter(cinemaFilterFragment, "this$0");
        // The tag is the key handed to the callback; a button with no tag throws a
        // NullPointerException from toString.
        callback.invoke(compoundButton.getTag().toString(), Boolean.valueOf(z10));
        // updateResetState runs after the callback has received the new state.
        cinemaFilterFragment.updateResetState();
    }
}
