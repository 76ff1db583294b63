/*
 * Drives a one-screen booking flow: picking a movie from the shared show list, choosing a date and
 * seats on a seat map, applying promotions, vouchers, coupons and an mPass, and paying. User
 * actions and lifecycle callbacks become events set on the view model's onEvent. The view model's
 * results come back through setLoadingAndRun to a BraviVelResultHandler that is given this
 * fragment. Order state lives in the view model's currentOrder and order, and bindOrder pushes it
 * into the data-binding fields and the promotion, voucher and coupon adapters. Session manager
 * flags, read in onResume, can ask for a reload, a full reset or a new order to bind, and creation
 * starts with the location checks (GPS settings, then the fine location permission).
 */
package com.dalnovex.majorcineplex.ui.bravivel.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.bravivel.BraviVelAdapter;
import app.bravivel.NowShowingAdapter;

import analytics.AnalyticsService;
import analytics.MovieSelectedTrackingTask;
import analytics.BraviVelSeatTracker;

import app.api.CheckoutErrorCode;
import app.api.ErrorCode;

import app.base.fragment.BaseFragment;
import app.base.fragment.OrderConfirmNavigator;
import go.SingleEventLiveData;

import app.quarevo.BookingState;
import app.quarevo.BraviVelStateHolder;

import calendar.DateSelectedListener;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.AppliedPromotionModel;
import com.dalnovex.majorcineplex.domain.models.DiscountModel;
import com.dalnovex.majorcineplex.domain.models.MpassRedemption;
import com.dalnovex.majorcineplex.domain.models.OrderConfirmModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;
import com.dalnovex.majorcineplex.ui.common.MessageDialogLauncher;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel;

import app.databinding.SeatSelectionBinding;
import databinding.SeatSelectionBindingImpl;

import app.common.DateFormats;

import accountmanagement.CouponViewModelLazy;
import accountmanagement.FragmentActivityProvider;

import app.model.MpassAvailabilityStatus;
import app.seatmap2.SeatUiModel;
import app.model.SeatPosition;
import app.model.SeatModel;

import events.InitializeEvent;
import events.LoadEvent;
import events.MovieSelectedEvent;
import events.PaymentMethodSelectedEvent;
import events.PaymentResultState;
import events.ReloadEvent;
import events.ResetOrderEvent;
import events.ResetSeatsEvent;
import events.SeatsSelectedEvent;

import app.bravivel.handlers.BraviVelCalendarLoader;
import app.bravivel.handlers.BraviVelClickListener;
import app.bravivel.handlers.BraviVelListener;
import app.bravivel.handlers.BraviVelResultListener;
import app.bravivel.handlers.BraviVelResultHandler;
import app.bravivel.handlers.PaymentStatusSwitchMap;
import app.bravivel.handlers.UiAction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import app.location.LocationRequestHolder;

import app.analytics.BraviVelClickedEvent;

import mappers.MovieMapper;

import observing.ObserverLambda;

import app.payment2.PayNowListener;
import app.payment2.PaymentMethodsFragment;

import result.AddressLoadingResult;
import result.AddressResult;

import app.seatmap2.SeatSelectionListener;

import app.seat.SeatMapViewModel;

import app.analytics.AnalyticsTracker;

import app.common2.AppUtils;
import app.common2.BackNavigator;

import app.booking.seat.SeatSelectionViewModel;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.NoWhenBranchMatchedException;
import app.ticketsummary.adapters.AppliedCouponAdapter;
import app.ticketsummary.adapters.AppliedPromoAdapter;

/**
 * Serves as the seat map's listener (onSeatSelected), the payment sheet's pay-now listener
 * (onPayNow) and the order confirm navigator (openPaymentResult, buildResultBundle).
 */
public final class BraviVelFragment extends BaseFragment implements SeatSelectionListener, PayNowListener, OrderConfirmNavigator {
  /**
   * True only when the last order passed to bindMpassState carried an mPass with no error code;
   * the same value is copied into the binding's mMPassValid.
   */
  public boolean mPassValid;
  /**
   * The destination id of this screen, returned by getRequireId and getLayoutId.
   */
  public final int fragmentId;
  /**
   * Created on the first getViewModel call with no locking (LazyThreadSafetyMode.NONE), so it must
   * only be read from the main thread.
   */
  private final Lazy viewModel;
  public final String title;
  /**
   * Each list adapter is created lazily, on first access, by a UiAction with its own selector
   * number.
   */
  public final Lazy movieAdapter;
  public final Lazy promotionsAdapter;
  public final Lazy vouchersAdapter;
  public final Lazy couponsAdapter;
  private final Lazy summaryAdapter;
  /**
   * Both launchers are registered in the constructor because registerForActivityResult must be
   * called before the fragment is created; their results go to BraviVelResultListener with
   * selector 0 (settings) and selector 1 (permission).
   */
  public final ActivityResultLauncher settingsLauncher;
  public final ActivityResultLauncher permissionLauncher;

  /**
   * The first call creates the adapter; later calls return the same instance.
   */
  public final NowShowingAdapter getMovieAdapter() {
    return (NowShowingAdapter)this.movieAdapter.getValue();
  }

  public final BraviVelAdapter getSummaryAdapter() {
    return (BraviVelAdapter)this.summaryAdapter.getValue();
  }

  /**
   * Every access through this getter shares the one lazily built instance for the fragment's life.
   */
  @Override
  public final SeatSelectionViewModel getViewModel() {
    return (SeatSelectionViewModel)this.viewModel.getValue();
  }

