/*
 * A bottom-sheet dialog that lists seat types in a RecyclerView and reports the choice through the
 * Function1 listener given at construction. The seat list and its adapter are built lazily by
 * SeatTypeArgumentsLambda, variant 1 for the list and 0 for the adapter, so neither exists until
 * onViewCreated first reads it. onCreateView has to run before onViewCreated, because it stores
 * the binding that onViewCreated uses to attach the adapter and the confirm button's
 * ActionClickListener with code 22.
 */
package app.promotion;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.click.ActionClickListener;

import com.dalnovex.majorcineplex.R;

import app.databinding.ButtonRecyclerBinding;

import java.util.List;

import app.redemption.SeatTypeAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class SeatSelectorDialogFragment extends BottomSheetDialogFragment
{
    public static final SeatSelectorCompanion Companion = new SeatSelectorCompanion();
    public ButtonRecyclerBinding binding;
    public final Function1 listener;
    /**
     * Starts at -1, a value that is not a list position, before any seat type has been chosen.
     */
    public int selectedPosition;
    public final Lazy seats;
    public final Lazy seatAdapter;
    
    public SeatSelectorDialogFragment() {
        this(null);
    }
    
    public SeatSelectorDialogFragment(final Function1 listener) {
        this.listener = listener;
        this.selectedPosition = -1;
        // Each lazy value is computed on its first getValue and reused afterwards, so every later
        // read returns the same list and the same adapter.
        this.seats = LazyKt.lazy(new SeatTypeArgumentsLambda(this, 1));
        this.seatAdapter = LazyKt.lazy(new SeatTypeArgumentsLambda(this, 0));
    }
    
    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        // Uses the transparent bottom-sheet theme in place of the default dialog appearance.
        return new BottomSheetDialog(this.requireContext(), R.style.TransparentBottomDialogTheme);
    }
    
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        final ViewDataBinding c = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_seat_selector, viewGroup, false);
        (this.binding = (ButtonRecyclerBinding) c).setLifecycleOwner(this);
        final ViewDataBinding binding = this.binding;
        final View root = binding.getRoot();
        return root;
    }
    
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // A dialog the framework recreated through the no-argument constructor has no listener to
        // report the choice to (the confirm button would throw), so it closes instead.
        if (this.listener == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        final ButtonRecyclerBinding binding = this.binding;
        final SeatTypeAdapter adapter = (SeatTypeAdapter) this.seatAdapter.getValue();
        binding.itemList.setAdapter(adapter);
        ((SeatTypeAdapter) this.seatAdapter.getValue()).submitList((List) this.seats.getValue());
        final ButtonRecyclerBinding binding2 = this.binding;
        binding2.button.setOnClickListener(new ActionClickListener(this, 22));
    }

    /** The seat type list's adapter. */
    public final SeatTypeAdapter getSeatAdapter() {
        return (SeatTypeAdapter) this.seatAdapter.getValue();
    }
}
