/*
 * Abstract data binding for a single title text view, with the title held in titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
   public String titleText;
   public final TextView tvTitle;

   public TitleBinding(Object bindingComponent, View root, TextView tvTitle) {
      super(bindingComponent, root, 0);
      this.tvTitle = tvTitle;
   }

   public abstract void setTitle(String title);

   /**
    * Returns titleText as stored, null before anything assigns it; it does not read tvTitle.
    */
   public String getTitle() {
      return titleText;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }
}
