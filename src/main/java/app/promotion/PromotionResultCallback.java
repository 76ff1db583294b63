package app.promotion;

import android.net.Uri;

import androidx.activity.result.ActivityResult;

import app.base.fragment.BaseFragment;

import com.dalnovex.majorcineplex.R;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultCallback;

/**
 * Action 0 handles a scanner ActivityResult. Any other action handles an image Uri, which may be
 * null.
 */
public final class PromotionResultCallback implements ActivityResultCallback
{
    public final int action;
    public final PromotionFragment2 fragment;
    
    public PromotionResultCallback(final PromotionFragment2 fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        final PromotionFragment2 fragment = this.fragment;
        switch (this.action) {
            case 0: {
                final ActivityResult activityResult = (ActivityResult) o;
                final String s = (String) nf.a_2.b(activityResult.getResultCode(), activityResult.getData()).b;
                // A null scan result is ignored and shows no dialog.
                if (s != null) {
                    // Scanned codes longer than 16 characters are rejected.
                    if (s.length() <= 16) {
                        // The code becomes the search query. For example, a 16-character code is
                        // searched, while a 17-character one gets the invalid-barcode dialog.
                        fragment.onSearchQueryChanged(s);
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
                if (uri != null) {
                    // A null Uri is ignored. Otherwise the picked image is handed to
                    // BarcodeImageCoroutine together with this fragment.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BarcodeImageCoroutine(fragment, uri, null));
                }
                return;
            }
        }
    }
}
