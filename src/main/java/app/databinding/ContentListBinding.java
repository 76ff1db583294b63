/*
 * Holds the views of a list layout: a RecyclerView, four text views and a divider. It declares no
 * variables and accepts no variable id, so it only gives typed access to the views it is
 * constructed with.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
 public final RecyclerView recyclerView;
 public final TextView titleText;
 public final TextView subtitleText;
 public final TextView footerText;
 public final TextView captionText;
 public final View divider;

 public ContentListBinding(final Object _bindingComponent, final View _root,
     final RecyclerView recyclerView, final TextView titleText, final TextView subtitleText,
     final TextView footerText, final TextView captionText, final View divider) {
     // Passing 0 reserves no observer slots, so this binding reacts to no observable changes.
     super(_bindingComponent, _root, 0);
     this.recyclerView = recyclerView;
     this.titleText = titleText;
     this.subtitleText = subtitleText;
     this.footerText = footerText;
     this.captionText = captionText;
     this.divider = divider;
   }

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
 }
}
