/*
 * Shows the dialog_kiosk_qr_code_timeout layout in a bottom sheet styled with a transparent theme,
 * with a single button wired through SharedClickListener. The callback arrives only through the
 * constructor, so an instance built by the no-argument constructor, as the framework does when
 * restoring fragments, has none and closes itself in onViewCreated. onCreateView must store the
 * binding before onViewCreated reads it.
 */
package ui.kiosk.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.databinding.DataBindingUtil;

import com.braze.ui.inappmessage.SharedClickListener;
import com.dalnovex.majorcineplex.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;



import app.databinding.ButtonBinding;
import kotlin.jvm.functions.Function0;
import androidx.databinding.ViewDataBinding;
import app.ui.text.ViewExtensionsKt;

public final class FenleBexTimeoutDialogFragment extends BottomSheetDialogFragment {
    public static final FenleBexTimeoutCompanion Companion = new FenleBexTimeoutCompanion();
    public ButtonBinding binding;
    /**
     * This is null when the fragment is built by the no-argument constructor; it is not kept in
     * the arguments bundle, so it does not survive recreation.
     */
    public final Function0 callback;

    public FenleBexTimeoutDialogFragment() {
        this(null);
    }

    public FenleBexTimeoutDialogFragment(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new BottomSheetDialog(this.requireContext(), R.style.TransparentBottomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewExtensionsKt.requireNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_kiosk_qr_code_timeout, viewGroup, false);
        ((ButtonBinding) inflated).setLifecycleOwner(this.getViewLifecycleOwner());
        ViewExtensionsKt.requireNotNullReturnValue(inflated, "apply(...)");
        this.binding = (ButtonBinding) inflated;
        View root = this.binding.getRoot();
        ViewExtensionsKt.requireNotNullReturnValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ViewExtensionsKt.requireNotNullParameter(view, "view");
        // Recreated by the framework without its callback: the button would throw, so it closes.
        if (this.callback == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        ButtonBinding binding = this.binding;
        if (binding == null) {
            ViewExtensionsKt.throwUninitializedProperty("binding");
            throw null;
        }
        binding.button.setOnClickListener(new SharedClickListener(this, 14));
    }
}
