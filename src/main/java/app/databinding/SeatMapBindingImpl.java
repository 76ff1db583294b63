/*
 * Binds the seat-selection screen. The show, promotion, seat summary, mobile number, loading and
 * selected-seat flags and the click handler each set their own pending bit, and executeBindings
 * writes only the views whose masks meet those bits. Two models are observed through registration
 * slots 0 and 3, and the two includes, a discount_header in the toolbar and a loading overlay over
 * the root, report through slots 1 and 2. The continue button is enabled only when a non-empty
 * ticket string meets a valid mobile number. A watcher attached on full rebinds sends edits of the
 * number field back into the phone model.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common2.AppUtils;
import app.common2.ViewAnimator;
import app.common.DateFormats;
import app.ui.text.ViewExtensionsKt;
import handler.SeatMapClickHandler;
import listener.TextChangedListener;
import app.phone.PhoneViewModel;
import app.seat.SeatMapViewModel;
import app.serialization.branch.ToolbarUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SeatMapBindingImpl
extends SeatMapBinding {
    /**
     * 46 slots: 0 to 28 hold views with binding expressions, 29 and 30 the two includes, and 31 to
     * 45 views found only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(46);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Cached link listeners, created on the first pass that has a click handler and reused
     * afterwards; every pass under mask 0x4010 points them at the current handler.
     */
    public LinkClickListener includedLoadingOverlay;
    public LinkClickListener includedDiscountHeader;
    /**
     * Two-way watcher for nameInput, built in the constructor and attached on each full rebind.
     */
    public TextChangedListener textWatcher;
    /**
     * Bits 0x1, 0x8 and 0x10 to 0x100 come from setters, 0x2, 0x4 and 0x200 to 0x2000 from
     * onFieldChange, and 0x4000 from invalidateAll. Bits 0x8000 and up are set only inside
     * executeBindings from computed values.
     */
    public long dirtyFlags;

    static {
        // The root (slot 0) includes loading_overlay into slot 30; the toolbar (slot 15) includes
        // discount_header into slot 29.
        sIncludes.setIncludes(0, new String[]{"loading_overlay"}, new int[]{30}, new int[]{R.layout.loading_overlay});
        sIncludes.setIncludes(15, new String[]{"discount_header"}, new int[]{29}, new int[]{R.layout.discount_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ctSeatMap, 31);
        sViewsWithIds.put(R.id.ivTheaterLogo, 32);
        sViewsWithIds.put(R.id.ivBack, 33);
        sViewsWithIds.put(R.id.scContent, 34);
        sViewsWithIds.put(R.id.clSeatMapContent, 35);
        sViewsWithIds.put(R.id.seatmap, 36);
        sViewsWithIds.put(R.id.rvSeatType, 37);
        sViewsWithIds.put(R.id.clEvent, 38);
        sViewsWithIds.put(R.id.imgPetCinema, 39);
        sViewsWithIds.put(R.id.tvPetTitle, 40);
        sViewsWithIds.put(R.id.tvSelectedSeatTitle, 41);
        sViewsWithIds.put(R.id.tvCostTitle, 42);
        sViewsWithIds.put(R.id.tilMobileNumber, 43);
        sViewsWithIds.put(R.id.tilPromoCode, 44);
        sViewsWithIds.put(R.id.etPromoCode, 45);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Snapshot and reset under the lock, so changes made during the pass schedule a new one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SeatMapClickHandler handler = this.clickHandler;
        Boolean loading = this.isLoading;
        SeatMapViewModel viewModel = this.seatMapViewModel;
        PromotionModel promotionModel = this.promotion;
        Boolean seatSelected = this.isSeatSelected;
        ShowModel showModel = this.selectedShow;
        PhoneViewModel phone = this.seatSelection;
        LinkClickListener termsListener;
        LinkClickListener privacyListener;
        // Runs on a handler change or a full rebind, and only when a handler is set. Each listener
        // is made once, with codes 5 and 4, and afterwards only its handler is swapped. With a
        // null handler both locals stay null, and the links get null listeners.
        if ((dirty & 0x4010L) != 0L && handler != null) {
            privacyListener = this.includedLoadingOverlay;
            if (privacyListener == null) {
                privacyListener = new LinkClickListener(5);
                this.includedLoadingOverlay = privacyListener;
            }
            privacyListener.handler = handler;
            termsListener = this.includedDiscountHeader;
            if (termsListener == null) {
                termsListener = new LinkClickListener(4);
                this.includedDiscountHeader = termsListener;
            }
            termsListener.handler = handler;
        } else {
            termsListener = null;
            privacyListener = null;
        }
        boolean notEmpty;
        String ticketNames;
        double totalPrice;
        // 0x6609 is the union of the ticket mask 0x6209 and the total-price mask 0x4401. The
        // ticket mask also holds phone bits 0x8 and 0x2000, because the continue button needs the
        // tickets and the phone model together.
        if ((dirty & 0x6609L) != 0L) {
            long ticketsDirty = dirty & 0x6209L;
            if (ticketsDirty != 0L) {
                if (viewModel != null) {
                    ticketNames = viewModel.ticketNames;
                } else {
                    ticketNames = null;
                }
                // Example: an empty ticket string gives notEmpty false and bit 0x8000; a non-empty
                // one gives true and bit 0x10000, which later lets the phone model's validity be
                // read.
                notEmpty = !(ticketNames != null ? ticketNames.isEmpty() : false);
                if (ticketsDirty != 0L) {
                    if (notEmpty) {
                        dirty |= 0x10000L;
                    } else {
                        dirty |= 0x8000L;
                    }
                }
            } else {
                ticketNames = null;
                notEmpty = false;
            }
            // The total is read only under 0x4401; without a summary model it is 0.0.
            if ((dirty & 0x4401L) != 0L && viewModel != null) {
                totalPrice = viewModel.totalPrice;
            } else {
                totalPrice = 0.0;
            }
        } else {
            totalPrice = 0.0;
            ticketNames = null;
            notEmpty = false;
        }
        boolean hasPromotion;
        boolean noPromotion;
        // hasPromotion and noPromotion are always opposites. A null promotion hides the header
        // root and cinemaText, and swaps which of the app bar and the coordinator gets inset
        // padding.
        if ((dirty & 0x4040L) != 0L) {
            if (promotionModel != null) {
                hasPromotion = true;
            } else {
                hasPromotion = false;
            }
            if (promotionModel == null) {
                noPromotion = true;
            } else {
                noPromotion = false;
            }
        } else {
            hasPromotion = false;
            noPromotion = false;
        }
        boolean hasEvent;
        String videoSubtitle;
        String rating;
        Date date;
        String systemType;
        String movieTitle;
        String theaterName;
        String runtimeLabel;
        String posterUrl;
        String audioSubtitle;
        String cinemaName;
        String cinemaLogo;
        List<String> genres;
        String title;
        String description;
        // A null show gives null for every text and a runtime of 0, so the runtime label still
        // shows the seat_map_text_runtime string formatted with 0 instead of being cleared.
        if ((dirty & 0x4100L) != 0L) {
            ShowTimeModel selectedShow;
            int runtime;
            if (showModel != null) {
                rating = showModel.getRating();
                audioSubtitle = showModel.getAudioSubtitle();
                cinemaName = showModel.getCinemaName();
                genres = showModel.getGenres();
                posterUrl = showModel.getPosterUrl();
                theaterName = showModel.getTheaterName();
                selectedShow = showModel.getSelectedShow();
                videoSubtitle = showModel.getVideoSubtitle();
                cinemaLogo = showModel.getCinemaLogo();
                movieTitle = showModel.getMovieTitle();
                runtime = showModel.getRuntime();
                systemType = showModel.getSystemType();
            } else {
                systemType = null;
                rating = null;
                audioSubtitle = null;
                cinemaName = null;
                genres = null;
                posterUrl = null;
                theaterName = null;
                selectedShow = null;
                videoSubtitle = null;
                cinemaLogo = null;
                movieTitle = null;
                runtime = 0;
            }
            runtimeLabel = String.format(this.noteText.getResources().getString(R.string.seat_map_text_runtime), Integer.valueOf(runtime));
            EventModel eventModel;
            // The date and event come from the show's selected showtime; with no showtime both are
            // null.
            if (selectedShow != null) {
                date = selectedShow.getDate();
                eventModel = selectedShow.getEventModel();
            } else {
                date = null;
                eventModel = null;
            }
            // With no event, hasEvent is false: the back image, hall text and price text are
            // hidden and their texts set to null.
            if (eventModel != null) {
                description = eventModel.getDescription();
                title = eventModel.getTitle();
            } else {
                description = null;
                title = null;
            }
            if (eventModel != null) {
                hasEvent = true;
            } else {
                hasEvent = false;
            }
        } else {
            audioSubtitle = null;
            cinemaName = null;
            genres = null;
            title = null;
            description = null;
            posterUrl = null;
            rating = null;
            cinemaLogo = null;
            systemType = null;
            date = null;
            hasEvent = false;
            theaterName = null;
            runtimeLabel = null;
            movieTitle = null;
            videoSubtitle = null;
        }
        boolean inputEnabled;
        String mobileNumber;
        int termsVisibility;
        boolean hasMobileNumberState;
        // 0x5808 joins the number mask 0x5008 (phone set, field 113, full rebind) with the state
        // mask 0x4808 (phone set, field 41, full rebind).
        if ((dirty & 0x5808L) != 0L) {
            if ((dirty & 0x5008L) != 0L && phone != null) {
                mobileNumber = (String) phone.getMobileNumber();
            } else {
                mobileNumber = null;
            }
            long stateDirty = dirty & 0x4808L;
            // Example: a phone model that already has a number gives true, so nameInput is
            // disabled, hintText is GONE and bit 0x40000 is set; without one, the input stays
            // enabled and hintText is VISIBLE.
            if (stateDirty != 0L) {
                if (phone != null) {
                    hasMobileNumberState = (Boolean) phone.getHasMobileNumber();
                } else {
                    hasMobileNumberState = false;
                }
                if (stateDirty != 0L) {
                    dirty |= hasMobileNumberState ? 262144L : 131072L;
                }
                inputEnabled = !hasMobileNumberState;
                termsVisibility = hasMobileNumberState ? View.GONE : View.VISIBLE;
            } else {
                termsVisibility = 0;
                hasMobileNumberState = false;
                inputEnabled = false;
            }
        } else {
            termsVisibility = 0;
            hasMobileNumberState = false;
            inputEnabled = false;
            mobileNumber = null;
        }
        boolean valid;
        // Validity is read only with a phone model and bit 0x10000, that is a non-empty ticket
        // string. It is then forced false unless the ticket mask fired with tickets. Example:
        // tickets picked with an invalid number leave the button disabled.
        if ((dirty & 0x10000L) != 0L && phone != null) {
            valid = (Boolean) phone.isValid();
        } else {
            valid = false;
        }
        long submitDirty = dirty & 0x6209L;
        if (submitDirty == 0L || !notEmpty) {
            valid = false;
        }
        if ((dirty & 0x4040L) != 0L) {
            ViewAnimator.applyInsetsPadding(this.appBarLayout, noPromotion, false);
            ViewAnimator.applyInsetsPadding(this.coordinatorLayout, hasPromotion, false);
            this.stateView.setPromotion(promotionModel);
            BindingAdapters.setVisible(this.stateView.getRoot(), hasPromotion);
            MaterialToolbar toolbar = this.toolbar;
            ToolbarUtils.setToolbarDimension(toolbar, toolbar.getResources().getDimension(R.dimen.toolbar_height), noPromotion);
            BindingAdapters.setVisible(this.cinemaText, hasPromotion);
        }
        if ((dirty & 0x4100L) != 0L) {
            BindingAdapters.setSystemType(this.contentLayout, systemType);
            BindingAdapters.setVisible(this.backImage, hasEvent);
            ImageBindingAdapters.loadImage(this.posterImage, cinemaLogo, null, null);
            ImageBindingAdapters.loadImage(this.logoImage, posterUrl, null, null);
            ViewExtensionsKt.setCardBrandIcon(this.infoImage, rating);
            ViewExtensionsKt.setIconFromCode(this.closeImage, systemType);
            TextViewBindingAdapter.setText(this.titleText, audioSubtitle);
            TextViewBindingAdapter.setText(this.subtitleText, cinemaName);
            TextView timeText = this.timeText;
            // With a null date, timeText keeps its previous text instead of being cleared.
            if (date != null) {
                Context context = timeText.getContext();
                Locale locale = AppUtils.getLocale(context);
                LinkedHashMap formatterCache = DateFormats.formatterCache;
                // shift back six hours before formatting
                Date shiftedDate = new Date(date.getTime() - 21600000L);
                // The pattern is formatted in GMT+7 with the app locale, and
                // DateFormats.formatYear then post-processes the result for that locale.
                String formatted = DateFormats.getFormatter("EEE dd MMM #yyyy", locale, "GMT+7").format(shiftedDate);
                timeText.setText(DateFormats.formatYear(formatted, locale));
            }
            BindingAdapters.setVisible(this.hallText, hasEvent);
            TextViewBindingAdapter.setText(this.hallText, description);
            BindingAdapters.setVisible(this.priceText, hasEvent);
            TextViewBindingAdapter.setText(this.priceText, title);
            ViewExtensionsKt.setFormattedNameList(this.seatCountText, genres);
            TextViewBindingAdapter.setText(this.totalText, movieTitle);
            TextViewBindingAdapter.setText(this.noteText, runtimeLabel);
            TextViewBindingAdapter.setText(this.errorText, theaterName);
            TextViewBindingAdapter.setText(this.statusText, videoSubtitle);
        }
        if ((0x4080L & dirty) != 0L) {
            // Mask 0x4080 is bit 0x80 plus the full rebind; the selected flag goes to four views.
            BindingAdapters.setSelected(this.footerLayout, seatSelected);
            BindingAdapters.setSelected(this.logoImage, seatSelected);
            BindingAdapters.setSelected(this.showTimeWidget, seatSelected);
            BindingAdapters.setSelected(this.timeText, seatSelected);
        }
        if ((dirty & 0x4808L) != 0L) {
            this.nameInput.setEnabled(inputEnabled);
            // The padding of dateText follows whether a mobile number is already present.
            ViewAnimator.applyInsetsPadding(this.dateText, false, hasMobileNumberState);
            this.hintText.setVisibility(termsVisibility);
        }
        if ((dirty & 0x5008L) != 0L) {
            // Writes the phone model's number into nameInput through setTextKeepCursor, on a
            // phone-model change, field 113 or a full rebind.
            ViewExtensionsKt.setTextKeepCursor(this.nameInput, mobileNumber);
        }
        // Full rebind only: the watcher is attached to nameInput, discountText gets the pet terms
        // text with link spans, and hintText gets fixed padding.
        if ((0x4000L & dirty) != 0L) {
            ViewExtensionsKt.addTextChangedCallback(this.nameInput, this.textWatcher);
            TextView textView = this.discountText;
            ViewExtensionsKt.setTextWithLinkSpan(textView, textView.getResources().getString(R.string.pet_terms_condition));
            ViewAnimator.applyInsetsPadding(this.hintText, false, true);
        }
        if ((0x4020L & dirty) != 0L) {
            BindingAdapters.setVisible(this.emptyState.getRoot(), loading);
        }
        // submitDirty decides whether the button state is written, so any ticket or phone change
        // re-evaluates it.
        if (submitDirty != 0L) {
            this.dateText.setEnabled(valid);
        }
        if ((dirty & 0x4401L) != 0L) {
            ViewExtensionsKt.setTotalPriceText(this.taxText, totalPrice);
        }
        // Mask 0x4201 leaves out the phone bits, so the ticket text is rewritten only on
        // summary-model changes or a full rebind.
        if ((0x4201L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.buttonText, ticketNames);
        }
        if ((dirty & 0x4010L) != 0L) {
            TextView textView = this.hintText;
            ViewExtensionsKt.setTermsAndPrivacyLinks(textView, textView.getResources().getString(R.string.terms_condition_agreement), termsListener, privacyListener);
        }
        if ((dirty & 0x4010L) != 0L) {
            // The continue button (enabled with tickets picked and a valid mobile number) goes
            // through the screen's handler; with no handler it does nothing.
            this.dateText.setOnClickListener(handler != null ? v -> handler.onContinueClick() : null);
        }
        // Both includes run their pending work after this binding's own views are written.
        executeBindingsOn(this.stateView);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.stateView.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-rebind bit, then marks both includes dirty before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4000L;
        }
        this.stateView.invalidateAll();
        this.emptyState.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    PhoneViewModel phone = (PhoneViewModel) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                        }
                    } else if (fieldId == 41) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x800L;
                        }
                    } else if (fieldId == 113) {
                        synchronized (this) {
                            this.dirtyFlags |= 0x1000L;
                        }
                    } else {
                        if (fieldId != 182) {
                            return changed;
                        }
                        synchronized (this) {
                            this.dirtyFlags |= 0x2000L;
                        }
                    }
                    return true;
                }
                LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            PromotionBinding2 header = (PromotionBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        SeatMapViewModel viewModel = (SeatMapViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 151) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
            }
        } else {
            if (fieldId != 136) {
                return changed;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
            }
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stateView.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each setter stores the value, sets its own dirty bit, then notifies with its property id
     * before calling requestRebind().
     */
    @Override
    public final void setLoading(Boolean loading) {
        this.isLoading = loading;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public final void setClickHandler(SeatMapClickHandler handler) {
        this.clickHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.requestRebind();
    }

    /** The picked seats' summary (names, total), observed: each change rebinds the footer. */
    @Override
    public final void setSeatMapViewModel(SeatMapViewModel viewModel) {
        // Registers the model in slot 0, so its field changes come back to onFieldChange as
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.seatMapViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.requestRebind();
    }

    /** The booking's mobile number, observed: its validity enables the continue button. */
    @Override
    public final void setSeatSelection(PhoneViewModel phone) {
        // Registers the model in slot 3, so its field changes come back as localFieldId 3; the
        // watcher also reads this field.
        updateRegistration(3, phone);
        this.seatSelection = phone;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.requestRebind();
    }

    @Override
    public final void setShow(ShowModel showModel) {
        this.selectedShow = showModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(114);
        this.requestRebind();
    }

    @Override
    public final void setPromotion(PromotionModel promotionModel) {
        this.promotion = promotionModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(138);
        this.requestRebind();
    }

    public SeatMapBindingImpl(Object bindingComponent, View root, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, ConstraintLayout footerLayout, CollapsingToolbarLayout collapsingToolbar, TextInputEditText nameInput, TextInputEditText codeInput, FrameLayout containerFrame, ImageView backImage, ImageView shareImage, ImageView posterImage, ImageView logoImage, ImageView infoImage, ImageView closeImage, PromotionBinding2 stateView, LoadingOverlayBinding emptyState, RecyclerView recyclerView, TheaterMapView seatMap, ShowTimeWidget showTimeWidget, TextInputLayout nameLayout, TextInputLayout codeLayout, MaterialToolbar toolbar, TextView titleText, TextView subtitleText, TextView dateText, TextView timeText, TextView cinemaText, TextView hallText, TextView priceText, TextView seatCountText, TextView totalText, TextView discountText, TextView taxText, TextView noteText, TextView buttonText, TextView hintText, TextView errorText, TextView statusText) {
        super(bindingComponent, root, appBarLayout, coordinatorLayout, contentLayout, footerLayout, collapsingToolbar, nameInput, codeInput, containerFrame, backImage, shareImage, posterImage, logoImage, infoImage, closeImage, stateView, emptyState, recyclerView, seatMap, showTimeWidget, nameLayout, codeLayout, toolbar, titleText, subtitleText, dateText, timeText, cinemaText, hallText, priceText, seatCountText, totalText, discountText, taxText, noteText, buttonText, hintText, errorText, statusText);
        // The mobile number field's two-way binding: each edit goes into the phone model, which
        // formats and checks it. With no phone model bound the edit stays in the field.
        this.textWatcher = () -> {
            PhoneViewModel phone = this.seatSelection;
            if (phone != null) {
                phone.setMobileNumber(TextViewBindingAdapter.getTextString(this.nameInput));
            }
        };
    }
    public SeatMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 46 slots from the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private SeatMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type and passes them in the public constructor's order. Tags
        // are cleared on views with binding expressions, both includes become contained bindings,
        // the root is tagged, and invalidateAll then queues the first full pass.
        this(bindingComponent, root,
                (AppBarLayout) bindings[3],
                (CoordinatorLayout) bindings[1],
                (ConstraintLayout) bindings[22],
                (ConstraintLayout) bindings[4],
                (CollapsingToolbarLayout) bindings[31],
                (TextInputEditText) bindings[26],
                (TextInputEditText) bindings[45],
                (FrameLayout) bindings[0],
                (ImageView) bindings[19],
                (ImageView) bindings[33],
                (ImageView) bindings[8],
                (ImageView) bindings[2],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (PromotionBinding2) bindings[29],
                (LoadingOverlayBinding) bindings[30],
                (RecyclerView) bindings[37],
                (TheaterMapView) bindings[36],
                (ShowTimeWidget) bindings[17],
                (TextInputLayout) bindings[43],
                (TextInputLayout) bindings[44],
                (MaterialToolbar) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[27],
                (TextView) bindings[16],
                (TextView) bindings[18],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[23],
                (TextView) bindings[25],
                (TextView) bindings[7],
                (TextView) bindings[24],
                (TextView) bindings[28],
                (TextView) bindings[10],
                (TextView) bindings[12]);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[22]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[26]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[19]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[13]).setTag(null);
        ((View) bindings[14]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[25]).setTag(null);
        ((View) bindings[7]).setTag(null);
        setContainedBinding((ViewDataBinding) bindings[29]);
        setContainedBinding((ViewDataBinding) bindings[30]);
        setRootTag(root);
        invalidateAll();
    }
}
