package ui.consent;

import android.view.ViewGroup;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;
import app.consent.ConsentPurpose;
import app.databinding.CheckableItemBinding;
import app.databinding.CheckableItemBindingImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that binds each ConsentPurpose into a checkable row inflated from item_consent_purpose.
 */
public final class ConsentPurposeAdapter extends BaseBindingAdapter<ConsentPurpose, ConsentPurposeViewHolder> {
    @Override
    public ConsentPurposeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ConsentPurposeViewHolder(
                (CheckableItemBinding) BaseBindingAdapter.createBinding(parent, R.layout.item_consent_purpose));
    }

    @Override
    public void onBindViewHolder(ConsentPurposeViewHolder holder, int i) {
        ConsentPurposeViewHolder holder2 = holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // A null entry fails the check below rather than binding an empty row.
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ConsentPurpose item2 = (ConsentPurpose) item;
        CheckableItemBindingImpl binding = (CheckableItemBindingImpl) holder2.binding;
        // Binding setter written out: observe the item, store it, mark it dirty and rebind.
        binding.updateRegistration(0, item2);
        binding.mPurpose = item2;
        // The dirty bit is set under the binding's own lock, and any other write to mDirtyFlags
        // must take the same lock.
        synchronized (binding) {
            binding.mDirtyFlags |= 1L;
        }
        binding.notifyPropertyChanged(114);
        binding.requestRebind();
    }
}
