/*
 * Handles clicks on the ticket promotion detail screen, and the action code picks the behavior.
 * Code 0 shows a PhotoSelectionDialog with take-photo and upload-from-photos options, 1 hides the
 * keyboard and submits the code typed into the binding, 2 pops the back stack, and any other code
 * posts LoadDiscounts. Both code 1 and the default branch post to the view model's analytics
 * LiveData, so the view model acts on the request, not this listener.
 */
package app.promotion;

import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel;
import com.dalnovex.majorcineplex.ui.common.PhotoSelectionDialog;
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment;

import app.databinding.PromotionDetailBinding2;

import app.action.LoadDiscounts;
import app.action.PromoTicketAction;

import util.FragmentExtensions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.MutableLiveData;

/**
 * Action 0 opens the photo source dialog, 1 submits the typed code, 2 calls t(). Any other code
 * posts OnClickSubmitCouponCodeEvent.
 * That event is LoadDiscounts: the view model loads the discount terms.
 */
public final class TicketPromotionClickListener implements View.OnClickListener
{
    public final int action;
    public final TicketPromotionDetailFragment fragment;
    
    public TicketPromotionClickListener(final TicketPromotionDetailFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                final String takePhoto = this.fragment.getString(R.string.web_view_upload_photo_take_photo_button);
                final String uploadFromPhotos = this.fragment.getString(R.string.web_view_upload_photo_upload_from_photos_button);
                final PhotoSelectionDialog.DisplayModel displayModel = new PhotoSelectionDialog.DisplayModel(takePhoto, uploadFromPhotos);
                // Each dialog option runs one of two fragment-bound lambdas, variants 3 and 4, and
                // the trailing 1 is passed to the dialog unchanged.
                final TicketPromotionArgumentsLambda fragment = new TicketPromotionArgumentsLambda(this.fragment, 3);
                final TicketPromotionArgumentsLambda fragment2 = new TicketPromotionArgumentsLambda(this.fragment, 4);
                final PhotoSelectionDialog photoSelectionDialog = new PhotoSelectionDialog(fragment, fragment2, 1);
                final Bundle bundle = new Bundle();
                // The arguments are set before show, so the dialog has the key_content model when
                // it is created.
                bundle.putParcelable("key_content", displayModel);
                photoSelectionDialog.setArguments(bundle);
                photoSelectionDialog.setCancelable(true);
                // The dialog is shown in the child fragment manager under selection_dialog_tag, so
                // it belongs to this fragment.
                photoSelectionDialog.show(this.fragment.getChildFragmentManager(), "selection_dialog_tag");
                return;
            }
            case 1: {
                // The keyboard is hidden even when no code has been entered.
                FragmentExtensions.hideKeyboard(this.fragment);
                final String s = ((PromotionDetailBinding2) this.fragment.getBinding()).promoCode;
                // A null promo code posts nothing, but an empty string is still submitted.
                if (s != null) {
                    final MutableLiveData analytics = this.fragment.getViewModel().analytics;
                    final String orderId = this.fragment.getOrderId();
                    final String promotionId = this.fragment.getPromotionId();
                    final LookupDiscountModel lookupDiscount = this.fragment.getLookupDiscount();
                    // PromoTicketAction bundles the order id, promotion id, typed code and lookup
                    // discount for the view model to act on.
                    analytics.setValue(new PromoTicketAction(orderId, promotionId, s, lookupDiscount));
                }
                return;
            }
            case 2: {
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            }
            default: {
                // The terms button: the view model loads the discount terms for the terms dialog.
                final MutableLiveData analytics = this.fragment.getViewModel().analytics;
                final String promotionId = this.fragment.getPromotionId();
                analytics.setValue(LoadDiscounts.INSTANCE);
                return;
            }
        }
    }
}
