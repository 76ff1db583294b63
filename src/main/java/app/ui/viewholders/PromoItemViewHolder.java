/*
 * Promo row holder that keeps its binding and a one-argument callback in public fields. Its
 * constructor puts a shared click listener on the row root, built from this holder and case 19.
 * VIEW_TYPE is 0.
 */
package app.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.inappmessage.SharedClickListener;

import app.databinding.FbMovieItemBinding;

import kotlin.jvm.functions.Function1;

public final class PromoItemViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final FbMovieItemBinding binding;
   public final Function1 callback;

   static {
      VIEW_TYPE = 0;
   }

   public PromoItemViewHolder(FbMovieItemBinding binding, Function1 callBack) {
      super(binding.getRoot());
      this.binding = binding;
      this.callback = callBack;
      // shared click handler, case 19
      binding.getRoot().setOnClickListener(new SharedClickListener(this, 19));
   }
}
