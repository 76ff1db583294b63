/*
 * Lists PromoTicketTypeModel seat types in the item_seat_type_selector layout and highlights the
 * one at selectedPosition. Each CallbackViewHolder gets onSeatTypeSelected so it can report taps.
 * Changing selectedPosition has no visible effect until the old and new rows are bound again.
 */
package app.redemption;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;

import app.base.fragment.BaseBindingAdapter;

import app.promotion.FragmentFunctionReference;

import app.showtime.callback.CallbackViewHolder;

import app.databinding.PromoTicketBinding;
import app.databinding.PromoTicketBinding2;

import kotlin.jvm.functions.Function1;
import app.listener.ClickListener;

public final class SeatTypeAdapter extends BaseBindingAdapter {
    public final Function1 onSeatTypeSelected;
    public int selectedPosition;

    public SeatTypeAdapter(final FragmentFunctionReference fragmentFunctionReference) {
        // Row identity and content both use equals, as defined in PromoTicketDiffCallback.
        super(PromoTicketDiffCallback.INSTANCE, 0);
        this.onSeatTypeSelected = fragmentFunctionReference;
        // -1 is below every list index, so no row starts out highlighted.
        this.selectedPosition = -1;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final CallbackViewHolder callbackViewHolder = (CallbackViewHolder) viewHolder;
        final PromoTicketTypeModel promoTicketTypeModel = (PromoTicketTypeModel) this.getItem(n);
        final int selectedPosition = this.selectedPosition;
        // Writing the field directly sends no change notification, so invalidateAll is needed to
        // make the binding re-evaluate its expressions.
        PromoTicketBinding2 ticketBinding = (PromoTicketBinding2) callbackViewHolder.binding;
        ticketBinding.promoTicket = promoTicketTypeModel;
        ticketBinding.invalidateAll();
        // The holder's own absolute position is compared with a snapshot of selectedPosition taken
        // at the start of the bind, so only that row gets isSelected true.
        callbackViewHolder.binding.setIsSelected(callbackViewHolder.getAbsoluteAdapterPosition() == selectedPosition);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The view type is not consulted; every row uses the same layout, and the holder receives
        // the selection callback.
        return new CallbackViewHolder((PromoTicketBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_seat_type_selector), this.onSeatTypeSelected);
    }
}
