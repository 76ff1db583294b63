/*
 * Runs the one-time-code step of login. The screen asks its view model to send a code to the
 * mobile number taken from its arguments, lets the user enter and submit it, and turns the view
 * model's results into dialogs or navigation. Results arrive as view actions through handleAction.
 * Request results only drive the loading state and the rate-limit or error dialogs. Verification
 * results choose the next screen from the login step argument, the returned memberships and the
 * unlinked-member flag. The view model's userName is kept across recreation through the
 * saved-state bundle.
 */
package com.dalnovex.majorcineplex.ui.login.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.base.fragment.BaseFragment;
import androidx.lifecycle.LiveData;



import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import app.databinding.OtpBinding;

import app.ui.movielist.CinemaDefaults;

import app.api.CheckoutErrorCode;
import app.api.ErrorCode;
import app.api.ErrorDetails;

import events.QueryViewEvent;
import events.RefreshTokenAction;

import app.deferred.ActionDispatchLambda;

import kotlin.LazyKt;

import app.cinema.favorites.OtpClickListener;
import app.cinema.favorites.OtpFragmentArgsLambda;
import loginui.OtpFragmentCompanion;
import app.cinema.favorites.OtpTimerCoroutine;

import app.promotion.MoreMenuCategory;

import app.model.OtpVerifyModel;

import androidx.navigation.NavController;

import navigation.NavigationHelper;

import app.quarevo.FragmentEventHandler;

import observers.ObserverAdapter;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;

import signin.OtpViewModel;

import app.binding.FieldTextWatcher;

import app.viewaction.OtpVerificationViewAction;
import app.viewaction.RequestOtpViewAction;
import app.viewaction.ViewAction;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import viewmodels.OtpRequestHandler;
import app.cinema.ProfileRequestHandler;

import app.common2.BackNavigator;
import app.ui.listeners.HideKeyboardOnBlur;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import observing.ObserverLambda;
import common.FragmentDataHelper;

public final class OtpFragment extends BaseLoginFragment {
    public static final OtpFragmentCompanion Companion = new OtpFragmentCompanion();
    /**
     * Navigation id of this screen. It is passed to NavigationHelper.navigate as the origin of
     * every action started here, and getLayoutId returns it too.
     */
    public final int currentDestinationId;
    public final int fallbackDestinationId;
    /**
     * Login step read from the fragment arguments on first use. A value of 1 sends verification
     * results down the membership-type branch of handleAction.
     */
    public final Lazy loginStepLazy;
    /**
     * Number put into the too-many-requests message when the error details carry no retryAfter
     * value.
     */
    public final int maxOtpAttempts;
    /**
     * Mobile number read from the arguments on first use. onViewCreated sends it in a
     * QueryViewEvent to ask for a code.
     */
    public final Lazy mobileNumberLazy;
    public final int noNavigationId;
    public final String screenName;
    public final int successDestinationId;
    /**
     * Created on the first getViewModel call with LazyThreadSafetyMode.NONE, so the lazy is not
     * synchronized and is meant to be read from the main thread.
     */
    public final Lazy viewModelLazy;

