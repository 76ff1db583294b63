/*
 * Showtime row holder that stores its binding and the given select function as its listener field.
 * Its constructor registers a v_2 built from this holder and 1 as the showtime widget's listener.
 */
package app.ui.viewholders;

import androidx.appcompat.app.v_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ShowTimeBinding2;

import functions.ShowtimeSelectListener;

import app.bravivel.ShowtimeSelectFunction;

public final class SearchFilterViewHolder extends RecyclerView.ViewHolder {
   public final ShowTimeBinding2 binding;
   public final ShowtimeSelectListener listener;

   public SearchFilterViewHolder(ShowTimeBinding2 binding, ShowtimeSelectFunction listener) {
      super(binding.getRoot());
      this.binding = binding;
      this.listener = listener;
      v_2 timeListener = new v_2(this, 1);
      binding.showTimeWidget.setListener(timeListener);
   }
}
