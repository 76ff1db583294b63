/*
 * Bridges the shared terms, privacy and date-change listener interfaces to whichever fragment
 * created the callback. It casts the stored BaseFragment to the class that type selects, then
 * calls into that fragment's view model or opens a screen. The callback holds no state apart from
 * the fragment reference and type, so every call reads the fragment's current values.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;


import app.common2.BackNavigator;

import calendar.OnDateChangedListener;

import com.dalnovex.majorcineplex.ui.rendabex.fragment.RendaBexFragment;
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment;
import com.dalnovex.majorcineplex.ui.login.fragment.LoginFragment;
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment;
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment;

import kotlin.Pair;

import app.cinema.favorites.TermsConditionDialogFragment;

import bravivel.SelectDate;

import app.base.fragment.ActionDispatch;
import app.base.fragment.BaseFragment;

import terms.TermsPrivacyListener;

import app.config.AnalyticsTracker;

import accounts.FastBookingViewModel;
import androidx.core.os.BundleKt;
import app.cinema.ShowtimeLoader;

/**
 * type means different things per method. The terms and privacy methods treat 0 as LoginFragment
 * and anything else as SeatMapFragment. onDateChanged treats 0 as RendaBexFragment, 1 as
 * BraviVelFragment and anything else as ShowTimeFragment. If the fragment does not match, the
 * casts throw ClassCastException.
 */
public final class TermsPrivacyCallback implements TermsPrivacyListener, OnDateChangedListener {

    // Selects which fragment type this callback serves.
    public final int type;
    public final BaseFragment fragment;

    public TermsPrivacyCallback(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void showTermsAndConditions() {
        switch (this.type) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.fragment;
                // Both branches build the same dialog, with the terms under key_terms_condition,
                // and show it on the fragment's child fragment manager with one tag. Only the
                // source of the terms differs: the login view model delegate here, and the seat
                // map view model below.
                TermsConditionDialogFragment termsConditionDialogFragment = new TermsConditionDialogFragment();
                termsConditionDialogFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("key_terms_condition", ((FastBookingViewModel) loginFragment.viewModel$delegate.getValue()).termsAndConditions)}));
                termsConditionDialogFragment.show(loginFragment.getChildFragmentManager(), "tag_terms_condition_fragment");
                return;
            default:
                SeatMapFragment seatMapFragment = (SeatMapFragment) this.fragment;
                TermsConditionDialogFragment termsConditionDialogFragment2 = new TermsConditionDialogFragment();
                termsConditionDialogFragment2.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("key_terms_condition", seatMapFragment.getViewModel().getTermsAndConditions())}));
                termsConditionDialogFragment2.show(seatMapFragment.getChildFragmentManager(), "tag_terms_condition_fragment");
                return;
        }
    }

    @Override
    public void onDateChanged(long date) {
        switch (this.type) {
            case 0:
                RendaBexFragment rendaBexFragment = (RendaBexFragment) this.fragment;
                // The new date is stored before updateDateLabels runs, so the labels are built
                // from it.
                rendaBexFragment.getViewModel().selectedDateMillis = date;
                rendaBexFragment.updateDateLabels();
                return;
            case 1:
                // BraviVel is not changed directly; the date is sent as a SelectDate action
                // through its view model's actions.
                ActionDispatch.dispatch(((BraviVelFragment) this.fragment).getViewModel().actions, new SelectDate(date));
                return;
            default:
                ShowTimeFragment showTimeFragment = (ShowTimeFragment) this.fragment;
                // Same order as the first case: store selectedDate, then reload with
                // updateShowTimes.
                showTimeFragment.getViewModel().selectedDate = date;
                showTimeFragment.updateShowTimes();
                return;
        }
    }

    @Override
    public void showPrivacyPolicy() {
        switch (this.type) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) this.fragment;
                // Both branches read PRIVACY_POLICY_URL from the tracker's config; the login
                // branch hands it to BackNavigator.openUrl.
                BackNavigator.openUrl(loginFragment, ((AnalyticsTracker) loginFragment.tracker$delegate.getValue()).getConfigValue("PRIVACY_POLICY_URL"));
                return;
            default:
                SeatMapFragment seatMapFragment = (SeatMapFragment) this.fragment;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((AnalyticsTracker) seatMapFragment.tracker.getValue()).getConfigValue("PRIVACY_POLICY_URL")));
                // The VIEW intent is started only when some activity can handle the URL. Otherwise
                // the tap does nothing, which avoids ActivityNotFoundException from startActivity.
                if (intent.resolveActivity(seatMapFragment.requireContext().getPackageManager()) != null) {
                    seatMapFragment.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
