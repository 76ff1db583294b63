/*
 * Base for bottom-sheet dialogs that inflate a data-binding layout, share a lazily created view
 * model and show a single error dialog at a time. The constructor only records the layout and sets
 * up two lazy values, so nothing is resolved until first use. onCreateView inflates the layout and
 * stores the binding, which getBinding and subclasses then read. showError builds a MessageDialog
 * from the given message or error code and keeps it in errorDialog, so that a second call is
 * ignored while the first dialog is still visible.
 */
package app.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.BundleKt;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import actions.ActionFactory;

import app.api.CheckoutErrorCode;
import app.api.ErrorCode;
import app.config.ServiceProviderLambda;
import app.ui.movielist.NowShowingViewModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.EmptyAction;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public ViewDataBinding binding;
    public MessageDialog errorDialog;
    public final int layoutResId;
    public final Lazy viewModelLazy;
    public final Lazy helperLazy;

    public BaseBottomSheetFragment(int layoutResId) {
        this.layoutResId = layoutResId;
        FragmentActivityProvider ownerProvider = new FragmentActivityProvider(this, 3);
        // The view model is created on first getViewModel call and cached. Mode NONE means no
        // locking, so it should only be touched from the main thread.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, ownerProvider, 3));
        // helperLazy uses SYNCHRONIZED mode, so its first creation is safe to race from several
        // threads.
        this.helperLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 1));
    }

    // Bits of mask mark the arguments that take their default value.
    public static void showError(BaseBottomSheetFragment baseBottomSheetFragment, String str, ErrorCode errorCode, Function0 onActionClick, int i) {
        String message;
        // For example, i = 81 (1 + 16 + 64) drops the message, code and callback, so the dialog
        // shows an empty body and the OK action gets a null callback.
        if ((i & 1) != 0) {
            message = null;
        } else {
            message = str;
        }
        ErrorCode code = (i & 16) != 0 ? null : errorCode;
        Function0 callback = (i & 64) != 0 ? null : onActionClick;
        Fragment shownDialog = baseBottomSheetFragment.errorDialog;
        // The visibility check, together with the assignment at the end, keeps one error dialog on
        // screen. A dismissed dialog no longer counts, so a later error shows again.
        if (shownDialog == null || !shownDialog.isVisible()) {
            String title = baseBottomSheetFragment.getString(R.string.common_error_message);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            Context context;
            String blockedMessage;
            // The blocked text is used only for the BLOCKED code and only while the fragment still
            // has a context. Otherwise it falls back to the plain message.
            if (code == CheckoutErrorCode.BLOCKED && (context = baseBottomSheetFragment.getContext()) != null) {
                blockedMessage = context.getString(R.string.blocked_error_message);
            } else {
                blockedMessage = null;
            }
            // Precedence is blocked text, then the given message, then "" when both are null.
            String body = blockedMessage == null ? message == null ? "" : message : blockedMessage;
            String okText = baseBottomSheetFragment.getString(R.string.common_ok);
            Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
            Integer icon = R.drawable.ic_error;
            MessageDialog.DisplayModel model = new MessageDialog.DisplayModel(title, body, null, okText, "", "",
                    true, icon);
            ActionFactory positiveAction = new ActionFactory(callback, 10);
            MessageDialog dialog = new MessageDialog(EmptyAction.INSTANCE, EmptyAction.INSTANCE, positiveAction);
            // The dialog reads its display model from its arguments under "key_content", so the
            // model survives the dialog being recreated.
            dialog.setArguments(BundleKt.bundleOf(new Pair("key_content", model)));
            dialog.setCancelable(true);
            dialog.show(baseBottomSheetFragment.getChildFragmentManager(), "error_dialog_tag");
            baseBottomSheetFragment.errorDialog = dialog;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the returned root is attached by the fragment framework
        // itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, this.layoutResId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // This binds LiveData-driven layout expressions to the view's lifecycle, so they stop
        // updating once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        return getBinding().getRoot();
    }

    /**
     * This throws UninitializedPropertyAccessException if called before onCreateView has run. The
     * return null after it is never reached.
     */
    public final ViewDataBinding getBinding() {
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            return viewDataBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final NowShowingViewModel getViewModel() {
        return (NowShowingViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle bundle) {
        return new BottomSheetDialog(requireContext(), R.style.TransparentBottomDialogTheme);
    }
}
