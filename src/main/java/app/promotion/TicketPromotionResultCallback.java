/*
 * Handles activity results for the ticket promotion detail screen. Code 0 reads a ZXing scan
 * result. A code of up to 16 characters is written into the binding's promo code and submitted at
 * once as a PromoTicketAction through the view model's setResult, while a longer code shows the
 * invalid barcode dialog. Any other code treats the result as a picked image Uri and decodes it
 * with TicketBarcodeImageCoroutine in the fragment's lifecycle scope.
 */
package app.promotion;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel;
import com.dalnovex.majorcineplex.ui.promotion.fragment.TicketPromotionDetailFragment;

import app.databinding.PromotionDetailBinding2;

import app.action.PromoTicketAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultCallback;
import com.google.zxing.integration.android.IntentIntegrator;

public final class TicketPromotionResultCallback implements ActivityResultCallback
{
    public final int action;
    public final TicketPromotionDetailFragment fragment;
    
    public TicketPromotionResultCallback(final TicketPromotionDetailFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        final TicketPromotionDetailFragment fragment = this.fragment;
        switch (this.action) {
            case 0: {
                final ActivityResult activityResult = (ActivityResult) o;
                // Null contents, as after a cancelled scan, leave both the field and the view
                // model untouched.
                final String s = IntentIntegrator.parseActivityResult(activityResult.getResultCode(), activityResult.getData()).getContents();
                if (s != null) {
                    // Scanned codes longer than 16 characters are rejected.
                    if (s.length() <= 16) {
                        ((PromotionDetailBinding2) fragment.getBinding()).setPromoCode(s);
                        // A scanned code is submitted at once. It goes through setResult, unlike
                        // the typed-code path in TicketPromotionClickListener, which posts to
                        // analytics. The field is set first, so it shows the code that was sent.
                        final BaseViewModel viewModel = fragment.getViewModel();
                        final String orderId = fragment.getOrderId();
                        final String promotionId = fragment.getPromotionId();
                        final LookupDiscountModel lookupDiscount = fragment.getLookupDiscount();
                        viewModel.setResult(new PromoTicketAction(orderId, promotionId, s, lookupDiscount));
                    }
                    else {
                        final String string = fragment.getString(R.string.discounts_invalid_barcode_title);
                        BaseFragment.showErrorDialog(fragment, fragment.getString(R.string.discounts_invalid_barcode_description), string, fragment.getString(R.string.common_ok), null, null, Boolean.TRUE, null, 88);
                    }
                }
                return;
            }
            default: {
                final Uri uri = (Uri) o;
                // No coroutine is launched when no image was picked and the Uri is null.
                if (uri != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TicketBarcodeImageCoroutine(fragment, uri, null));
                }
                return;
            }
        }
    }
}
