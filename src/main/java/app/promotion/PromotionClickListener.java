/*
 * Dispatches clicks from the promotion screen's views to one of five behaviors, chosen by the
 * action code fixed at construction. Code 0 pops the back stack, 1 opens the fragment's link, 2
 * starts a scan, 3 re-runs the search with the binding's subtitle, and any other code posts a
 * filter event to the promotion view model. The listener keeps no state of its own. Every branch
 * reads its inputs from the fragment at click time, so it always sees the current link, binding
 * and filter state.
 */
package app.promotion;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dalnovex.majorcineplex.R;

import app.databinding.MovieDetailBinding2;

import app.action.FilterPromotions;

import app.model.LinkTarget;
import app.model.SelectedShowtimeModel;

import util.FragmentExtensions;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

public final class PromotionClickListener implements View.OnClickListener
{
    public final int action;
    public final PromotionFragment2 fragment;
    
    public PromotionClickListener(final PromotionFragment2 fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            }
            case 1: {
                // linkTarget pairs the URL string (first) with a LinkTarget enum (second). It is
                // read on each click, not captured when the listener is built.
                final Pair linkTarget = this.fragment.linkTarget;
                final String s = (String) linkTarget.getFirst();
                // The link target chooses between the in-app web view, the in-app browser and an external app.
                final int n = ((LinkTarget) linkTarget.getSecond()).ordinal();
                // Ordinal 0 navigates to the web view destination, 1 opens the in-app browser and
                // 2 fires an ACTION_VIEW intent. Any other ordinal does nothing.
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            this.fragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(s)));
                        }
                    }
                    else {
                        FragmentExtensions.openInAppBrowser(this.fragment, s);
                    }
                }
                else {
                    // The web view destination receives the URL under arg_url and a null
                    // arg_title.
                    NavHostFragment.findNavController(this.fragment)
                            .navigate(R.id.webViewFragment,
                            BundleKt.bundleOf(new Pair("arg_title", null), new Pair("arg_url", s)), null);
                }
                return;
            }
            case 2: {
                this.fragment.onScanButtonClicked();
                return;
            }
            case 3: {
                final String searchQuery = ((MovieDetailBinding2) this.fragment.getBinding()).subtitle;
                // A null subtitle is passed on as an empty string, so onSearchQueryChanged never
                // receives null from here.
                this.fragment.onSearchQueryChanged(searchQuery == null ? "" : searchQuery);
                return;
            }
            default: {
                // FilterPromotions carries the fragment's current promotion items and the filter
                // state's SelectedShowtimeModel, with true as its third argument, and is posted on
                // the view model's events LiveData.
                this.fragment.getPromotionViewModel().events.setValue(new FilterPromotions(null, null, true, this.fragment.getPromotionItems(), (SelectedShowtimeModel) this.fragment.filterState.getValue()));
                return;
            }
        }
    }
}
