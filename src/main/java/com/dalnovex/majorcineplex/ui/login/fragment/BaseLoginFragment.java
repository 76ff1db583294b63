/*
 * Handles the result of an OTP login request for concrete login screens, which supply the view
 * model, title, loading indicator and two navigation targets. handleAction receives one of three
 * view actions, each wrapping a loading, error or success result: loading toggles the spinner,
 * errors go to showError, and success runs a branch that depends on the action type. Fetch and
 * refresh successes log analytics and post ClearSessionAction to the subclass view model's result
 * state. A dismiss success syncs user contact details, then returns to whichever seat map, coupon
 * or promotion screen is on the back stack, or else hands over to navigateAfterLogin.
 */
package com.dalnovex.majorcineplex.ui.login.fragment;

import app.base.fragment.BaseFragment;

import com.dalnovex.majorcineplex.R;

import app.api.CheckoutErrorCode;
import app.api.ErrorCode;

import events.ClearSessionAction;

import login.BaseLoginFragmentCompanion;
import app.cinema.favorites.OtpNavigationLambda;

import navigation.NavigationHelper;


import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;

import app.home.filter.UserSession;

import app.analytics.RegistrationTracker;
import app.analytics.UserContactSyncerKt;
import kotlin.coroutines.Continuation;

import signin.LoginResult;

import user.UserType;

import app.viewaction.DismissViewAction;
import app.viewaction.FetchViewAction;
import app.viewaction.RefreshViewAction;
import app.viewaction.ViewAction;

import app.cinema.BaseRequestHandler;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Lazy;
import kotlin.Pair;
import androidx.navigation.NavController;
import kotlin.LazyKt;
import app.analytics.UserContactSyncer;

public abstract class BaseLoginFragment extends BaseFragment {
   public static final BaseLoginFragmentCompanion Companion = new BaseLoginFragmentCompanion();
   /**
    * Computed once, on the first getScreenName3 call, and cached by the Lazy afterwards.
    */
   public final Lazy screenName3$delegate;

   public BaseLoginFragment(int layoutId) {
      super(layoutId);
      this.screenName3$delegate = LazyKt.lazy(new OtpNavigationLambda(this, 1));
   }

   public abstract BaseRequestHandler getViewModel2();

   public abstract int getTitleResId();

   /**
    * Target that navigateAfterLogin uses when the result asks for the genre step; the cinema flag
    * travels with it as an argument.
    */
   public abstract int getSuccessDestinationId();

   /**
    * Target that navigateAfterLogin uses when only the favourite cinema step is requested; it is
    * opened with no arguments.
    */
   public abstract int getFallbackDestinationId();

   public final String getScreenName3() {
      return (String) this.screenName3$delegate.getValue();
   }

   public void showError(ErrorCode errorCode, String message) {
      // An invalid OTP session token gets a fixed session-expired dialog built from string
      // resources, with OtpNavigationLambda(this, 0) as its callback; every other code shows the
      // given message together with the error code.
      if (errorCode == CheckoutErrorCode.INVALID_OTP_SESSION_TOKEN) {
         String sessionExpiredTitle = this.getString(R.string.session_expired_title);
         String sessionExpiredMessage = this.getString(R.string.session_expired_msg);
         BaseFragment.showErrorDialog(this, sessionExpiredMessage, sessionExpiredTitle, null, R.drawable.ic_fatal_error_cross, null, null, new OtpNavigationLambda(this, 0), 52);
      } else {
         BaseFragment.showErrorDialog(this, message, null, null, null, errorCode, null, null, 110);
      }

   }

