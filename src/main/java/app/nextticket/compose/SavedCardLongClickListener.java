/*
 * Handles long presses on a saved-card row. If the holder's binding currently has a card, it calls
 * navigateToUpdateCard on the adapter's listener. It always returns true, so the press is
 * consumed.
 */
package app.nextticket.compose;

import android.view.View;


import app.databinding.SavedCardBaseBinding;

public final class SavedCardLongClickListener implements View.OnLongClickListener {
    public final SavedCardViewHolder viewHolder;

    public SavedCardLongClickListener(SavedCardViewHolder savedCardViewHolder, SavedCardAdapter savedCardAdapter) {
        this.viewHolder = savedCardViewHolder;
        this.adapter = savedCardAdapter;
    }

    public final SavedCardAdapter adapter;

    @Override
    public final boolean onLongClick(View view) {
        SavedCardViewHolder savedCardViewHolder = this.viewHolder;
        SavedCardAdapter savedCardAdapter = this.adapter;
        SavedCardBaseBinding savedCardBaseBinding = savedCardViewHolder.binding;
        if (savedCardBaseBinding.savedCard != null) {
            savedCardAdapter.listener.navigateToUpdateCard();
        }
        return true;
    }
}
