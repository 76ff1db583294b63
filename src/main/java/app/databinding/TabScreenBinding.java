/*
 * Abstract data binding for a settings or news screen with a toolbar, a title, a tab bar, a
 * RecyclerView and a nested loading overlay. Three abstract setters hold its state, and three
 * adapter methods at the end map loading, empty and loaded onto them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabScreenBinding extends ViewDataBinding {
    /**
     * Boxed state values, null until assigned.
     */
    public Boolean enabledValue;
    public Boolean selectedValue;
    public Boolean visibleValue;
   public final ConstraintLayout clBackground;
   public final ConstraintLayout clMain;
   public final ImageView imvNewsOptionLeftIcon;
   public final LoadingOverlayBinding loadingOverlay;
   public final RecyclerView rvSetting;
   public final TabLayout tabNews;
   public final Toolbar toolbarSetting;
   public final TextView tvSettingTitle;
   /**
    * A second set of boxed fields, not written by any method here.
    */
   public Boolean mIsUserLogin;
   public Boolean mIsLoading;
   public Boolean mShowTabs;

   public TabScreenBinding(Object bindingComponent, View root, ConstraintLayout clBackground, ConstraintLayout clMain, ImageView imvNewsOptionLeftIcon, LoadingOverlayBinding loadingOverlay, RecyclerView rvSetting, TabLayout tabNews, Toolbar toolbarSetting, TextView tvSettingTitle) {
      // Reserves one observable local field for the concrete subclass.
      super(bindingComponent, root, 1);
      this.clBackground = clBackground;
      this.clMain = clMain;
      this.imvNewsOptionLeftIcon = imvNewsOptionLeftIcon;
      this.loadingOverlay = loadingOverlay;
      this.rvSetting = rvSetting;
      this.tabNews = tabNews;
      this.toolbarSetting = toolbarSetting;
      this.tvSettingTitle = tvSettingTitle;
   }

   public abstract void setSelected(Boolean isUserLogin);

   public abstract void setVisible(Boolean isLoading);

   public abstract void setEnabled(Boolean showTabs);

   @Override
   public boolean setVariable(int variableId, Object variable) {
     // No variable is set by id: callers use the typed setters.
     return false;
   }

    // Loading flag as the screens set it.
    public void setIsLoading(Boolean isLoading) {
        // Each adapter only forwards its argument, null included, so any defaulting or rebind
        // comes from the concrete setter.
        setVisible(isLoading);
    }

    public void setIsEmpty(Boolean isEmpty) {
        // Empty and loaded are separate calls, and setting one leaves the other's value unchanged.
        setSelected(isEmpty);
    }

    public void setIsLoaded(Boolean isLoaded) {
        setEnabled(isLoaded);
    }
}
