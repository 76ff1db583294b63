package app.databinding;

import android.view.View;
import android.widget.ImageView;

import b4.q_2;

/**
 * Holds only the icon view; the label is plain data with no view of its own here.
 */
public abstract class ImageTextBinding extends q_2 {
  public final ImageView iconImage;

  public String label;

  public ImageTextBinding(Object _bindingComponent, View _root, ImageView iconImage) {
    super(0, _root, _bindingComponent);
    this.iconImage = iconImage;
  }
}
