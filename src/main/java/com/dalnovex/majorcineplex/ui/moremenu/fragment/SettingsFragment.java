/*
 * Shows a settings screen with a single switch. On view creation it sets up the toolbar, forces
 * the switch off, and only then attaches the switch's change listener. onDestroyView calls
 * showMainContent after the base class has torn the view down.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;

import app.mgen.ui.ViewModelFactory;

import kotlin.LazyKt;

import toggles.ToggleCheckedListener;

import viewmodels.SettingsViewModel;

import app.databinding.ToggleSettingsBinding;

import app.cinema.favorites.ViewModelStoreProvider;

import app.coupons.FragmentArgumentProvider;

public final class SettingsFragment extends BaseFragment {
    public static final int STABILITY;

    public final int fragmentId;
    /**
     * Created with thread-safety mode NONE, so it must be read only from one thread.
     */
    public final Lazy viewModel;

    static {
        STABILITY = 0;
    }

    public SettingsFragment() {
        super(R.layout.fragment_settings);

        this.fragmentId = R.id.settingsFragment;
        ViewModelStoreProvider factory = new ViewModelStoreProvider(this, 19);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, factory, 16));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This pairs with closeMainActivity in onViewCreated, so the main content comes back when
        // this view goes away.
        showMainContent();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeMainActivity();

        ToggleSettingsBinding binding = (ToggleSettingsBinding) getBinding();
        Toolbar toolbar = binding.toggleToolbar;
        setupToolbar(toolbar, new FragmentArgumentProvider(this, 15));

        ToggleSettingsBinding toggleBinding = (ToggleSettingsBinding) getBinding();
        // The switch is reset to off each time the view is created. The reset runs before the
        // listener is attached, so it never reaches the listener.
        toggleBinding.toggleSwitch.setChecked(false);

        ToggleSettingsBinding switchBinding = (ToggleSettingsBinding) getBinding();
        ToggleCheckedListener listener = new ToggleCheckedListener(this, 3);
        // The listener is attached last, so only changes after setup reach it.
        switchBinding.toggleSwitch.setOnCheckedChangeListener(listener);
    }

    @Override
    public final int getLayoutId() {
        return fragmentId;
    }
}
