/*
 * A bottom-sheet dialog with two buttons whose content comes from a parcelable Model stored in the
 * arguments. onCreateView inflates the layout and keeps the binding until onDestroyView.
 * onViewCreated then reads the model lazily, binds it and attaches a TwoButtonClickListener to
 * each button, which runs the matching callback and then dismisses. The callbacks come from the
 * constructor and are not saved, so a recreated instance gets a null primary callback and a no-op
 * secondary one, and closes itself on view creation.
 */
package com.dalnovex.majorcineplex.ui.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnovex.majorcineplex.R;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.ParcelCreator;
import app.ui.dialog.TwoButtonClickListener;

import app.databinding.TwoButtonDialogBinding;

import androidx.core.os.BundleCompat;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class TwoButtonDialog extends BottomSheetDialogFragment {
   /**
    * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
    * exists.
    */
   public TwoButtonDialogBinding binding;
   public final Function0 onPrimaryClicked;
   /**
    * Required non-null by the constructor; the no-argument constructor supplies the no-op action.
    */
   public final Function0 onSecondaryClicked;
   /**
    * Reads the Model once, on first access; requireArguments throws if no arguments were set, and
    * a missing key gives a null model.
    */
   public final Lazy model$delegate;

   public TwoButtonDialog() {
      this(null, EmptyAction.INSTANCE);
   }

   public TwoButtonDialog(Function0 onPrimaryClicked, Function0 onSecondaryButtonClicked) {
      Intrinsics.checkNotNullParameter(onSecondaryButtonClicked, "onSecondaryButtonClicked");
      this.onPrimaryClicked = onPrimaryClicked;
      this.onSecondaryClicked = onSecondaryButtonClicked;
      this.model$delegate = LazyKt.lazy(() -> BundleCompat.getParcelable(requireArguments(), "key_dialog_two_buttons_model", Model.class));
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // The theme goes straight into the dialog constructor rather than through setStyle.
      return new BottomSheetDialog(this.requireContext(), R.style.TransparentBottomDialogTheme);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      TwoButtonDialogBinding inflated = (TwoButtonDialogBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_two_buttons, container, false);
      // Tied to the view's lifecycle, matching the binding's release in onDestroyView.
      inflated.setLifecycleOwner(this.getViewLifecycleOwner());
      this.binding = inflated;
      View root = inflated.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Dropping the reference stops the fragment from holding the old view hierarchy between
      // onDestroyView and any later onCreateView.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Recreated by the framework without its callbacks: the primary button would throw; it closes.
      if (this.onPrimaryClicked == null) {
         this.dismissAllowingStateLoss();
         return;
      }
      TwoButtonDialogBinding current = this.binding;
      Intrinsics.checkNotNull(current);
      // The first read of the lazy model happens here, so arguments must be in place before the
      // view is created.
      Model model = (Model)this.model$delegate.getValue();
      current.setDialogModel(model);
      TwoButtonDialogBinding primaryBinding = this.binding;
      Intrinsics.checkNotNull(primaryBinding);
      // Kind 0 routes to onPrimaryClicked and kind 1 to onSecondaryClicked.
      TwoButtonClickListener primaryListener = new TwoButtonClickListener(this, 0);
      primaryBinding.primaryButton.setOnClickListener(primaryListener);
      TwoButtonDialogBinding secondaryBinding = this.binding;
      Intrinsics.checkNotNull(secondaryBinding);
      TwoButtonClickListener secondaryListener = new TwoButtonClickListener(this, 1);
      secondaryBinding.secondaryButton.setOnClickListener(secondaryListener);
   }

   /**
    * Dialog content passed through arguments: title, description and btnPrimary must be non-null,
    * btnSecondary may be null, and iconRes is a plain int.
    */
   public static final class Model implements Parcelable {
       public static final int $stable = 0;

       public static final Parcelable.Creator<Model> CREATOR = new ParcelCreator(10);
       private final String btnPrimary;
       private final String btnSecondary;
       private final String description;
       private final int iconRes;
       private final String title;

       public Model(String title, String description, String btnPrimary, String btnSecondary, int iconRes) {
           Intrinsics.checkNotNullParameter(title, "title");
           Intrinsics.checkNotNullParameter(description, "description");
           Intrinsics.checkNotNullParameter(btnPrimary, "btnPrimary");
           this.title = title;
           this.description = description;
           this.btnPrimary = btnPrimary;
           // btnSecondary is not checked and may be null; equals, hashCode and toString all accept
           // a null here.
           this.btnSecondary = btnSecondary;
           this.iconRes = iconRes;
       }

       public int describeContents() {
           return 0;
       }

       /**
        * Equal when all five fields match; areEqual treats two nulls as equal, which matters for
        * btnSecondary.
        */
       public boolean equals(Object obj) {
           if (this == obj) {
               return true;
           }
           if (!(obj instanceof Model)) {
               return false;
           }
           Model other = (Model) obj;
           if (!Intrinsics.areEqual(this.title, other.title)) {
               return false;
           }
           if (!Intrinsics.areEqual(this.description, other.description)) {
               return false;
           }
           if (!Intrinsics.areEqual(this.btnPrimary, other.btnPrimary)) {
               return false;
           }
           if (!Intrinsics.areEqual(this.btnSecondary, other.btnSecondary)) {
               return false;
           }
           if (this.iconRes != other.iconRes) {
               return false;
           }
           return true;
       }

       public final String getBtnPrimary() {
           return this.btnPrimary;
       }

       public final String getBtnSecondary() {
           return this.btnSecondary;
       }

       public final String getDescription() {
           return this.description;
       }

       public final int getIconRes() {
           return this.iconRes;
       }

       public final String getTitle() {
           return this.title;
       }

       public int hashCode() {
           // Folds the fields in order with multiplier 31, as
           // ((((title*31+description)*31+btnPrimary)*31+btnSecondary)*31+iconRes) in wrapping int
           // arithmetic; a null btnSecondary counts as 0, so equal models always hash equally.
           int i = ((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + this.btnPrimary.hashCode()) * 31;
           String str = this.btnSecondary;
           int hashCode;
           if (str == null) {
               hashCode = 0;
           } else {
               hashCode = str.hashCode();
           }
           return Integer.hashCode(this.iconRes) + ((i + hashCode) * 31);
       }

       public String toString() {
           String title = this.title;
           String description = this.description;
           String btnPrimary = this.btnPrimary;
           String btnSecondary = this.btnSecondary;
           int iconRes = this.iconRes;
           // A null btnSecondary prints as "null".
           StringBuilder newStringBuilder = new StringBuilder("Model(title=").append(title).append(", description=").append(description).append(", btnPrimary=");
           newStringBuilder.append(btnPrimary).append(", btnSecondary=").append(btnSecondary).append(", iconRes=");
           return newStringBuilder.append(iconRes).append(")").toString();
       }

       public void writeToParcel(Parcel parcel, int i) {
           Intrinsics.checkNotNullParameter(parcel, "out");
           // Fields are written as title, description, btnPrimary, btnSecondary, iconRes; reading
           // must use the same order, since a Parcel carries no field names.
           parcel.writeString(this.title);
           parcel.writeString(this.description);
           parcel.writeString(this.btnPrimary);
           parcel.writeString(this.btnSecondary);
           parcel.writeInt(this.iconRes);
       }
   }
}
