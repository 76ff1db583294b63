/*
 * When tapped, navigates from home to the fast-booking destination through the fragment's
 * NavController.
 */
package app.home;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;

/** The fast-booking button of home: opens fast booking. */
public final class FastBookingClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public FastBookingClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The tapped view is ignored. findNavController throws if the fragment is not inside a
        // NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(R.id.braviVelFragment);
    }
}