   public void handleAction(ViewAction action) {
      AddressResult viewState;
      if (action instanceof FetchViewAction) {
         FetchViewAction fetchAction = (FetchViewAction) action;
         viewState = fetchAction.viewState;
         // Only a loading result turns the spinner on; an error or success result turns it off
         // before being handled.
         boolean loading = viewState instanceof AddressLoadingResult;
         this.setLoading(loading);
         if (viewState instanceof AddressErrorResult) {
            AddressErrorResult errorResult = (AddressErrorResult) viewState;
            this.showError(errorResult.errorCode, errorResult.message);
         } else if (!loading && viewState instanceof AddressSuccessResult) {
            // Both sign_up and login are logged here, whereas the refresh branch logs only login.
            this.getAnalytics().logEvent("sign_up", BundleKt.bundleOf(new Pair("method", "mobile_otp")));
            this.getAnalytics().logEvent("login", BundleKt.bundleOf(new Pair("method", "mobile_otp")));
            var sharedViewModel = this.getSharedViewModel();
            UserType userType = (UserType) ((AddressSuccessResult) viewState).data;
            String userTypeValue;
            // A null result or a type whose code is null falls back to M_FREE_ONLINE, so the
            // tracker below always receives a non-null type string.
            if (userType == null || (userTypeValue = userType.getCode()) == null) {
               UserType defaultType = UserType.NONE;
               userTypeValue = "M_FREE_ONLINE";
            }

            sharedViewModel.launch(new RegistrationTracker(sharedViewModel, userTypeValue, null), true);
            this.getViewModel2().resultState.setValue(ClearSessionAction.instance);
         }
      } else if (action instanceof RefreshViewAction) {
         RefreshViewAction refreshAction = (RefreshViewAction) action;
         viewState = refreshAction.viewState;
         boolean loading = viewState instanceof AddressLoadingResult;
         this.setLoading(loading);
         if (viewState instanceof AddressErrorResult) {
            AddressErrorResult errorResult = (AddressErrorResult) viewState;
            this.showError(errorResult.errorCode, errorResult.message);
         } else if (!loading && viewState instanceof AddressSuccessResult) {
            String authToken = UserSession.authToken;
            this.getAnalytics().logEvent("login", BundleKt.bundleOf(new Pair("method", "mobile_otp")));
            this.getViewModel2().resultState.setValue(ClearSessionAction.instance);
         }
      } else if (action instanceof DismissViewAction) {
         DismissViewAction dismissAction = (DismissViewAction) action;
         viewState = dismissAction.viewState;
         boolean loading = viewState instanceof AddressLoadingResult;
         this.setLoading(loading);
         if (viewState instanceof AddressErrorResult) {
            AddressErrorResult errorResult = (AddressErrorResult) viewState;
            this.showError(errorResult.errorCode, errorResult.message);
         } else if (!loading && viewState instanceof AddressSuccessResult) {
            // Here the success payload is read as a LoginResult, unlike the UserType payload of
            // the fetch branch; it is used only if no seat map, coupon or promotion screen is
            // found on the back stack.
            LoginResult loginResult = (LoginResult) ((AddressSuccessResult) viewState).data;
            var sharedViewModel = this.getSharedViewModel();
            sharedViewModel.launch(c -> UserContactSyncerKt.syncUserContact(sharedViewModel, (Continuation) c), true);
            boolean hasSeatMapEntry;

            // Looking up a destination that is not on the back stack throws
            try {
               NavHostFragment.findNavController(this).getBackStackEntry(R.id.seatMapFragment);
               hasSeatMapEntry = true;
            } catch (Throwable e) {
               hasSeatMapEntry = false;
            }

            // The seat map takes priority over coupon and promotion screens; the flag is written
            // into that entry's SavedStateHandle before popping, so the seat map can read
            // key_login_successful when it becomes current again.
            if (hasSeatMapEntry) {
               NavController navController = NavHostFragment.findNavController(this);
               navController.getBackStackEntry(R.id.seatMapFragment).getSavedStateHandle().set("key_login_successful", Boolean.TRUE);
               // With inclusive set to false, everything above the seat map is popped and the seat
               // map itself stays as the visible screen.
               navController.popBackStack(R.id.seatMapFragment, false);
            } else {
               // Each nested try probes one destination: a coupon entry is popped to at the end of
               // this block, a promotion entry inside the outer catch, and if neither exists,
               // navigateAfterLogin picks the target instead.
               try {
                  NavHostFragment.findNavController(this).getBackStackEntry(R.id.couponDetailFragment);
               } catch (Throwable e) {
                  try {
                     NavHostFragment.findNavController(this).getBackStackEntry(R.id.promotionDetailFragment);
                  } catch (Throwable e2) {
                     this.navigateAfterLogin(loginResult);
                     return;
                  }
                  NavHostFragment.findNavController(this).popBackStack(R.id.promotionDetailFragment, false);
                  return;
               }
               NavHostFragment.findNavController(this).popBackStack(R.id.couponDetailFragment, false);
            }
         }
      }

   }

   public abstract void setLoading(boolean loading);

   /**
    * Chooses the next screen from the two flags of the login result. For example,
    * showFavouriteGenre true with showFavouriteCinema false opens the success destination with
    * KEY_SHOULD_OPEN_FAVORITE_CINEMA false. False and true opens the fallback destination. False
    * and false, or a null result, pops back to the home screen and keeps it.
    */
   public void navigateAfterLogin(LoginResult result) {
      if (result != null) {
         boolean openSeatMap = result.showFavouriteGenre;
         boolean openFavoriteCinema = result.showFavouriteCinema;
         if (openSeatMap) {
            NavController navController = NavHostFragment.findNavController(this);
            int currentDestinationId = this.getLayoutId();
            int successDestinationId = this.getSuccessDestinationId();
            Pair[] pairs = new Pair[]{new Pair("KEY_SHOULD_OPEN_FAVORITE_CINEMA", openFavoriteCinema)};
            NavigationHelper.navigate(navController, currentDestinationId, successDestinationId, BundleKt.bundleOf(pairs));
         } else if (openFavoriteCinema) {
            NavigationHelper.navigate(NavHostFragment.findNavController(this), this.getLayoutId(), this.getFallbackDestinationId(), null);
         } else {
            NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
         }
      } else {
         NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
      }

   }
}
