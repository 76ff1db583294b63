/*
 * Shows the membership package list: the layout goes to the base constructor, and the
 * PackageViewModel is created lazily on first use. When the view is created, the code sets up
 * Compose content and a navigation observer, posts a package fetch event and starts a config load
 * on the IO dispatcher. Users who are not GUEST or NONE also get a communication load. Last,
 * lazily computed flags are copied into the process-wide UserSession statics, which
 * PersonalInfoFragment later reads.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelKt;

import app.ui.packagelist.PackageListAdapter;
import app.base.fragment.BaseFragment;
import app.cinema.favorites.ViewModelStoreProvider;

import com.dalnovex.majorcineplex.R;

import app.databinding.ComposeLoadingBinding;

import ui.event.FetchMGenPackageEvent;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.membership.MgenStatusContentLambda;

import app.mgen.ui.FragmentFlagLambda;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.PackagesFragmentCompanion;
import app.mgen.ui.PackagesListCallback;
import app.mgen.ui.ViewModelFactory;

import app.home.filter.UserSession;

import user.UserType;

import app.account.CommunicationLoader;
import app.account.ConfigLoader2;
import app.account.PackageViewModel;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;


public final class PackagesListFragment extends BaseFragment {

    /**
     * Holds R.id.mGenPackage, which getLayoutId returns; the actual layout resource is the one
     * passed to the super constructor.
     */
    public final int packageId;
    /**
     * Each flag is computed once, on its first getValue, by FragmentFlagLambda with its own
     * variant number (1, 3 or 2); onViewCreated is where they are read.
     */
    public final Lazy isNotMemberFlag;
    public final Lazy isNewMemberFlag;
    public final Lazy isUnusedFlag;
    public final PackageListAdapter reloadHandler;
    public final Lazy viewModel;
    public static final PackagesFragmentCompanion Companion = new PackagesFragmentCompanion();

    @Override
    public final int getLayoutId() {
        return this.packageId;
    }

    public PackagesListFragment() {
        super(R.layout.fragment_mgen_packages);
        this.packageId = R.id.mGenPackage;
        // LazyThreadSafetyMode.NONE does no locking, so the view model must only be first touched
        // from one thread, here the main thread through getViewModel.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelStoreProvider(this, 9), 6));
        this.reloadHandler = new PackageListAdapter(new PackagesListCallback(this, 0));
        new ArrayList<>();
        this.isNotMemberFlag = LazyKt.lazy(new FragmentFlagLambda(this, 1));
        this.isNewMemberFlag = LazyKt.lazy(new FragmentFlagLambda(this, 3));
        this.isUnusedFlag = LazyKt.lazy(new FragmentFlagLambda(this, 2));
    }

    @Override
    public final PackageViewModel getViewModel() {
        return (PackageViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews();
        ComposeView composeView = ((ComposeLoadingBinding) getBinding()).composeView;
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so Compose
        // state follows the fragment's view rather than the fragment instance.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent((Function2) new ComposableLambdaImpl(-567446443, true, new MgenStatusContentLambda(this, 17)));
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view does not stack a second observer.
        getViewModel().getNavigation().observe(getViewLifecycleOwner(), new KindedCallback(0, new PackagesListCallback(this, 1)));
        getViewModel().setResult(FetchMGenPackageEvent.INSTANCE);
        PackageViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfigLoader2(viewModel, null));
        PackageViewModel viewModel2 = getViewModel();
        // Guests and users with type NONE skip the communication load; only the config load runs
        // for them.
        if (viewModel2.getUserType() != UserType.GUEST && viewModel2.getUserType() != UserType.NONE) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new CommunicationLoader(viewModel2, null));
        }
        // PersonalInfoFragment reads isRefreshing to decide between loading config first or
        // submitting right away, so this must be set before that screen's view is created.
        UserSession.isRefreshing = (Boolean) this.isNewMemberFlag.getValue();
        ((Boolean) this.isUnusedFlag.getValue()).booleanValue();
        // isMember is the negation of the not-member flag, e.g. a flag of false makes isMember
        // true.
        UserSession.isMember = !((Boolean) this.isNotMemberFlag.getValue()).booleanValue();
    }
}
