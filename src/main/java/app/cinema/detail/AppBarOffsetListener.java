/*
 * Turns an AppBarLayout's vertical offset into alpha, scroll and visibility changes on one
 * fragment's views, with variant choosing the branch. AppBarLayout reports the offset from 0 when
 * expanded down to minus its total scroll range when collapsed. Each branch therefore divides
 * (range + offset) by the range to get a fraction running from 1 to 0. Most branches cache the
 * range in a fragment field on the first call where it is nonzero. The home branch re-reads the
 * range on every call and also drives refresh, root visibility and a state flow.
 */
package app.cinema.detail;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.cinemadetails.fragment.CinemaDetailsFragment;
import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment;
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;
import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment;
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment;
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment;

import app.base.fragment.BaseFragment;
import androidx.databinding.ViewDataBinding;

import app.databinding.CalendarSearchBinding;
import app.databinding.RendaBexBinding;
import app.databinding.RendaBexBinding2;
import app.databinding.MovieDetailBinding;
import app.databinding.MovieDetailBinding4;
import app.databinding.SeatMapBinding;


import kotlin.math.MathKt;

/** Fades header views while the app bar collapses, selected by {@code variant}. */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Variant 0 expects CinemaDetailsFragment, 1 RendaBexFragment, 2 HomeFragment, 3
     * MovieDetailFragment, 4 ShowTimeFragment and any other SeatMapFragment. Any other fragment
     * type throws ClassCastException.
     */
    public final int variant;
    public final BaseFragment fragment;

    public AppBarOffsetListener(BaseFragment baseFragment, int variant) {
        this.variant = variant;
        this.fragment = baseFragment;
    }

    @Override // AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int alpha;
        int variant = this.variant;
        // This stays 0 when appBarLayout is null, so the cached range can be 0, and it is then
        // read again on the next call.
        int range = 0;
        BaseFragment baseFragment = this.fragment;
        switch (variant) {
            case 0:
                CinemaDetailsFragment cinemaDetailsFragment = (CinemaDetailsFragment) baseFragment;
                // The range is looked up only while the cached value is 0. A range of 0 makes the
                // fraction 0/0, which is NaN, and MathKt.roundToInt throws on NaN.
                if (cinemaDetailsFragment.selectedIndex == 0) {
                    if (appBarLayout != null) {
                        range = appBarLayout.getTotalScrollRange();
                    }
                    cinemaDetailsFragment.selectedIndex = range;
                }
                int i2 = cinemaDetailsFragment.selectedIndex;
                // With i between 0 and minus the range, the value grows from 0 (expanded) toward
                // 255 (collapsed). For example, range 200 and i = -50 give (1 - 150/200) * 255 =
                // 63.75 before MathKt.roundToInt.
                int clampToByte = MathKt.roundToInt((1.0f - (((float) (i2 + i)) / i2)) * 255);
                // Only the alpha changes; the RGB channels come from bg_main, so the divider fades
                // into the main background colour as the bar collapses.
                int color = cinemaDetailsFragment.requireContext().getColor(R.color.bg_main);
                ((RendaBexBinding) cinemaDetailsFragment.getBinding()).dividerView.setBackgroundColor(Color.argb(clampToByte, Color.red(color), Color.green(color), Color.blue(color)));
                View view = ((RendaBexBinding) cinemaDetailsFragment.getBinding()).posterOne;
                // 0 is View.VISIBLE and 8 is View.GONE, so the poster hides only once the alpha
                // rounds to 255. For example, range 200 and i = -200 give (1 - 0/200) * 255 = 255.
                view.setVisibility(clampToByte != 255 ? 0 : 8);
                return;
            case 1:
                RendaBexFragment rendaBexFragment = (RendaBexFragment) baseFragment;
                // selectedIndex caches the scroll range the same way selectedIndex does in
                // variant 0.
                if (rendaBexFragment.selectedIndex == 0) {
                    if (appBarLayout != null) {
                        range = appBarLayout.getTotalScrollRange();
                    }
                    rendaBexFragment.selectedIndex = range;
                }
                int i3 = rendaBexFragment.selectedIndex;
                int clampToByte2 = MathKt.roundToInt((1.0f - (((float) (i3 + i)) / i3)) * 255);
                int color2 = rendaBexFragment.requireContext().getColor(R.color.bg_main);
                ((RendaBexBinding2) rendaBexFragment.getBinding()).bottomView.setBackgroundColor(Color.argb(clampToByte2, Color.red(color2), Color.green(color2), Color.blue(color2)));
                View view2 = ((RendaBexBinding2) rendaBexFragment.getBinding()).bannerImageView;
                view2.setVisibility(clampToByte2 != 255 ? 0 : 8);
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) baseFragment;
                if (appBarLayout != null) {
                    range = appBarLayout.getTotalScrollRange();
                }
                homeFragment.bannerIndex = range;
                // f2 is 1 when expanded and 0 when collapsed; with range 0 and i = 0 it is NaN.
                float f2 = ((float) (i + range)) / ((float) range);
                // HomeFragment registers app.home.AppBarOffsetListener, whose binding is
                // FragmentHomeBinding, so no listener is built with variant 2: this branch reads
                // the home layout through its older binding class and is not reached.
                MovieDetailBinding movieDetailBinding = (MovieDetailBinding) (ViewDataBinding) homeFragment.getBinding();
                float f3 = 1 - f2;
                // The overlay and the toolbar background get the inverse fraction, so they become
                // opaque as the bar collapses.
                movieDetailBinding.overlayFrame.setAlpha(f3);
                Drawable background = movieDetailBinding.toolbar.getBackground();
                float f4 = 255;
                float f5 = f3 * f4;
                // The NaN check covers a range of 0, where roundToInt would otherwise throw.
                if (Float.isNaN(f5)) {
                    alpha = 0;
                } else {
                    alpha = MathKt.roundToInt(f5);
                }
                background.setAlpha(alpha);
                // Pull-to-refresh is enabled only while the bar is fully expanded.
                movieDetailBinding.refreshLayout.setEnabled(i == 0);
                // isRefreshing records which side of f2 = 0 was last applied, so root visibility
                // changes only when the bar crosses full collapse, not on every offset.
                if (f2 <= 0.0f && homeFragment.isRefreshing) {
                    ((MovieDetailBinding) (ViewDataBinding) homeFragment.getBinding()).root.setVisibility(View.INVISIBLE);
                    homeFragment.isRefreshing = false;
                } else if (f2 > 0.0f && !homeFragment.isRefreshing) {
                    ((MovieDetailBinding) (ViewDataBinding) homeFragment.getBinding()).root.setVisibility(View.VISIBLE);
                    homeFragment.isRefreshing = true;
                }
                // bannerIndex holds the range just read, so the flow gets the absolute offset only
                // while the bar is not fully collapsed. For example, range 300 and i = -120 emit
                // 120.
                if (homeFragment.bannerIndex + i > 0) {
                    homeFragment.stateFlow.setValue(Integer.valueOf(Math.abs(i)));
                    return;
                }
                return;
            case 3:
                MovieDetailFragment movieDetailFragment = (MovieDetailFragment) baseFragment;
                if (movieDetailFragment.scrollRange == 0) {
                    if (appBarLayout != null) {
                        range = appBarLayout.getTotalScrollRange();
                    }
                    movieDetailFragment.scrollRange = range;
                }
                int i4 = movieDetailFragment.scrollRange;
                MovieDetailBinding4 movieDetailBinding4 = (MovieDetailBinding4) movieDetailFragment.getBinding();
                // rootLayout is scrolled by the collapsed distance and faded by the remaining
                // fraction. For example, range 400 and i = -100 give scrollY 100 and alpha 0.75.
                int abs = Math.abs(i);
                View scrollView = movieDetailBinding4.rootLayout;
                scrollView.setScrollY(abs);
                scrollView.setAlpha(((float) (i4 + i)) / i4);
                return;
            case 4:
                ShowTimeFragment showTimeFragment = (ShowTimeFragment) baseFragment;
                if (showTimeFragment.selectedIndex == 0) {
                    if (appBarLayout != null) {
                        range = appBarLayout.getTotalScrollRange();
                    }
                    showTimeFragment.selectedIndex = range;
                }
                int i5 = showTimeFragment.selectedIndex;
                // f6 fades rootLayout from 1 to 0. ivPoster is hidden only when (1 - f6) * 255
                // rounds to 255, which happens once f6 is at most 1/510.
                float f6 = ((float) (i + i5)) / ((float) i5);
                ((CalendarSearchBinding) showTimeFragment.getBinding()).rootLayout.setAlpha(f6);
                int clampToByte3 = MathKt.roundToInt((1 - f6) * 255);
                View view3 = ((CalendarSearchBinding) showTimeFragment.getBinding()).ivPoster;
                view3.setVisibility(clampToByte3 != 255 ? 0 : 8);
                return;
            default:
                SeatMapFragment seatMapFragment = (SeatMapFragment) baseFragment;
                if (seatMapFragment.scrollRange == 0) {
                    if (appBarLayout != null) {
                        range = appBarLayout.getTotalScrollRange();
                    }
                    seatMapFragment.scrollRange = range;
                }
                int i6 = seatMapFragment.scrollRange;
                // Works like variant 4, with posterImage fading and ivPoster hidden near full
                // collapse.
                float f7 = ((float) (i + i6)) / ((float) i6);
                ((SeatMapBinding) seatMapFragment.getBinding()).posterImage.setAlpha(f7);
                int clampToByte4 = MathKt.roundToInt((1 - f7) * 255);
                View view4 = ((SeatMapBinding) seatMapFragment.getBinding()).ivPoster;
                view4.setVisibility(clampToByte4 != 255 ? 0 : 8);
                return;
        }
    }
}
