package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dalnovex.majorcineplex.domain.models.ContentModel;

public abstract class ContentItemBinding2 extends b4.q_2 {
  public final TextView subtitleView;
  public final TextView titleView;
  public ContentModel content;

  public ContentItemBinding2(
      final Object bindingComponent,
      final View root,
      final TextView titleTextView,
      final TextView subtitleTextView) {
    // The first argument is the local field count, as IndexedBinding names it. 0 means no fields
    // are observed.
    super(0, root, bindingComponent);
    this.titleView = titleTextView;
    this.subtitleView = subtitleTextView;
  }
}
