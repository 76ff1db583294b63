/*
 * Abstract data-binding base that keeps the one poster ImageView passed in by a subclass and a
 * public movie-list model field for that subclass to bind; it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;

public abstract class BraviVelMovieBinding3 extends ViewDataBinding {
  public final ImageView posterImage;

  public FbMovieListModel movieModel;

  public BraviVelMovieBinding3(Object _bindingComponent, View _root, ImageView posterImage) {
    super(_bindingComponent, _root, 0);
    this.posterImage = posterImage;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
