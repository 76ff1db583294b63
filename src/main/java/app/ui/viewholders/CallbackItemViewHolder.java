/*
 * Row holder that keeps its binding and a one-argument callback in public fields. Its constructor
 * puts a shared click listener on the row root, built from this holder and case 15. VIEW_TYPE is
 * set to 0 in a static block.
 */
package app.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.inappmessage.SharedClickListener;

import app.databinding.BraviVelMovieBinding;

import kotlin.jvm.functions.Function1;

public final class CallbackItemViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final BraviVelMovieBinding binding;
   public final Function1 callback;

   static {
      VIEW_TYPE = 0;
   }

   public CallbackItemViewHolder(BraviVelMovieBinding binding, Function1 callback) {
      super(binding.getRoot());
      this.binding = binding;
      this.callback = callback;
      // shared click handler, case 15
      binding.getRoot().setOnClickListener(new SharedClickListener(this, 15));
   }
}
