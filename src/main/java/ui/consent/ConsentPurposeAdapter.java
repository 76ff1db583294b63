/*
 * List adapter that shows ConsentPurpose items: onCreateViewHolder inflates item_consent_purpose
 * through BaseBindingAdapter.createBinding and wraps it in a ConsentPurposeViewHolder, and
 * onBindViewHolder fetches the item at the position and gives it to that holder's binding.
 */
package ui.consent;

import android.view.ViewGroup;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.consent.ConsentPurpose;
import app.databinding.CheckableItemBinding;
import app.databinding.ConsentCheckboxBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class ConsentPurposeAdapter extends BaseBindingAdapter<ConsentPurpose> {
    @Override
    public ConsentPurposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Fails fast with an exception if RecyclerView passes a null parent.
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ConsentPurposeViewHolder(
                (CheckableItemBinding) BaseBindingAdapter.createBinding(parent, R.layout.item_consent_purpose));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders made by this adapter are expected; any other holder type fails this cast.
        ConsentPurposeViewHolder viewHolder = (ConsentPurposeViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        // Throws if the list holds null at this position, before the cast is reached.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ConsentPurpose purpose = (ConsentPurpose) item;
        ConsentCheckboxBinding binding = (ConsentCheckboxBinding) viewHolder.binding;
        // The binding's setter observes the item, stores it, marks it dirty and rebinds.
        binding.setCheckState(purpose);
    }
}
