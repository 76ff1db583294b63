/*
 * Saved-card list adapter whose rows react to long presses rather than taps. Each
 * SavedCardViewHolder installs a SavedCardLongClickListener that calls the listener field set on
 * this adapter. Binding sets the card model on the row and title-cases its funding type. The
 * caller supplies the DiffUtil callback.
 */
package app.nextticket.compose;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import java.util.Locale;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.SavedCardBaseBinding;
import adapters.SavedCardActions;
import kotlin.text.CharsKt;

public final class SavedCardAdapter extends BaseBindingAdapter {
    /**
     * Public and not set by the constructor; it must be assigned before any row is long-pressed,
     * because the long-click listener dereferences it directly.
     */
    public SavedCardActions listener;

    public SavedCardAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback, 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SavedCardViewHolder savedCardViewHolder = (SavedCardViewHolder) viewHolder;
        Object item = getItem(i);
        SavedCardListModel savedCardListModel = (SavedCardListModel) item;
        SavedCardBaseBinding savedCardBaseBinding = savedCardViewHolder.binding;
        savedCardBaseBinding.setSavedCard(savedCardListModel);
        Context context = savedCardBaseBinding.getRoot().getContext();
        String funding = savedCardListModel.getFunding();
        Locale locale = Locale.ROOT;
        // Worked: "CREDIT" lowers to "credit" and its first character is title-cased, giving
        // "Credit". An empty string skips the branch and stays empty.
        String lowerCase = funding.toLowerCase(locale);
        if (lowerCase.length() > 0) {
            char charAt = lowerCase.charAt(0);
            StringBuilder sb = new StringBuilder();
            sb.append(CharsKt.titlecase(charAt));
            String substring = lowerCase.substring(1);
            sb.append(substring);
            lowerCase = sb.toString();
        }
        context.getString(R.string.item_payment_saved_card_text_card_type, lowerCase);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SavedCardViewHolder(this, (SavedCardBaseBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_saved_card));
    }
}
