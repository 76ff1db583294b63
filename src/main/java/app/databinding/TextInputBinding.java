/*
 * Abstract binding for one TextView with a String text variable. Subclasses must implement
 * setText(), and setVariable() accepts no id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBinding extends ViewDataBinding {
 public final TextView textView;

 public String text;

 public TextInputBinding(final Object _bindingComponent, final View _root,
     final TextView textView) {
     super(_bindingComponent, _root, 0);
     this.textView = textView;
   }

 public abstract void setText(final String text);

 @Override
 public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
 }
}
