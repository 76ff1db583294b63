/*
 * Keeps the fragment's selectedSystemTypes in step with item selection: selecting adds the filter
 * and deselecting removes it. Each change is followed by refreshFilters, so the fragment redraws
 * from the updated list. Dismissing changes nothing.
 */
package app.ui.listeners;

import app.serialization.branch.CollectionsHelper;

import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment;

import app.region.MovieFilter;

import app.viewholder.ItemActionListener;

public final class RendaBexBookmarkListener implements ItemActionListener {

    public final RendaBexFragment fragment;

    public RendaBexBookmarkListener(RendaBexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDeselected(MovieFilter movieFilter) {
        RendaBexFragment fragment = this.fragment;
        // The list is changed before refreshFilters runs, so the refresh sees the new selection.
        CollectionsHelper.removeItem(fragment.selectedSystemTypes, movieFilter);
        fragment.refreshFilters();
    }

    @Override
    public final void onDismiss() {
    }

    @Override
    public final void onSelected(MovieFilter movieFilter) {
        RendaBexFragment fragment = this.fragment;
        CollectionsHelper.addItem(fragment.selectedSystemTypes, movieFilter);
        fragment.refreshFilters();
    }
}
