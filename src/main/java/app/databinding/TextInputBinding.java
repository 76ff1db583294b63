package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextInputBinding extends b4.q_2 {
 public final TextView textView;

 public String text;

 public TextInputBinding(final Object _bindingComponent, final View _root,
     final TextView textView) {
     super(0, _root, _bindingComponent);
     this.textView = textView;
   }

 /**
  * Writing text directly never calls setText, which the subclasses implement.
  */
 public abstract void setText(final String text);
}
