/*
 * Holder that keeps its binding and a no-argument callback. The shared click listener, built from
 * this holder and case 18, goes on the subtitle view only, not on the row root. VIEW_TYPE is 0.
 */
package app.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.inappmessage.SharedClickListener;

import app.databinding.TwoLabelBinding;

import kotlin.jvm.functions.Function0;

public final class CinemaSelectViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final TwoLabelBinding binding;
   public final Function0 callback;

   static {
      VIEW_TYPE = 0;
   }

   public CinemaSelectViewHolder(TwoLabelBinding binding, Function0 cinemaCallback) {
      super(binding.getRoot());
      this.binding = binding;
      this.callback = cinemaCallback;
      // shared click handler, case 18
      binding.subtitleView.setOnClickListener(new SharedClickListener(this, 18));
   }
}
