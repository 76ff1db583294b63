package app.databinding;

import android.view.View;

import app.movie.detail.MovieSynopsisModel;

import b4.q_2;

/**
 * The caller chooses the local field count. viewModel may be null until assigned.
 */
public abstract class ModelBinding extends q_2 {
  public MovieSynopsisModel viewModel;

  public ModelBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
