/*
 * Fragment that shows a Compose membership screen: on view creation it hides the bottom navigation
 * of a MainActivity host, inflates fragment_membership and sets MembershipContent into its
 * ComposeView, whose composition is disposed with the view tree's lifecycle.
 */
package com.dalnovex.majorcineplex.presentation.membership;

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

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.membership.qr.MembershipContent;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import app.ui.text.ViewExtensionsKt;

public final class MembershipFragment extends Fragment {
    /**
     * The view model is built on the first getValue call, not in the constructor;
     * LazyThreadSafetyMode.NONE takes no lock, so it must be read from one thread only.
     */
    public final Lazy viewModel$delegate;

    public MembershipFragment() {
        CouponViewModelLazy initializer = new CouponViewModelLazy(this, new FragmentActivityProvider(this, 1), 1);
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflaterFrom, ViewGroup viewGroup, Bundle bundle) {
        ViewExtensionsKt.checkParameterNotNull(layoutInflaterFrom, "inflater");
        FragmentActivity activity = requireActivity();
        MainActivity mainActivity2 = null;
        if (activity instanceof MainActivity) {
            mainActivity2 = (MainActivity) activity;
        }
        // Hosts other than MainActivity keep their navigation as it is.
        if (mainActivity2 != null) {
            mainActivity2.hideBottomNavigation();
        }
        // Not attached to viewGroup here; the fragment manager adds the returned view.
        View view = layoutInflaterFrom.inflate(R.layout.fragment_membership, viewGroup, false);

        // The cast needs cvContent to be a ComposeView in fragment_membership.
        ComposeView compose = (ComposeView) view.findViewById(R.id.cvContent);
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        MembershipContent content = new MembershipContent(this, 1);
        // Fixed key and tracked flag for the composable lambda that wraps MembershipContent.
        compose.setContent((Function2) new ComposableLambdaImpl(1824671650, true, content));
        return view;
    }
}
