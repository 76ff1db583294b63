/*
 * Handles clicks for several views of one fragment and chooses the action by type: 0 pops the back
 * stack, 1 toggles the bookmark and tracks it, 2 opens cinema details, and any other value starts
 * a load coroutine. All work goes through the fragment's view model, binding, analytics service
 * and navigation controller. The listener keeps no state of its own beyond type and fragment.
 */
package app.ui.listeners;

import android.view.View;

import analytics.AnalyticsService;


import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;

import kotlin.Pair;

import app.databinding.RendaBexBinding2;

import app.ui.decoration.ToggleFilter;

import navigation.NavigationHelper;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavController;
import androidx.core.os.BundleKt;

public final class RendaBexClickListener implements View.OnClickListener {

    // Selects which view this listener handles.
    public final int type;
    public final RendaBexFragment fragment;

    public RendaBexClickListener(RendaBexFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            case 1:
                // The requested state is the negation of the current one. A cinema that is not
                // bookmarked yields ToggleFilter(true); one already bookmarked yields
                // ToggleFilter(false).
                this.fragment.getViewModel().actions.setValue(new ToggleFilter(!this.fragment.getViewModel().getRendaBex().isBookmarked()));
                RendaBexFragment rendaBexFragment = this.fragment;
                // The state is read again after the dispatch. Which event gets tracked therefore
                // depends on what getRendaBex() reports at this point.
                if (rendaBexFragment.getViewModel().getRendaBex().isBookmarked()) {
                    AnalyticsService analyticsService = this.fragment.getAnalyticsService();
                    // Each lazy value is cast to String, so a lazy holding any other type throws
                    // ClassCastException. Both branches send the same four values plus screenName.
                    String cinemaId = (String) this.fragment.cinemaIdLazy.getValue();
                    String cinemaName = (String) this.fragment.cinemaNameLazy.getValue();
                    String cinemaSection = (String) this.fragment.cinemaSectionLazy.getValue();
                    String cinemaCategory = (String) this.fragment.cinemaCategoryLazy.getValue();
                    analyticsService.trackCinemaBookmarked(cinemaId, cinemaName, cinemaSection, cinemaCategory, this.fragment.screenName);
                } else {
                    AnalyticsService analyticsService = this.fragment.getAnalyticsService();
                    String cinemaId = (String) this.fragment.cinemaIdLazy.getValue();
                    String cinemaName = (String) this.fragment.cinemaNameLazy.getValue();
                    String cinemaSection = (String) this.fragment.cinemaSectionLazy.getValue();
                    String cinemaCategory = (String) this.fragment.cinemaCategoryLazy.getValue();
                    analyticsService.trackCinemaUnbookmarked(cinemaId, cinemaName, cinemaSection, cinemaCategory, this.fragment.screenName);
                }
                return;
            case 2:
                NavController navController = NavHostFragment.findNavController(this.fragment);
                int i = R.id.rendaBexFragment;
                // The action id is paired with the rendaBexFragment destination id, and the
                // current RendaBexModel travels in the bundle under key_cinema_details.
                int i2 = R.id.action_rendaBexFragment_to_cinemaDetailsFragment;
                Pair[] pairs = new Pair[1];
                RendaBexModel rendaBex = this.fragment.getViewModel().getRendaBex();
                pairs[0] = new Pair("key_cinema_details", rendaBex);
                NavigationHelper.navigate(navController, i, i2, BundleKt.bundleOf(pairs));
                return;
            default:
                RendaBexBinding2 rendaBexBinding = (RendaBexBinding2) this.fragment.getBinding();
                RendaBexModel rendaBexModel = rendaBexBinding.rendaBex;
                // Nothing happens until the binding holds a rendaBex model.
                if (rendaBexModel != null) {
                    RendaBexFragment rendaBexFragment2 = this.fragment;
                    // The coroutine runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed. It receives the model read from the
                    // binding rather than the one from the view model.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(rendaBexFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RendaBexLoadCoroutine(rendaBexFragment2, rendaBexModel));
                    return;
                }
                return;
        }
    }
}
