/*
 * Fills a data-bound cinema details screen from a lazily built RendaBexModel and wires its
 * listeners in onViewCreated. That method binds the model, sets the loading flag from
 * isBookmarked, and attaches insets, click and app-bar offset listeners. It then observes the
 * SessionRefresher view model's navigation LiveData and sets the two list adapters. Last, it
 * submits the photo URLs and a list of amenities with at most one per system type. Each adapter,
 * the view model and the model are lazy fields, so every read through the same delegate returns
 * one cached instance.
 */
package com.dalnovex.majorcineplex.ui.cinemadetails.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;


import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import app.base.fragment.BaseViewModel;
import app.base.fragment.BaseFragment;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexModel;

import app.config.ServiceProviderLambda;

import app.databinding.RendaBexBinding;

import app.cinema.detail.AppBarOffsetListener;
import app.cinema.detail.CinemaDetailsClickListener;
import app.cinema.detail.CinemaModelFactory;
import app.cinema.detail.FragmentInsetsListener;

import app.dispatch.DispatchLambda;

import app.dispatch2.LambdaDispatcher;

import app.cinema.ui2.CinemaPhotoAdapter;
import app.cinema.ui2.SystemBannerAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import observers.FunctionObserver;


import app.region.CinemaAmenity;

import net.valsarex.SessionRefresher;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.LazyKt;
import app.base.fragment.AuthViewModel;


/**
 * Shows one cinema's details: its photos, its system types and a loading state driven by the
 * bookmark flag. All of it is read from the RendaBexModel that cinemaModel$delegate supplies.
 */
public final class CinemaDetailsFragment extends BaseFragment {
    /**
     * Returned as-is by getFragmentId.
     */
    public final int fragmentId = R.id.cinemaDetailsFragment;
    public int selectedIndex;
    /**
     * Built on first getValue; the adapter set on contentList and the one that receives submitList
     * are the same cached instance.
     */
    public final Lazy photoAdapter$delegate = LazyKt.lazy(CinemaModelFactory.cinemaModelFactory);
    public final Lazy systemTypeAdapter$delegate = LazyKt.lazy(CinemaModelFactory.cinemaListFactory);
    /**
     * NONE mode means no locking on first access; getViewModel and the navigation observer share
     * the one SessionRefresher.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new FragmentActivityProvider(this, 5), 5));
    public final Lazy bookmarkViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 7));
    /**
     * Every getCinemaModel call after the first returns the same cached RendaBexModel.
     */
    public final Lazy cinemaModel$delegate = LazyKt.lazy(new LambdaDispatcher(this, 26));
    /**
     * Kept in a field so the same listener instance is the one added to the app bar.
     */
    public final AppBarOffsetListener pageChangeListener = new AppBarOffsetListener(this, 0);

    public CinemaDetailsFragment() {
        super(R.layout.fragment_cinema_details);
    }

    public final RendaBexModel getCinemaModel() {
        return (RendaBexModel) this.cinemaModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Sets the cinema model variable on the binding and schedules a rebind
        RendaBexBinding detailsBinding = (RendaBexBinding) getBinding();
        detailsBinding.mModel = detailsBinding.cinemaModel = getCinemaModel();
        detailsBinding.invalidateAll();
        ((RendaBexBinding) getBinding()).setLoadingVisible(getCinemaModel().isBookmarked());
        // Below API 30 the collapsing toolbar's compat insets listener is cleared, so it falls
        // back to the view's own insets handling.
        if (Build.VERSION.SDK_INT < 30) {
            CollapsingToolbarLayout collapsingToolbar = ((RendaBexBinding) getBinding()).collapsingToolbar;
            ViewCompat.setOnApplyWindowInsetsListener(collapsingToolbar, null);
        }
        ((RendaBexBinding) getBinding()).dividerView.setOnApplyWindowInsetsListener(new FragmentInsetsListener(this, 0));
        ((RendaBexBinding) getBinding()).posterOne.setOnClickListener(new CinemaDetailsClickListener(this, 0));
        ((RendaBexBinding) getBinding()).appBarLayout.addOnOffsetChangedListener(this.pageChangeListener);
        ((RendaBexBinding) getBinding()).posterFour.setOnClickListener(new CinemaDetailsClickListener(this, 1));
        ((RendaBexBinding) getBinding()).posterFive.setOnClickListener(new CinemaDetailsClickListener(this, 2));
        ((SessionRefresher) this.viewModel$delegate.getValue()).navigation.observe(getViewLifecycleOwner(), new FunctionObserver(3, new DispatchLambda(this, 20)));
        ((RendaBexBinding) getBinding()).contentList.setAdapter((CinemaPhotoAdapter) this.photoAdapter$delegate.getValue());
        ((RendaBexBinding) getBinding()).secondaryList.setAdapter((SystemBannerAdapter) this.systemTypeAdapter$delegate.getValue());
        ((CinemaPhotoAdapter) this.photoAdapter$delegate.getValue()).submitList(getCinemaModel().getPhotoUrls());
        // Amenities with a null systemType are dropped before de-duplication, so they never reach
        // the adapter.
        ListAdapter systemTypeAdapter = (SystemBannerAdapter) this.systemTypeAdapter$delegate.getValue();
        Iterable systemTypes = getCinemaModel().getSystemTypes();
        ArrayList arrayList = new ArrayList();
        for (Object obj : systemTypes) {
            if (((CinemaAmenity) obj).systemType != null) {
                arrayList.add(obj);
            }
        }
        // Capacity is sized from the filtered count and floored at 16: 20 amenities give 20 / 0.75
        // + 1 = 27, and 5 give 7, which is raised to 16.
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Keeps one entry per system type
        LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
        for (Object obj2 : arrayList) {
            // A later amenity with an already seen type replaces the stored value but keeps the
            // first position: A(type X), B(type Y), C(type X) yields [C, B].
            linkedHashMap.put(((CinemaAmenity) obj2).systemType, obj2);
        }
        // The map's values are copied into a list before being submitted.
        systemTypeAdapter.submitList(CollectionsKt.toList((Iterable) linkedHashMap.values()));
    }

    public final int getFragmentId() {
        return this.fragmentId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The same instance whose navigation LiveData is observed in onViewCreated.
        return (SessionRefresher) this.viewModel$delegate.getValue();
    }
}
