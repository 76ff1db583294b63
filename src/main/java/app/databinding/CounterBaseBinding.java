package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class CounterBaseBinding extends b4.q_2 {

  public final TextView counterText;

  public Integer maxCount;

  public Integer count;

  public CounterBaseBinding(Object _bindingComponent, View _root,
      TextView counterText) {
    super(0, _root, _bindingComponent);
    this.counterText = counterText;
  }

  /**
   * Setters take boxed Integers, so null is accepted; the concrete binding decides how it is
   * shown.
   */
  public abstract void setMaxCount(Integer maxCount);

  public abstract void setCount(Integer count);

}
