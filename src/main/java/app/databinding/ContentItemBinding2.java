package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.domain.models.ContentModel;

public abstract class ContentItemBinding2 extends ViewDataBinding {
  public final TextView subtitleView;
  public final TextView titleView;
  public ContentModel content;

  public ContentItemBinding2(
      final Object bindingComponent,
      final View root,
      final TextView titleTextView,
      final TextView subtitleTextView) {
    // The third argument is the local field count, as IndexedBinding names it. 0 means no fields
    // are observed.
    super(bindingComponent, root, 0);
    this.titleView = titleTextView;
    this.subtitleView = subtitleTextView;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
