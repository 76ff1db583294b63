/*
 * Shows a bottom sheet dialog with a ticket status text passed as a fragment argument, and wires
 * one action view to a SheetDismissClickListener. onCreate applies the dialog theme, and
 * onCreateView inflates the data-bound layout and stores the binding. onViewCreated then pushes
 * the status text into the binding and applies it. The binding must be set before onViewCreated,
 * since every later step throws if it is null.
 */
package app.nextticket.handlers;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;

import app.databinding.TextBaseBinding;
import app.databinding.TicketStatusBinding;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.text.ViewExtensionsKt;

public final class TicketStatusSheet extends BottomSheetDialogFragment {
    public static final TicketStatusSheetCompanion Companion = new TicketStatusSheetCompanion();
    /**
     * Set in onCreateView and read in onViewCreated; it stays null until the view is inflated.
     */
    public TextBaseBinding binding;

    /**
     * Read lazily from the ARG_TICKET_STATUS_INFO argument on first access in onViewCreated.
     */
    public final Lazy status = LazyKt.lazy(new SheetArgumentReader(this, "ARG_TICKET_STATUS_INFO"));

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the dialog's look.
        setStyle(0, R.style.NoInternetBottomDialogTheme);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewExtensionsKt.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.layout_ticket_status_sheet, viewGroup, false);
        ViewExtensionsKt.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (TextBaseBinding) inflated;
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            // Setting the lifecycle owner lets LiveData-backed expressions in the layout update
            // while the sheet is shown.
            viewDataBinding.setLifecycleOwner(this);
            ViewDataBinding viewDataBinding2 = this.binding;
            if (viewDataBinding2 != null) {
                View root = viewDataBinding2.getRoot();
                ViewExtensionsKt.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            }
        }
        // Reached only if the binding is null after inflation; the throw never returns.
        ViewExtensionsKt.throwUninitializedProperty("binding");
        throw null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        ViewExtensionsKt.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TextBaseBinding textBaseBinding = this.binding;
        if (textBaseBinding == null) {
            ViewExtensionsKt.throwUninitializedProperty("binding");
            throw null;
        }
        String value = (String) this.status.getValue();
        // The stored binding is cast to TicketStatusBinding, which throws ClassCastException if
        // the layout produced a different binding class.
        TicketStatusBinding ticketStatusBinding = (TicketStatusBinding) textBaseBinding;
        // Writing the field directly bypasses any setter, so the next steps mark it dirty, notify
        // observers and apply it; without them the subtitle would not appear.
        ticketStatusBinding.mSubtitle = value;
        synchronized (ticketStatusBinding) {
            ticketStatusBinding.mDirtyFlags |= 1L;
        }
        ticketStatusBinding.notifyPropertyChanged(175);
        // Runs the pending bindings now instead of on the next frame, so the text is already in
        // place when the view first appears.
        ticketStatusBinding.executePendingBindings();
        TextBaseBinding textBaseBinding2 = this.binding;
        if (textBaseBinding2 == null) {
            ViewExtensionsKt.throwUninitializedProperty("binding");
            throw null;
        }
        textBaseBinding2.actionView.setOnClickListener(new SheetDismissClickListener(this));
    }
}
