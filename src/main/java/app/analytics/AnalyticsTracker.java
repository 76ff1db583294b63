/*
 * Gathers the app's analytics calls in one shared view model. Each track method checks its
 * arguments and then hands a suspend block to launch, which starts it on AppScope.appScope with
 * the IO dispatcher, so the caller never waits for Braze. The blocks read state back from this
 * object: context to reach the Braze instance, favouriteRepository for cached cinemas, and
 * cartProduct, which setCartProduct fills and the page-visit events check before logging. The
 * remaining public fields are plain shared state with no logic here, except that resetSession
 * clears paymentResult.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Context;

import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.repository.AuthRepository;
import app.repository.MovieRepository;
import app.repository.PromotionRepository;
import org.koin.java.KoinJavaComponent;
import app.repository.DataConfig;
import app.ui.dialog.AppConfigProvider;
import app.ui.dialog.DialogCallbacks;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import go.AppScope;
import cache.AppDataRepository;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.ArraysKt;
import shared.SharedMovieViewModel;
import app.ui.text.ViewExtensionsKt;
import maps.MapCameraFactory;

public final class AnalyticsTracker extends SharedMovieViewModel
{
     public final Context context;
     public final AuthRepository favouriteRepository;
     public final MovieRepository bookingRepository;
     public final MovieRepository movieRepository;
     public final DialogCallbacks dispatcherProvider;
     public final AppDataRepository settings;
     public final DataConfig profileRepository;
     public final ArrayList recentSearches = new ArrayList();
     public final ArrayList recentCinemas = new ArrayList();
     public final ArrayList items = new ArrayList();
     public PaymentConfirmationModel paymentResult;
    /** "fastbook" while a fast booking checkout runs (set by the fast booking screen). */
    public static String bookingSource;
    /**
     * Null until setCartProduct runs. While it is null, VisitProductDetailPageEvent and
     * VisitCartPageEvent log nothing.
     */
    public CartProduct cartProduct;
    /**
     * Becomes the categoryName of every CartProduct that setCartProduct builds.
     */
    public String nowShowingLabel;
    /**
     * paymentType and orderType both start as "CARD", and nothing in these files changes them.
     */
    public String paymentType;
    public String favouriteCinemasLabel;
    public String orderType;
    /** The user's watchlist movies as last loaded (the watchlist screen leaves them here for the others). */
    public List watchlist = new ArrayList();

    /**
     * Each collaborator is stored under a field whose name differs from its parameter:
     * authRepository goes to favouriteRepository, cinemaRepositoryHolder to bookingRepository, and
     * userRepository to movieRepository.
     */
    public AnalyticsTracker(
            AuthRepository authRepository,
            MovieRepository cinemaRepositoryHolder,
            MovieRepository userRepository,
            DialogCallbacks dispatchers,
            AppDataRepository settings,
            DataConfig dataConfig,
            Application appContext)
    {
        this.favouriteRepository = authRepository;
        this.bookingRepository = cinemaRepositoryHolder;
        this.movieRepository = userRepository;
        this.dispatcherProvider = dispatchers;
        this.settings = settings;
        this.profileRepository = dataConfig;
        this.context = appContext;
        this.favouriteCinemasLabel = "Favourite Cinemas";
        this.nowShowingLabel = "Now Showing";
        this.paymentType = "CARD";
        this.orderType = "CARD";
    }


    /**
     * The stored promotions, for the order-confirmed event's partner and category properties.
     * Looked up in Koin on first use.
     */
    public final PromotionRepository getPromotionRepository() {
        // Each call asks Koin again and keeps no reference in a field, so every caller gets
        // whatever Koin resolves at that moment.
        return (PromotionRepository) KoinJavaComponent.get(PromotionRepository.class);
    }

    /**
     * Every caller in this class passes enabled as true. With false nothing is started and the
     * block is dropped. The method returns at once and does not report whether the block ran or
     * failed.
     */
    public final void launch(Function1 clickListener, boolean enabled) {
        if (enabled) {
            CoroutineScope scope = AppScope.appScope;
            ((AppConfigProvider) dispatcherProvider).getClass();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new InvokeBlock(clickListener, null));
        }
    }

    /** Marks the onboarding as finished: the first-run flag is cleared, so later starts go straight home. */
    public final void onOnboardingFinished() {
        // The preference write is a suspend call, so it runs inside the launched block and
        // receives that block's continuation.
        launch(c -> settings.preferences.setBoolean(AppDataRepository.KEY_IS_FIRST_RUN, Boolean.FALSE, (Continuation) c), true);
    }

    /**
     * Static, and takes the tracker as its first argument. It replaces any earlier cartProduct and
     * then logs the product detail page visit.
     */
    public static final void setCartProduct(
            AnalyticsTracker trackers,
            MovieListModel.Movie movie,
            String category,
            String movieLanguage,
            String systemType,
            Date showDate,
            List movieCost) {
        // A null tracker fails here with NullPointerException before any product is built.
        trackers.getClass();
        String[] taxonomy = {category};
        // The movie title fills both name and movieTitle, and taxonomy holds only the category.
        // For example, category "Action" gives taxonomy ["Action"], and categoryName is
        // nowShowingLabel, not the category.
        trackers.cartProduct = new CartProduct(movie.getId(), movie.getTitle(),
                ArraysKt.toList(taxonomy), movie.getPosterUrl(), showDate, movie.getTitle(), systemType, trackers.nowShowingLabel, movieLanguage, movie.getGenreList(), movie.getRating(), movieCost);
        // cartProduct is assigned above before the event is launched, so the event's null check
        // finds it set unless something clears it first.
        trackers.launch(new VisitProductDetailPageEvent(trackers, null), true);
    }

    public final void trackBookingStarted( String movieId, String cinemaName, String movieLanguage, String systemType, Date selectedShowDate) {
        ViewExtensionsKt.checkNotNullParameter(movieId, "movieId");
        ViewExtensionsKt.checkNotNullParameter(cinemaName, "cinemaName");
        ViewExtensionsKt.checkNotNullParameter(movieLanguage, "movieLanguage");
        ViewExtensionsKt.checkNotNullParameter(systemType, "systemType");
        ViewExtensionsKt.checkNotNullParameter(selectedShowDate, "selectedShowDate");
        // The booking details go to MovieStatusLoaderKt.loadMovieStatus together with this tracker
        // and the block's continuation.
        launch(c -> MovieStatusLoaderKt.loadMovieStatus(this, movieId, cinemaName, movieLanguage, systemType, selectedShowDate, (Continuation) c), true);
    }

    public final void trackCartPageViewed() {
        // trackCheckout also routes here, so both methods start the same
        // CinemaListLoaderKt.loadCinemaList work.
        launch(c -> CinemaListLoaderKt.loadCinemaList(this, (Continuation) c), true);
    }

    public final void trackCinemasPageViewed( String pageType)
    {
        // pageType is not null-checked and is sent as the page_type property.
        launch(new CinemasPageViewedEvent(this, pageType, null), true);
    }

    public final void trackMovieEvent( String eventName, String movieID, String movieName, String movieCategory, String[] movieGenres) {
        ViewExtensionsKt.checkNotNullParameter(movieID, "movieID");
        ViewExtensionsKt.checkNotNullParameter(movieName, "movieName");
        ViewExtensionsKt.checkNotNullParameter(movieCategory, "movieCategory");
        // eventName and movieGenres are not null-checked. eventName becomes the Braze event name
        // itself, so each caller picks the event.
        launch(new MovieCustomEvent(this, eventName, movieName, movieGenres, movieID, movieCategory, null), true);
    }

    public final void trackMovieViewed(String id, String title, List genreList) {
        ViewExtensionsKt.checkNotNullParameter(id, "id");
        ViewExtensionsKt.checkNotNullParameter(title, "title");
        ViewExtensionsKt.checkNotNullParameter(genreList, "genreList");
        // The three values go to MovieInterestTracker after the null checks.
        launch(new MovieInterestTracker(this, id, title, genreList, null), true);
    }

    /**
     * Checkout is tracked only when the order id differs from CheckoutTracker.orderId. A null
     * orderModel counts as a null id and is passed on as is.
     */
    public final void trackOrderPlaced( OrderModel orderModel)
    {
        // Compares the static CheckoutTracker.orderId with this order's id. For example, if the
        // stored id is "A", an order with id "A" is skipped and one with id "B" launches
        // CheckoutTracker.
        boolean isNewOrder = !ViewExtensionsKt.equalsNullable(
                CheckoutTracker.orderId, orderModel != null ? orderModel.getId() : null 
        );

        if (isNewOrder) {

            launch(new CheckoutTracker(orderModel, this ,null),  true);
        }
    }

    public final void trackSeatSelected(String movieId, String movieTitle, List movieGenre, String cinemaName, String cinemaId, String brandName, String systemType, String seatType, Date movieDate) {
        ViewExtensionsKt.checkNotNullParameter(movieId, "movieId");
        ViewExtensionsKt.checkNotNullParameter(movieTitle, "movieTitle");
        ViewExtensionsKt.checkNotNullParameter(movieGenre, "movieGenre");
        ViewExtensionsKt.checkNotNullParameter(cinemaName, "cinemaName");
        ViewExtensionsKt.checkNotNullParameter(cinemaId, "cinemaId");
        ViewExtensionsKt.checkNotNullParameter(brandName, "brandName");
        ViewExtensionsKt.checkNotNullParameter(systemType, "systemType");
        ViewExtensionsKt.checkNotNullParameter(seatType, "seatType");
        ViewExtensionsKt.checkNotNullParameter(movieDate, "movieDate");
        // The block builds SeatSelectedEvent and calls it directly with the continuation. Its
        // constructor takes cinemaId before cinemaName, the reverse of this method's parameter
        // order.
        launch(c -> new SeatSelectedEvent(this, movieId, movieTitle, movieGenre, cinemaId, cinemaName, brandName, systemType, movieDate, seatType).invoke((Continuation) c), true);
    }

    public final void trackShowtimeSelected(String movieTitle, List genreList, String cinemaName, String showTime, String systemTypes, Date movieDate) {
        ViewExtensionsKt.checkNotNullParameter(genreList, "genreList");
        ViewExtensionsKt.checkNotNullParameter(systemTypes, "systemTypes");
        ViewExtensionsKt.checkNotNullParameter(movieDate, "movieDate");
        // movieTitle, cinemaName and showTime are not null-checked. showTime goes to
        // ShowtimeInterestTracker before cinemaName, unlike this method's parameter order.
        launch(new ShowtimeInterestTracker(this, movieTitle, showTime, cinemaName, systemTypes, movieDate, genreList, null), true);
    }

    /** The genre screen's name for launch: runs the block on the app scope when enabled. */
    public final void launchTask(Function1 block, boolean enabled) {
        // Same behaviour as launch: with enabled false the block never runs.
        launch(block, enabled);
    }

    /** Set while a payment of the order on the ticket summary is still being made. */
    public boolean isPaymentPending;

    /** Set when the ticket summary's order ran out of time, for the screen it goes back to. */
    public boolean isOrderExpired;

    /** Forgets the last payment's result once the order on the ticket summary has changed. */
    public final void resetSession() {
        // Only paymentResult is cleared. isPaymentPending, isOrderExpired and cartProduct keep
        // their values.
        this.paymentResult = null;
    }

    /** The cart page (ticket summary) was opened. */
    public final void trackCheckout() {
        // Starts the same cinema-list load as trackCartPageViewed, not VisitCartPageEvent.
        trackCartPageViewed();
    }

    /** The cart page was visited (Braze VISIT_CART_PAGE). */
    public final void trackCart() {
        // Logs VISIT_CART_PAGE only if cartProduct has been set by setCartProduct.
        launch(new VisitCartPageEvent(this, null), true);
    }

    /** The order the ticket summary checks out (tracked once per order). */
    public final void setOrder(OrderModel order) {
        // Goes through trackOrderPlaced, so an order whose id matches CheckoutTracker.orderId is
        // not tracked again.
        trackOrderPlaced(order);
    }
}
