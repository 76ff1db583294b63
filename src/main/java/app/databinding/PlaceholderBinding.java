package app.databinding;

import android.view.View;

import b4.q_2;

/**
 * Adds nothing to q_2; it only forwards the local field count.
 */
public abstract class PlaceholderBinding extends q_2 {
  public PlaceholderBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
