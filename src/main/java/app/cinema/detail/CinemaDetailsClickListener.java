/*
 * Handles clicks on the cinema details screen, with variant picking the action. 0 pops the
 * navigation back stack, 1 requests that the cinema's bookmark be toggled, and any other value
 * starts a loader coroutine for the cinema bound to the layout.
 */
package app.cinema.detail;

import android.view.View;

import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;

import net.valsarex.event.SessionCheck;

import app.databinding.RendaBexBinding;


import net.valsarex.SessionRefresher;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

/** Click handlers of the cinema details screen, selected by {@code variant}. */
public final class CinemaDetailsClickListener implements View.OnClickListener {
    public final int variant;
    public final CinemaDetailsFragment fragment;

    public CinemaDetailsClickListener(CinemaDetailsFragment cinemaDetailsFragment, int variant) {
        this.variant = variant;
        this.fragment = cinemaDetailsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        CinemaDetailsFragment cinemaDetailsFragment = this.fragment;
        switch (variant) {
            case 0:
                NavHostFragment.findNavController(cinemaDetailsFragment).popBackStack();
                return;
            case 1:
                ((SessionRefresher) cinemaDetailsFragment.viewModel$delegate.getValue()).actions.setValue(new SessionCheck(!cinemaDetailsFragment.getCinemaModel().isBookmarked(), cinemaDetailsFragment.getCinemaModel().getId()));
                return;
            default:
                RendaBexModel rendaBexModel = ((RendaBexBinding) cinemaDetailsFragment.getBinding()).cinemaModel;
                // A click before the binding has a cinema model does nothing. Otherwise the loader
                // runs in the fragment's lifecycle scope, which cancels it when that lifecycle is
                // destroyed.
                if (rendaBexModel != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cinemaDetailsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CinemaDetailsLoader(cinemaDetailsFragment, rendaBexModel));
                    return;
                }
                return;
        }
    }
}
