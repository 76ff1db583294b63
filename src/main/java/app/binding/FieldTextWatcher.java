/*
 * Reacts to finished text edits on many unrelated screens through one TextWatcher, choosing a
 * behavior by the type code passed with its target. Each branch casts the target to the class that
 * type expects, so a mismatched pair fails with a ClassCastException on the first edit. The
 * branches notify an inverse binding, run or reset a cinema text search, clear error flags, apply
 * a search filter, toggle view visibility and push a promo code into a binding. Only
 * afterTextChanged does any work; the other two callbacks are empty.
 */
package app.binding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;



import app.base.fragment.BaseFragment;

import app.cinemas.CinemaListLoader;
import app.cinemas.CinemaViewModel2;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment;
import com.dalnovex.majorcineplex.ui.custom.OtpInputField;
import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment;
import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.VerifyMobileFragment;
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment;

import app.databinding.OtpBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.PromotionDetailBinding2;
import app.databinding.PromotionsBinding;



import app.promotion.PromotionFragment2;

import signin.MembershipViewModel;
import signin.OtpViewModel;


import app.ui.click.TextFieldViewHolder;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.databinding.InverseBindingListener;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import app.moremenu.VerifyMobileCompanion;
import app.promotion.PromotionCompanion;
import app.promotion.TicketPromotionDetailCompanion;

public final class FieldTextWatcher implements TextWatcher {
   /**
    * Types 0 to 8 each have their own branch; every other value falls to the default, which
    * expects a TicketPromotionDetailFragment.
    */
   public final int type;
   public final Object target;

   public FieldTextWatcher(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public void afterTextChanged(Editable editable) {
      switch(this.type) {
      case 0:
         ((InverseBindingListener)this.target).onChange();
         break;
      case 1: {
         CinemaTextSearchFragment fragment = (CinemaTextSearchFragment)this.target;
         // The no-result message is hidden on every edit, before the text length decides which
         // list to show.
         fragment.getViewModel().noResultVisible.setValue(Boolean.FALSE);
         Integer length;
         if (editable != null) {
            length = editable.length();
         } else {
            length = null;
         }

         // A null editable throws here, which lets the search call below use editable.toString()
         // without a null check.
         Intrinsics.checkNotNull(length);
         if (length.intValue() > 0) {
            // Non-empty text runs the search with the fragment's current filter key and swaps the
            // default list for the results.
            fragment.getSearchController().search(editable.toString(), (String)fragment.filterKey.getValue());
            fragment.getViewModel().searchResultVisible.setValue(Boolean.TRUE);
            fragment.getViewModel().defaultListVisible.setValue(Boolean.FALSE);
         } else {
            fragment.getViewModel().searchResultVisible.setValue(Boolean.FALSE);
            fragment.getViewModel().defaultListVisible.setValue(Boolean.TRUE);
            CinemaViewModel2 viewModel = fragment.getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            // Clearing the text restores the default list and reloads it on the IO dispatcher
            // inside the view model's scope, so the load is cancelled if the view model is cleared
            // first.
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new CinemaListLoader(viewModel).load(continuation));
         }
         break;
      }
      case 2:
         ((OtpInputField)this.target).setError(false);
         break;
      case 3:
         // The text is trimmed before it reaches the widget, so "  abc " is applied as "abc".
         SearchFilterWidget.applyQuery((SearchFilterWidget)this.target, StringsKt.trim(String.valueOf(editable)).toString());
         break;
      case 4: {
         MembershipViewModel membership = ((TextFieldViewHolder)this.target).binding.model;
         // The binding's model may not be set yet; then the edit changes nothing.
         if (membership != null) {
            membership.setShowError(false);
         }
         break;
      }
      case 5: {
         BaseFragment fragment = (OtpFragment)this.target;
         OtpViewModel otpViewModel = ((OtpBinding)fragment.getBinding()).otpError;
         if (otpViewModel != null) {
            otpViewModel.setError(false);
         }
         break;
      }
      case 6: {
         BaseFragment fragment = (SelectFavoriteCinemasFragment)this.target;
         ((ProfileFormBinding)fragment.getBinding()).itemList.setVisibility(View.GONE);
         ProfileFormBinding binding = (ProfileFormBinding)fragment.getBinding();
         int visibility = View.GONE;
         if (editable != null && editable.length() != 0) {
            visibility = View.VISIBLE;
         }

         binding.trailingIcon.setVisibility(visibility);
         break;
      }
      case 7: {
         BaseFragment fragment = (VerifyMobileFragment)this.target;
         OtpViewModel otpViewModel = ((OtpBinding)fragment.getBinding()).otpError;
         if (otpViewModel != null) {
            otpViewModel.setError(false);
         }
         break;
      }
      case 8: {
         String text = String.valueOf(editable);
         BaseFragment fragment = (PromotionFragment2)this.target;
         PromotionsBinding binding = (PromotionsBinding)fragment.getBinding();
         binding.subtitle = text;
         // The code field's text binds back to the field (searchText) on the rebind below, so it
         // is the text just typed.
         binding.searchText = text;
         synchronized(binding) {
            // Because the fields are assigned directly instead of through setters, a dirty bit is
            // set under the binding's own lock and a property change is announced by hand, and
            // executePendingBindings then applies them at once instead of on the next frame.
            binding.mDirtyFlags |= 4096L;
         }

         binding.notifyPropertyChanged(137);
         binding.executePendingBindings();

         BaseFragment promotionFragment = (PromotionFragment2)this.target;
         int visibility;
         // The action button appears only while the code field is non-empty.
         if (text.length() > 0) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         ((PromotionsBinding)promotionFragment.getBinding()).actionButton.setVisibility(visibility);
         break;
      }
      default: {
         BaseFragment fragment = (TicketPromotionDetailFragment)this.target;
         ((PromotionDetailBinding2)fragment.getBinding()).setPromoCode(String.valueOf(editable));
      }
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }
}
