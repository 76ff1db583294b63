package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

import b4.q_2;

/**
 * Poster-only holder. The model is public and not final, so it may be null until assigned.
 */
public abstract class BraviVelMovieBinding3 extends q_2 {
  public final ImageView posterImage;

  public FbMovieListModel movieModel;

  public BraviVelMovieBinding3(Object _bindingComponent, View _root, ImageView posterImage) {
    super(0, _root, _bindingComponent);
    this.posterImage = posterImage;
  }
}
