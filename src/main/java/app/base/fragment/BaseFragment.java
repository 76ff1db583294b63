/*
 * Base for data-bound screens. The layout given to the constructor is inflated by Fragment and
 * bound in onCreateView, and the result is kept as the binding. onViewCreated then observes the
 * subclass view model's result and logs a Firebase screen_view event. Services and view models are
 * created lazily through the getters on first use. Dialogs and sheets go on the child fragment
 * manager; most show methods keep the last instance in a field and skip a new one while it is
 * visible, and the static ones take a mask whose bits reset chosen arguments to their defaults.
 */
package app.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsService;
import analytics.TicketQrCodeClickEvent;

import app.api.CheckoutErrorCode;
import app.api.ErrorCode;
import app.booking.PetCinemaDialog;
import app.analytics.AnalyticsTracker;
import app.config.ServiceProviderLambda;
import app.databinding.MainNavigationBinding;
import app.nextticket.handlers.ScanTicketSheet;
import app.nextticket.handlers.TicketStatusSheet;
import app.nointernet.NoInternetActionListener;
import app.nointernet.NoInternetBottomSheet;
import app.ui.dialog.ErrorTwoButtonDialog;
import app.update.NotifyUpdateDialog;
import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;
import actions.ActionFactory;
import app.location.LocationRequestHolder;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.Message2BtnDarkDialog;
import com.dalnovex.majorcineplex.ui.common.EmptyAction;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;
import com.dalnovex.majorcineplex.ui.common.SpecialShowMessageDialog;
import com.dalnovex.majorcineplex.ui.main.MainActivity;
import com.dalnovex.majorcineplex.ui.videoplayer.VideoPlayerActivity;

