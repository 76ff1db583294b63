/*
 * Shows a bottom sheet that lists seat types. onViewCreated wires the close button, attaches a
 * lazily created SeatTypeAdapter to the list and submits to it the list produced by the
 * seatTypesLazy provider.
 */
package com.dalnovex.majorcineplex.ui.bravivel.fragment;

import android.os.Bundle;
import android.view.View;

import app.base.fragment.BaseBottomSheetFragment;
import kotlin.LazyKt;
import app.coupons.FragmentArgumentProvider;
import app.databinding.PosterListBinding;
import app.bravivel.handlers.DefaultOrderProvider;
import handlers.SeatTypeCompanion;
import seattypes.SeatTypeAdapter;

import kotlin.Lazy;

import com.braze.ui.inappmessage.SharedClickListener;
import com.dalnovex.majorcineplex.R;

import java.util.List;

public final class SeatTypeFragment extends BaseBottomSheetFragment {
    public final Lazy seatTypesLazy;
    public final Lazy adapterLazy;

    public static final SeatTypeCompanion Companion = new SeatTypeCompanion();

    public SeatTypeFragment() {
        super(R.layout.fragment_show_seatypes);
        // Neither lazy runs its provider until onViewCreated reads it; both then cache their first
        // value, so a recreated view gets the same adapter and list back.
        this.seatTypesLazy = LazyKt.lazy(new FragmentArgumentProvider(this, 3));
        this.adapterLazy = LazyKt.lazy(DefaultOrderProvider.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PosterListBinding binding = (PosterListBinding) getBinding();
        SharedClickListener listener = new SharedClickListener(this, 21);
        binding.closeButton.setOnClickListener(listener);

        ((PosterListBinding) getBinding()).recyclerView.setAdapter((SeatTypeAdapter) this.adapterLazy.getValue());
        ((SeatTypeAdapter) this.adapterLazy.getValue()).submitList((List) this.seatTypesLazy.getValue());
    }
}
