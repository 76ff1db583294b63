/*
 * Routes one click to one of 28 actions, chosen by the integer kind fixed at construction, and
 * applies it to target, which onClick casts to the type that branch expects. Many list-row
 * branches read a model from the row's binding and pass it to the holder's callback, doing nothing
 * when that model is null. Other branches dismiss dialogs, move through the fragment's
 * NavController, or push an action into a view model. If kind and target's type do not match, the
 * first click fails with ClassCastException. No case falls through into another.
 */
package app.ui.click;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.view.View;

import app.account.AccountViewModel;
import app.account.IndexCollectContinuation;

import analytics.AnalyticsService;
import analytics.ListCategory;
import app.model.role.WatchListHolder;
import analytics.OnboardingBeginLogger;


import adapter.TicketAdapter;

import androidx.fragment.app.DialogFragment;

import app.terms.TermsViewHolder;

import app.packagelist.PackageListItem;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.Mgen;
import com.dalnovex.majorcineplex.domain.models.TicketTypeModel;
import com.dalnovex.majorcineplex.domain.models.UserInfoModel;
import com.dalnovex.majorcineplex.ui.login.fragment.CreateUserFragment;
import com.dalnovex.majorcineplex.ui.login.fragment.RegistrationGreetingFragment;
import com.dalnovex.majorcineplex.ui.mgen.fragment.MgenPaymentSuccessFragment;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditAddressFragment;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.ProfileUpdateFragment;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.SavedCardFragment;
import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment;
import com.dalnovex.majorcineplex.ui.movies.fragment.MoviesFragment;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;
import com.dalnovex.majorcineplex.ui.payment.fragments.CreditCardWebFragment;
import com.dalnovex.majorcineplex.ui.payment.fragments.OtpWebViewFragment;
import com.dalnovex.majorcineplex.ui.payment.fragments.PaymentFailFragment;
import com.dalnovex.majorcineplex.ui.payment.fragments.TrueMoneyWalletFragment;
import androidx.fragment.app.Fragment;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import config.AppFlags;

import app.databinding.PromoTicketBinding;
import app.databinding.ResetPasswordBinding;
import app.databinding.TabbedScreenBinding;

import app.ui.movielist.MovieListLayout;

import items.ListEntry;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cinema.favorites.TermsConditionDialogFragment;

import ui.event.RefreshUserInfoEvent;

import events.SubmitProfile;
import settings.SubmitNameChange;

import app.viewholder.MovieViewHolder;
import app.viewholder.ItemActionListener;
import app.viewholder.SwitchViewHolder;
import app.viewholder.ImageViewHolder;

import app.navigation.NavigateSafely;

import androidx.navigation.NavController;

import kotlin.Pair;

import app.promotion.ui.PromoCallbackHolder;
import app.promotion.ui.PromoDetailHolder;
import app.promotion.ui.PromoBannerHolder;

import app.model3.SeatInfo;

import app.promotion.SeatSelectorDialogFragment;

import app.profile.NameChangeModel;

import app.login.LoginAction;


import app.region.MovieFilter;

import app.nextticket.compose.TicketHistoryAdapter;

import app.ticket.adapter.TicketItemViewHolder;

import app.analytics.AnalyticsTracker;
import tracking.RegistrationEventSource;
import app.analytics.RegistrationStartedTracker;
import app.analytics.SignInCompletedTracker;

import user.UserType;

import app.moremenu.InputPatterns;

import watchlist.WatchlistActions;

import watchlistmodel.WatchlistMovieItem;

import watchlistui.WatchlistToggle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.os.BundleKt;
import io.branch.referral.util.BranchEvent;

