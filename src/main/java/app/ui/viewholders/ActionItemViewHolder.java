/*
 * Row holder that keeps its binding and a one-argument callback in public fields. Its constructor
 * puts a shared click listener on the row root, built from this holder and case 16. VIEW_TYPE is
 * set to 0 in a static block.
 */
package app.ui.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import com.braze.ui.inappmessage.SharedClickListener;

import app.databinding.BraviVelMovieBinding3;

import kotlin.jvm.functions.Function1;

public final class ActionItemViewHolder extends RecyclerView.ViewHolder {
   public static final int VIEW_TYPE;
   public final BraviVelMovieBinding3 binding;
   public final Function1 callback;

   static {
      VIEW_TYPE = 0;
   }

   public ActionItemViewHolder(BraviVelMovieBinding3 binding, Function1 callback) {
      super(binding.getRoot());
      this.binding = binding;
      this.callback = callback;
      // shared click handler, case 16
      binding.getRoot().setOnClickListener(new SharedClickListener(this, 16));
   }
}
