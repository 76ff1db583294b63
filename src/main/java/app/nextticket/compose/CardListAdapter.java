package app.nextticket.compose;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel;

import java.util.Locale;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.SavedCardBaseBinding;
import app.moremenu.SavedCardSelectionRef;
import app.savedcard.SavedCardDiffCallback;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

public final class CardListAdapter extends BaseBindingAdapter {
    public final Function2 callback;

    public CardListAdapter(SavedCardSelectionRef savedCardSelectionRef) {
        // The shared SavedCardDiffCallback.INSTANCE is used, so this adapter diffs cards by the
        // same rule as elsewhere.
        super(SavedCardDiffCallback.INSTANCE, 0);
        this.callback = savedCardSelectionRef;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardListViewHolder cardListViewHolder = (CardListViewHolder) viewHolder;
        Object item = getItem(i);
        // The items must be SavedCardListModel, or the cast throws.
        SavedCardListModel savedCardListModel = (SavedCardListModel) item;
        SavedCardBaseBinding savedCardBaseBinding = cardListViewHolder.binding;
        savedCardBaseBinding.setSavedCard(savedCardListModel);

        Context context = savedCardBaseBinding.d.getContext();
        // getFunding must not return null, or toLowerCase throws.
        String fund = savedCardListModel.getFunding();
        // ROOT keeps lowercasing the same whatever the device language is.
        Locale locale = Locale.ROOT;
        String lowerCase = fund.toLowerCase(locale);
        String string;
        // Only the first character goes through CharsKt.titlecase. A one-character string gives an empty
        // substring after it.
        if (lowerCase.length() > 0) {
            char charAt = lowerCase.charAt(0);
            StringBuilder sb = new StringBuilder();
            sb.append(CharsKt.titlecase(charAt));
            String substring = lowerCase.substring(1);
            sb.append(substring);
            string = sb.toString();
        } else {
            string = lowerCase;
        }
        context.getString(R.string.item_payment_saved_card_text_card_type, string);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CardListViewHolder(this, (SavedCardBaseBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_saved_card));
    }
}
