/*
 * Callbacks for selecting or deselecting a MovieFilter and for dismissing; SwitchViewHolder holds
 * one.
 */
package app.viewholder;

import app.region.MovieFilter;

public interface ItemActionListener {
    void onDeselected(MovieFilter movieFilter);

    void onDismiss();

    void onSelected(MovieFilter movieFilter);
}
