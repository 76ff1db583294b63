/*
 * Fragment for a Compose screen that holds two lazily built values, viewModel$delegate and
 * repository$delegate. On view creation it hides the bottom navigation of a MainActivity host,
 * inflates fragment_mgen_status and sets MgenStatusContentLambda into its ComposeView. The
 * composition is disposed with the view tree's lifecycle.
 */
package com.dalnovex.majorcineplex.presentation.mgenstatus;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.main.MainActivity;

import app.membership.MgenStatusContentLambda;



import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.generation.MgenStatusFragmentCompanion;
import app.generation.MgenStatusStateFactory;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import app.ui.text.ViewExtensionsKt;

public final class MgenStatusFragment extends Fragment {
    /**
     * Static companion object, created once when the class is initialized.
     */
    public static final MgenStatusFragmentCompanion Companion = new MgenStatusFragmentCompanion();
    /**
     * Built by MgenStatusStateFactory on first getValue; the one-argument LazyKt.lazy is
     * synchronized, so concurrent first reads run the initializer only once.
     */
    public final Lazy repository$delegate;
    /**
     * LazyThreadSafetyMode.NONE takes no lock, unlike repository$delegate, so this value must be
     * first read from a single thread.
     */
    public final Lazy viewModel$delegate;

    public MgenStatusFragment() {
        CouponViewModelLazy initializer = new CouponViewModelLazy(this, new FragmentActivityProvider(this, 2), 2);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        this.repository$delegate = LazyKt.lazy(new MgenStatusStateFactory(this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflaterFrom, ViewGroup viewGroup, Bundle bundle) {
        ViewExtensionsKt.checkParameterNotNull(layoutInflaterFrom, "inflater");
        FragmentActivity activity = requireActivity();
        MainActivity mainActivity2 = null;
        if (activity instanceof MainActivity) {
            mainActivity2 = (MainActivity) activity;
        }
        if (mainActivity2 != null) {
            mainActivity2.hideBottomNavigation();
        }

        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = layoutInflaterFrom.inflate(R.layout.fragment_mgen_status, viewGroup, false);

        ComposeView compose = (ComposeView) view.findViewById(R.id.cvContent);
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        MgenStatusContentLambda content = new MgenStatusContentLambda(this, 15);
        // Fixed key and tracked flag for the lambda that wraps content built with this fragment.
        compose.setContent((Function2) new ComposableLambdaImpl(1376437989, true, content));
        return view;
    }
}
