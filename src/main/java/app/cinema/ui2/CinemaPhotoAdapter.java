/*
 * Shows a list of photo strings one per row. Each bind puts the row's string into the row's image
 * binding and rebinds it, and the DiffUtil callback given by the caller decides list updates.
 */
package app.cinema.ui2;

import android.view.ViewGroup;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.base.fragment.BaseBindingAdapter;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageTextBinding;
import app.ui.adapter.SectionViewHolder;
import com.dalnovex.majorcineplex.R;
import kotlin.jvm.internal.Intrinsics;

public final class CinemaPhotoAdapter extends BaseBindingAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SectionViewHolder viewHolder2 = (SectionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        // Items are cast to String, so the list given to this adapter must hold strings.
        String photo = (String) item;
        ImageOnlyBinding imageOnlyBinding = (ImageOnlyBinding) viewHolder2.binding;
        imageOnlyBinding.label = photo;
        // Rebinds so the new URL is picked up.
        imageOnlyBinding.invalidateAll();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the item_cinema_photo layout whatever the viewType.
        return new SectionViewHolder((ImageTextBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_cinema_photo));
    }

    public CinemaPhotoAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback, 0);
    }
}
