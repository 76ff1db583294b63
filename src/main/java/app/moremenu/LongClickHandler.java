/*
 * Shares one long-click handler between two screens, with type deciding how target is cast. Type 0
 * treats target as a SavedCardFragment and opens card update. Any other type treats it as a
 * WatchListHolder and, outside selection mode, reports the movie id to the holder's listener, then
 * refreshes its watchlist state. A type that does not match the target's class fails the cast with
 * ClassCastException. Both branches return true, consuming the long click.
 */
package app.moremenu;

import android.view.View;

import com.dalnovex.majorcineplex.ui.moremenu.fragment.SavedCardFragment;

import app.model.role.WatchListHolder;

import app.model.FavouriteMovieModel;
import kotlin.jvm.internal.Intrinsics;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public LongClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.type) {
            case 0:
                SavedCardFragment fragment = (SavedCardFragment) this.target;
                fragment.navigateToUpdateCard();
                return true;
            default:
                WatchListHolder holder = (WatchListHolder) this.target;
                // In selection mode nothing happens, yet the click is still consumed.
                if (!holder.infoModel.selectionMode) {
                    FavouriteMovieModel model = holder.model;
                    if (model == null) {
                        // A null model calls Intrinsics.throwUninitializedPropertyAccessException, then throw null raises
                        // NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    holder.listener.onTextChosen(model.movieId);
                    // The state refresh runs only after the listener has been told the movie id.
                    holder.updateWatchlistState();
                }
                return true;
        }
    }
}
