// Stand-in for the sticky-headers library's StickyHeaders (com.jay.widget, not served): an adapter says which
// rows are headers; ViewSetup adjusts a header's view while it is pinned.
package com.jay.widget;

import android.view.View;

public interface StickyHeaders {
    boolean isStickyHeader(int position);

    interface ViewSetup {
        void setupStickyHeaderView(View stickyHeader);

        void teardownStickyHeaderView(View stickyHeader);

        /** Told the adapter position of the header that has just been pinned. */
        void onChangeSticky(int position);
    }
}
