package app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Inflated-only binding class holding the bottom navigation and its fragment container.
 */
public abstract class MainNavigationBinding extends b4.q_2 {
  public final BottomNavigationView navigationBar;
  public final FragmentContainerView fragmentContainer;

  public MainNavigationBinding(
      final Object bindingComponent,
      final View root,
      final BottomNavigationView navigationBar,
      final FragmentContainerView fragmentContainer) {
    // The local field count is 0, so nothing is observed. The binding only holds the navigation
    // bar and the fragment container.
    super(0, root, bindingComponent);
    this.navigationBar = navigationBar;
    this.fragmentContainer = fragmentContainer;
  }
}
