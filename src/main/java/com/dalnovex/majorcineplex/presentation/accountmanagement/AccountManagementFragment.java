/*
 * Fragment that shows an account management screen built with Compose. When its view is created it
 * hides the bottom navigation of a MainActivity host, inflates fragment_account_managment and
 * gives the ComposeView inside an AccountManagementScreenContent lambda. The composition lives
 * only as long as the fragment's view lifecycle.
 */
package com.dalnovex.majorcineplex.presentation.accountmanagement;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import accountmanagement.AccountManagementScreenContent;
import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.main.MainActivity;

import kotlin.LazyThreadSafetyMode;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import app.ui.text.ViewExtensionsKt;

public final class AccountManagementFragment extends Fragment {
    public static final int STABILITY;
    /**
     * Destination id of this screen, fixed to R.id.accountManagementFragment at construction.
     */
    public final int navigationId;

    static {
        STABILITY = 0;
    }

    public AccountManagementFragment() {
        // The view model delegate is created here but not kept.
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new FragmentActivityProvider(this, 0), 0));
        this.navigationId = R.id.accountManagementFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflaterFrom, ViewGroup viewGroup, Bundle bundle) {
        ViewExtensionsKt.checkParameterNotNull(layoutInflaterFrom, "inflater");
        FragmentActivity activity = requireActivity();
        MainActivity mainActivity2 = null;
        // Any other host activity skips the navigation step, and the screen still builds.
        if (activity instanceof MainActivity) {
            mainActivity2 = (MainActivity) activity;
        }
        if (mainActivity2 != null) {
            mainActivity2.hideBottomNavigation();
        }

        // attachToRoot is false: the view is returned, and the fragment manager adds it to the
        // container.
        View view = layoutInflaterFrom.inflate(R.layout.fragment_account_managment, viewGroup, false);

        ComposeView compose = (ComposeView) view.findViewById(R.id.cvContent);
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
        // content does not outlive the fragment view.
        compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        AccountManagementScreenContent content = new AccountManagementScreenContent(this, 2);
        // The int is a fixed key for the composable lambda, and true marks it as tracked.
        compose.setContent((Function2) new ComposableLambdaImpl(-1693658246, true, content));
        return view;
    }
}
