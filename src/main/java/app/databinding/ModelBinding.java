package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.movie.detail.MovieSynopsisModel;

/**
 * The caller chooses the local field count. viewModel may be null until assigned.
 */
public abstract class ModelBinding extends ViewDataBinding {
  public MovieSynopsisModel viewModel;

  public ModelBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
