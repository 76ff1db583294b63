package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;

import b4.q_2;

/**
 * View holder for one cinema entry. It passes 0 as the local field count, so none of these fields
 * are observed for changes.
 */
public abstract class CinemaItemBinding extends q_2 {
  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final View divider;

  public final ImageView posterImage;

  public final ImageView logoImage;

  public final TextView addressText;

  /**
   * Public and not final, so it may be null until assigned.
   */
  public CinemaMultiType.CinemaData cinemaData;

  public CinemaItemBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView nameText, View divider, ImageView posterImage, ImageView logoImage,
      TextView addressText) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.divider = divider;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.addressText = addressText;
  }
}
