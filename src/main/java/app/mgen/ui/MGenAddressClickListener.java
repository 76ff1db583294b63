/*
 * Handles three clicks on MGenAddressFragment, chosen by action. 0 saves the address and leaves
 * the screen. 1 saves it and posts a MemberUpdatedEvent carrying the member model to the view
 * model's events. Any other value sets the member's address to null before posting the same event.
 */
package app.mgen.ui;

import android.view.View;

import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenAddressFragment;

import ui.event.MemberUpdatedEvent;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class MGenAddressClickListener implements View.OnClickListener {
    public final int action;
    public final MGenAddressFragment fragment;

    public MGenAddressClickListener(MGenAddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MGenAddressFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Saving comes before popBackStack, so the address is stored while this
                    // fragment is still the current destination.
                    fragment.saveAddress();
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.saveAddress();
                    fragment.getViewModel().events.setValue(new MemberUpdatedEvent(fragment.getMemberModel()));
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Nothing is saved here; the event carries the member model with its address
                    // set to null.
                    fragment.getMemberModel().setAddress(null);
                    fragment.getViewModel().events.setValue(new MemberUpdatedEvent(fragment.getMemberModel()));
                    return;
                }
        }
    }
}
