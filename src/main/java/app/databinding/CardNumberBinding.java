/*
 * Abstract data-binding base holding one card icon ImageView and a public list-model field for a
 * subclass to bind; it tracks no observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.list.AdBlockListModel;

public abstract class CardNumberBinding extends ViewDataBinding {
  public final ImageView cardIcon;

  public AdBlockListModel cardModel;

  public CardNumberBinding(Object _bindingComponent, View _root, ImageView cardIcon) {
    super(_bindingComponent, _root, 0);
    this.cardIcon = cardIcon;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
