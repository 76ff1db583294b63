/*
 * Shows a bottom sheet for the kiosk code with two buttons: the primary one only closes it, and
 * the secondary one runs the onConfirm callback and then closes it. The callback comes only
 * through the constructor, so a sheet rebuilt through the no-argument constructor has none and
 * closes itself in onViewCreated. The validity count is a lazy value that is first computed in
 * onViewCreated and pushed into the layout binding, so the sheet shows it at once.
 */
package app.promotion;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnovex.majorcineplex.R;

import app.databinding.DualButtonBinding;
import app.databinding.FenleBexCodeBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class FenleBexCodeDialog extends BottomSheetDialogFragment {
    public static final FenleBexCodeDialogCompanion Companion = new FenleBexCodeDialogCompanion();

    // Fields
    public DualButtonBinding binding;
    public final Function0 onConfirm;
    public final Lazy validitySeconds;

    public FenleBexCodeDialog() {
        this(null);
    }

    // Constructor
    public FenleBexCodeDialog(Function0 onConfirm) {
        this.onConfirm = onConfirm;
        // Deferred: the lambda runs on the first getValue in onViewCreated, not at construction.
        this.validitySeconds = LazyKt.lazy(new FenleBexCodeDialogLambda(this, 0));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.TransparentBottomDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root view itself.
        ViewDataBinding rawBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_kiosk_qr_code, container, false);

        // The inflated binding must be a DualButtonBinding here and a FenleBexCodeBinding in
        // onViewCreated; any other class throws ClassCastException.
        DualButtonBinding dualBinding = (DualButtonBinding) rawBinding;
        dualBinding.setLifecycleOwner(getViewLifecycleOwner());

        this.binding = dualBinding;
        View root = dualBinding.getRoot();

        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Recreated by the framework without its callback: nothing to confirm to, so it closes.
        if (this.onConfirm == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        DualButtonBinding dualBinding = this.binding;

        dualBinding.primaryButton.setOnClickListener(new KioskDialogClickListener(this, 0));

        DualButtonBinding dualBinding1 = this.binding;
        dualBinding1.secondaryButton.setOnClickListener(new KioskDialogClickListener(this, 1));

        DualButtonBinding dualBinding2 = this.binding;

        Integer validity = ((Number) this.validitySeconds.getValue()).intValue();
        FenleBexCodeBinding bindingImpl = (FenleBexCodeBinding) dualBinding2;
        bindingImpl.pendingCount = validity;
        // The dirty flag is set under the binding's own lock, which guards its flags.
        // executePendingBindings then applies the count now rather than on the next frame.
        synchronized (bindingImpl) {
            bindingImpl.pendingFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(183);
        bindingImpl.executePendingBindings();
    }
}
