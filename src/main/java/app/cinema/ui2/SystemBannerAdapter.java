/*
 * Shows CinemaAmenity values as rows with an icon and a name. Each bind applies the amenity's icon
 * when it has one. It then sets the label from a MovieFilter whose amenity set holds exactly that
 * one amenity.
 */
package app.cinema.ui2;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import app.base.fragment.BaseBindingAdapter;
import app.databinding.AvatarImageBinding;
import app.databinding.IconBinding;
import app.region.CinemaAmenity;
import app.region.MovieFilter;
import app.ui.adapter.CardViewHolder;
import com.dalnovex.majorcineplex.R;
import java.util.EnumSet;
import kotlin.jvm.internal.Intrinsics;

public final class SystemBannerAdapter extends BaseBindingAdapter {
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CardViewHolder viewHolder2 = (CardViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(viewHolder2, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        Number icon = ((CinemaAmenity) item).icon;
        if (icon != null) {
            int iIntValue = icon.intValue();
            IconBinding iconBinding = viewHolder2.binding;
            AvatarImageBinding avatarImageBinding = (AvatarImageBinding) iconBinding;
            avatarImageBinding.iconResId = Integer.valueOf(iIntValue);
            // Rebinds so the new icon is applied.
            avatarImageBinding.invalidateAll();
        }
        // The system's word: the label of the system-type chip that stands for it alone (none when no chip does, so a
        // reused row keeps no other system's word).
        TextView nameView = viewHolder2.binding.getRoot().findViewById(R.id.tvSystemName);
        nameView.setText(null);
        // Scans every filter, so if several match, the last one in values() order wins; a filter
        // covering two amenities never matches a single one.
        for (MovieFilter filter : MovieFilter.values()) {
            // EnumSet.of builds a new one-element set for each filter checked, and Set.equals
            // compares contents, whatever the set implementation.
            if (filter.amenities.equals(EnumSet.of((CinemaAmenity) item))) {
                nameView.setText(filter.labelRes);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the item_system_banner layout whatever the viewType.
        return new CardViewHolder((IconBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_system_banner));
    }

    public SystemBannerAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback, 0);
    }
}
