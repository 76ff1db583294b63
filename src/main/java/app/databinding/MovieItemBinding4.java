package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

/**
 * Holds the movie card's views and the bound movie. It keeps references only and never writes to
 * the views itself.
 */
public abstract class MovieItemBinding4 extends b4.q_2 {
  public final ConstraintLayout rootLayout;
  public final TextView titleText;
  public final ImageView posterImage;
  public final CardView posterCard;
  public final TextView ratingText;
  public final TextView genreText;
  public final TextView durationText;
  public final TextView releaseText;
  public final TextView synopsisText;

  public MovieListModel.Movie movie;

  public MovieItemBinding4(Object component, View root,
      ConstraintLayout rootLayout, TextView titleText, ImageView posterImage,
      CardView posterCard, TextView ratingText, TextView genreText, TextView durationText,
      TextView releaseText, TextView synopsisText) {
    // The first argument is the local field count, as IndexedBinding names it. 0 means no fields
    // are observed.
    super(0, root, component);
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
}