  public BraviVelFragment() {
    // The layout resource goes to the base class, which inflates it.
    super(R.layout.fragment_bravivel);
    this.fragmentId = R.id.braviVelFragment;
    // The view model is resolved through this owner producer the first time it is read.
    FragmentActivityProvider ownerProducer = new FragmentActivityProvider(this, 20);
    this.viewModel = LazyKt.lazy(
      LazyThreadSafetyMode.NONE,
      new CouponViewModelLazy(this, ownerProducer, 17));
    // Returned by getScreenName.
    this.title = "Fast Booking";
    this.movieAdapter = LazyKt.lazy(new UiAction(this, 4));
    this.promotionsAdapter = LazyKt.lazy(new UiAction(this, 0));
    this.vouchersAdapter = LazyKt.lazy(new UiAction(this, 9));
    this.couponsAdapter = LazyKt.lazy(new UiAction(this, 3));
    this.summaryAdapter = LazyKt.lazy(new UiAction(this, 6));
    // settingsLauncher starts an activity for a result and is handed to onCreate's location
    // settings check.
    ActivityResultLauncher it = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BraviVelResultListener(this, 0));
    this.settingsLauncher = it;
    // permissionLauncher asks for a single permission; requestLocationAccess launches it with fine
    // location.
    ActivityResultLauncher it1 = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new BraviVelResultListener(this, 1));
    this.permissionLauncher = it1;
  }

  /** The destination the payment screens' actions start from (PaymentRouteAction). */
  public final int getRequireId() {
    return this.fragmentId;
  }

  /** A failed pay request, shown as the result handler's payment step shows it. */
  public static final void handlePaymentError(BraviVelFragment fragment, AddressResult error) {
    // The handler runs at once with step 2, without the once-only check that setLoadingAndRun
    // applies to view model results.
    new BraviVelResultHandler(error, fragment, 2).invoke();
  }

  @Override
  public final int getLayoutId() {
    return this.fragmentId;
  }

  @Override
  public final String getScreenName() {
    return this.title;
  }

  /** The shared analytics tracker (getSharedViewModel) under the name the click handler uses. */
  public final AnalyticsTracker getAnalyticsStore() {
    return this.getSharedViewModel();
  }

  /** The booking analytics service (getTicketRepository) under the name the click handler uses. */
  public final AnalyticsService getBookingAnalytics() {
    return this.getTicketRepository();
  }

  /**
   * The booking timed out: the payment screens' timeout dialog, whose button starts over by
   * dropping the order.
   */
  public final void showTimeoutDialog() {
    BaseFragment.showErrorDialog(this, this.getString(R.string.ticket_summary_text_timeout_subtitle), this.getString(R.string.ticket_summary_text_timeout), this.getString(R.string.ticket_summary_text_select_seat), null, null, false, () -> {
      // setValue is a main-thread LiveData update, so the reset reaches the view model's observers
      // through onEvent.
      this.getViewModel().onEvent.setValue(ResetOrderEvent.INSTANCE);
      return Unit.INSTANCE;
    }, 24);
  }

  /** The location settings were turned on: the permission flow starts over. */
  public final void restartFlow() {
    // Goes straight back to the permission check now that location is on.
    this.requestLocationAccess();
  }

  /**
   * Walks the runtime permission steps for fine location: if it is already granted, the granted
   * action runs; if the system wants an explanation shown, the rationale action runs; otherwise
   * the system request is launched and its answer reaches BraviVelResultListener selector 1.
   */
  public final void requestLocationAccess() {
    UiAction onLocationPermissionsGranted = new UiAction(this, 1);
    UiAction onShowRationale = new UiAction(this, 2);
    ActivityResultLauncher resultLauncher = this.permissionLauncher;
    Activity activity = this.requireActivity();
    // 0 is PackageManager.PERMISSION_GRANTED.
    if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
      onLocationPermissionsGranted.invoke();
    } else if (activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
      onShowRationale.invoke();
    } else {
      resultLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
    }
  }

  // Handles each result only once, then runs the continuation.
  public final void setLoadingAndRun(AddressResult result, Function0 onContinue) {
    // A result that was already handled returns here, so a LiveData redelivery, such as the latest
    // value sent to a new observer after the view is recreated, does not run its handler twice.
    if (result.consumed) {
      return;
    }
    // Marked before the binding update and the continuation, so the result stays consumed even if
    // the continuation throws.
    result.consumed = true;
    SeatSelectionBinding binding = (SeatSelectionBinding)this.getBinding();
    // The loading flag is true only for AddressLoadingResult; any other result type clears it
    // before its handler runs.
    Boolean isLoading = result instanceof AddressLoadingResult;
    SeatSelectionBindingImpl bindingImpl = (SeatSelectionBindingImpl)binding;
    bindingImpl.mIsLoading = isLoading;
    // The dirty bit is set under the binding's lock, then the property change is announced and a
    // rebind requested; the same three steps follow every direct field write on the binding in
    // this class.
    synchronized (bindingImpl) {
      bindingImpl.mDirtyFlags |= 0x10L;
    }
    bindingImpl.notifyPropertyChanged(66);
    bindingImpl.requestRebind();
    // The continuation runs only after the loading flag has been written to the binding.
    onContinue.invoke();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context it = this.requireContext();
    // With GPS already on, the permission step runs at once; otherwise the settings check runs
    // first through settingsLauncher, with UiAction selectors 7 and 8 as its two outcomes.
    if (AppUtils.isGpsEnabled(it)) {
      this.requestLocationAccess();
    } else {
      LocationRequestHolder permissionRequest = this.getDefaultLocationRequest();
      UiAction onLocationOn = new UiAction(this, 7);
      UiAction onLocationOff = new UiAction(this, 8);
      this.checkLocationSettings2(
        this.settingsLauncher,
        permissionRequest,
        onLocationOn,
        onLocationOff);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The three session flags are checked in this order, and more than one may apply in a single
    // resume.
    if (this.getSessionManager().reloadOrder) {
      this.getViewModel().onEvent.setValue(ReloadEvent.INSTANCE);
    }
    if (this.getSessionManager().refreshRequested) {
      // The order and movie are cleared before the reset event is sent, so its observers find no
      // stale order or movie on the view model.
      this.getViewModel().currentOrder = null;
      this.getViewModel().order = null;
      this.getViewModel().selectedMovie = null;
      this.getViewModel().onEvent.setValue(ResetOrderEvent.INSTANCE);
      // consumeReset is called both here and after an updated order is bound.
      this.getSessionManager().consumeReset();
    }
    if (this.getSessionManager().updatedOrder != null) {
      // An order left in the session manager is bound without an error dialog (showError false).
      this.bindOrder(this.getSessionManager().updatedOrder, false);
      this.getSessionManager().consumeReset();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    AnalyticsTracker sharedViewModel = this.getSharedViewModel();
    // Logs the screen's click event through the shared tracker before any other setup.
    sharedViewModel.launch(new BraviVelClickedEvent(sharedViewModel, null), true);
    AnalyticsService it = this.getTicketRepository();
    // Both analytics fields are set to fastbook, so later tracking calls are tagged with this
    // flow.
    it.bookingFlow = "fastbook";
    AnalyticsService it1 = this.getTicketRepository();
    it1.checkoutType = "fastbook";
    ((SeatSelectionBinding)this.getBinding()).calendar.setDates(EmptyList.INSTANCE);
    ((SeatSelectionBinding)this.getBinding()).setSeatSelectable(Boolean.FALSE);
    // The calendar stays empty and seats stay unselectable until a movie is picked. If none is
    // picked yet, the shared show list fills the movie strip and the first movie is selected.
    // Example: three shows give three items and a selectMovie call on the first; an empty list
    // leaves nothing selected.
    if (this.getViewModel().selectedMovie == null) {
      Iterable movies = (Iterable)this.getSharedViewModel().mutableShows;
      // collectionSizeOrDefault sizes the list to the collection's size, or to 10 when the
      // iterable is not a Collection.
      ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(movies, 10));
      for (MovieListModel.Movie movie : (Iterable<MovieListModel.Movie>)movies) {
        // Each show is mapped with MovieMapper.toFbMovieListModel, keeping the show list's order.
        list.add(MovieMapper.toFbMovieListModel(movie));
      }
      this.getMovieAdapter().submitList(list);
      if (!list.isEmpty()) {
        this.selectMovie((FbMovieListModel)CollectionsKt.first(list));
      }
    }
    // Later changes to the session manager's movie are handled by BraviVelListener selector 3
    // while the view lives.
    LiveData it3 = this.getSessionManager().movieLiveData;
    LifecycleOwner it4 = this.getViewLifecycleOwner();
    BraviVelListener listener = new BraviVelListener(this, 3);
    it3.observe(it4, new ObserverLambda(14, listener));
    this.closeMainActivity();
    SeatSelectionBinding binding = (SeatSelectionBinding)this.getBinding();
    BraviVelStateHolder stateHolder = this.getViewModel().stateHolder;
    SeatSelectionBindingImpl bindingImpl = (SeatSelectionBindingImpl)binding;
    // updateRegistration makes the binding observe the state holder, so later changes to it rebind
    // the map state with no further calls here.
    bindingImpl.updateRegistration(2, stateHolder);
    bindingImpl.mMapState = stateHolder;
    synchronized (bindingImpl) {
      bindingImpl.mDirtyFlags |= 4L;
    }
    bindingImpl.notifyPropertyChanged(104);
    bindingImpl.requestRebind();
    SeatSelectionBinding binding1 = (SeatSelectionBinding)this.getBinding();
    SeatMapViewModel seatManager = this.getViewModel().seatManager;
    SeatSelectionBindingImpl bindingImpl1 = (SeatSelectionBindingImpl)binding1;
    // Same registration for the seat manager, so seat state changes reach the binding directly.
    bindingImpl1.updateRegistration(1, seatManager);
    bindingImpl1.mSeatsState = seatManager;
    synchronized (bindingImpl1) {
      bindingImpl1.mDirtyFlags |= 2L;
    }
    bindingImpl1.notifyPropertyChanged(146);
    bindingImpl1.requestRebind();
    // Shows the order kept in the view model across view recreation; a null order leaves the
    // totals null or zero and empties the lists.
    this.bindOrder(this.getViewModel().currentOrder, false);
    // The calendar data loads in a coroutine tied to the fragment's lifecycle, so it is cancelled
    // when the fragment is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BraviVelCalendarLoader(this, null));
    // UI state events from the view model go to BraviVelListener selector 5 while the view lives.
    SingleEventLiveData it5 = this.getViewModel().uiState;
    LifecycleOwner it6 = this.getViewLifecycleOwner();
    BraviVelListener listener1 = new BraviVelListener(this, 5);
    it5.observe(it6, new ObserverLambda(14, listener1));
    ((SeatSelectionBinding)this.getBinding()).calendar.setListener(new DateSelectedListener(this, 1));
    ((SeatSelectionBinding)this.getBinding()).zoomOutIcon.setOnClickListener(new BraviVelClickListener(this, 0));
    ((SeatSelectionBinding)this.getBinding()).confirmButton.setOnClickListener(new BraviVelClickListener(this, 1));
    ((SeatSelectionBinding)this.getBinding()).theaterMap.setListener(this);
    ((SeatSelectionBinding)this.getBinding()).couponApplyButton.setOnClickListener(new BraviVelClickListener(this, 2));
    ((SeatSelectionBinding)this.getBinding()).voucherApplyButton.setOnClickListener(new BraviVelClickListener(this, 3));
    ((SeatSelectionBinding)this.getBinding()).closeButton.setOnClickListener(new BraviVelClickListener(this, 4));
    ((SeatSelectionBinding)this.getBinding()).cancelButton.setOnClickListener(new BraviVelClickListener(this, 5));
    ((SeatSelectionBinding)this.getBinding()).retryButton.setOnClickListener(new BraviVelClickListener(this, 6));
    ((SeatSelectionBinding)this.getBinding()).priceList.setAdapter(this.getMovieAdapter());
    ((SeatSelectionBinding)this.getBinding()).discountList.setAdapter(this.getSummaryAdapter());
    ((SeatSelectionBinding)this.getBinding()).showTimeList.setAdapter((AppliedPromoAdapter)this.promotionsAdapter.getValue());
    ((SeatSelectionBinding)this.getBinding()).dateList.setAdapter((AppliedCouponAdapter)this.couponsAdapter.getValue());
    ((SeatSelectionBinding)this.getBinding()).ticketList.setAdapter((AppliedPromoAdapter)this.vouchersAdapter.getValue());
    // Each outcome of the view model's requests goes to the result handler of its step, once,
    // with the loading flag set first.
    this.getViewModel().results.observe(this.getViewLifecycleOwner(), outcome -> this.setLoadingAndRun(outcome.result, new BraviVelResultHandler(outcome.result, this, outcome.step)));
    // The loads start only after every observer, listener and adapter above is in place.
    this.getSessionManager().load();
    // LoadEvent goes through onEvent, while InitializeEvent goes through setResult.
    this.getViewModel().onEvent.setValue(LoadEvent.INSTANCE);
    this.getViewModel().setResult(InitializeEvent.INSTANCE);
  }

  /**
   * Clears the selection in both the map view and the seat manager so the two agree, then empties
   * the analytics tickets and the grouped seat row. It also clears the shared view model's
   * recentCinemas.
   */
  public final void resetSeats() {
    this.getSharedViewModel().recentCinemas.clear();
    TheaterMapView seatMapView = ((SeatSelectionBinding)this.getBinding()).theaterMap;
    // Panning returns to the origin and the view's seat caches are dropped; requestLayout makes
    // the view measure and draw again.
    seatMapView.panX = 0;
    seatMapView.panY = 0;
    seatMapView.selectedSeats.clear();
    seatMapView.seatsByKey.clear();
    seatMapView.requestLayout();
    SeatMapViewModel seatManager = this.getViewModel().seatManager;
    seatManager.selectedSeats.clear();
    // updateSummary recomputes the seat manager's summary from the now empty selection.
    seatManager.updateSummary();
    AnalyticsService it = this.getTicketRepository();
    Map emptyMap = MapsKt.emptyMap();
    // Analytics gets an empty map, so it no longer counts the cleared seats.
    it.setTicketsBySeat(emptyMap);
    SeatSelectionBinding binding = (SeatSelectionBinding)this.getBinding();
    EmptyList emptyList = EmptyList.INSTANCE;
    // Passing EmptyList clears the grouped seat display.
    binding.seatRowLayout.setGroupSeats(emptyList);
  }

  /**
   * Output keeps the input's order and size: each seat of the seat map (SeatModel) as the map view
   * draws it, in the color its area has in the map (null: the seat's default color).
   */
  public static ArrayList withAreaNames(List areas, ArrayMap namesByCode) {
    Iterable iterable = (Iterable)areas;
    ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (SeatModel area : (Iterable<SeatModel>)iterable) {
      // ArrayMap.get returns null for an area code with no entry, and that null is passed to
      // toUiModel. Example: seats in areas A and B with only A in the map give A's value for the
      // first seat and null for the second.
      result.add(area.toUiModel((String)namesByCode.get(area.areaCode)));
    }
    return result;
  }

  /** withAreaNames under the name the result handler uses: the seats with their areas' colors. */
  public static ArrayList<SeatUiModel> resolvePromotionNames(List areas, ArrayMap namesByCode) {
    return withAreaNames(areas, namesByCode);
  }

  /**
   * Applies a movie choice across the screen. It sets the calendar days and seat selectability,
   * finds the movie's index in the shared show list for tracking, updates the selection marks in
   * the movie list, and then sends MovieSelectedEvent.
   */
  public final void selectMovie(FbMovieListModel selectedMovie) {
    // The session manager is no longer waiting for a movie once one is chosen here.
    this.getSessionManager().awaitingMovieSelection = false;
    SeatSelectionBinding binding = (SeatSelectionBinding)this.getBinding();
    // The calendar gets the movie's scheduled days; when there are none, seat selection stays off.
    List<Date> scheduledDays = selectedMovie.getScheduledDays();
    binding.calendar.setDates(scheduledDays);
    ((SeatSelectionBinding)this.getBinding()).setSeatSelectable(!((Collection)selectedMovie.getScheduledDays()).isEmpty());
    SeatSelectionViewModel viewModel = this.getViewModel();
    // A linear search for the movie's position in the shared show list, matching ids with
    // Objects.equals, so two null ids also match. Example: shows with ids 7, 9 and 12 and a
    // selected id of 9 give 1; an id not in the list gives -1.
    Iterator iterator = this.getSharedViewModel().mutableShows.iterator();
    int index = 0;
    while (true) {
      if (!iterator.hasNext()) {
        index = -1;
        break;
      }
      if (Objects.equals(((MovieListModel.Movie)iterator.next()).getId(), selectedMovie.getId())) {
        break;
      }
      index++;
    }
    viewModel.selectedIndex = index;
    AnalyticsService analytics = this.getTicketRepository();
    int selectedIndex = this.getViewModel().selectedIndex;
    // Tracking gets the position just stored, which may be -1.
    analytics.launchTracking(new MovieSelectedTrackingTask(analytics, selectedMovie, selectedIndex, null));
    int n = this.getMovieAdapter().getCurrentList().size();
    // Only adapter items change here. The match is scrolled to, marked and redrawn, and any other
    // item still marked is unmarked and redrawn. Each such unmarking also resets the state holder
    // to MovieSelectedState, and null items are skipped.
    for (int i = 0; i < n; i++) {
      FbMovieListModel it = (FbMovieListModel)this.getMovieAdapter().getCurrentList().get(i);
      if (it != null) {
        if (Objects.equals(it.getId(), selectedMovie.getId())) {
          ((SeatSelectionBinding)this.getBinding()).priceList.scrollToPosition(i);
          it.setSelected(true);
          this.getMovieAdapter().notifyItemChanged(i);
        } else if (it.isSelected()) {
          it.setSelected(false);
          BraviVelStateHolder stateHolder = this.getViewModel().stateHolder;
          BookingState state = BookingState.MovieSelectedState;
          stateHolder.setState(state);
          this.getMovieAdapter().notifyItemChanged(i);
        }
      }
    }
    // The event is sent last, after the calendar, the index and the list already reflect the new
    // movie.
    this.getViewModel().onEvent.setValue(new MovieSelectedEvent(selectedMovie));
  }

  /**
   * Turns each selected ticket into a SeatPosition of its row and column, in the order the
   * ArrayMap's values iterate, which follows its key order and not the order the seats were
   * tapped.
   */
  public final ArrayList getSelectedTickets() {
    Iterable tickets = (Iterable)this.getViewModel().seatManager.selectedSeats.values();
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickets, 10));
    for (SeatManager.TicketModel it : (Iterable<SeatManager.TicketModel>)tickets) {
      list.add(new SeatPosition(it.getRow(), it.getCol()));
    }
    return list;
  }

  @Override
  public final void onSeatSelected(int row, int col, String name, boolean isSelected) {
    // The seat manager is updated first, so every read below sees the new selection.
    this.getViewModel().seatManager.updateSeat(row, col, name, isSelected);
    AnalyticsService analytics = this.getTicketRepository();
    ArrayMap selectedSeats = this.getViewModel().seatManager.selectedSeats;
    analytics.setTicketsBySeat(selectedSeats);
    SeatSelectionBinding binding = (SeatSelectionBinding)this.getBinding();
    List seatGroups = this.getViewModel().seatManager.groupSeatsByName();
    binding.seatRowLayout.setGroupSeats(seatGroups);
    // An empty selection returns the flow to SeatLoadedState, and one or more seats gives
    // SeatSelectedState. Example: deselecting the only seat empties the map and goes back to
    // SeatLoadedState.
    if (this.getViewModel().seatManager.selectedSeats.isEmpty()) {
      BraviVelStateHolder stateHolder = this.getViewModel().stateHolder;
      stateHolder.setState(BookingState.SeatLoadedState);
    } else {
      BraviVelStateHolder stateHolder = this.getViewModel().stateHolder;
      stateHolder.setState(BookingState.SeatSelectedState);
    }
    // The view model receives the full current list of positions, not only the tapped seat.
    this.getViewModel().onEvent.setValue(new SeatsSelectedEvent(this.getSelectedTickets()));
    // Seat tracking runs only when a showtime, a cinema name and a movie are all set; if any of
    // them is null, tracking is skipped with no message.
    ShowTimeModel showTime = this.getViewModel().selectedShowTime;
    if (showTime != null) {
      String cinemaName = this.getViewModel().cinemaName;
      if (cinemaName != null) {
        FbMovieListModel selectedMovie = this.getViewModel().selectedMovie;
        if (selectedMovie != null) {
          AnalyticsService analytics1 = this.getTicketRepository();
          SeatMapViewModel seatManager = this.getViewModel().seatManager;
          Map seatPlanMap = this.getViewModel().seatManager.getSeatPlanMap();
          Map seatTypeMap = this.getViewModel().seatManager.getSeatTypeMap();
          String systemType = this.getViewModel().systemType;
          analytics1.launchTracking(new BraviVelSeatTracker(analytics1, row, col, name, seatManager, seatPlanMap, seatTypeMap, selectedMovie, showTime, cinemaName, systemType, null));
        }
      }
    }
  }

  public final void sendResetEvent() {
    this.getViewModel().onEvent.setValue(ResetSeatsEvent.INSTANCE);
  }

  /**
   * Shows the advance booking error dialog. A given opening time is formatted with the fragment's
   * locale and becomes the message's only format argument; when no time is known, null is passed
   * as that argument.
   */
  public static final void showAdvanceBookingError(BraviVelFragment fragment, Date openingTime) {
    String title = fragment.getString(R.string.advance_booking_error_title);
    Object[] formatArgs = new Object[1];
    String openingTimeText;
    if (openingTime != null) {
      Locale locale = BackNavigator.getLocale(fragment);
      openingTimeText = DateFormats.formatDateTimeGmt7(openingTime, locale);
    } else {
      openingTimeText = null;
    }
    formatArgs[0] = openingTimeText;
    String message = fragment.getString(R.string.advance_booking_error_message, formatArgs);
    String okLabel = fragment.getString(R.string.common_ok);
    // The dialog has the OK label, empty strings in two fields and the error icon.
    MessageDialog.DisplayModel displayModel = new MessageDialog.DisplayModel(title, message, null, okLabel, "", "", true, R.drawable.ic_error);
    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
    // Shown on the child fragment manager, so the dialog belongs to this fragment.
    MessageDialogLauncher.showErrorDialog(displayModel, childFragmentManager, true, null, null);
  }

  public final void navigateToPayment(BraviVelFragment fragment, OrderConfirmModel orderConfirmModel, String orderNumber, String orderId, String num) {
    // Passes three navigation actions from this screen (ticket details, payment success and
    // payment fail) and this screen's own id to the shared helper, together with both this
    // fragment and the given one.
    AppUtils.navigateOrderStatus(this, fragment, orderConfirmModel, orderNumber, orderId, R.id.action_braviVel_to_ticketDetails, R.id.action_braviVel_to_paymentSuccess, R.id.action_braviVel_to_paymentFail, R.id.braviVelFragment, num);
  }

  @Override
  public final void openPaymentResult(int resultLocation, BaseFragment fragment, OrderConfirmModel orderConfirmModel, String downloadUrl) {
    // Passes every argument unchanged to the shared booking success helper.
    AppUtils.navigateToBookingSuccess(resultLocation, fragment, orderConfirmModel, downloadUrl);
  }

  /**
   * Shows the order's mPass state through three binding fields (valid, has discount, message text)
   * and can also show an error dialog.
   */
  public final void bindMpassState(OrderModel order, boolean showError) {
    String text = null;
    MpassRedemption mPass;
    if (order != null) {
      mPass = order.getMPass();
    } else {
      mPass = null;
    }
    boolean noDiscount = false;
    // Example: an order with an mPass and no error code gives true; a null order, an order without
    // an mPass, or any error code gives false.
    this.mPassValid = mPass != null && mPass.getErrorCode() == null;
    SeatSelectionBinding binding = (SeatSelectionBinding)this.getBinding();
    Boolean mPassValid = this.mPassValid;
    SeatSelectionBindingImpl bindingImpl = (SeatSelectionBindingImpl)binding;
    bindingImpl.mMPassValid = mPassValid;
    synchronized (bindingImpl) {
      bindingImpl.mDirtyFlags |= 0x400L;
    }
    bindingImpl.notifyPropertyChanged(72);
    bindingImpl.requestRebind();
    DiscountModel discountModel;
    double mPassDiscount;
    if (order != null && (discountModel = order.getDiscountModel()) != null) {
      mPassDiscount = discountModel.getMPass();
    } else {
      mPassDiscount = 0.0;
    }
    // Only a positive mPass discount counts; a null order or discount model falls back to 0.0 and
    // gives false.
    boolean valueOf = mPassDiscount > 0.0 ? true : noDiscount;
    SeatSelectionBinding binding1 = (SeatSelectionBinding)this.getBinding();
    Boolean hasMPassDiscount = valueOf;
    SeatSelectionBindingImpl bindingImpl1 = (SeatSelectionBindingImpl)binding1;
    bindingImpl1.mHasMPassDiscount = hasMPassDiscount;
    synchronized (bindingImpl1) {
      bindingImpl1.mDirtyFlags |= 0x10000L;
    }
    bindingImpl1.notifyPropertyChanged(73);
    bindingImpl1.requestRebind();
    MpassRedemption redemption;
    MpassAvailabilityStatus errorCode;
    if (order != null && (redemption = order.getMPass()) != null) {
      errorCode = redemption.getErrorCode();
    } else {
      errorCode = null;
    }
    // Each of the four mapped status values picks its own message, and a status outside the switch
    // map's four cases throws NoWhenBranchMatchedException. With no error code the text stays
    // null, and that null is written to the binding.
    if (errorCode != null) {
      switch (PaymentStatusSwitchMap.$SwitchMap$domain$MpassAvailabilityStatus[errorCode.ordinal()]) {
        case 1:
          text = this.getString(R.string.m_pass_not_available_for_showtime);
          break;
        case 2:
          text = this.getString(R.string.m_pass_not_eligible_for_selected_seat);
          break;
        case 3:
          text = this.getString(R.string.m_pass_already_used_for_this_movie);
          break;
        case 4:
          text = this.getString(R.string.m_pass_already_used_another_showtime);
          break;
        default:
          throw new NoWhenBranchMatchedException();
      }
    }
    SeatSelectionBindingImpl bindingImpl2 = (SeatSelectionBindingImpl)(SeatSelectionBinding)this.getBinding();
    bindingImpl2.mShowTimeText = text;
    synchronized (bindingImpl2) {
      bindingImpl2.mDirtyFlags |= 0x2000L;
    }
    bindingImpl2.notifyPropertyChanged(118);
    bindingImpl2.requestRebind();
    // The dialog appears only when it is asked for and there is an error; its text is the same
    // message put on the binding.
    if (showError && errorCode != null) {
      BaseFragment.showErrorDialog(this, text, this.getString(R.string.m_pass_not_applied), this.getString(R.string.close), null, null, null, null, 120);
    }
  }

  /**
   * Binds an order, or null, to the whole summary: totals, discounts, the promotion, voucher and
   * coupon lists, and finally the mPass state.
   */
  public final void bindOrder(OrderModel order, boolean showError) {
    // Both view model fields hold the same order, so the reads of currentOrder below see the order
    // just passed.
    this.getViewModel().currentOrder = order;
    this.getViewModel().order = order;
    // bookingSource is static on AnalyticsTracker, so this tag is not limited to one tracker
    // instance.
    AnalyticsTracker.bookingSource = "fastbook";
    SeatSelectionBinding binding = (SeatSelectionBinding)this.getBinding();
    OrderModel currentOrder = this.getViewModel().currentOrder;
    Unit couponsBound = null;
    // A null order gives a null price and null flags, which the binding receives as null rather
    // than zero.
    Double totalPrice = currentOrder != null ? Double.valueOf(currentOrder.getPrice()) : null;
    SeatSelectionBindingImpl bindingImpl = (SeatSelectionBindingImpl)binding;
    bindingImpl.mTotalPrice = totalPrice;
    synchronized (bindingImpl) {
      bindingImpl.mDirtyFlags |= 0x20L;
    }
    bindingImpl.notifyPropertyChanged(136);
    bindingImpl.requestRebind();
    SeatSelectionBinding binding1 = (SeatSelectionBinding)this.getBinding();
    Boolean hasDiscounts = order != null ? Boolean.valueOf(order.getHasDiscounts()) : null;
    SeatSelectionBindingImpl bindingImpl1 = (SeatSelectionBindingImpl)binding1;
    bindingImpl1.mHasDiscounts = hasDiscounts;
    synchronized (bindingImpl1) {
      bindingImpl1.mDirtyFlags |= 0x4000L;
    }
    bindingImpl1.notifyPropertyChanged(39);
    bindingImpl1.requestRebind();
    SeatSelectionBinding binding2 = (SeatSelectionBinding)this.getBinding();
    OrderModel currentOrder1 = this.getViewModel().currentOrder;
    DiscountModel discountModel;
    Double mPassDiscount;
    if (currentOrder1 != null && (discountModel = currentOrder1.getDiscountModel()) != null) {
      mPassDiscount = discountModel.getMPass();
    } else {
      mPassDiscount = null;
    }
    SeatSelectionBindingImpl bindingImpl2 = (SeatSelectionBindingImpl)binding2;
    bindingImpl2.mMPassDiscount = mPassDiscount;
    synchronized (bindingImpl2) {
      bindingImpl2.mDirtyFlags |= 0x80L;
    }
    bindingImpl2.notifyPropertyChanged(117);
    bindingImpl2.requestRebind();
    SeatSelectionBinding binding3 = (SeatSelectionBinding)this.getBinding();
    OrderModel currentOrder2 = this.getViewModel().currentOrder;
    DiscountModel discountModel1;
    Double memberDiscount;
    if (currentOrder2 != null && (discountModel1 = currentOrder2.getDiscountModel()) != null) {
      memberDiscount = discountModel1.getMember();
    } else {
      memberDiscount = null;
    }
    SeatSelectionBindingImpl bindingImpl3 = (SeatSelectionBindingImpl)binding3;
    bindingImpl3.mMemberDiscount = memberDiscount;
    synchronized (bindingImpl3) {
      bindingImpl3.mDirtyFlags |= 0x8000L;
    }
    bindingImpl3.notifyPropertyChanged(111);
    bindingImpl3.requestRebind();
    // With at least one promotion, their discounts are summed into the discount field and listed
    // with their area names. With none or a null list, the discount is 0.0 and the list is empty.
    // Example: discounts of 50.0 and 30.0 give 80.0.
    Collection promotions = (Collection)(order != null ? order.getPromotions() : null);
    if (promotions != null && !promotions.isEmpty()) {
      SeatSelectionBinding binding4 = (SeatSelectionBinding)this.getBinding();
      OrderModel currentOrder3 = this.getViewModel().currentOrder;
      List<AppliedPromotionModel> orderPromotions;
      Double promotionTotal;
      if (currentOrder3 != null && (orderPromotions = currentOrder3.getPromotions()) != null) {
        double sum = 0.0;
        for (AppliedPromotionModel promotion : orderPromotions) {
          sum += promotion.getDiscount();
        }
        promotionTotal = sum;
      } else {
        promotionTotal = null;
      }
      binding4.setDiscount(promotionTotal);
      SeatSelectionBinding binding5 = (SeatSelectionBinding)this.getBinding();
      OrderModel currentOrder4 = this.getViewModel().currentOrder;
      DiscountModel discountModel2;
      Double applicationDiscount;
      if (currentOrder4 != null && (discountModel2 = currentOrder4.getDiscountModel()) != null) {
        applicationDiscount = discountModel2.getApplication();
      } else {
        applicationDiscount = null;
      }
      // The subtotal field gets the discount model's application value, and it is set only in this
      // branch.
      binding5.setSubtotal(applicationDiscount);
      ListAdapter promoAdapter = (AppliedPromoAdapter)this.promotionsAdapter.getValue();
      OrderModel currentOrder5 = this.getViewModel().currentOrder;
      List<AppliedPromotionModel> promotionModels;
      ArrayList promotionItems;
      if (currentOrder5 != null && (promotionModels = currentOrder5.getPromotions()) != null) {
        Iterable<AppliedPromotionModel> iterable = (Iterable)promotionModels;
        promotionItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AppliedPromotionModel promotion : iterable) {
          String areaName = (String)this.getViewModel().seatNameByArea.get(promotion.getAreaCode());
          // An area code with no name in seatNameByArea is shown with an empty name rather than
          // null.
          if (areaName == null) {
            areaName = "";
          }
          promotionItems.add(promotion.toAppliedPromoListModel(areaName));
        }
      } else {
        promotionItems = null;
      }
      promoAdapter.submitList(promotionItems);
    } else {
      ((SeatSelectionBinding)this.getBinding()).setDiscount(0.0);
      ((AppliedPromoAdapter)this.promotionsAdapter.getValue()).submitList(EmptyList.INSTANCE);
    }
    // Vouchers follow the same pattern, but their discounts are summed into the service fee field.
    if (order != null && !((Collection)order.getVouchers()).isEmpty()) {
      SeatSelectionBinding binding4 = (SeatSelectionBinding)this.getBinding();
      double voucherTotal = 0.0;
      for (AppliedPromotionModel voucher : order.getVouchers()) {
        voucherTotal += voucher.getDiscount();
      }
      binding4.setServiceFee(voucherTotal);
      ListAdapter voucherAdapter = (AppliedPromoAdapter)this.vouchersAdapter.getValue();
      Iterable<AppliedPromotionModel> vouchers = (Iterable)order.getVouchers();
      ArrayList voucherItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(vouchers, 10));
      for (AppliedPromotionModel voucher : vouchers) {
        String areaName = (String)this.getViewModel().seatNameByArea.get(voucher.getAreaCode());
        if (areaName == null) {
          areaName = "";
        }
        voucherItems.add(voucher.toAppliedPromoListModel(areaName));
      }
      voucherAdapter.submitList(voucherItems);
    } else {
      ((SeatSelectionBinding)this.getBinding()).setServiceFee(0.0);
      ((AppliedPromoAdapter)this.vouchersAdapter.getValue()).submitList(EmptyList.INSTANCE);
    }
    // Coupons also refill the view model's appliedCoupons, which is cleared first so it mirrors
    // the order. A non-null but empty list still counts as bound and gives 0.0 and an empty list;
    // only a null order or a null coupon list reaches the fallback below.
    if (order != null) {
      List<AppliedPromotionModel> coupons = order.getCoupons();
      if (coupons != null) {
        SeatSelectionBinding binding4 = (SeatSelectionBinding)this.getBinding();
        double couponTotal = 0.0;
        for (AppliedPromotionModel coupon : coupons) {
          couponTotal += coupon.getDiscount();
        }
        binding4.setCouponDiscount(couponTotal);
        this.getViewModel().appliedCoupons.clear();
        this.getViewModel().appliedCoupons.addAll((Collection)coupons);
        ListAdapter couponAdapter = (AppliedCouponAdapter)this.couponsAdapter.getValue();
        ArrayList appliedCoupons = this.getViewModel().appliedCoupons;
        ArrayList couponItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(appliedCoupons, 10));
        for (AppliedPromotionModel coupon : (ArrayList<AppliedPromotionModel>)appliedCoupons) {
          String areaName = (String)this.getViewModel().seatNameByArea.get(coupon.getAreaCode());
          if (areaName == null) {
            areaName = "";
          }
          couponItems.add(coupon.toAppliedPromoListModel(areaName));
        }
        couponAdapter.submitList(couponItems);
        couponsBound = Unit.INSTANCE;
      }
    }
    // couponsBound stays null when no coupon list was bound.
    if (couponsBound == null) {
      ((AppliedCouponAdapter)this.couponsAdapter.getValue()).submitList(EmptyList.INSTANCE);
      ((SeatSelectionBinding)this.getBinding()).setCouponDiscount(0.0);
    }
    // The mPass state is bound last, with the same order and showError.
    this.bindMpassState(order, showError);
  }

  @Override
  public final void onPayNow(PaymentMethodModel it) {
    // The chosen method and its resource id are stored on the view model before the event, so the
    // event's handlers can read them.
    this.getViewModel().selectedPaymentMethod = it;
    this.getViewModel().paymentResId = it.getResId();
    this.getViewModel().onEvent.setValue(new PaymentMethodSelectedEvent(it.getCardId(), it.getType()));
  }

  /**
   * Opens the payment method sheet with the current order under key_order. This fragment is set as
   * its payNowListener, so the chosen method comes back through onPayNow, and the sheet is shown
   * on the child fragment manager under a fixed tag.
   */
  public static final void showPaymentDialog(BraviVelFragment fragment) {
    PaymentMethodsFragment paymentFragment = new PaymentMethodsFragment();
    Pair[] pairs = new Pair[1];
    OrderModel currentOrder = fragment.getViewModel().currentOrder;
    pairs[0] = new Pair("key_order", currentOrder);
    paymentFragment.setArguments(BundleKt.bundleOf(pairs));
    paymentFragment.payNowListener = fragment;
    paymentFragment.show(fragment.getChildFragmentManager(), "tag_payment_fragment");
  }

  @Override
  public final Bundle buildResultBundle(String title, String message, String positiveLabel, String negativeLabel, int eventCode, String extra) {
    // Builds the failure bundle by passing every argument unchanged to the shared helper.
    return AppUtils.buildFailureBundle(title, message, positiveLabel, negativeLabel, eventCode, extra);
  }

  /**
   * Three codes act without a dialog. A paid order sends PaymentResultState(false), an already
   * completed order pops back to home (home stays on the stack), and an expired order sends
   * ResetOrderEvent. Any other code shows an error dialog with a code-specific title and message,
   * and the code is passed along to it.
   */
  public static final void showOrderError(BraviVelFragment fragment, ErrorCode it) {
    if (it == CheckoutErrorCode.ORDER_HAS_BEEN_PAID) {
      fragment.getViewModel().onEvent.setValue(new PaymentResultState(false));
    } else if (it == CheckoutErrorCode.ORDER_ALREADY_COMPLETED) {
      NavHostFragment.findNavController(fragment).popBackStack(R.id.homeFragment, false);
    } else {
      CheckoutErrorCode orderExpired = CheckoutErrorCode.ORDER_EXPIRED;
      if (it == orderExpired) {
        fragment.getViewModel().onEvent.setValue(ResetOrderEvent.INSTANCE);
      } else {
        // The title and message are chosen by separate chains, so a code can get a matching title
        // with the general message. Example: PAYMENT_EXISTS gets the invalid promo code title with
        // the general content, while INVALID_PROMOTION gets both invalid code strings; unlisted
        // codes get the general title and content.
        String title = fragment.getString(it == orderExpired ? R.string.order_expired_title : (it == CheckoutErrorCode.FULLY_REDEEMED ? R.string.promo_apply_redeem_title : ((it != CheckoutErrorCode.INVALID_PROMOTION && it != CheckoutErrorCode.PAYMENT_EXISTS) ? (it == CheckoutErrorCode.INVALID_SEAT_SELECTION ? R.string.coupon_invalid_seat : (it == CheckoutErrorCode.INVALID_DISCOUNT ? R.string.error_discount_invalid_discount_title : (it == CheckoutErrorCode.INVALID_DISCOUNT_APPLICATION ? R.string.error_discount_invalid_discount_apply_title : (it == CheckoutErrorCode.DISCOUNT_FULLY_REDEEMED ? R.string.error_discount_fully_redeemed_title : (it == CheckoutErrorCode.UNAVAILABLE_PAYMENT_TYPE ? R.string.error_purchase_order_unavailable_payment_method_title : R.string.error_general_title))))) : R.string.promo_apply_invalid_code)));
        String message = fragment.getString(it == orderExpired ? R.string.order_expired_message : (it == CheckoutErrorCode.FULLY_REDEEMED ? R.string.promo_apply_redeem_subtitle : (it == CheckoutErrorCode.INVALID_PROMOTION ? R.string.promo_apply_invalid_code_subtitle : (it == CheckoutErrorCode.INVALID_SEAT_SELECTION ? R.string.promo_apply_invalid_seat : (it == CheckoutErrorCode.INVALID_DISCOUNT ? R.string.error_discount_invalid_discount_content : (it == CheckoutErrorCode.INVALID_DISCOUNT_APPLICATION ? R.string.error_discount_invalid_discount_apply_content : (it == CheckoutErrorCode.DISCOUNT_FULLY_REDEEMED ? R.string.error_discount_fully_redeemed_content : (it == CheckoutErrorCode.UNAVAILABLE_PAYMENT_TYPE ? R.string.error_purchase_order_unavailable_payment_method_content : R.string.error_general_content))))))));
        BaseFragment.showErrorDialog(fragment, message, title, null, null, it, null, null, 108);
      }
    }
  }
}
