/*
 * Cinema row holder that keeps its binding and a one-argument callback in public fields. Its
 * constructor puts a shared click listener on the row root, built from this holder and case 17.
 * VIEW_TYPE is 0.
 */
package app.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.inappmessage.SharedClickListener;

import app.databinding.CardBinding;

import kotlin.jvm.functions.Function1;

public final class CinemaItemViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final CardBinding binding;
   public final Function1 callback;

   static {
      VIEW_TYPE = 0;
   }

   public CinemaItemViewHolder(CardBinding binding, Function1 cinemaCallback) {
      super(binding.getRoot());
      this.binding = binding;
      this.callback = cinemaCallback;
      // shared click handler, case 17
      binding.getRoot().setOnClickListener(new SharedClickListener(this, 17));
   }
}
