/*
 * Bottom-sheet dialog that tells the user about an app update. forceUpdate and storeUrl are Lazy
 * values built from UpdateArgumentReader with selectors 0 and 1. onViewCreated passes forceUpdate
 * into the layout binding and attaches the two button listeners. shareButton gets action 0, which
 * opens the store. favouriteButton gets action 1, which either finishes the activity or continues
 * the splash flow.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import app.base.fragment.BaseBottomSheetFragment;
import kotlin.LazyKt;
import app.databinding.ButtonRowBinding;
import app.databinding.UpdateDialogBinding;

import com.dalnovex.majorcineplex.R;


import kotlin.Lazy;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.text.ViewExtensionsKt;

public final class NotifyUpdateDialog extends BaseBottomSheetFragment {

    public final UpdatePresenter presenter;
    public final Lazy forceUpdate;
   public final Lazy storeUrl;

    public NotifyUpdateDialog(UpdatePresenter presenter) {
        super(R.layout.dialog_notify_update);
        this.presenter = presenter;
      // Lazy means each value is computed once, on the first getValue call, and not while the
      // dialog is being constructed.
      this.forceUpdate = LazyKt.lazy(new UpdateArgumentReader(this, 0));
        this.storeUrl = LazyKt.lazy(new UpdateArgumentReader(this, 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewExtensionsKt.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The binding must work both as a ButtonRowBinding and as an UpdateDialogBinding, or one
        // of these casts throws.
        ButtonRowBinding binding = (ButtonRowBinding)this.getBinding();
        Boolean isForceUpdate = (Boolean)this.forceUpdate.getValue();
        UpdateDialogBinding bindingImpl = (UpdateDialogBinding)binding;
        bindingImpl.mForceUpdate = isForceUpdate;
        // Rebinds with the new forceUpdate value.
        bindingImpl.invalidateAll();
        ((ButtonRowBinding)this.getBinding()).shareButton.setOnClickListener(new DialogButtonClickListener(this, 0));
        ((ButtonRowBinding)this.getBinding()).favouriteButton.setOnClickListener(new DialogButtonClickListener(this, 1));
    }

    @Override
    public final BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog uses the NoInternetBottomDialogTheme style instead of the default
        // bottom-sheet style.
        return new BottomSheetDialog(this.requireContext(), R.style.NoInternetBottomDialogTheme);
    }

}
