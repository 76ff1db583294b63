package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds only the icon view; the label is plain data with no view of its own here.
 */
public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public String label;

  public ImageTextBinding(Object _bindingComponent, View _root, ImageView iconImage) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
