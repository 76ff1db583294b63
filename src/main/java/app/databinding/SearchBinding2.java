package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

/**
 * Abstract base for a search field with suggestion list and empty text. The three boxed state
 * flags may be null.
 */
public abstract class SearchBinding2 extends ViewDataBinding {
    public Boolean hideSearchLabel;
    public Boolean searchMode;
    public Boolean showResults;
   public final AppCompatEditText actvSearch1;
   public final ImageView imvIcon1;
   public final ImageView imvIcon2;
   public final ImageView imvSearchFilter;
   public final RecyclerView rvAutoSuggesting;
   public final TextView tvEmpty1;
   public Boolean mIsSearching;
   public Boolean mShowEmpty;
   public Boolean mShowFilter;
   // The search filter widget's views, found by their ids in search_filter_widget.
   public final ImageView searchIcon;
   public final ImageView backButton;
   public final ImageView cancelButton;
   public final ImageView clearButton;
   public final AppCompatEditText searchEditText;
   public final RecyclerView recyclerView;
   public Boolean focused;
   public Boolean active;
   public Boolean clearable;

   /**
    * The three ImageViews are positional, so swapping two compiles but binds the wrong views.
    */
   public SearchBinding2(Object bindingComponent, View root, AppCompatEditText actvSearch1, ImageView imvIcon1, ImageView imvIcon2, ImageView imvSearchFilter, RecyclerView rvAutoSuggesting, TextView tvEmpty1) {
      super(bindingComponent, root, 0);
      this.actvSearch1 = actvSearch1;
      this.imvIcon1 = imvIcon1;
      this.imvIcon2 = imvIcon2;
      this.imvSearchFilter = imvSearchFilter;
      this.rvAutoSuggesting = rvAutoSuggesting;
      this.tvEmpty1 = tvEmpty1;
      this.searchIcon = root.findViewById(R.id.searchIcon);
      this.backButton = root.findViewById(R.id.backButton);
      this.cancelButton = root.findViewById(R.id.cancelButton);
      this.clearButton = root.findViewById(R.id.clearButton);
      this.searchEditText = root.findViewById(R.id.searchEditText);
      this.recyclerView = root.findViewById(R.id.recyclerView);
   }

   /**
    * A focused search shows the back button in place of the search icon.
    */
   public void setFocused(Boolean focused) {
      this.focused = focused;
      boolean isFocused = ViewDataBinding.safeUnbox(focused);
      backButton.setVisibility(isFocused ? View.VISIBLE : View.GONE);
      searchIcon.setVisibility(isFocused ? View.GONE : View.VISIBLE);
   }

   /**
    * An active search (no query typed yet) shows the cancel button.
    */
   public void setActive(Boolean active) {
      this.active = active;
      cancelButton.setVisibility(ViewDataBinding.safeUnbox(active) ? View.VISIBLE : View.GONE);
   }

   /**
    * A clearable query shows the clear button.
    */
   public void setClearable(Boolean clearable) {
      this.clearable = clearable;
      clearButton.setVisibility(ViewDataBinding.safeUnbox(clearable) ? View.VISIBLE : View.GONE);
   }

   /**
    * Each setter takes a boxed Boolean, so null is a possible argument.
    */
   public abstract void setSearchMode(Boolean showEmpty);

   public abstract void setHideSearchLabel(Boolean showFilter);

   public abstract void setShowResults(Boolean isSearching);

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }

    /** The filter button; selected while a cinema filter is applied. */
    public ImageView getFilterIcon() {
        return imvSearchFilter;
    }
}