/**
 * Click listener shared by several screens and list items; {@code kind} selects the action
 * performed on {@code target}.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 through 26 each have their own case, and any other
     * value, negative included, falls to the default payment-method branch.
     */
    public final int kind;
    /**
     * Declared as Object so one class serves every screen. Each branch casts it to its own type,
     * so the object passed in must match kind.
     */
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order; for example,
     * CallbackViewHolder passes itself with 0.
     */
    public ActionClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        // Nothing is shared before or after the switch, so each branch works only with its own
        // cast of target.
        switch (kind) {
            case 0: {
                // Kind 0 hands the row's bound ListEntry to the holder's callback; a row whose
                // binding has no entry yet ignores the tap.
                CallbackViewHolder holder = (CallbackViewHolder) target;
                ListEntry model = holder.binding.entry;
                if (model != null) {
                    holder.callback.invoke(model);
                    return;
                }
                return;
            }
            case 1: {
                CreateUserFragment createUserFragment = (CreateUserFragment) target;
                Pair[] it = new Pair[1];
                AnalyticsTracker tracker = createUserFragment.analyticsTracker();
                new RegistrationStartedTracker(tracker, null);
                // The analytics event is logged first, then the OTP token from otpToken is carried
                // to the consent screen under key_otp_token.
                createUserFragment.getAnalytics().logEvent("log_in_benefits_confirmed", null);
                NavController findNavController = NavHostFragment.findNavController(createUserFragment);
                String str = (String) createUserFragment.otpToken.getValue();
                it[0] = new Pair("key_otp_token", str);
                Bundle bundle = BundleKt.bundleOf(it);
                // NavigateSafely receives the fragment's destinationId together with the action
                // id; the bundle holds a single pair.
                NavigateSafely.navigateSafely(findNavController, createUserFragment.destinationId,
                        R.id.action_createUser_to_consent, bundle);
                return;
            }
            case 2: {
                RegistrationGreetingFragment registrationGreetingFragment = (RegistrationGreetingFragment) target;
                // Kind 2 launches the onboarding and sign-in trackers on the booking analytics
                // service before choosing where to go next.
                AnalyticsService analytics = registrationGreetingFragment.bookingAnalytics();
                OnboardingBeginLogger onboardingBeginLogger = new OnboardingBeginLogger(analytics, null);
                analytics.launchTracking(onboardingBeginLogger);
                AnalyticsTracker analytics2 = registrationGreetingFragment.analyticsTracker();
                analytics.launchTracking(new SignInCompletedTracker(analytics2, null));
                // The Branch COMPLETE_REGISTRATION event is sent only when
                // AppFlags.trackingEnabled is set, using the event context from
                // registrationEventSource.
                if (AppFlags.trackingEnabled) {
                    RegistrationEventSource eventSource =
                            (RegistrationEventSource) registrationGreetingFragment.registrationEventSource.getValue();
                    new BranchEvent("COMPLETE_REGISTRATION").logEvent(eventSource.eventContext);
                }
                // shouldSelectFavoriteGenre picks the next screen: true goes to genre selection
                // carrying the favourite-cinema flag, and false goes straight to favourite-cinema
                // selection with no arguments.
                boolean shouldSelectGenre = ((Boolean) registrationGreetingFragment.shouldSelectFavoriteGenre.getValue()).booleanValue();
                int dirId = registrationGreetingFragment.destinationId;
                if (shouldSelectGenre) {
                    NavController navController = NavHostFragment.findNavController(registrationGreetingFragment);
                    Pair[] pairs = new Pair[1];
                    Boolean shouldOpenFavoriteCinema = ((Boolean) registrationGreetingFragment.shouldOpenFavoriteCinema.getValue()).booleanValue();
                    pairs[0] = new Pair("KEY_SHOULD_OPEN_FAVORITE_CINEMA", shouldOpenFavoriteCinema);
                    NavigateSafely.navigateSafely(navController, dirId,
                            R.id.action_greeting_to_selectFavoriteGenre, BundleKt.bundleOf(pairs));
                    return;
                } else {
                    NavigateSafely.navigateSafely(NavHostFragment.findNavController(registrationGreetingFragment), dirId,
                            R.id.action_greeting_to_selectFavouriteCinema, null);
                    return;
                }
            }
            case 3: {
                // Kind 3 only dismisses the terms dialog; kind 16 does the same for any
                // DialogFragment.
                TermsConditionDialogFragment dialog = (TermsConditionDialogFragment) target;
                dialog.dismiss();
                return;
            }
            case 4: {
                TermsViewHolder holder = (TermsViewHolder) target;
                // Kind 4 passes the row's PackageListItem to onTermsClicked and skips rows with no
                // bound item.
                PackageListItem choice = holder.binding.mViewModel;
                if (choice != null) {
                    holder.onTermsClicked.invoke(choice);
                    return;
                }
                return;
            }
            case 5: {
                MgenPaymentSuccessFragment mgenPaymentSuccessFragment = (MgenPaymentSuccessFragment) target;
                // With no user info yet, a refresh is requested and a wait is set up; when user
                // info is present, the else branch navigates at once.
                if (mgenPaymentSuccessFragment.getViewModel().getUserInfo() == null) {
                    mgenPaymentSuccessFragment.getViewModel().setResult(new RefreshUserInfoEvent());
                    // time is set 300000 ms (five minutes) ahead of the clock, so expiredIn comes
                    // out near 300 seconds. For example, a 2 ms gap between the two clock reads
                    // leaves 299998 ms, which toSeconds truncates to 299.
                    long time = Calendar.getInstance().getTimeInMillis() + 300000;
                    int expiredIn = (int) TimeUnit.MILLISECONDS.toSeconds(time - System.currentTimeMillis());
                    // Only a non-positive countdown navigates immediately. Here remaining falls
                    // back to 0 whenever the user info, its Mgen or its remaining discount is
                    // null.
                    if (expiredIn <= 0) {
                        UserType userType = mgenPaymentSuccessFragment.getViewModel().getUserType();
                        UserInfoModel userInfoModel = mgenPaymentSuccessFragment.getViewModel().getUserInfo();
                        int remaining = 0;
                        if (userInfoModel != null) {
                            Mgen mGen = userInfoModel.getMGen();
                            if (mGen != null) {
                                Integer remainingDiscount = mGen.getRemainingDiscount();
                                if (remainingDiscount != null) {
                                    remaining = remainingDiscount.intValue();
                                }
                            }
                        }
                        // Both navigateAfterPurchase calls in this case pass true as the third
                        // argument.
                        mgenPaymentSuccessFragment.navigateAfterPurchase(userType, remaining, true);
                        return;
                    } else {
                        AccountViewModel viewModel = mgenPaymentSuccessFragment.getViewModel();
                        // The countdown runs in the view model's scope for expiredIn seconds. Its
                        // job is stored in loadingJob, which onPause cancels.
                        viewModel.setLoadingJob(BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new IndexCollectContinuation(expiredIn, viewModel)));
                        return;
                    }
                } else {
                    UserType userType = mgenPaymentSuccessFragment.getViewModel().getUserType();
                    UserInfoModel userInfoModel = mgenPaymentSuccessFragment.getViewModel().getUserInfo();
                    // Same lookup as the zero-countdown path: remaining is the Mgen remaining
                    // discount, or 0 if any link in the chain is null.
                    int remaining = 0;
                    if (userInfoModel != null) {
                        Mgen mGen = userInfoModel.getMGen();
                        if (mGen != null) {
                            Integer remainingDiscount = mGen.getRemainingDiscount();
                            if (remainingDiscount != null) {
                                remaining = remainingDiscount.intValue();
                            }
                        }
                    }
                    mgenPaymentSuccessFragment.navigateAfterPurchase(userType, remaining, true);
                    return;
                }
            }
            case 6: {
                TicketHistoryAdapter ticketHistoryAdapter = (TicketHistoryAdapter) target;
                // Kind 6 calls the adapter's clickCallback with no arguments.
                ticketHistoryAdapter.clickCallback.invoke();
                return;
            }
            case 7: {
                EditAddressFragment editAddressFragment = (EditAddressFragment) target;
                // Kind 7 only posts SubmitProfile into the view model's actions and does no
                // validation here.
                editAddressFragment.getViewModel().actions.setValue(SubmitProfile.INSTANCE);
                return;
            }
            case 8: {
                ProfileUpdateFragment profileUpdateFragment = (ProfileUpdateFragment) target;
                // Both messages are loaded up front: string is used for an empty name, string2 for
                // a name the pattern rejects.
                String string = profileUpdateFragment.getString(R.string.field_mandatory_error);
                String string2 = profileUpdateFragment.getString(R.string.m_generation_registration_name_not_allowed_characters_error_message);
                NameChangeModel mProfileModel = ((ResetPasswordBinding) profileUpdateFragment.getBinding()).viewModel;
                // A missing view model or a null name becomes the empty string, so it is reported
                // as a missing field instead of failing.
                String firstName = mProfileModel != null ? mProfileModel.getNewFirstName() : null;
                if (firstName == null) {
                    firstName = "";
                }
                boolean isFirstNameDataValid = false;
                // First-name errors go to tilEmail and last-name errors to tilPassword. The first
                // name is checked without returning, so both fields can show their errors from a
                // single tap.
                if (firstName.length() == 0) {
                    ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilEmail.setError(string);
                } else {
                    kotlin.text.Regex validator = InputPatterns.namePattern;
                    // Kotlin's Regex.matches requires the whole name to fit namePattern, not just
                    // part of it.
                    if (validator.matches(firstName)) {
                        ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilEmail.setError(null);
                        ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilEmail.setErrorEnabled(false);
                        isFirstNameDataValid = true;
                    } else {
                        ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilEmail.setError(string2);
                        ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilEmail.setErrorEnabled(true);
                    }
                }
                NameChangeModel mProfileModel2 = ((ResetPasswordBinding) profileUpdateFragment.getBinding()).viewModel;
                String lastName = mProfileModel2 != null ? mProfileModel2.getNewLastName() : null;
                if (lastName == null) {
                    lastName = "";
                }
                // An empty last name returns here, so nothing is saved even if the first name was
                // valid.
                if (lastName.length() == 0) {
                    ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilPassword.setError(string);
                    return;
                }
                kotlin.text.Regex validator2 = InputPatterns.namePattern;
                if (validator2.matches(lastName)) {
                    ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilPassword.setError(null);
                    ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilPassword.setErrorEnabled(false);
                    // The save event is dispatched only when both names are non-empty and pass
                    // the name pattern.
                    if (isFirstNameDataValid) {
                        ((LoginAction) profileUpdateFragment.viewModel.getValue()).actions.setValue(SubmitNameChange.INSTANCE);
                        return;
                    }
                    return;
                }
                ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilPassword.setError(string2);
                ((ResetPasswordBinding) profileUpdateFragment.getBinding()).tilPassword.setErrorEnabled(true);
                // A rejected last name also ends without saving; its error stays enabled until a
                // later tap passes the check.
                return;
            }
            case 9: {
                SavedCardFragment savedCardFragment = (SavedCardFragment) target;
                // Kind 9 just goes up one destination from the saved-card screen.
                NavHostFragment.findNavController(savedCardFragment).navigateUp();
                return;
            }
            case 10: {
                // The watch list's rows take their taps here too.
                if (target instanceof WatchListHolder) {
                    ((WatchListHolder) target).onTap();
                    return;
                }
                // Any target that is not a WatchListHolder must be a WatchlistToggle.
                WatchlistToggle watchlistToggle = (WatchlistToggle) target;
                WatchlistMovieItem model = watchlistToggle.model;
                // The current favourite flag decides the direction: true removes the movie id from
                // MOVIE_WATCHLIST, false adds it.
                boolean isFavourite = model.favourite;
                String id = model.id;
                WatchlistActions actions = watchlistToggle.actions;
                if (isFavourite) {
                    actions.removeItem(ListCategory.MOVIE_WATCHLIST, id);
                } else {
                    actions.addItem(ListCategory.MOVIE_WATCHLIST, id);
                }
                // refresh runs only when config.refreshAfterToggle is set; otherwise the toggle
                // does not refresh itself here.
                if (watchlistToggle.config.refreshAfterToggle) {
                    watchlistToggle.refresh();
                    return;
                }
                return;
            }
            case 11: {
                SwitchViewHolder statusViewHolder = (SwitchViewHolder) target;
                // Kind 11 reads a Pair of filter and selected flag from the binding; a row with no
                // pair ignores the tap.
                Pair state = statusViewHolder.binding.viewModel;
                if (state != null) {
                    // The pair's second value is unboxed in the conditions below, so it must be
                    // non-null whenever the pair is set.
                    MovieFilter status = (MovieFilter) state.getFirst();
                    Boolean isSucceeded = (Boolean) state.getSecond();
                    int absoluteAdapterPosition = statusViewHolder.getAbsoluteAdapterPosition();
                    boolean hasHeader = statusViewHolder.enabled;
                    ItemActionListener listener = statusViewHolder.listener;
                    // With a header enabled, position 0 is the header: tapping it while unselected
                    // calls onDismiss, and tapping it while selected does nothing. Example:
                    // position 0, selected false, header on gives onDismiss; position 2, selected
                    // true gives onDeselected. Without a header, position 0 behaves like any other
                    // row.
                    if (absoluteAdapterPosition == 0 && !isSucceeded && hasHeader) {
                        listener.onDismiss();
                        return;
                    } else if (statusViewHolder.getAbsoluteAdapterPosition() > 0 || !hasHeader) {
                        if (isSucceeded.booleanValue()) {
                            // A tap turns the chip over: a picked chip is deselected, an unpicked one selected.
                            listener.onDeselected(status);
                            return;
                        } else {
                            listener.onSelected(status);
                            return;
                        }
                    } else {
                        return;
                    }
                }
                return;
            }
            case 12: {
                MovieViewHolder movieViewHolder = (MovieViewHolder) target;
                // Kind 12 passes the bound movie to callBack and skips rows whose binding has no
                // movie.
                MovieListModel.Movie movie = movieViewHolder.binding.movie;
                if (movie != null) {
                    movieViewHolder.callBack.invoke(movie);
                    return;
                }
                return;
            }
            case 13: {
                ImageViewHolder videoViewHolder = (ImageViewHolder) target;
                int adapterPosition = videoViewHolder.getAbsoluteAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which the holder reports when it has no adapter
                // position; such taps are ignored.
                if (adapterPosition != -1) {
                    String videoUrl = videoViewHolder.currentKey;
                    // The holder's listener must be a MovieDetailFragment, which opens the video
                    // player for currentKey.
                    MovieDetailFragment movieDetailFragment = (MovieDetailFragment) videoViewHolder.listener;
                    movieDetailFragment.openVideoPlayer(videoUrl);
                    return;
                }
                return;
            }
            case 14: {
                MoviesFragment moviesFragment = (MoviesFragment) target;
                androidx.lifecycle.MutableLiveData gridModeData = moviesFragment.getMoviesViewModel().gridType;
                MovieListLayout current = (MovieListLayout) gridModeData.getValue();
                // Three grids switches to two; anything else switches to three.
                gridModeData.setValue(current == MovieListLayout.THREE_GRIDS ? MovieListLayout.TWO_GRIDS : MovieListLayout.THREE_GRIDS);
                ((TabbedScreenBinding) moviesFragment.getBinding()).setViewModel((MovieListLayout) moviesFragment.getMoviesViewModel().gridType.getValue());
                return;
            }
            case 15: {
                TicketAdapter holder = (TicketAdapter) target;
                // Kind 15 fires the adapter's onItemSelect with no arguments.
                holder.onItemSelect.invoke();
                return;
            }
            case 16: {
                DialogFragment dialog = (DialogFragment) target;
                dialog.dismiss();
                return;
            }
            case 17: {
                CreditCardWebFragment creditCardWebFragment = (CreditCardWebFragment) target;
                // Kinds 17 and 20 leave closing to the fragment's own handleClose, while kinds 18
                // and 23 simply navigate up.
                creditCardWebFragment.handleClose();
                return;
            }
            case 18: {
                OtpWebViewFragment fragment = (OtpWebViewFragment) target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 19: {
                PaymentFailFragment paymentFailFragment = (PaymentFailFragment) target;
                // response is cleared before handleRetry, so the retry does not start from the
                // previous response.
                paymentFailFragment.viewModel().response = null;
                paymentFailFragment.handleRetry();
                return;
            }
            case 20: {
                TrueMoneyWalletFragment trueMoneyWalletFragment = (TrueMoneyWalletFragment) target;
                trueMoneyWalletFragment.handleClose();
                return;
            }
            case 21: {
                app.showtime.callback.CallbackViewHolder selectableViewHolder = (app.showtime.callback.CallbackViewHolder) target;
                PromoTicketBinding binding = selectableViewHolder.binding;
                // A row already marked selected ignores further taps. Otherwise the callback gets
                // the row position, and then the row is marked selected; other rows are not
                // cleared here.
                if (!Boolean.TRUE.equals(binding.selectedFlag)) {
                    Integer position = selectableViewHolder.getAbsoluteAdapterPosition();
                    selectableViewHolder.callback.invoke(position);
                    binding.setIsSelected(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 22: {
                SeatSelectorDialogFragment optionPickerDialog = (SeatSelectorDialogFragment) target;
                // The dialog is dismissed first, then the entry at selectedPosition in the seats
                // list goes to listener, so selectedPosition must be a valid index into that list.
                optionPickerDialog.dismiss();
                Object selectedSeat = ((List) optionPickerDialog.seats.getValue()).get(optionPickerDialog.selectedPosition);
                optionPickerDialog.listener.invoke(selectedSeat);
                return;
            }
            case 23: {
                Fragment ticketPromotionFragment = (Fragment) target;
                NavHostFragment.findNavController(ticketPromotionFragment).navigateUp();
                return;
            }
            case 24: {
                TicketItemViewHolder ticketTypeViewHolder = (TicketItemViewHolder) target;
                // Kind 24 passes the bound TicketTypeModel to callback when one is present.
                TicketTypeModel ticketTypeModel = ticketTypeViewHolder.binding.ticketType;
                if (ticketTypeModel != null) {
                    ticketTypeViewHolder.callback.invoke(ticketTypeModel);
                    return;
                }
                return;
            }
            case 25: {
                PromoBannerHolder paymentOptionViewHolder = (PromoBannerHolder) target;
                // Kinds 25 and 26 both call clearPromotion with the bound SeatInfo, read here from
                // footerModel and in the row holder from itemState.
                SeatInfo option = paymentOptionViewHolder.binding.footerModel;
                if (option != null) {
                    paymentOptionViewHolder.clearPromotion.invoke(option);
                    return;
                }
                return;
            }
            case 26: {
                PromoDetailHolder paymentOptionRowViewHolder = (PromoDetailHolder) target;
                SeatInfo option = paymentOptionRowViewHolder.binding.itemState;
                if (option != null) {
                    paymentOptionRowViewHolder.clearPromotion.invoke(option);
                    return;
                }
                return;
            }
            default: {
                // Every kind not matched above ends up here. The bound payment method and the
                // row's absolute adapter position go to listener, and a row with no bound method
                // ignores the tap.
                PromoCallbackHolder paymentMethodViewHolder = (PromoCallbackHolder) target;
                PaymentMethodModel paymentMethodModel = paymentMethodViewHolder.binding.paymentMethod;
                if (paymentMethodModel != null) {
                    Integer position = paymentMethodViewHolder.getAbsoluteAdapterPosition();
                    paymentMethodViewHolder.listener.invoke(paymentMethodModel, position);
                }
            }
        }
    }
}
