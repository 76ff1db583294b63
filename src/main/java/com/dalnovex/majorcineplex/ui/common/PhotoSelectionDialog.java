/*
 * Shows a bottom sheet offering two photo options and a cancel choice, each routed to
 * caller-supplied callbacks. The caller must put a DisplayModel in the arguments under
 * "key_content". onCreate reads it into data, onCreateView inflates the binding, and onViewCreated
 * binds the model and attaches one shared listener class to the three text views. onViewCreated
 * needs both data and binding set, so showing the dialog without arguments throws. Cancelling the
 * sheet runs onDismiss, and the nested DisplayModel carries the two option labels through a
 * parcel.
 */
package com.dalnovex.majorcineplex.ui.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.databinding.PhotoSelectionBinding;
import app.ui.dialog.PhotoSelectionClickListener;


import com.dalnovex.majorcineplex.R;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.core.os.BundleCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ui.dialog.UnitProvider;


public final class PhotoSelectionDialog extends BottomSheetDialogFragment {

    /**
     * Runs when the sheet is cancelled, for example by a back press or an outside tap; a plain
     * dismiss() does not reach onCancel.
     */
    public final Function0 onDismiss;
    public final Function0 onFirstOptionClicked;
    public final Function0 onSecondOptionClicked;
    /**
     * Set only in onCreate from the arguments, and read in onViewCreated.
     */
    public DisplayModel data;
    public PhotoSelectionBinding binding;

    public PhotoSelectionDialog() {
        // Every callback is the no-op default.
        this(null, null, 7);
    }

    /**
     * Every callback must be non-null; a null throws before any field is set.
     */
    public PhotoSelectionDialog(final Function0 onDismiss, final Function0 onFirstOptionClicked, final Function0 onSecondOptionClicked) {
        super();
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onFirstOptionClicked, "onFirstOptionClicked");
        Intrinsics.checkNotNullParameter(onSecondOptionClicked, "onSecondOptionClicked");
        this.onDismiss = onDismiss;
        this.onFirstOptionClicked = onFirstOptionClicked;
        this.onSecondOptionClicked = onSecondOptionClicked;
    }

    // Bits of mask select the default callback for the dismiss, first option and second option parameters
    public PhotoSelectionDialog(final Function0 firstOptionCallback, final Function0 secondOptionCallback, final int mask) {
        // For mask 1 with callbacks a and b, onDismiss becomes the no-op and the options get a and
        // b. For mask 6, onDismiss gets null and the primary constructor throws, so bit 1 must be
        // set.
        this((mask & 1) != 0 ? EmptyAction.INSTANCE : null, (mask & 2) != 0 ? EmptyAction.INSTANCE : firstOptionCallback, (mask & 4) != 0 ? EmptyAction.INSTANCE : secondOptionCallback);
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        this.onDismiss.invoke();
    }

    @Override
    public void onCreate(final Bundle arguments) {
        super.onCreate(arguments);
        // With no arguments, data stays unset and onViewCreated later throws; with arguments but
        // no model, creation fails at once.
        final Bundle arguments2 = this.getArguments();
        if (arguments2 != null) {
            final DisplayModel data = (DisplayModel) BundleCompat.getParcelable(arguments2, "key_content", DisplayModel.class);
            if (data == null) {
                throw new IllegalStateException("Content is missing");
            }
            this.data = data;
        }
        // Style 0 is the normal dialog style, and the theme has to be set here, before the dialog
        // is built.
        this.setStyle(0, R.style.NoInternetBottomDialogTheme);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to the container, because the fragment framework adds the
        // returned root itself.
        final ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_selection, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        (this.binding = (PhotoSelectionBinding) inflated).setLifecycleOwner(this);
        final ViewDataBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final PhotoSelectionBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final DisplayModel data = this.data;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Gives the layout binding the model read in onCreate; reaching this point without that
        // model throws.
        binding.setDisplayModel(data);
        final PhotoSelectionBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Indices 0, 1 and 2 tag the subtitle, action and cancel views so one listener class can
        // tell them apart.
        binding3.subtitleText.setOnClickListener(new PhotoSelectionClickListener(this, 0));
        final PhotoSelectionBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.actionText.setOnClickListener(new PhotoSelectionClickListener(this, 1));
        final PhotoSelectionBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.cancelText.setOnClickListener(new PhotoSelectionClickListener(this, 2));
    }

    /**
     * Immutable pair of non-null option labels, compared by value and written to a parcel as two
     * strings in field order.
     */
    public final static class DisplayModel implements Parcelable
    {
        /**
         * Parcel readers look up this field to rebuild the model.
         */
        public static final Parcelable.Creator<DisplayModel> CREATOR = new DisplayModelCreator2();
        public static final int $stable = 0;
        private final String firstOption;
        private final String secondOption;

        public DisplayModel(final String firstOption, final String secondOption) {
            Intrinsics.checkNotNullParameter(firstOption, "firstOption");
            Intrinsics.checkNotNullParameter(secondOption, "secondOption");
            this.firstOption = firstOption;
            this.secondOption = secondOption;
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are written.
            return 0;
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || (other instanceof DisplayModel && Intrinsics.areEqual(this.firstOption, ((DisplayModel)other).firstOption) && Intrinsics.areEqual(this.secondOption, ((DisplayModel)other).secondOption));
        }

        public final String getFirstOption() {
            return this.firstOption;
        }

        public final String getSecondOption() {
            return this.secondOption;
        }

        @Override
        public int hashCode() {
            // For labels "a" and "b" this gives 98 + 97 * 31 = 3105.
            return this.secondOption.hashCode() + this.firstOption.hashCode() * 31;
        }

        @Override
        public String toString() {
            return "DisplayModel(firstOption=" + this.firstOption + ", secondOption=" + this.secondOption + ")";
        }

        @Override
        public void writeToParcel(final Parcel parcel, final int n) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.firstOption);
            parcel.writeString(this.secondOption);
        }
    }
}
