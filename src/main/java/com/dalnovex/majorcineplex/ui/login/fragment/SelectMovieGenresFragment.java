/*
 * Lets the user pick favourite genres by building one tile for each entry of
 * GenreLabels.genreLabels inside the binding's chip group. Tiles are sized from the screen width
 * when the view is created, and each takes its label resource as both its view id and its text,
 * with the genre key as its tag; taps go to SelectMovieGenreItemClickListener. The genre list
 * state of the ScheduleSyncHandler view model is observed against the view's lifecycle owner, and
 * the title text and apply button get their own click listeners. Analytics see this screen under a
 * fixed name, with onboarding_step set to 1.
 */
package com.dalnovex.majorcineplex.ui.login.fragment;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import app.analytics.AnalyticsTracker;
import app.base.fragment.AuthViewModel;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;

import app.databinding.ChipFilterBinding;

import com.dalnovex.majorcineplex.R;

import app.quarevo.FragmentEventHandler;

import app.cinema.favorites.SelectMovieGenreItemClickListener;
import app.cinema.favorites.SelectMovieGenresClickListener;
import app.cinema.favorites.SelectMovieGenresCompanion;
import app.cinema.favorites.SelectMovieGenresLambda;
import app.cinema.favorites.ViewModelStoreProvider;

import app.model.filters.GenreLabels;

import observers.ObserverAdapter;


import com.google.android.material.chip.ChipGroup;

import accountmanagement.CouponViewModelLazy;

import app.cinema.ScheduleSyncHandler;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class SelectMovieGenresFragment extends BaseFragment {
    public static final SelectMovieGenresCompanion Companion = new SelectMovieGenresCompanion();
    /**
     * Tile side length and left margin in pixels; both stay 0 until onViewCreated computes them.
     */
    public int itemMargin;
    public int itemWidth;
    /**
     * Returned by getLayoutId, so that method yields an id resource rather than the layout
     * resource passed to the superclass.
     */
    public final int fragmentId;
    public final ArrayList genreItems;
    public final Lazy lazyGenreState;
    public final String title;
    public final Lazy viewModel;

    public SelectMovieGenresFragment() {
        super(R.layout.fragment_select_movie_genres);
        this.fragmentId = R.id.selectMovieGenreFragment;
        this.title = "Onboard Favorite Genres";
        // LazyThreadSafetyMode.NONE skips synchronization, so concurrent first reads could build
        // the view model more than once.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new ViewModelStoreProvider(this, 0), 27));
        this.genreItems = new ArrayList<>();
        this.lazyGenreState = LazyKt.lazy(new SelectMovieGenresLambda(this, 0));
    }

    @Override
    public final AuthViewModel getViewModel() {
        return (ScheduleSyncHandler) this.viewModel.getValue();
    }

    /** The app's event tracker (the shared AnalyticsTracker). */
    public final AnalyticsTracker getTracker() {
        return getSharedViewModel();
    }

    /** True in the onboarding flow, where favourite cinema selection follows the genres. */
    public final boolean isOnboarding() {
        return (Boolean) this.lazyGenreState.getValue();
    }

    @Override
    public final int getLayoutId() {
        return this.fragmentId;
    }

    @Override
    public final Bundle getScreenParams() {
        Bundle bundle = super.getScreenParams();
        // The superclass bundle is extended rather than replaced, so its own parameters are kept
        // alongside onboarding_step.
        bundle.putInt("onboarding_step", 1);
        return bundle;
    }

    @Override
    public final String getScreenName() {
        return this.title;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListState obs = ((ScheduleSyncHandler) this.viewModel.getValue()).genres;
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        obs.observe(viewLifecycleOwner, new ObserverAdapter(22, new FragmentEventHandler(this, 6)));
        ((ChipFilterBinding) this.getBinding()).titleText.setOnClickListener(new SelectMovieGenresClickListener(this, 0));
        ((ChipFilterBinding) this.getBinding()).applyButton.setOnClickListener(new SelectMovieGenresClickListener(this, 1));
        DisplayMetrics displayMetrics = this.requireContext().getResources().getDisplayMetrics();
        // Each genre tile is 19% of the screen width
        this.itemWidth = (int) ((float) displayMetrics.widthPixels * 0.19F);
        // Example: a 1080-pixel-wide screen gives itemWidth (int)(1080 × 0.19) = 205 and
        // itemMargin 205 / 3 = 68.
        this.itemMargin = this.itemWidth / 3;
        int index = 0;

        // Tiles are added in the map's iteration order, which fixes both their position in the
        // chip group and which ones receive the left margin.
        for (Object item : GenreLabels.genreLabels.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            ChipFilterBinding genreBinding = (ChipFilterBinding) this.getBinding();
            // Each entry maps a String key to the string resource id of its label.
            int labelResId = ((Number) entry.getValue()).intValue();
            String key = (String) entry.getKey();

            // Create container
            FrameLayout container = new FrameLayout(
                    new ContextThemeWrapper(this.requireContext(), R.style.SelectMovieGenreContainer)
            );
            ViewGroup.MarginLayoutParams layoutParams = new ChipGroup.LayoutParams(this.itemWidth, this.itemWidth);
            // Only indices 0, 8, 16 and so on get the left margin, so the first tile of each group
            // of eight is indented by itemMargin while the rest keep zero margins.
            if (index % 8 == 0) {
                layoutParams.setMargins(this.itemMargin, 0, 0, 0);
            }
            container.setLayoutParams(layoutParams);

            // Create inner TextView
            AppCompatTextView genreText = new AppCompatTextView(
                    new ContextThemeWrapper(this.requireContext(), R.style.SelectMovieGenreTextView),
                    null
            );
            // Using the label resource id as the view id keeps tile ids distinct only as long as
            // no two genres share a label resource.
            genreText.setId(labelResId);
            genreText.setTag(key);
            genreText.setText(this.getString(labelResId));
            genreText.setTextAppearance(R.style.SelectMovieGenreTextView_TextAppearance);

            // The click handler is attached to the container rather than the text view, and it
            // receives the container, the genre key and the text view.
            container.setOnClickListener(
                    new SelectMovieGenreItemClickListener(container, this, key, genreText)
            );

            container.addView(genreText); // Add TextView into container
            genreBinding.chipGroup.addView(container);
            index++;
        }

    }
}
