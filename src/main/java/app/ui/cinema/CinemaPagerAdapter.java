/*
 * Pager adapter over the given e0_2 that always reports exactly three pages, whatever the base
 * class builds.
 */
package app.ui.cinema;

import androidx.fragment.app.e0_2;

import pager.FragmentPageAdapter;

public final class CinemaPagerAdapter extends FragmentPageAdapter {
    public final e0_2 fragment;

    public CinemaPagerAdapter(e0_2 fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        return 3;
    }
}
