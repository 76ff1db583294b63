/*
 * Shows the no-internet state as a bottom sheet and links its layout to the listener supplied by
 * the opening screen. Two flags are read from the fragment arguments in onCreate, before
 * onCreateView inflates the layout and binds the ticket flag and the listener. onViewCreated then
 * either closes a sheet that has no listener or, when the countdown flag is set, starts
 * TickFlowRunner on the fragment's lifecycle scope. The binding field stays null until
 * onCreateView runs, and NoInternetActionLambda reads it later.
 */
package app.nointernet;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnovex.majorcineplex.R;

import app.databinding.BaseActionBinding;
import app.databinding.NoInternetDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class NoInternetBottomSheet extends BottomSheetDialogFragment {
    public boolean showCountdown;
    public boolean showTicket;
    /**
     * Null until onCreateView runs; readers throw an uninitialized-property error if they get
     * there first.
     */
    public BaseActionBinding binding;
    public final NoInternetActionListener onActionListener;

    /**
     * Needed because the framework recreates fragments through a no-argument constructor; the
     * listener is null in that case.
     */
    public NoInternetBottomSheet() {
        this.onActionListener = null;
    }

    public NoInternetBottomSheet(NoInternetActionListener action_listener) {
        super();
        Intrinsics.checkNotNullParameter(action_listener, "onActionListener");
        this.onActionListener = action_listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // Absent keys default to false, so a sheet created with no arguments hides the ticket
            // and skips the countdown.
            this.showTicket = arguments.getBoolean("key_show_ticket", false);
            this.showCountdown = arguments.getBoolean("key_show_countdown", false);
        }

        // Style 0 is STYLE_NORMAL, so only the theme changes the sheet's look.
        setStyle(0, R.style.NoInternetBottomDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.dialog_no_internet, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        BaseActionBinding inflatedBinding = (BaseActionBinding) inflated;
        this.binding = inflatedBinding;
        NoInternetDialogBinding ticketBinding = (NoInternetDialogBinding) inflatedBinding;
        Boolean ticketShown = this.showTicket;
        ticketBinding.cachedBoolean = ticketShown;
        // invalidateAll forces a rebind so the ticket flag shows on the first frame.
        ticketBinding.invalidateAll();
        BaseActionBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        NoInternetActionListener listener = this.onActionListener;
        NoInternetDialogBinding listenerBinding = (NoInternetDialogBinding) current;
        listenerBinding.observable = listener;
        listenerBinding.invalidateAll();
        ViewDataBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the framework without its listener: the countdown would throw, so it closes.
        if (this.onActionListener == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        if (this.showCountdown) {
            // The lifecycle scope cancels the countdown when the fragment is destroyed, so ticks
            // stop once the sheet closes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TickFlowRunner(this));
        }
    }

    /** Shows the seconds left before the automatic retry; at 0 the sheet closes and retries. */
    public final void updateProgress(int seconds) {
        // Runs synchronously on the calling thread, with no posting or scheduling.
        new NoInternetCountdown(this, seconds).run();
    }
}
