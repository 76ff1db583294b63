/*
 * Holds the views of a movie list item (poster card and image, title, rating, genre, duration,
 * release and synopsis texts) plus a public movie value. The class is abstract and implements no
 * executeBindings(), so writing movie data into the views is left to a concrete subclass.
 * setVariable() returns false for every id, so binding through variable ids has no effect here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

public abstract class MovieItemBinding4 extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final ImageView posterImage;
  public final CardView posterCard;
  public final TextView ratingText;
  public final TextView genreText;
  public final TextView durationText;
  public final TextView releaseText;
  public final TextView synopsisText;

  /**
   * A plain public field: assigning it does not invalidate the binding, so a rebind must be
   * requested separately for the views to change.
   */
  public MovieListModel.Movie movie;

  /**
   * Each view argument is stored as-is, with no null check and no tag change.
   */
  public MovieItemBinding4(Object component, View root,
      ConstraintLayout rootLayout, TextView titleText, ImageView posterImage,
      CardView posterCard, TextView ratingText, TextView genreText, TextView durationText,
      TextView releaseText, TextView synopsisText) {
    // The third argument is the local field count, as IndexedBinding names it. 0 means no fields
    // are observed.
    super(component, root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.posterCard = posterCard;
    this.ratingText = ratingText;
    this.genreText = genreText;
    this.durationText = durationText;
    this.releaseText = releaseText;
    this.synopsisText = synopsisText;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