import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.databinding.ViewDataBinding;
import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;
import app.base.fragment.AuthViewModel;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    public static final int DEFAULT_ID = 0;
    /**
     * Always -1, because the constructor passes the layout it receives to Fragment's constructor
     * instead of storing it; getLayoutId returns -1 unless a subclass overrides it.
     */
    public final int layoutId;
    /**
     * The runtime subclass's simple name, taken once at construction; it is the default
     * screen_name sent to analytics.
     */
    public final String screenName;
    public final Lazy sessionManagerLazy;
    public final Lazy analyticsLazy;
    public final Lazy ticketRepositoryLazy;
    public final Lazy sharedViewModelLazy;
    public final Lazy lazyEmpty;
    /**
     * The binding set in onCreateView; until then it is null and getBinding throws.
     */
    public B constantInstance;
    public final Lazy location2;
    /**
     * This field and the dialog fields below hold the last instance shown, which the show methods
     * test with isVisible so they don't stack duplicates; this class never clears them, so a
     * dismissed one just stops being visible.
     */
    public NoInternetBottomSheet noInternetDialog;
    public final Lazy defaultLocationRequestLazy;
    public MessageDialog errorDialog;
    public NotifyUpdateDialog infoDialog;
    public SpecialShowMessageDialog specialShowDialog;
    public ErrorTwoButtonDialog twoButtonDialog;
    public ScanTicketSheet qrCodeDialog;
    public TicketStatusSheet ticketStatusDialog;

    /**
     * Mask bit 1 forces showTicket to false and bit 2 forces showCountdown to false, whatever was
     * passed, so with mask 3 both flags go out as false. A new sheet is made only when none is
     * visible, so while one is up a new listener is dropped.
     */
    public static void showNoInternetDialog(BaseFragment baseFragment, boolean showTicket, boolean showCountdown, NoInternetActionListener onActionListener, int mask) {
        if ((mask & 1) != 0) {
            showTicket = false;
        }
        if ((mask & 2) != 0) {
            showCountdown = false;
        }
        Fragment fragment = baseFragment.noInternetDialog;
        if (fragment == null || !fragment.isVisible()) {
            NoInternetBottomSheet noInternetBottomSheet = new NoInternetBottomSheet(onActionListener);
            Bundle bundle = new Bundle();
            bundle.putBoolean("key_show_ticket", showTicket);
            bundle.putBoolean("key_show_countdown", showCountdown);
            noInternetBottomSheet.setArguments(bundle);
            // Back presses and outside taps don't dismiss this sheet.
            noInternetBottomSheet.setCancelable(false);
            noInternetBottomSheet.show(baseFragment.getChildFragmentManager(), "tag_no_internet");
            baseFragment.noInternetDialog = noInternetBottomSheet;
        }
    }

    public BaseFragment(int layoutRes) {
        // Fragment keeps layoutRes and inflates it in its default onCreateView, which the override
        // below relies on.
        super(layoutRes);
        this.layoutId = -1;
        this.screenName = getClass().getSimpleName();
        LazyThreadSafetyMode lazyMode2 = LazyThreadSafetyMode.SYNCHRONIZED;
        // LazyThreadSafetyMode.NONE means no locking, unlike the other lazies, so the session view
        // model must first be read from a single thread such as the main thread.
        this.sessionManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CouponViewModelLazy(this, new FragmentActivityProvider(this, 4), 4));
        // Each SYNCHRONIZED provider runs once, under a lock, on the first getValue, and its
        // result is cached for later reads.
        this.analyticsLazy = LazyKt.lazy(lazyMode2, new ServiceProviderLambda(this, 2));
        this.ticketRepositoryLazy = LazyKt.lazy(lazyMode2, new ServiceProviderLambda(this, 3));
        this.sharedViewModelLazy = LazyKt.lazy(lazyMode2, new ServiceProviderLambda(this, 4));
        this.lazyEmpty = LazyKt.lazy(lazyMode2, new ServiceProviderLambda(this, 5));
        this.location2 = LazyKt.lazy(lazyMode2, new ServiceProviderLambda(this, 6));
        // The one-argument lazy uses Kotlin's default synchronized mode as well.
        this.defaultLocationRequestLazy = LazyKt.lazy(new HomeNavigator(this, 0));
    }

    /**
     * Each typed getter casts its lazy's cached value, so the first call creates the object and
     * later calls return the same instance.
     */
    public final SessionManagerViewModel getSessionManager() {
        return (SessionManagerViewModel) this.sessionManagerLazy.getValue();
    }

    public final AnalyticsTracker getSharedViewModel() {
        return (AnalyticsTracker) this.sharedViewModelLazy.getValue();
    }

    public final FirebaseAnalytics getAnalytics() {
        return (FirebaseAnalytics) this.analyticsLazy.getValue();
    }

    public final AnalyticsService getTicketRepository() {
        return (AnalyticsService) this.ticketRepositoryLazy.getValue();
    }

    /**
     * The returned view model's result LiveData must exist by the time the view is created, since
     * onViewCreated observes it.
     */
    public abstract AuthViewModel getViewModel();

    public String getScreenName() {
        return this.screenName;
    }

    public final LocationRequestHolder getDefaultLocationRequest() {
        return (LocationRequestHolder) this.defaultLocationRequestLazy.getValue();
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if read before onCreateView has bound a
     * view.
     */
    public final B getBinding() {
        B binding = this.constantInstance;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable, since the call above always throws; it only ends the method for Java's
        // return rules.
        throw null;
    }

    /**
     * screen_name comes from the overridable getScreenName and screen_class always from the class
     * name: a HomeFragment whose getScreenName returns "Home" sends Home and HomeFragment.
     */
    public Bundle getScreenParams() {
        return BundleKt.bundleOf(new Pair("screen_name", getScreenName()), new Pair("screen_class", getClass().getSimpleName()));
    }

    /**
     * onViewCreated calls this, so one screen_view event is logged each time the view is created.
     */
    public void logScreenView() {
        getAnalytics().logEvent("screen_view", getScreenParams());
    }

    public final void setupToolbar(Toolbar toolbar, Function0 onNavigateUp) {
        NavController navController = NavHostFragment.findNavController(this);
        NavGraph graph = NavHostFragment.findNavController(this).getGraph();
        // Building from the graph makes its start destination the top-level one, and the null
        // openable layout means no drawer is involved.
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(graph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener(new FunctionWrapper())
                .build();
        NavigationUI.setupWithNavController(toolbar, navController, configuration);
        // Set after setupWithNavController so this icon and click listener replace the ones
        // NavigationUI installed; up taps then go to onNavigateUp through ActionClickListener
        // rather than to NavigationUI.
        toolbar.setNavigationIcon(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_back_white));
        toolbar.setNavigationOnClickListener(new ActionClickListener(onNavigateUp, 0));
    }

    /**
     * Hides the bottom navigation only when the host is MainActivity; in any other activity
     * nothing happens, and requireActivity throws if the fragment is detached.
     */
    public final void closeMainActivity() {
        FragmentActivity activity = requireActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            mainActivity.hideBottomNavigation();
        }
    }

    /**
     * Does nothing outside MainActivity. Throws if MainActivity's binding has not been set yet.
     */
    public final void showMainContent() {
        FragmentActivity activity = requireActivity();
        MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
        if (mainActivity != null) {
            MainNavigationBinding mainNavigationBinding = mainActivity.binding;
            if (mainNavigationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            mainNavigationBinding.navigationBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the Play services settings client whether the device's location settings meet
     * locationRequest.request. The answer arrives asynchronously on the task listeners: success
     * runs onSuccess, while a resolvable failure hands its resolution to resultLauncher, whose own
     * callback gets the user's answer, so neither onSuccess nor onFailure runs in that case.
     */
    public final void checkLocationSettings2(ActivityResultLauncher resultLauncher, LocationRequestHolder locationRequest, Function0 onSuccess, Function0 onFailure) {
        // resolves the injected location service before the settings check
        this.location2.getValue();
        FragmentActivity activity = requireActivity();
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest.request);
        Task task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());
        task.addOnSuccessListener(result -> onSuccess.invoke()).addOnFailureListener(exception -> {
            // A resolvable failure asks the user to change the settings; any other one runs
            // onFailure.
            if (exception instanceof ResolvableApiException) {
                resultLauncher.launch(new IntentSenderRequest.Builder(((ResolvableApiException) exception).getResolution()).build());
            } else {
                onFailure.invoke();
            }
        });
    }

    /**
     * While the previous sheet is still visible nothing happens, not even tracking. Otherwise a QR
     * click is recorded with the booking number and click source, then a sheet is shown with the
     * booking number as its text to generate.
     */
    public final void showQrCodeDialog(String bookingNumber, String clickSource) {
        Fragment fragment = this.qrCodeDialog;
        if (fragment == null || !fragment.isVisible()) {
            AnalyticsService ticketRepository = getTicketRepository();
            TicketQrCodeClickEvent event = new TicketQrCodeClickEvent(ticketRepository, bookingNumber, clickSource);
            // launchTracking calls this lambda with the continuation the event runs with.
            ticketRepository.launchTracking(continuation -> event.invoke(continuation));
            ScanTicketSheet scanTicketSheet = new ScanTicketSheet();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TEXT_FOR_GENERATE", bookingNumber);
            scanTicketSheet.setArguments(bundle);
            scanTicketSheet.show(getChildFragmentManager(), "tag_show_qr");
            this.qrCodeDialog = scanTicketSheet;
        }
    }

    /**
     * A new dialog is shown on each call; no instance is kept and no visibility check is made.
     */
    public final void showPetCinemaDialog() {
        new PetCinemaDialog().show(getChildFragmentManager(), "PET_CINEMA");
    }

    /**
     * A null title or message becomes an empty string and a null buttonTitle becomes the common OK
     * text, while note is passed on unchanged. Shown only when the last special-show dialog isn't
     * visible; it uses the same error_dialog_tag as the error dialogs.
     */
    public final void showSpecialShowDialog(String title, String message, String buttonTitle, Boolean canceledOnTouchOutside, String note, Function0 onActionClick) {
        Fragment fragment = this.specialShowDialog;
        if (fragment == null || !fragment.isVisible()) {
            Pair[] pairs = new Pair[1];
            if (message == null) {
                message = "";
            }
            if (title == null) {
                title = "";
            }
            String string = buttonTitle == null ? getString(R.string.common_ok) : buttonTitle;
            SpecialShowMessageDialog.SpecialShowTimeModel specialShowTimeModel = new SpecialShowMessageDialog.SpecialShowTimeModel(message, title, string, note);
            SpecialShowMessageDialog specialShowMessageDialog = new SpecialShowMessageDialog(new ActionFactory(onActionClick, 14));
            pairs[0] = new Pair("key_content", specialShowTimeModel);
            specialShowMessageDialog.setArguments(BundleKt.bundleOf(pairs));
            // Boolean so that null can mean the default: null and true both make the dialog
            // cancelable.
            specialShowMessageDialog.setCancelable(canceledOnTouchOutside != null ? canceledOnTouchOutside.booleanValue() : true);
            specialShowMessageDialog.show(getChildFragmentManager(), "error_dialog_tag");
            this.specialShowDialog = specialShowMessageDialog;
        }
    }

    /**
     * Mask bits 1, 2, 4, 8, 16, 32 and 64 reset, in that order, message, title, buttonText,
     * iconResId, errorCode, canceledOnTouchOutside and onActionClick to null. With mask 2, a title
     * of "Oops" is dropped and the common error title shown instead.
     */
    public static void showErrorDialog(BaseFragment baseFragment, String message, String title, String buttonText, Integer iconResId, ErrorCode errorCode, Boolean canceledOnTouchOutside, Function0 onActionClick, int mask) {
        String string;
        if ((mask & 1) != 0) {
            message = null;
        }
        if ((mask & 2) != 0) {
            title = null;
        }
        if ((mask & 4) != 0) {
            buttonText = null;
        }
        if ((mask & 8) != 0) {
            iconResId = null;
        }
        if ((mask & 16) != 0) {
            errorCode = null;
        }
        if ((mask & 32) != 0) {
            canceledOnTouchOutside = null;
        }
        if ((mask & 64) != 0) {
            onActionClick = null;
        }
        Fragment fragment = baseFragment.errorDialog;
        if (fragment == null || !fragment.isVisible()) {
            if (title == null) {
                title = baseFragment.getString(R.string.common_error_message);
            }
            // BLOCKED and SEATS_SELECTED_NOT_AVAILABLE replace the message with a fixed string:
            // with errorCode BLOCKED and message "x", the blocked text is shown and "x" ignored.
            // Any other code keeps the message, and so does a fragment with no context, since the
            // code's string is then null.
            if (errorCode == CheckoutErrorCode.BLOCKED) {
                Context context2 = baseFragment.getContext();
                string = context2 != null ? context2.getString(R.string.blocked_error_message) : null;
            } else if (errorCode != CheckoutErrorCode.SEATS_SELECTED_NOT_AVAILABLE) {
                string = null;
            } else {
                Context context3 = baseFragment.getContext();
                string = context3 != null ? context3.getString(R.string.selected_seats_not_available_error_message) : null;
            }
            // A null message with no matching code gives an empty body rather than null.
            if (string == null) {
                string = message == null ? "" : message;
            }
            if (buttonText == null) {
                buttonText = baseFragment.getString(R.string.common_ok);
            }
            // The icon falls back to ic_error when iconResId is null.
            MessageDialog.DisplayModel displayModel = new MessageDialog.DisplayModel(title, string, null, buttonText, "", "", true, iconResId != null ? iconResId.intValue() : R.drawable.ic_error);
            // Only the third action carries onActionClick; the other two slots get EmptyAction.
            MessageDialog messageDialog = new MessageDialog(EmptyAction.INSTANCE, EmptyAction.INSTANCE, new ActionFactory(onActionClick, 11));
            messageDialog.setArguments(BundleKt.bundleOf(new Pair("key_content", displayModel)));
            messageDialog.setCancelable(canceledOnTouchOutside != null ? canceledOnTouchOutside.booleanValue() : true);
            messageDialog.show(baseFragment.getChildFragmentManager(), "error_dialog_tag");
            baseFragment.errorDialog = messageDialog;
        }
    }

    /**
     * A message dialog with its own title, button and icon (a success message, say): the dialog of
     * showErrorDialog, with the same arguments and mask bits, shown only when none is visible.
     */
    public static void showMessageDialog(BaseFragment baseFragment, String message, String title, String buttonText, Integer iconResId, ErrorCode errorCode, Boolean canceledOnTouchOutside, Function0 onActionClick, int mask) {
        showErrorDialog(baseFragment, message, title, buttonText, iconResId, errorCode, canceledOnTouchOutside, onActionClick, mask);
    }

    /**
     * A success message (an expired order's notice, say): the dialog of showMessageDialog, with
     * the same arguments and mask bits.
     */
    public static void showSuccessDialog(BaseFragment baseFragment, String message, String title, String buttonText, Integer iconResId, ErrorCode errorCode, Boolean canceledOnTouchOutside, Function0 onActionClick, int mask) {
        showMessageDialog(baseFragment, message, title, buttonText, iconResId, errorCode, canceledOnTouchOutside, onActionClick, mask);
    }

    /**
     * Mask bits 2, 4, 8, 16, 64 and 128 reset title, positiveText, negativeText, iconResId,
     * onPositiveClick and onNegativeClick to null. Bits 1 and 32 reset nothing, so message is
     * always used as passed. With mask 12 the buttons read the common OK and Cancel texts.
     */
    public static void showTwoButtonErrorDialog(BaseFragment baseFragment, String message, String title, String positiveText, String negativeText, Integer iconResId, Function0 onPositiveClick, Function0 onNegativeClick, int mask) {
        if ((mask & 2) != 0) {
            title = null;
        }
        if ((mask & 4) != 0) {
            positiveText = null;
        }
        if ((mask & 8) != 0) {
            negativeText = null;
        }
        if ((mask & 16) != 0) {
            iconResId = null;
        }
        if ((mask & 64) != 0) {
            onPositiveClick = null;
        }
        if ((mask & 128) != 0) {
            onNegativeClick = null;
        }
        Fragment fragment = baseFragment.twoButtonDialog;
        if (fragment == null || !fragment.isVisible()) {
            if (title == null) {
                title = baseFragment.getString(R.string.common_error_message);
            }
            // A null message becomes empty, and null title, button texts and icon take the common
            // error title, OK, Cancel and ic_error.
            String messageText = message == null ? "" : message;
            if (positiveText == null) {
                positiveText = baseFragment.getString(R.string.common_ok);
            }
            if (negativeText == null) {
                negativeText = baseFragment.getString(R.string.common_cancel);
            }
            Message2BtnDarkDialog.Display2BtnDarkModel display2BtnDarkModel = new Message2BtnDarkDialog.Display2BtnDarkModel(title, messageText, positiveText, negativeText, iconResId != null ? iconResId.intValue() : R.drawable.ic_error);
            ActionFactory positiveAction = new ActionFactory(onPositiveClick, 12);
            ActionFactory negativeAction = new ActionFactory(onNegativeClick, 13);
            ErrorTwoButtonDialog errorTwoButtonDialog = new ErrorTwoButtonDialog(positiveAction, negativeAction);
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_content", display2BtnDarkModel);
            errorTwoButtonDialog.setArguments(bundle);
            // Always cancelable, unlike showErrorDialog, where the caller chooses.
            errorTwoButtonDialog.setCancelable(true);
            errorTwoButtonDialog.show(baseFragment.getChildFragmentManager(), "error_dialog_tag");
            baseFragment.twoButtonDialog = errorTwoButtonDialog;
        }
    }

    /**
     * The text, possibly null, is passed to the sheet as is; a new sheet is shown only when the
     * last one isn't visible.
     */
    public final void showTicketStatusInfo(String ticketStatusInfo) {
        Fragment fragment = this.ticketStatusDialog;
        if (fragment == null || !fragment.isVisible()) {
            TicketStatusSheet ticketStatusSheet = new TicketStatusSheet();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_TICKET_STATUS_INFO", ticketStatusInfo);
            ticketStatusSheet.setArguments(bundle);
            ticketStatusSheet.show(getChildFragmentManager(), "show_ticket_status_info_dialog");
            this.ticketStatusDialog = ticketStatusSheet;
        }
    }

    /**
     * Starts the video player activity with the URL under arg_video_url; requireContext throws if
     * the fragment is detached.
     */
    public final void openVideoPlayer(String videoUrl) {
        Intent intent = new Intent(requireContext(), (Class<?>) VideoPlayerActivity.class);
        intent.putExtra("arg_video_url", videoUrl);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fragment's own onCreateView inflates the layout given to the constructor, or returns
        // null when that id was 0.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // Reuses a binding already attached to the view. Otherwise the view's String tag is
            // looked up. A missing or non-String tag, or one that maps to layout id 0, throws
            // IllegalArgumentException.
            B binding = DataBindingUtil.bind(view);
            this.constantInstance = binding;
            // The view lifecycle, not the fragment's, is used so LiveData in the layout stops
            // updating once the view is destroyed while the fragment lives on.
            getBinding().setLifecycleOwner(getViewLifecycleOwner());
            return getBinding().getRoot();
        }
        // With no view the binding field is left unchanged, and getBinding throws if it was never
        // set.
        return null;
    }

    /** Sets up the screen's own views once its view is made; nothing by default. */
    public void initViews() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view doesn't add a second one; LoggedOutResultObserver receives each
        // result value.
        getViewModel().result.observe(getViewLifecycleOwner(), new LoggedOutResultObserver(this)::invoke);
        logScreenView();
    }
}