    public OtpFragment() {
        super(R.layout.fragment_otp);
        this.successDestinationId = R.id.action_otp_to_selectFavouriteGenre;
        this.fallbackDestinationId = R.id.action_otp_to_selectFavouriteCinema;
        this.currentDestinationId = R.id.otpFragment;
        this.screenName = "Log in OTP Prompt";
        // getTitleResId returns this -1 as the screen's title resource id.
        this.noNavigationId = -1;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new FragmentActivityProvider(this, 27), 24));
        this.mobileNumberLazy = LazyKt.lazy(new OtpFragmentArgsLambda(this, 1));
        this.loginStepLazy = LazyKt.lazy(new OtpFragmentArgsLambda(this, 0));
        this.maxOtpAttempts = 30;
    }

    @Override
    public final int getFallbackDestinationId() {
        return this.fallbackDestinationId;
    }

    @Override
    public final int getTitleResId() {
        return this.noNavigationId;
    }

    @Override
    public final ProfileRequestHandler getViewModel2() {
        return getViewModel();
    }

    @Override
    public final int getSuccessDestinationId() {
        return this.successDestinationId;
    }

    @Override
    public final void handleAction(ViewAction viewAction) {
        // A verification result carries a consumed flag. Setting it before any handling means a
        // result delivered a second time returns at once and never shows its dialog or navigates
        // twice.
        if (viewAction instanceof OtpVerificationViewAction) {
            AddressResult result = ((OtpVerificationViewAction) viewAction).viewState;
            if (!result.consumed) {
                result.consumed = true;
                boolean loading = result instanceof AddressLoadingResult;
                setLoading(loading);
                // Only a finished result goes further. A loading result just switches the loading
                // state on.
                if (!loading) {
                    Unit navigated = null;
                    if (result instanceof AddressErrorResult) {
                        AddressErrorResult errorResult = (AddressErrorResult) result;
                        getAnalytics().logEvent("log_in_otp_error", null);
                        ErrorCode errorCode = errorResult.errorCode;
                        // An invalid code only flags the code field through the bound error model,
                        // and no dialog is shown.
                        if (errorCode == CheckoutErrorCode.INVALID_CODE) {
                            OtpViewModel otpViewModel = ((OtpBinding) getBinding()).otpError;
                            if (otpViewModel != null) {
                                otpViewModel.setError(true);
                            }
                        } else if (errorCode == CheckoutErrorCode.MEMBERSHIP_NUMBER_MISSING) {
                            OtpViewModel otpViewModel = ((OtpBinding) getBinding()).otpError;
                            if (otpViewModel != null) {
                                otpViewModel.setError(true);
                            }
                            // The view model's userName is read now and handed to the continue
                            // action of the two-button dialog.
                            String userName = getViewModel().userName;
                            BaseFragment.showTwoButtonErrorDialog(this, getString(R.string.m_gen_membership_re_ativate_dialog_desc_or_mfree), getString(R.string.m_gen_membership_expired_dialog_title), getString(R.string.mfree_button_continue), getString(R.string.account_back), R.drawable.ic_error, new ActionDispatchLambda(24, this, userName), new OtpFragmentArgsLambda(this, 2), 32);
                        } else {
                            // Any other error code shows the generic dialog with the server
                            // message and its error code.
                            BaseFragment.showErrorDialog(this, errorResult.message, null, null, null, errorCode, null, null, 110);
                        }
                    } else if (result instanceof AddressSuccessResult) {
                        OtpVerifyModel otpVerifyModel = (OtpVerifyModel) ((AddressSuccessResult) result).data;
                        if (otpVerifyModel != null) {
                            // This is set before any branch below, so every successful
                            // verification with a body leaves the shared static category at
                            // DISCOUNTS.
                            CinemaDefaults.category = MoreMenuCategory.DISCOUNTS;
                            int loginStep = ((Number) loginStepLazy.getValue()).intValue();
                            int destinationId = this.currentDestinationId;
                            String token = otpVerifyModel.token;
                            boolean hasUnlinkedMember = otpVerifyModel.hasUnlinkedMember;
                            List memberShips = otpVerifyModel.memberShips;
                            // Step 1 looks for an M-Gen membership, meaning one whose type code is
                            // M_GEN_STUDENT, M_GEN_KIDS or M_GEN_NEXT. The first match in list
                            // order wins.
                            if (loginStep == 1) {
                                if (!memberShips.isEmpty()) {
                                    ExistingMembershipModel mGenMembership = null;
                                    for (Object item : memberShips) {
                                        ExistingMembershipModel existingMembershipModel = (ExistingMembershipModel) item;
                                        String code = existingMembershipModel.getType().getCode();
                                        if (Objects.equals(code, "M_GEN_STUDENT") || Objects.equals(code, "M_GEN_KIDS") || Objects.equals(code, "M_GEN_NEXT")) {
                                            mGenMembership = existingMembershipModel;
                                            break;
                                        }
                                    }
                                    // Example: memberships [M_FREE_ONLINE, M_GEN_KIDS, M_GEN_NEXT]
                                    // match M_GEN_KIDS. The list passed on is [M_GEN_KIDS,
                                    // M_GEN_NEXT], because every M_FREE_ONLINE entry is dropped.
                                    if (mGenMembership != null) {
                                        ArrayList arrayList = new ArrayList<>();
                                        for (Object next : memberShips) {
                                            if (!Objects.equals(((ExistingMembershipModel) next).getType().getCode(), "M_FREE_ONLINE")) {
                                                arrayList.add(next);
                                            }
                                        }
                                        NavController navRouter = NavHostFragment.findNavController(this);
                                        Pair[] pairs = new Pair[4];
                                        pairs[0] = new Pair("key_otp_token", token);
                                        pairs[1] = new Pair("key_from_mGen", Boolean.TRUE);
                                        pairs[2] = new Pair("key_membership_list", arrayList);
                                        pairs[3] = new Pair("key_has_unlinked_member", Boolean.valueOf(hasUnlinkedMember));
                                        NavigationHelper.navigate(navRouter, destinationId, R.id.action_otp_to_mGenmemberList, BundleKt.bundleOf(pairs));
                                        navigated = Unit.INSTANCE;
                                    }
                                    // navigated stays null when no M-Gen type matched, so those
                                    // users go to consent instead of the M-Gen member list.
                                    if (navigated == null) {
                                        navigateToConsent(otpVerifyModel);
                                    }
                                    return;
                                }
                                // An empty membership list at step 1 also goes straight to
                                // consent, carrying the M-Gen flag.
                                navigateToConsent(otpVerifyModel);
                            } else if (!hasUnlinkedMember && memberShips.size() == 1) {
                                if (!memberShips.isEmpty()) {
                                    MutableLiveData events = getViewModel().action;
                                    String memberId = ((ExistingMembershipModel) CollectionsKt.first(memberShips)).getMemberId();
                                    events.setValue(new RefreshTokenAction(memberId, token));
                                }
                            } else if (!hasUnlinkedMember && memberShips.isEmpty()) {
                                // The first of these screens found on the back stack decides where the flow continues.
                                try {
                                    // getBackStackEntry throws when the destination is not on the
                                    // back stack, so each try works as a presence test. If a seat
                                    // map entry is found, the user goes to consent with only the
                                    // token.
                                    NavHostFragment.findNavController(this).getBackStackEntry(R.id.seatMapFragment);
                                } catch (Throwable th) {
                                    try {
                                        NavHostFragment.findNavController(this).getBackStackEntry(R.id.couponDetailFragment);
                                    } catch (Throwable th2) {
                                        try {
                                            NavHostFragment.findNavController(this).getBackStackEntry(R.id.promotionDetailFragment);
                                        } catch (Throwable th3) {
                                            // None of the three screens is on the back stack, so
                                            // the flow moves to user creation with the OTP token.
                                            NavigationHelper.navigate(NavHostFragment.findNavController(this), destinationId, R.id.action_otp_to_createUser, BundleKt.bundleOf(new Pair("key_otp_token", token)));
                                            return;
                                        }
                                        // popBackStack with inclusive false returns to the
                                        // promotion detail screen and leaves it on top.
                                        NavHostFragment.findNavController(this).popBackStack(R.id.promotionDetailFragment, false);
                                        return;
                                    }
                                    NavHostFragment.findNavController(this).popBackStack(R.id.couponDetailFragment, false);
                                    return;
                                }
                                NavigationHelper.navigate(NavHostFragment.findNavController(this), destinationId, R.id.action_otp_to_consent, BundleKt.bundleOf(new Pair("key_otp_token", token)));
                            } else {
                                // The remaining cases are an unlinked member, or no unlinked
                                // member with two or more memberships. Both go to member linking
                                // with the full, unfiltered list and the flag.
                                NavController navRouter = NavHostFragment.findNavController(this);
                                Pair[] pairs = new Pair[3];
                                pairs[0] = new Pair("key_otp_token", token);
                                pairs[1] = new Pair("key_membership_list", memberShips);
                                pairs[2] = new Pair("key_has_unlinked_member", Boolean.valueOf(hasUnlinkedMember));
                                NavigationHelper.navigate(navRouter, destinationId, R.id.action_otp_to_memberLink, BundleKt.bundleOf(pairs));
                            }
                        }
                    }
                }
            }
        } else if (viewAction instanceof RequestOtpViewAction) {
            AddressResult result = ((RequestOtpViewAction) viewAction).viewState;
            // Request results have no consumed check, so every delivery updates the loading state
            // and can show its dialog again.
            setLoading(result instanceof AddressLoadingResult);
            if (result instanceof AddressErrorResult) {
                AddressErrorResult errorResult = (AddressErrorResult) result;
                ErrorCode errorCode = errorResult.errorCode;
                if (errorCode == CheckoutErrorCode.TOO_MANY_REQUESTS) {
                    String string = getString(R.string.otp_limit_exceed_error);
                    Object[] objArr = new Object[1];
                    ErrorDetails errorDetails = errorResult.details;
                    Integer retryAfter;
                    int n;
                    // Example: a retryAfter of 45 formats the message with 45. Missing details or
                    // a null retryAfter fall back to maxOtpAttempts, which is 30.
                    if (errorDetails != null && (retryAfter = errorDetails.retryAfter) != null) {
                        n = retryAfter;
                    } else {
                        n = this.maxOtpAttempts;
                    }
                    objArr[0] = n;
                    String format = String.format(string, Arrays.copyOf(objArr, 1));
                    BaseFragment.showErrorDialog(this, format, null, null, null, errorResult.errorCode, null, new OtpFragmentArgsLambda(this, 3), 46);
                } else {
                    // Other request errors show the generic dialog with the server message.
                    BaseFragment.showErrorDialog(this, errorResult.message, null, null, null, errorCode, null, null, 110);
                }
            }
        } else {
            // Actions of any other type are left to the base login fragment.
            super.handleAction(viewAction);
        }
    }

    @Override
    public final OtpRequestHandler getViewModel() {
        return (OtpRequestHandler) this.viewModelLazy.getValue();
    }

    /**
     * Consent reached through this method always carries key_is_megen true, whether or not an
     * M-Gen membership was found. The back-stack branch in handleAction navigates to consent
     * without it.
     */
    public final void navigateToConsent(OtpVerifyModel otpVerifyModel) {
        NavController navRouter = NavHostFragment.findNavController(this);
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("key_otp_token", otpVerifyModel.token);
        pairs[1] = new Pair("key_is_megen", Boolean.TRUE);
        Bundle bundle = BundleKt.bundleOf(pairs);
        NavigationHelper.navigate(navRouter, this.currentDestinationId, R.id.action_otp_to_consent, bundle);
    }

    /**
     * Stores the view model's userName under key_otp_token. onViewCreated reads the same key back
     * into userName.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putString("key_otp_token", getViewModel().userName);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        String string;
        super.onViewCreated(view, bundle);
        OtpRequestHandler otpRequestHandler = getViewModel();
        // On a first creation there is no bundle, and a missing key leaves userName as an empty
        // string rather than null.
        if (bundle != null) {
            string = bundle.getString("key_otp_token");
        } else {
            string = null;
        }
        if (string == null) {
            string = "";
        }
        otpRequestHandler.userName = string;
        ((OtpBinding) getBinding()).otpField.requestFocus();
        // The field gets focus before the keyboard is shown, so typing goes straight into the code
        // field.
        BackNavigator.showKeyboard(this);
        ((OtpBinding) getBinding()).setOtpError((OtpViewModel) getViewModel().nameLazy.getValue());
        ((OtpBinding) getBinding()).submitButton.setOnClickListener(new OtpClickListener(this, 0));
        ((OtpBinding) getBinding()).resendView.setOnClickListener(new OtpClickListener(this, 1));
        ((OtpBinding) getBinding()).backIcon.setOnClickListener(new OtpClickListener(this, 2));
        TextView textView = ((OtpBinding) getBinding()).otpField;
        // The text watcher is attached after the listeners and the error model are bound to the
        // layout.
        textView.addTextChangedListener(new FieldTextWatcher(this, 5));
        ((OtpBinding) getBinding()).otpField.setOnFocusChangeListener(new HideKeyboardOnBlur(this));
        LiveData listState = getViewModel().listState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed and added again on the next onViewCreated.
        listState.observe(viewLifecycleOwner, new ObserverAdapter(20, new FragmentEventHandler(this, 5)));
        MutableLiveData events = getViewModel().action;
        String value = (String) this.mobileNumberLazy.getValue();
        // The code request is sent from onViewCreated, so each new view, including one rebuilt
        // from the back stack, sends another request.
        events.setValue(new QueryViewEvent(value));
        // The timer coroutine runs in the fragment's lifecycle scope and is cancelled when the
        // fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpTimerCoroutine(this, null));
    }

    @Override
    public final Bundle getScreenParams() {
        Bundle bundle = super.getScreenParams();
        // Both the login and the registration funnels count this screen as step 2.
        bundle.putInt("login_step", 2);
        bundle.putInt("registration_step", 2);
        return bundle;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final int getLayoutId() {
        return this.currentDestinationId;
    }

    /**
     * The loading state is shown only through the binding's resend-enabled flag.
     */
    @Override
    public final void setLoading(boolean loading) {
        ((OtpBinding) getBinding()).setIsResendEnabled(loading);
    }
}
