package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Inflated-only binding class holding the bottom navigation and its fragment container.
 */
public abstract class MainNavigationBinding extends ViewDataBinding {
  public final BottomNavigationView navigationBar;
  public final FragmentContainerView fragmentContainer;

  public MainNavigationBinding(
      final Object bindingComponent,
      final View root,
      final BottomNavigationView navigationBar,
      final FragmentContainerView fragmentContainer) {
    // The local field count is 0, so nothing is observed. The binding only holds the navigation
    // bar and the fragment container.
    super(bindingComponent, root, 0);
    this.navigationBar = navigationBar;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
  // No variable is set by id: callers use the typed setters.
  return false;
  }
}
