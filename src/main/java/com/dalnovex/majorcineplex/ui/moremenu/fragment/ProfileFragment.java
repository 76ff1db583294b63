/*
 * Shows the profile screen: a toolbar and three entries handled by ProfileClickListener with
 * indices 0 to 2. The ProfileEditViewModel2 view model is created lazily. onViewCreated observes
 * its state, then sends ProfileScreenEvent followed by ProfileDataEvent to its actions. The third
 * entry is only visible when the AnalyticsTracker from permissionsDelegate reports "Edit_Profile"
 * enabled.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.config.AnalyticsTracker;
import app.coupons.FragmentArgumentProvider;
import app.base.fragment.BaseFragment;
import app.base.fragment.BaseViewModel;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import events.ProfileDataEvent;
import events.ProfileScreenEvent;
import app.quarevo.FragmentEventHandler;
import app.config.ServiceProviderLambda;
import app.moremenu.ProfileClickListener;
import app.moremenu.ProfileCompanion;
import app.cinema.favorites.ViewModelStoreProvider;
import viewmodel.ProfileEditViewModel2;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.dalnovex.majorcineplex.R;

import app.databinding.ContactFormBinding;
import kotlin.LazyKt;
import app.ui.click.ActionClickListener;

public final class ProfileFragment extends BaseFragment {
    public static final ProfileCompanion Companion;
    public final Lazy viewModelDelegate;
    public final Lazy permissionsDelegate;
    public final int screenId;

    static {
        // The companion is created once when the class is loaded, before any instance exists.
        Companion = new ProfileCompanion();
    }

    public ProfileFragment() {
        super(R.layout.fragment_profile);
        final ViewModelStoreProvider storeProvider;
        this.screenId = R.id.profileFragment;
        final ProfileFragment profileFragment = this;
        storeProvider = new ViewModelStoreProvider(this, 16);
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(profileFragment, storeProvider, 13));
        // Unlike the view model, this lazy uses SYNCHRONIZED, so concurrent first reads still
        // build one tracker.
        this.permissionsDelegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceProviderLambda(this, 21));
    }

    @Override
    public final int getLayoutId() {
        return this.screenId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (ProfileEditViewModel2)this.viewModelDelegate.getValue();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // On the next line, GONE removes the entry from the layout so it takes no space; the flag
        // is read once each time a view is created.
        this.closeMainActivity();
        ((ContactFormBinding)this.getBinding()).descriptionText.setVisibility(((AnalyticsTracker)this.permissionsDelegate.getValue()).isEnabled("Edit_Profile") ? View.VISIBLE : View.GONE);
        final Toolbar toolbar = ((ContactFormBinding)this.getBinding()).toolbar;
        // The three click listeners and the state observer are registered before the two events
        // are sent, in that order, at the end of this method.
        this.setupToolbar(toolbar, new FragmentArgumentProvider(this, 13));
        ((ContactFormBinding)this.getBinding()).subtitleText.setOnClickListener(new ProfileClickListener(this, 0));
        ((ContactFormBinding)this.getBinding()).titleText.setOnClickListener(new ProfileClickListener(this, 1));
        ((ContactFormBinding)this.getBinding()).descriptionText.setOnClickListener(new ProfileClickListener(this, 2));
        ((ProfileEditViewModel2)this.viewModelDelegate.getValue()).state.observe(this.getViewLifecycleOwner(), new KindedCallback(7, new FragmentEventHandler(this, 15)));
        ((ProfileEditViewModel2)this.viewModelDelegate.getValue()).actions.setValue(ProfileScreenEvent.INSTANCE);
        ((ProfileEditViewModel2)this.viewModelDelegate.getValue()).actions.setValue(ProfileDataEvent.INSTANCE);
    }

}
