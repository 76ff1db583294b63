/*
 * Login prompt row holder with two constructors. One wraps any view and wires nothing. The other
 * sets the action button's click listener to an ActionClickListener built from the login callback
 * and case 3. Neither keeps the binding or the callback, and both view type constants are 0.
 */
package app.ui.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.ActionClickListener;

import app.databinding.ButtonBinding5;

import kotlin.jvm.functions.Function0;

public final class LoginPromptViewHolder extends RecyclerView.ViewHolder {
   public static final int HEADER_VIEW_TYPE = 0;
   public static final int LOGIN_VIEW_TYPE;

   static {
      LOGIN_VIEW_TYPE = 0;
   }

   public LoginPromptViewHolder(View view) {
      super(view);
   }

   public LoginPromptViewHolder(ButtonBinding5 binding, Function0 onLoginCallback) {
      super(binding.getRoot());
      ActionClickListener listener = new ActionClickListener(onLoginCallback, 3);
      binding.actionButton.setOnClickListener(listener);
   }
}
