/*
 * Holds a counter text view and two nullable Integer values, a count and a maximum, which
 * subclasses apply through the abstract setCount and setMaxCount. The local field count is 0, so
 * no field is observed and the values reach the view only through those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class CounterBaseBinding extends ViewDataBinding {
    public Integer mCount;
    public Integer mMaxCount;

  public final TextView counterText;

  public Integer maxCount;

  public Integer count;

  public CounterBaseBinding(Object _bindingComponent, View _root,
      TextView counterText) {
    super(_bindingComponent, _root, 0);
    this.counterText = counterText;
  }

  public abstract void setMaxCount(Integer maxCount);

  public abstract void setCount(Integer count);

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
