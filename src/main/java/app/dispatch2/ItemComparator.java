package app.dispatch2;

import java.util.Comparator;

import app.cinema.model.ListModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orderings of the showtime list; kind 18 sorts show times by their time, any other kind sorts
 * list rows by priority (their place in the list).
 */
public final class ItemComparator implements Comparator {

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        if (this.kind == 18) {
            return ComparisonsKt.compareValues(((ShowTimeModel) first).getDate(), ((ShowTimeModel) second).getDate());
        }
        return Integer.compare(((ListModel) first).getPriority(), ((ListModel) second).getPriority());
    }
}
