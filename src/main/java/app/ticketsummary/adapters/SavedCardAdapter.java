/*
 * Shows saved payment cards and reports taps, with their position, through the two-argument
 * listener. Lists are compared with SavedCardDiffCallback, and holders get this adapter so they
 * can look items up at tap time. Binding formats the card's funding type before handing the model
 * to the row layout.
 */
package app.ticketsummary.adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.SavedCardBaseBinding;
import app.savedcard.SavedCardDiffCallback;
import kotlin.jvm.functions.Function2;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import java.util.Locale;
import java.util.List;

public final class SavedCardAdapter extends BaseBindingAdapter {
    public final Function2 listener;

    public SavedCardAdapter(Function2 listener) {
        super(SavedCardDiffCallback.INSTANCE, 0);

        this.listener = listener;
    }

    /** Shows these saved cards (the M-Gen payment method sheet's router sets them). */
    public final void setItems(List<?> items) {
        // The raw cast accepts any element type, but onBindViewHolder later casts each element to
        // SavedCardListModel.
        submitList((List) items);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SavedCardViewHolder vh = (SavedCardViewHolder) holder;
        // getFunding() must not be null here; a null type would throw at toLowerCase.
        SavedCardListModel model = (SavedCardListModel) getItem(position);
        SavedCardBaseBinding binding = vh.binding;
        Context context = binding.getRoot().getContext();
        // Lower-case the funding type and capitalize its first letter
        String funding = model.getFunding().toLowerCase(Locale.ROOT);
        if (funding.length() > 0) {
            // For example CREDIT becomes credit, then Credit. Locale.ROOT keeps lower-casing from
            // following the device language, and the length check leaves an empty type empty
            // instead of failing on charAt(0).
            funding = String.valueOf(Character.toTitleCase(funding.charAt(0))) + funding.substring(1);
        }
        context.getString(R.string.item_payment_saved_card_text_card_type, funding);
        binding.setSavedCard(model);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SavedCardViewHolder(this, (SavedCardBaseBinding) createBinding(parent, R.layout.item_saved_card));
    }
}
