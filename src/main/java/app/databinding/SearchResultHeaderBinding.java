/*
 * Binds a search-results header. It formats the view model's count into a string resource and
 * shows the result in resultHeader, which is the root view itself.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import com.dalnovex.majorcineplex.R;

import app.model.CinemaSearchResultHeader;
import app.binding.adapter.TextBindingAdapters;

public final class SearchResultHeaderBinding extends ContainerBinding {

    /**
     * Every bit starts set, so a rebind is pending before the first pass.
     */
    public long dirtyFlags = -1L;
    public final TextView resultHeader;

    public SearchResultHeaderBinding(View rootView) {
        // The single slot is the root, so the root is the header text view.
        this(rootView, mapBindings(null, rootView, 1, null, null));
    }

    private SearchResultHeaderBinding(View rootView, Object[] bindings) {
        super(0, rootView, null);
        // The superclass gets null for its view, and the text view is kept in this class's own
        // field.
        this.resultHeader = (TextView) bindings[0];
        this.resultHeader.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CinemaSearchResultHeader viewModel = this.mViewModel;
        long viewModelDirty = dirtyFlags & 3L;
        String headerText;
        if (viewModelDirty != 0L) {
            // A null view model counts as 0. For example, count 3 is passed as the Integer 3 to
            // the format resource.
            int count = viewModel != null ? viewModel.count : 0;
            headerText = resultHeader.getResources().getString(R.string.cinema_text_search_result_header, Integer.valueOf(count));
        } else {
            headerText = null;
        }
        if (viewModelDirty != 0L) {
            TextBindingAdapters.setTitle(this.resultHeader, headerText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 is enough because mask 3 contains it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
