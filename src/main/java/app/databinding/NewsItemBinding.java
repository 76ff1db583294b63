/*
 * Holds the title, date and summary texts of a news list row, which the constructor stores for a
 * concrete binding that maps them from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

/**
 * Binding for news list items.
 */
public abstract class NewsItemBinding extends ViewDataBinding {

    /**
     * A plain field with no setter here, so writing it runs no code and refreshes no view on its
     * own.
     */
    public NewsItemModel newsItem;

    public final TextView titleText;

    public final TextView dateText;

    public final TextView summaryText;

    public NewsItemBinding(
            Object obj,
            View rootView,
            TextView titleText,
            TextView dateText,
            TextView summaryText
    ) {
        super(obj, rootView, 0);
        this.titleText = titleText;
        this.dateText = dateText;
        this.summaryText = summaryText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
