/*
 * Abstract data-binding base for a cinema row. The constructor stores six views from a subclass: a
 * root ConstraintLayout, two TextViews, a divider and two ImageViews. A public cinemaData field
 * holds the model that the subclass binds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;

public abstract class CinemaItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final View divider;

  public final ImageView posterImage;

  public final ImageView logoImage;

  public final TextView addressText;

  public CinemaMultiType.CinemaData cinemaData;

  public CinemaItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView nameText, View divider, ImageView posterImage, ImageView logoImage,
      TextView addressText) {
    // Zero local fields, so this base registers no property observers of its own.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.divider = divider;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.addressText = addressText;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
