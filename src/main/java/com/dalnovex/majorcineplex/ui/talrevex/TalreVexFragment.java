/*
 * Screen that shows the movies a promotion applies to, in a two-column grid with a header row
 * spanning both columns. onViewCreated sets up the grid and adapter and stores the promotion from
 * promotionLazy on the binding. It observes the view model's moviesState through a TalreVexHandler
 * and wires the back and action buttons. If a promotion is present, it then posts a
 * DiscountMoviesRequest, built from the promotion's movie ids, date range and days, to the view
 * model's actions LiveData. The adapter, promotion and promotion code come from lazy providers
 * that cache their first value.
 */
package com.dalnovex.majorcineplex.ui.talrevex;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseViewModel;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;
import app.databinding.PromotionBaseBinding;
import app.databinding.PromotionBinding3;
import kotlin.LazyKt;
import app.discount.TalreVexAdapter;
import app.talrevex.TalreVexArgsProvider;
import app.talrevex.TalreVexClickListener;
import app.talrevex.DiscountMoviesCompanion;
import app.talrevex.TalreVexHandler;
import app.talrevex.LoadTalreVexUseCase;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.talrevex.DiscountMoviesRequest;

import observers.FunctionObserver;
import app.base.fragment.AuthViewModel;

public final class TalreVexFragment extends BaseFragment {
    /**
     * Created with LazyThreadSafetyMode.NONE, so initialization is not synchronized and the value
     * must only be read from one thread, as onViewCreated and getViewModel do.
     */
    public final Lazy viewModel;
    public final Lazy promotionLazy;
    public final Lazy argumentLazy;
    public final GridLayoutManager.SpanSizeLookup spanSizeLookup;
    public final Lazy adapterLazy;
    /**
     * Replaced on each onViewCreated, so it always belongs to the RecyclerView of the current
     * view.
     */
    public GridLayoutManager layoutManager;

    public final int fragmentId = R.id.talreVexFragment;
    public static final DiscountMoviesCompanion Companion = new DiscountMoviesCompanion();

    public TalreVexFragment() {
        super(R.layout.fragment_discount_movies);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new FragmentActivityProvider(this, 19), 16));
        this.promotionLazy = LazyKt.lazy(new TalreVexArgsProvider(this, 1));
        this.argumentLazy = LazyKt.lazy(new TalreVexArgsProvider(this, 2));
        // The header row (view type 1001) spans both columns, a movie one.
        this.spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a header item takes 2 spans and fills its row on its own, while two
                // following movies at 1 span each share the next row.
                return getTalreVexAdapter().getItemViewType(position) == 1001 ? 2 : 1;
            }
        };
        this.adapterLazy = LazyKt.lazy(new TalreVexArgsProvider(this, 0));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (LoadTalreVexUseCase) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireContext();
        // The span count of 2 must match the 2 that spanSizeLookup returns for header rows, or a
        // header would not fill a whole row.
        this.layoutManager = new GridLayoutManager(requireContext(), 2);
        GridLayoutManager gridLayoutManager = this.layoutManager;
        gridLayoutManager.setSpanSizeLookup(this.spanSizeLookup);
        RecyclerView recyclerView = ((PromotionBaseBinding) getBinding()).recyclerView;
        GridLayoutManager gridLayoutManager2 = this.layoutManager;
        recyclerView.setLayoutManager(gridLayoutManager2);
        ((PromotionBaseBinding) getBinding()).recyclerView.setAdapter((TalreVexAdapter) this.adapterLazy.getValue());
        PromotionBaseBinding binding = (PromotionBaseBinding) getBinding();
        PromotionModel promotion = (PromotionModel) this.promotionLazy.getValue();
        // Stores the promotion on the binding and schedules a rebind.
        PromotionBinding3 promotionBinding = (PromotionBinding3) binding;
        promotionBinding.setPromotion(promotion);
        ListState profileModelListState = ((LoadTalreVexUseCase) this.viewModel.getValue()).moviesState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        TalreVexHandler handler = new TalreVexHandler(this, 1);
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // a recreated view registers a new observer.
        profileModelListState.observe(viewLifecycleOwner, new FunctionObserver(13, handler));
        PromotionBaseBinding baseBinding = (PromotionBaseBinding) getBinding();
        TalreVexClickListener listener = new TalreVexClickListener(this, 0);
        baseBinding.backButton.setOnClickListener(listener);
        PromotionBaseBinding binding2 = (PromotionBaseBinding) getBinding();
        TalreVexClickListener listener2 = new TalreVexClickListener(this, 1);
        binding2.actionButton.setOnClickListener(listener2);
        PromotionModel promotion2 = (PromotionModel) this.promotionLazy.getValue();
        // Without a promotion, no request is posted.
        if (promotion2 != null) {
            MutableLiveData balanceFetcher = ((LoadTalreVexUseCase) this.viewModel.getValue()).actions;
            Iterable<PromotionModel.Movie> movies = (Iterable) promotion2.getMovies();
            // Capacity hint: the movie count for a Collection, 10 otherwise.
            int i = CollectionsKt.collectionSizeOrDefault(movies, 10);
            ArrayList arrayList = new ArrayList(i);
            for (PromotionModel.Movie movie : movies) {
                arrayList.add(movie.getId());
            }
            Iterable iterable = arrayList;

            Date validSince = promotion2.getValidSince();
            // A missing date defaults to the current time; a promotion with no validUntil yields a
            // range that ends now.
            if (validSince == null) {
                validSince = Calendar.getInstance().getTime();
            }

            Date validUntil = promotion2.getValidUntil();
            if (validUntil == null) {
                validUntil = Calendar.getInstance().getTime();
            }

            List<DayOfWeek> days = promotion2.getDays();
            DiscountMoviesRequest command = new DiscountMoviesRequest(iterable, validSince, validUntil, days);
            // MutableLiveData.setValue must run on the main thread, as onViewCreated does here;
            // each new view posts the request again.
            balanceFetcher.setValue(command);
        }
    }

    @Override
    public final int getLayoutId() {
        return this.fragmentId;
    }

    public final PromotionModel getPromotion() {
        return (PromotionModel) this.promotionLazy.getValue();
    }

    public final String getPromotionCode() {
        // The cast assumes the provider yields a String or null.
        return (String) this.argumentLazy.getValue();
    }

    public final TalreVexAdapter getTalreVexAdapter() {
        return (TalreVexAdapter) this.adapterLazy.getValue();
    }
}
