package app.databinding;

import android.view.View;
import android.widget.ImageView;

import app.list.AdBlockListModel;

import b4.q_2;

/**
 * Icon-only holder. cardModel is plain data with no view of its own here.
 */
public abstract class CardNumberBinding extends q_2 {
  public final ImageView cardIcon;

  public AdBlockListModel cardModel;

  public CardNumberBinding(Object _bindingComponent, View _root, ImageView cardIcon) {
    super(0, _root, _bindingComponent);
    this.cardIcon = cardIcon;
  }
}
