/*
 * Shows a bottom sheet that lists the view model's movies as cards. When the view is created it
 * wires the close button and attaches a lazily built card adapter to the list. It then converts
 * each movie with ToolbarUtils.toMovieCard and submits the result to that same adapter. The dialog
 * gets a show listener when it is built.
 */
package com.dalnovex.majorcineplex.ui.bravivel.fragment;

import android.os.Bundle;
import android.view.View;

import app.base.fragment.BaseBottomSheetFragment;
import app.bravivel.MovieCardAdapter;
import app.bravivel.handlers.BottomSheetShowListener;
import app.serialization.branch.ToolbarUtils;

import kotlin.Lazy;

import com.braze.ui.inappmessage.SharedClickListener;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import app.coupons.FragmentArgumentProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.ListBinding;

public final class MoreFbMovieBottomSheet extends BaseBottomSheetFragment {
    /**
     * Built on first getValue and then cached, so the adapter set on the RecyclerView and the one
     * that receives the list are the same instance.
     */
    public final Lazy movieAdapterLazy = LazyKt.lazy(new FragmentArgumentProvider(this, 2));

    public MoreFbMovieBottomSheet() {
        super(R.layout.fragment_fb_view_movies);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ListBinding binding = (ListBinding) getBinding();
        SharedClickListener listener = new SharedClickListener(this, 20);
        binding.closeButton.setOnClickListener(listener);

        ((ListBinding) getBinding()).recyclerView.setAdapter((MovieCardAdapter) this.movieAdapterLazy.getValue());

        Iterable iterable = (Iterable) getViewModel().movies;
        // Capacity hint only: the movie count when movies is a Collection, otherwise 10; the list
        // still grows to fit.
        int i = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(i);
        for (Object obj : iterable) {
            MovieListModel.Movie item = (MovieListModel.Movie) obj;
            arrayList.add(ToolbarUtils.toMovieCard(item));
        }
        Iterable iterable2 = arrayList;

        MovieCardAdapter adapter = (MovieCardAdapter) this.movieAdapterLazy.getValue();
        adapter.submitList((List) iterable2);
    }

    @Override
    public final BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is set on the dialog before it is returned, so it is in place before the
        // sheet is first shown.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, 0));
        return dialog;
    }
}
