package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TermsConditionBaseBinding extends b4.q_2 {

  public final RecyclerView termsRecyclerView;

  public final TextView closeText;

  /**
   * The first base argument is 0 here, while the bases that hold a LoadingOverlayBinding pass 1.
   */
  public TermsConditionBaseBinding(Object _bindingComponent, View _root,
      RecyclerView termsRecyclerView, TextView closeText) {
    super(0, _root, _bindingComponent);
    this.termsRecyclerView = termsRecyclerView;
    this.closeText = closeText;
  }
}
