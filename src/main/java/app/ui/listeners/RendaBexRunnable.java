package app.ui.listeners;

import analytics.AnalyticsService;
import analytics.TimePeriodFilterTracker;

import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;

import app.databinding.RendaBexBinding2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class RendaBexRunnable implements Runnable {

    // Selects which of the posted actions this runnable performs.
    public final int type;
    public final RendaBexFragment fragment;

    public RendaBexRunnable(RendaBexFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Type 0 handles the time filters. Every other value scrolls showtimeList to position 0.
        switch (this.type) {
            case 0:
                List list = this.fragment.getViewModel().timeFilters.items;
                Iterator it = list.iterator();
                // i becomes the index of the first selected filter, or -1 when none is selected.
                // For example, selections [false, true, true] give 1.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    } else if (((RendaBexFilterTimeModel) it.next()).getSelected()) {
                        break;
                    } else {
                        i++;
                    }
                }
                List list2 = this.fragment.getViewModel().timeFilters.items;
                // Tracking reports the selected item's showtime, or the first item's when none is selected. It is skipped
                // on an empty list, where get(0) would throw.
                if (!((Collection) list2).isEmpty()) {
                    RendaBexFilterTimeModel rendaBexFilterTimeModel = (RendaBexFilterTimeModel) this.fragment.getViewModel().timeFilters.items.get(i != -1 ? i : 0);
                    AnalyticsService analyticsService = this.fragment.getAnalyticsService();
                    String name = rendaBexFilterTimeModel.getFilterShowTime().name();
                    analyticsService.launchTracking(new TimePeriodFilterTracker(analyticsService, name, null));
                }
                // When no filter is selected, cinemaList is not scrolled at all.
                if (i != -1) {
                    RendaBexFragment rendaBexFragment = this.fragment;
                    ((RendaBexBinding2) rendaBexFragment.getBinding()).cinemaList.scrollToPosition(i);
                    return;
                }
                return;
            default:
                ((RendaBexBinding2) this.fragment.getBinding()).showtimeList.scrollToPosition(0);
                return;
        }
    }
}
