/*
 * DiffUtil callback for PromoTicketTypeModel rows, shared through a single static INSTANCE; both
 * checks rely on the model's equals.
 */
package app.redemption;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;

import java.util.Objects;

public final class PromoTicketDiffCallback extends DiffUtil.ItemCallback<PromoTicketTypeModel> {
    public static final PromoTicketDiffCallback INSTANCE = new PromoTicketDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(final PromoTicketTypeModel promoTicketTypeModel, final PromoTicketTypeModel promoTicketTypeModel2) {
        final PromoTicketTypeModel promoTicketTypeModel3 = promoTicketTypeModel;
        final PromoTicketTypeModel promoTicketTypeModel4 = promoTicketTypeModel2;
        // DiffUtil only asks this for pairs that areItemsTheSame already matched, and since that
        // test is the same Objects.equals, this returns true in every such call.
        return Objects.equals(promoTicketTypeModel3, promoTicketTypeModel4);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(final PromoTicketTypeModel promoTicketTypeModel, final PromoTicketTypeModel promoTicketTypeModel2) {
        final PromoTicketTypeModel promoTicketTypeModel3 = promoTicketTypeModel;
        final PromoTicketTypeModel promoTicketTypeModel4 = promoTicketTypeModel2;
        // Identity is full equality, so a ticket type whose fields change is not matched to its
        // old row; DiffUtil treats it as one removal plus one insertion rather than an in-place
        // update.
        return Objects.equals(promoTicketTypeModel3, promoTicketTypeModel4);
    }
}
