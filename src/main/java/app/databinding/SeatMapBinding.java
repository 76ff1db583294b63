/*
 * Holds the views of a seat selection screen: a collapsing app bar with a poster, a theater seat
 * map, a showtime widget, name and code inputs, a list and many summary text views. It also keeps
 * the state the layout binds. Screens feed state through six abstract setters that the concrete
 * binding implements. Fields such as priceSummary, selectedCinema and isSeatSelected have no
 * setter here. Four observable slots are reserved for the concrete binding's registrations, and
 * setVariable accepts no id, so the typed setters are the only way in through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel;

import app.phone.PhoneViewModel;
import handler.SeatMapClickHandler;
import app.pricing.PriceSummary;
import app.seat.SeatMapViewModel;

public abstract class SeatMapBinding extends ViewDataBinding {
    /**
     * Null until assigned; setClickHandler, implemented by the concrete binding, is the typed way
     * to supply it.
     */
    public SeatMapClickHandler clickHandler;
    /**
     * Has the same type as selectedCinema, but the two are separate fields, so setting one leaves
     * the other unchanged.
     */
    public SeatMapViewModel seatMapViewModel;

    /**
     * A boxed flag with no setter in this class; it stays null until assigned.
     */
    public Boolean isSeatSelected;

    public SeatMapViewModel selectedCinema;

    public ShowModel selectedShow;

    public Boolean isLoading;

    /**
     * Supplied through setSeatSelection, which takes a PhoneViewModel.
     */
    public PhoneViewModel seatSelection;

    /**
     * Has no setter here; assigning it directly schedules no rebind.
     */
    public PriceSummary priceSummary;

    public PromotionModel promotion;

    public final AppBarLayout appBarLayout;

    public final CoordinatorLayout coordinatorLayout;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextInputEditText nameInput;

    public final TextInputEditText codeInput;

    public final FrameLayout containerFrame;

    public final ImageView backImage;

    public final ImageView shareImage;

    public final ImageView posterImage;
    /** The poster as the app bar's offset listener names it: hidden once the bar has collapsed. */
    public final ImageView ivPoster;

    public final ImageView logoImage;

    public final ImageView infoImage;

    public final ImageView closeImage;

    /**
     * Included layouts arrive as nested binding objects, so their inner views are reached through
     * stateView and emptyState rather than as fields of this class.
     */
    public final PromotionBinding2 stateView;

    public final LoadingOverlayBinding emptyState;

    public final RecyclerView recyclerView;

    public final TheaterMapView seatMap;

    public final ShowTimeWidget showTimeWidget;

    public final TextInputLayout nameLayout;

    public final TextInputLayout codeLayout;

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView cinemaText;

    public final TextView hallText;

    public final TextView priceText;

    public final TextView seatCountText;

    public final TextView totalText;

    public final TextView discountText;

    public final TextView taxText;

    public final TextView noteText;

    public final TextView buttonText;

    public final TextView hintText;

    public final TextView errorText;

    public final TextView statusText;

    /**
     * Each view arrives already resolved and is stored as given. ivPoster gets no parameter of its
     * own and reuses posterImage.
     */
    public SeatMapBinding(
            Object _bindingComponent,
            View _root,
            AppBarLayout appBarLayout,
            CoordinatorLayout coordinatorLayout,
            ConstraintLayout contentLayout,
            ConstraintLayout footerLayout,
            CollapsingToolbarLayout collapsingToolbar,
            TextInputEditText nameInput,
            TextInputEditText codeInput,
            FrameLayout containerFrame,
            ImageView backImage,
            ImageView shareImage,
            ImageView posterImage,
            ImageView logoImage,
            ImageView infoImage,
            ImageView closeImage,
            PromotionBinding2 stateView,
            LoadingOverlayBinding emptyState,
            RecyclerView recyclerView,
            TheaterMapView seatMap,
            ShowTimeWidget showTimeWidget,
            TextInputLayout nameLayout,
            TextInputLayout codeLayout,
            MaterialToolbar toolbar,
            TextView titleText,
            TextView subtitleText,
            TextView dateText,
            TextView timeText,
            TextView cinemaText,
            TextView hallText,
            TextView priceText,
            TextView seatCountText,
            TextView totalText,
            TextView discountText,
            TextView taxText,
            TextView noteText,
            TextView buttonText,
            TextView hintText,
            TextView errorText,
            TextView statusText) {
        // A local field count of four makes observable ids 0 to 3 available for the concrete
        // binding's updateRegistration calls; none are registered here.
        super(_bindingComponent, _root, 4);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
        this.containerFrame = containerFrame;
        this.backImage = backImage;
        this.shareImage = shareImage;
        this.posterImage = posterImage;
        // An alias, not a second view: changing ivPoster's visibility changes posterImage.
        this.ivPoster = posterImage;
        this.logoImage = logoImage;
        this.infoImage = infoImage;
        this.closeImage = closeImage;
        this.stateView = stateView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.seatMap = seatMap;
        this.showTimeWidget = showTimeWidget;
        this.nameLayout = nameLayout;
        this.codeLayout = codeLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.cinemaText = cinemaText;
        this.hallText = hallText;
        this.priceText = priceText;
        this.seatCountText = seatCountText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.noteText = noteText;
        this.buttonText = buttonText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.statusText = statusText;
    }

    /**
     * Whether each abstract setter stores its value and schedules a rebind is up to the concrete
     * binding; this class wraps none of them.
     */
    public abstract void setLoading(Boolean isLoading);

    /**
     * Takes a ShowModel, the same type as selectedShow.
     */
    public abstract void setShow(ShowModel show);

    public abstract void setPromotion(PromotionModel promotion);

    public abstract void setClickHandler(SeatMapClickHandler handler);

    /**
     * Takes a SeatMapViewModel, the type shared by seatMapViewModel and selectedCinema.
     */
    public abstract void setSeatMapViewModel(SeatMapViewModel viewModel);

    public abstract void setSeatSelection(PhoneViewModel phone);

    /**
     * Returning false reports every id as unused, so none of the state fields above can be set by
     * id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
