package app.home;

import android.graphics.drawable.Drawable;

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

import databinding.FragmentHomeBinding;
import kotlin.math.MathKt;

/**
 * Fades the home toolbar in while the app bar collapses (the home kind, 2, of
 * app.cinema.detail.AppBarOffsetListener), allows pull-to-refresh only while the bar is fully
 * expanded, and publishes the offset to the screen's compose content.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final HomeFragment fragment;
    public final int variant;

    public AppBarOffsetListener(HomeFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    /**
     * The listeners registered on appBar, as the screen removes them: removing one unregisters it
     * from the app bar.
     */
    public static ArrayList registeredOn(AppBarLayout appBar) {
        return new ArrayList() {
            @Override
            public boolean remove(Object listener) {
                appBar.removeOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) listener);
                return true;
            }
        };
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        HomeFragment homeFragment = this.fragment;
        int range = appBarLayout != null ? appBarLayout.getTotalScrollRange() : 0;
        homeFragment.bannerIndex = range;
        FragmentHomeBinding binding = (FragmentHomeBinding) homeFragment.getBinding();
        // 1 while expanded, 0 once collapsed; a zero range gives NaN and an invisible toolbar.
        float expanded = ((float) (offset + range)) / ((float) range);
        float alpha = (1 - expanded) * 255;
        Drawable background = binding.toolbar.getBackground();
        if (background != null) {
            background.setAlpha(Float.isNaN(alpha) ? 0 : MathKt.roundToInt(alpha));
        }
        binding.refreshLayout.setEnabled(offset == 0);
        homeFragment.isRefreshing = expanded > 0.0f;
        // The absolute offset, published only while the bar is not fully collapsed.
        if (homeFragment.bannerIndex + offset > 0) {
            homeFragment.stateFlow.setValue(Integer.valueOf(Math.abs(offset)));
        }
    }
}
