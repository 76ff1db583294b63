/*
 * Keeps a seat-selection and booking screen's views in step with several inputs: nullable discount
 * amounts, a booking step read from a state holder, mPass flags, a show time's event and a price
 * from a view model. Setters, onFieldChange() and the superclass's mDirtyFlags record each change
 * as a bit. executeBindings() takes and clears those bits under the object's lock, computes each
 * derived value only when a mask holding its bit is set, writes each group of views behind the
 * same mask, and finally runs the included loading overlay. Bit 0x200000, assigned by
 * invalidateAll() when construction ends, belongs to every mask, so the first pass writes every
 * view.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.quarevo.BookingState;
import app.quarevo.BraviVelStateHolder;
import app.seat.SeatMapViewModel;
import app.ui.text.ViewExtensionsKt;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.ui.custom.SeatRowLayout;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderWidget;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel;
import app.common2.ViewAnimator;
import app.binding.adapter.TextBindingAdapters;
import databinding.SeatSelectionBindingImpl;

/**
 * Fills the views the superclass declares and drives them from values kept in fields here and in
 * the superclass's m-prefixed fields. Every change becomes a bit in dirtyFlags or mDirtyFlags, and
 * executeBindings() consumes both words in one pass.
 */
public final class BookingSummaryBinding2 extends SeatSelectionBindingImpl {

    // includes
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(62);
    // views with ids but without binding expressions
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Starts with every bit set. The call to invalidateAll() at the end of construction replaces it with
     * 0x200000.
     */
    public long dirtyFlags = -1L;

    static {
        // Declares that the root, slot 0, contains one included loading_overlay layout whose
        // binding lands in slot 37; the constructor later casts that slot to
        // LoadingOverlayBinding.
        INCLUDES.setIncludes(0, new String[]{"loading_overlay"}, new int[]{37}, new int[]{R.layout.loading_overlay});
        // Slots 38 to 61 go to views looked up by id only; with the root, the views below 37 and
        // the include in slot 37, this covers all 62 slots passed to mapBindings.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.ivBack, 38);
        SPARSE_VIEW_IDS.put(R.id.tvTitle, 39);
        SPARSE_VIEW_IDS.put(R.id.nsBraviVel, 40);
        SPARSE_VIEW_IDS.put(R.id.tvNowShowing, 41);
        SPARSE_VIEW_IDS.put(R.id.tvViewAll, 42);
        SPARSE_VIEW_IDS.put(R.id.rvNowShowing, 43);
        SPARSE_VIEW_IDS.put(R.id.vListDivider, 44);
        SPARSE_VIEW_IDS.put(R.id.tvDate, 45);
        SPARSE_VIEW_IDS.put(R.id.cwCalender, 46);
        SPARSE_VIEW_IDS.put(R.id.dateBarrier, 47);
        SPARSE_VIEW_IDS.put(R.id.vCalenderDivider, 48);
        SPARSE_VIEW_IDS.put(R.id.tvShowTime, 49);
        SPARSE_VIEW_IDS.put(R.id.rvShowtime, 50);
        SPARSE_VIEW_IDS.put(R.id.tvSeats, 51);
        SPARSE_VIEW_IDS.put(R.id.mapBarrier, 52);
        SPARSE_VIEW_IDS.put(R.id.clEvent, 53);
        SPARSE_VIEW_IDS.put(R.id.imgPetCinema, 54);
        SPARSE_VIEW_IDS.put(R.id.tvPetTitle, 55);
        SPARSE_VIEW_IDS.put(R.id.breakdown, 56);
        SPARSE_VIEW_IDS.put(R.id.tvApplyDiscount, 57);
        SPARSE_VIEW_IDS.put(R.id.ivChevronForward, 58);
        SPARSE_VIEW_IDS.put(R.id.rvAppliedCoupon, 59);
        SPARSE_VIEW_IDS.put(R.id.rvAppliedPromo, 60);
        SPARSE_VIEW_IDS.put(R.id.rvAppliedVoucher, 61);
    }

    /**
     * mapBindings walks the inflated tree once and returns an array of 62 entries indexed by slot;
     * the private constructor then unpacks it.
     */
    public BookingSummaryBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 62, INCLUDES, SPARSE_VIEW_IDS));
    }

    /**
     * The superclass takes the views in its own parameter order, not slot order, so each argument
     * picks its slot explicitly, for example the seat row layout from slot 56 and the root
     * ConstraintLayout from slot 0. A slot holding another view type fails its cast with
     * ClassCastException. The first argument, null, is the binding component.
     */
    private BookingSummaryBinding2(View view, Object[] delegateBindings) {
        super(null, view,
                (SeatRowLayout) delegateBindings[56],
                (ConstraintLayout) delegateBindings[29],
                (Button) delegateBindings[36],
                (ConstraintLayout) delegateBindings[25],
                (ConstraintLayout) delegateBindings[0],
                (ConstraintLayout) delegateBindings[24],
                (ConstraintLayout) delegateBindings[8],
                (CalenderWidget) delegateBindings[46],
                (ImageView) delegateBindings[5],
                (ImageView) delegateBindings[38],
                (LoadingOverlayBinding) delegateBindings[37],
                (TextView) delegateBindings[26],
                (RecyclerView) delegateBindings[59],
                (RecyclerView) delegateBindings[60],
                (RecyclerView) delegateBindings[61],
                (RecyclerView) delegateBindings[43],
                (RecyclerView) delegateBindings[50],
                (TheaterMapView) delegateBindings[3],
                (MaterialSwitch) delegateBindings[27],
                (TextView) delegateBindings[17],
                (TextView) delegateBindings[16],
                (TextView) delegateBindings[32],
                (TextView) delegateBindings[19],
                (TextView) delegateBindings[18],
                (TextView) delegateBindings[30],
                (TextView) delegateBindings[21],
                (TextView) delegateBindings[20],
                (TextView) delegateBindings[11],
                (TextView) delegateBindings[1],
                (TextView) delegateBindings[4],
                (TextView) delegateBindings[7],
                (TextView) delegateBindings[6],
                (TextView) delegateBindings[35],
                (TextView) delegateBindings[15],
                (TextView) delegateBindings[14],
                (TextView) delegateBindings[13],
                (TextView) delegateBindings[12],
                (TextView) delegateBindings[28],
                (TextView) delegateBindings[9],
                (TextView) delegateBindings[31],
                (TextView) delegateBindings[10],
                (TextView) delegateBindings[33],
                (TextView) delegateBindings[2],
                (TextView) delegateBindings[34],
                (TextView) delegateBindings[42],
                (TextView) delegateBindings[23],
                (TextView) delegateBindings[22],
                (View) delegateBindings[48],
                (View) delegateBindings[44]
        );
        // Clears the tags the layout used to mark bound views now that mapBindings has consumed
        // them; views found through SPARSE_VIEW_IDS are not touched.
        priceContainer.setTag(null);
        confirmButton.setTag(null);
        footerContainer.setTag(null);
        discountContainer.setTag(null);
        errorContainer.setTag(null);
        emptyContainer.setTag(null);
        zoomInIcon.setTag(null);
        // links the included layout's binding to this one
        ViewDataBinding includedBinding = loadingOverlay;
        // Registering the overlay as a contained binding routes its rebind requests through this
        // binding.
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        cinemaNameText.setTag(null);
        theaterMap.setTag(null);
        seatMapSwitch.setTag(null);
        movieTitleText.setTag(null);
        languageText.setTag(null);
        showDateText.setTag(null);
        showTimeText.setTag(null);
        seatTypeText.setTag(null);
        seatNameText.setTag(null);
        rowNameText.setTag(null);
        seatCountText.setTag(null);
        seatPriceText.setTag(null);
        ticketTypeText.setTag(null);
        ticketCountText.setTag(null);
        ticketPriceText.setTag(null);
        subtotalText.setTag(null);
        discountText.setTag(null);
        serviceFeeText.setTag(null);
        taxText.setTag(null);
        netTotalText.setTag(null);
        totalPriceText.setTag(null);
        promoCodeText.setTag(null);
        promoHintText.setTag(null);
        paymentText.setTag(null);
        warningText.setTag(null);
        errorText.setTag(null);
        emptyText.setTag(null);
        cancelText.setTag(null);
        infoText.setTag(null);
        termsText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding(view) looks it up.
        view.setTag(R.id.dataBinding, this);

        // to force UI updates.
        invalidateAll();
    }

    /**
     * Passes the lifecycle owner on to this binding and to the included loading overlay.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both calls receive the same owner, so the overlay and this binding observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Invalidates all binding expressions and requests a new rebind to refresh
     * UI with bound data.
     */
    @Override
    public final void invalidateAll() {
        // Assigning replaces any pending bits rather than OR-ing them. That is enough because
        // 0x200000 is part of every mask tested in executeBindings(), so every section recomputes and every view
        // is written.
        synchronized (this) {
            dirtyFlags = 0x200000L;
        }
        // Invalidating the overlay too makes its own views rewrite;
        // executeBindingsOn(loadingOverlay) at the end of executeBindings() runs that pass.
        loadingOverlay.invalidateAll();

        // Schedules the pass that ends in executeBindings(). The assignment above must come first
        // so that pass sees the full-rebind bit.
        requestRebind();
    }

    /**
     * @return {@code true} if one of the bound data or the included binding has been updated.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Both flag words are read under the same lock their writers use, and either one being
        // non-zero reports pending work before the overlay is asked.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // Bits the fast booking screen raised on the Impl's fields count as pending too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Queried after the lock is released, so the overlay's own locking is not nested inside
        // this one.
        return loadingOverlay.hasPendingBindings();
    }

    /**
     * Called by bound data to inform this binding that one of its variables has updated.
     *
     * @param localFieldId The binding field identifier of updated data.
     * @param propertyId   The data object's property identifier.
     * @param object       The updated data object.
     * @return {@code true} if this binding should recompute and refresh UI with latest data.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int propertyId) {
        // Field ids 0 to 2 match the ids used for the overlay, the view model and the state
        // holder. The state holder's id 2 is the same one executeBindings() passes to updateRegistration(2, stateHolder). Unknown
        // field ids and unhandled property ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeLoadingOverlay((LoadingOverlayBinding) object, propertyId);
            }
            case 1: {
                return onChangeSeatMapViewModel((SeatMapViewModel) object, propertyId);
            }
            case 2: {
                return onChangeSeatMapState((BraviVelStateHolder) object, propertyId);
            }
        }
        return false;
    }

    // property id 0 stands for a change of all properties
    private boolean onChangeLoadingOverlay(LoadingOverlayBinding overlay, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                // Bit 0x1 marks the overlay as changed; returning true tells the caller a rebind
                // is needed.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSeatMapViewModel(SeatMapViewModel seatMapViewModel, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                // Property 0 and property 136 raise different bits, 0x2 and 0x80000, but both sit
                // in the price mask 0x280022, so either one recomputes the displayed price.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (propertyId == 136) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSeatMapState(BraviVelStateHolder braviVelStateHolder, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                // Bits 0x4 and 0x100000 (property 171) both belong to masks 0x300804, 0x300004 and
                // 0x340004. Any state holder change therefore recomputes the step, the step-driven
                // views, the seat hint and the summary visibility.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (propertyId == 171) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sections run in a fixed order because earlier sections raise high bits, above 0x200000, that
     * only later sections of this same pass read; for example 0x800000 set in the price section
     * gates the fallback price read further down.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags inside one lock means a setter running while views
            // are being written raises its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            // takeScreenValues() must run here, before the fields are copied below, so the values
            // it moves in are the ones this pass reads.
            dirtyFlags |= takeScreenValues();
        }
        // Fields are copied to locals once and every later section reads the locals, so a setter
        // running mid-pass cannot make two views in this pass disagree.
        Double voucherDiscount = this.voucherDiscount;
        Boolean isLoading = this.isLoading;
        Double discountedPrice = this.discountedPrice;
        Double promoDiscount = this.promoDiscount;
        Double memberDiscount = this.memberDiscount;
        ShowTimeModel showTime = this.showTime;
        Boolean hasSeatDetail = this.hasSeatDetail;
        Boolean isMPassEnabled = this.isMPassEnabled;
        Boolean hasSelectedSeats = this.hasSelectedSeats;
        Double couponDiscount = this.couponDiscount;
        String message = this.message;
        Boolean isNoteVisible = this.isNoteVisible;
        Double pointDiscount = this.pointDiscount;
        SeatMapViewModel seatMapViewModel = this.seatMapViewModel;
        Boolean isMPassChecked = this.isMPassChecked;
        Double specialDiscount = this.specialDiscount;
        Boolean showBookingSummary = this.showBookingSummary;
        BraviVelStateHolder stateHolder = this.stateHolder;

        // Voucher section, run for setVoucherDiscount() (bit 0x8) or a full rebind. The amount is
        // formatted even for a null discount; the null case is only recorded here and turned into
        // a hidden row later.
        long voucherFlags = dirtyFlags & 0x200008L;
        String voucherAmount;
        boolean voucherDiscountMissing;
        if (voucherFlags != 0L) {
            voucherAmount = String.format(infoText.getResources().getString(R.string.text_fast_booking_discount), voucherDiscount);
            voucherDiscountMissing = voucherDiscount == null;
            if (voucherFlags != 0L) {
                // Records presence in a second bit; the present bit 0x400000000000 is what permits
                // the zero check for voucherHidden further down.
                if (voucherDiscountMissing) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        } else {
            voucherAmount = null;
            voucherDiscountMissing = false;
        }

        // Price section: bits 0x2 and 0x80000 come from the view model, and 0x20 comes from the
        // screen's total price via takeScreenValues().
        long priceFlags = dirtyFlags & 0x280022L;
        boolean discountedPriceMissing;
        if (priceFlags != 0L) {
            discountedPriceMissing = discountedPrice == null;
            if (priceFlags != 0L) {
                if (discountedPriceMissing) {
                    // Bit 0x800000 is the only gate for reading seatMapViewModel.totalPrice below,
                    // so the view model is consulted just when no discounted price is set.
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        } else {
            discountedPriceMissing = false;
        }

        long promoFlags = dirtyFlags & 0x200040L;
        String promoAmount;
        boolean promoDiscountMissing;
        // Promo section, bit 0x40 from setPromoDiscount(); it has the same shape as the voucher
        // section, with present bit 0x40000000000.
        if (promoFlags != 0L) {
            promoAmount = String.format(showTimeText.getResources().getString(R.string.text_fast_booking_discount), promoDiscount);
            promoDiscountMissing = promoDiscount == null;
            if (promoFlags != 0L) {
                if (promoDiscountMissing) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            promoAmount = null;
            promoDiscountMissing = false;
        }

        long memberFlags = dirtyFlags & 0x200080L;
        boolean memberDiscountMissing;
        String memberAmount;
        // Member section, bit 0x80 moved in by takeScreenValues() from mMPassDiscount; present bit
        // 0x100000000 guards its zero check.
        if (memberFlags != 0L) {
            memberDiscountMissing = memberDiscount == null;
            memberAmount = String.format(netTotalText.getResources().getString(R.string.text_fast_booking_discount), memberDiscount);
            if (memberFlags != 0L) {
                if (memberDiscountMissing) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            memberAmount = null;
            memberDiscountMissing = false;
        }

        String eventTitle;
        String eventDescription;
        boolean hasEvent;
        // Event section, bit 0x100 from setShowTime(). hasEvent is true only when both the show
        // time and its event model are non-null; with a null show time the title and description
        // stay null and the event views receive false.
        if ((dirtyFlags & 0x200100L) != 0L) {
            EventModel event;
            if (showTime != null) {
                event = showTime.getEventModel();
            } else {
                event = null;
            }
            hasEvent = event != null;
            if (event != null) {
                eventTitle = event.getTitle();
                eventDescription = event.getDescription();
            } else {
                eventTitle = null;
                eventDescription = null;
            }
        } else {
            eventTitle = null;
            eventDescription = null;
            hasEvent = false;
        }

        long stateFlags = dirtyFlags & 0x300804L;
        boolean beforeSeatSelection;
        int step;
        BookingState state;
        // Runs on a state holder change and also on setHasSelectedSeats() (bit 0x800), so the step
        // is recomputed even when only the selected-seats flag changed.
        if (stateFlags != 0L) {
            // Id 2 is the field id that onFieldChange() routes to onChangeSeatMapState.
            updateRegistration(2, stateHolder);
            // A missing holder or state falls back to step 0, which counts as before seat
            // selection.
            if (stateHolder != null) {
                state = (BookingState) stateHolder.getState();
            } else {
                state = null;
            }
            if (state != null) {
                step = state.step;
            } else {
                step = 0;
            }
            // Step 1 gives true and raises 0x20000000. Step 2 gives false and raises 0x10000000,
            // the bit that lets hasSelectedSeats decide the hint.
            beforeSeatSelection = step < 2;
            if (stateFlags != 0L) {
                if (beforeSeatSelection) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        } else {
            state = null;
            step = 0;
            beforeSeatSelection = false;
        }

        long mPassFlags = dirtyFlags & 0x200400L;
        Drawable mPassCardBackground;
        boolean mPassEnabled;
        int mPassTitleColor;
        if (mPassFlags != 0L) {
            // mPass section, bit 0x400 from mMPassValid. safeUnbox turns a null Boolean into
            // false, so null gets the disabled colour and background.
            mPassEnabled = ViewDataBinding.safeUnbox(isMPassEnabled);
            if (mPassFlags != 0L) {
                dirtyFlags |= mPassEnabled ? 35321811042304L : 17660905521152L;
            }
            // The colour and the drawable are resolved from the contexts of the views they will be
            // applied to.
            mPassTitleColor = ViewDataBinding.getColorFromResource(cinemaNameText, mPassEnabled ? R.color.yellow : R.color.grey_4);
            if (mPassEnabled) {
                mPassCardBackground = AppCompatResources.getDrawable(footerContainer.getContext(), R.drawable.bg_mpass_card_enabled);
            } else {
                mPassCardBackground = AppCompatResources.getDrawable(footerContainer.getContext(), R.drawable.bg_mpass_card_disabled);
            }
        } else {
            mPassCardBackground = null;
            mPassTitleColor = 0;
            mPassEnabled = false;
        }

        long couponFlags = dirtyFlags & 0x201000L;
        boolean couponDiscountMissing;
        String couponAmount;
        if (couponFlags != 0L) {
            // Coupon section, bit 0x1000 from setCouponDiscount(); present bit 0x10000000000.
            couponDiscountMissing = couponDiscount == null;
            couponAmount = String.format(movieTitleText.getResources().getString(R.string.text_fast_booking_discount), couponDiscount);
            if (couponFlags != 0L) {
                if (couponDiscountMissing) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            couponAmount = null;
            couponDiscountMissing = false;
        }

        long messageFlags = dirtyFlags & 0x202000L;
        int messageVisibility;
        if (messageFlags != 0L) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // message view; 8 is View.GONE and 0 is View.VISIBLE.
            boolean empty = TextUtils.isEmpty(message);
            if (messageFlags != 0L) {
                dirtyFlags |= empty ? 562949953421312L : 281474976710656L;
            }
            if (empty) {
                messageVisibility = 8;
            } else {
                messageVisibility = 0;
            }
        } else {
            messageVisibility = 0;
        }

        boolean beforeSummary;
        boolean seatsPicked;
        boolean beforeSeatsPicked;
        boolean readyToContinue;
        // Reuses step from the state section. Mask 0x300004 lies inside 0x300804, so whenever this
        // runs the step has just been computed. Step 4 gives beforeSummary and seatsPicked true
        // and readyToContinue false. Step 5 gives beforeSummary false and readyToContinue true.
        // Step 6 makes readyToContinue false again.
        if ((dirtyFlags & 0x300004L) != 0L) {
            if (step < 5) {
                beforeSummary = true;
            } else {
                beforeSummary = false;
            }
            seatsPicked = step >= 4;
            beforeSeatsPicked = step < 4;
            readyToContinue = step == 5;
        } else {
            readyToContinue = false;
            beforeSummary = false;
            beforeSeatsPicked = false;
            seatsPicked = false;
        }

        long pointFlags = dirtyFlags & 0x208000L;
        boolean pointDiscountMissing;
        String pointAmount;
        if (pointFlags != 0L) {
            // Point section, bit 0x8000 moved in from mMemberDiscount.
            pointDiscountMissing = pointDiscount == null;
            pointAmount = String.format(serviceFeeText.getResources().getString(R.string.text_fast_booking_discount), pointDiscount);
            if (pointFlags != 0L) {
                if (pointDiscountMissing) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
        } else {
            pointAmount = null;
            pointDiscountMissing = false;
        }

        boolean mPassChecked;
        if ((dirtyFlags & 0x210000L) != 0L) {
            // Bit 0x10000 from mHasMPassDiscount; a null value unboxes to false, which unchecks
            // the switch below.
            mPassChecked = ViewDataBinding.safeUnbox(isMPassChecked);
        } else {
            mPassChecked = false;
        }

        long specialFlags = dirtyFlags & 0x220000L;
        boolean specialDiscountMissing;
        String specialAmount;
        if (specialFlags != 0L) {
            // Special section, bit 0x20000 from setSpecialDiscount(); present bit 0x4000000000000.
            specialAmount = String.format(rowNameText.getResources().getString(R.string.text_fast_booking_discount), specialDiscount);
            specialDiscountMissing = specialDiscount == null;
            if (specialFlags != 0L) {
                if (specialDiscountMissing) {
                    dirtyFlags |= 0x8000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000L;
                }
            }
        } else {
            specialAmount = null;
            specialDiscountMissing = false;
        }

        long summaryFlags = dirtyFlags & 0x340004L;
        boolean summaryAllowed;
        if (summaryFlags != 0L) {
            // Runs on any state change as well as on a full rebind, so the allowed flag is re-read
            // whenever the step may have moved. A null showBookingSummary counts as false and
            // raises 0x4000000.
            summaryAllowed = ViewDataBinding.safeUnbox(showBookingSummary);
            if (summaryFlags != 0L) {
                if (summaryAllowed) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            summaryAllowed = false;
        }

        boolean pointHidden;
        // This zero check runs only when the "present" bit 0x4000000000 was recorded above, so
        // ViewDataBinding.getBuildSdkInt() is only reached for a non-null pointDiscount. A null discount is handled
        // further down. The member, promo, special, voucher and coupon rows follow the same
        // pattern.
        if ((dirtyFlags & 0x4000000000L) != 0L && ViewDataBinding.safeUnbox(pointDiscount) == 0.0) {
            pointHidden = true;
        } else {
            pointHidden = false;
        }
        boolean showSelectSeatHint;
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // Reached only from step 2 on; a null hasSelectedSeats unboxes to false and so shows
            // the hint.
            showSelectSeatHint = !ViewDataBinding.safeUnbox(hasSelectedSeats);
        } else {
            showSelectSeatHint = false;
        }
        boolean promoHidden;
        if ((dirtyFlags & 0x40000000000L) != 0L && ViewDataBinding.safeUnbox(promoDiscount) == 0.0) {
            promoHidden = true;
        } else {
            promoHidden = false;
        }
        boolean specialHidden;
        if ((dirtyFlags & 0x4000000000000L) != 0L && ViewDataBinding.safeUnbox(specialDiscount) == 0.0) {
            specialHidden = true;
        } else {
            specialHidden = false;
        }
        boolean summaryVisible;
        if ((dirtyFlags & 0x8000000L) != 0L) {
            // Re-reads the state from the holder so the summary test uses the holder's current
            // step; with no state, the step from the state section is used.
            updateRegistration(2, stateHolder);
            if (stateHolder != null) {
                state = (BookingState) stateHolder.getState();
            }
            // Step 5 gives beforeSummary false, so summaryVisible starts true; step 3 makes it
            // false.
            if ((state != null ? state.step : step) < 5) {
                beforeSummary = true;
            } else {
                beforeSummary = false;
            }
            summaryVisible = !beforeSummary;
        } else {
            summaryVisible = false;
        }
        boolean memberHidden;
        if ((dirtyFlags & 0x100000000L) != 0L && ViewDataBinding.safeUnbox(memberDiscount) == 0.0) {
            memberHidden = true;
        } else {
            memberHidden = false;
        }
        double fallbackPrice;
        // Read only when the discounted price is missing and a view model is present; with neither
        // one, the shown price is 0.0.
        if ((dirtyFlags & 0x800000L) != 0L && seatMapViewModel != null) {
            fallbackPrice = seatMapViewModel.totalPrice;
        } else {
            fallbackPrice = 0.0;
        }
        boolean voucherHidden;
        if ((dirtyFlags & 0x400000000000L) != 0L && ViewDataBinding.safeUnbox(voucherDiscount) == 0.0) {
            voucherHidden = true;
        } else {
            voucherHidden = false;
        }
        boolean couponHidden;
        if ((dirtyFlags & 0x10000000000L) != 0L && ViewDataBinding.safeUnbox(couponDiscount) == 0.0) {
            couponHidden = true;
        } else {
            couponHidden = false;
        }
        // the discounted price when set, else the view model's total price
        double price = (dirtyFlags & 0x280022L) != 0L ? discountedPriceMissing ? fallbackPrice : discountedPrice.doubleValue() : 0.0;
        // Combines both gates, so errorContainer receives true only when showBookingSummary is
        // true and the step is at least 5. Step 6 with true shows it; step 5 with false or null
        // does not.
        if ((dirtyFlags & 0x340004L) == 0L || !summaryAllowed) {
            summaryVisible = false;
        }

        long hintFlags = dirtyFlags & 0x300804L;
        int selectSeatHintVisibility;
        // Below step 2 the hint is shown no matter what the seats are. From step 2 on, it shows
        // when ViewDataBinding.safeUnbox(hasSelectedSeats) is false, so for example at step 3 it depends only on
        // the selected-seats value.
        if (hintFlags != 0L) {
            if (beforeSeatSelection) {
                showSelectSeatHint = true;
            }
            if (hintFlags != 0L) {
                dirtyFlags |= showSelectSeatHint ? 2147483648L : 1073741824L;
            }
            // A missing hint maps to 8, View.GONE; otherwise the value is 0, View.VISIBLE.
            if (!showSelectSeatHint) {
                selectSeatHintVisibility = 8;
            } else {
                selectSeatHintVisibility = 0;
            }
        } else {
            selectSeatHintVisibility = 0;
        }
        // This is the second half of the hide rule. A null discount hides both the amount and its
        // label. The rule for each row: null hides it; non-null with ViewDataBinding.safeUnbox(...) == 0.0 hides
        // it; anything else shows it. Outside its section the flag is reset to false, but the
        // guarded view block below does not run then anyway.
        if ((dirtyFlags & 0x200080L) != 0L) {
            if (memberDiscountMissing) {
                memberHidden = true;
            }
        } else {
            memberHidden = false;
        }
        if ((dirtyFlags & 0x208000L) != 0L) {
            if (pointDiscountMissing) {
                pointHidden = true;
            }
        } else {
            pointHidden = false;
        }
        if ((dirtyFlags & 0x201000L) != 0L) {
            if (couponDiscountMissing) {
                couponHidden = true;
            }
        } else {
            couponHidden = false;
        }

        // A null or 0.0 promo discount gives View.GONE. For example, 0.0 hides seatTypeText and
        // seatNameText, while 1.5 shows them.
        long promoVisibilityFlags = dirtyFlags & 0x200040L;
        int promoVisibility;
        if (promoVisibilityFlags != 0L) {
            if (promoDiscountMissing) {
                promoHidden = true;
            }
            if (promoVisibilityFlags != 0L) {
                dirtyFlags |= promoHidden ? 33554432L : 16777216L;
            }
            promoVisibility = promoHidden ? View.GONE : View.VISIBLE;
        } else {
            promoVisibility = 0;
            promoHidden = false;
        }

        // Visibility for showDateText, built the same way from voucherHidden.
        long voucherVisibilityFlags = dirtyFlags & 0x200008L;
        int voucherNoteVisibility;
        if (voucherVisibilityFlags != 0L) {
            if (voucherDiscountMissing) {
                voucherHidden = true;
            }
            if (voucherVisibilityFlags != 0L) {
                dirtyFlags |= voucherHidden ? 34359738368L : 17179869184L;
            }
            voucherNoteVisibility = voucherHidden ? View.GONE : View.VISIBLE;
        } else {
            voucherNoteVisibility = 0;
            voucherHidden = false;
        }

        // Visibility for paymentText, built the same way from specialHidden.
        long specialVisibilityFlags = dirtyFlags & 0x220000L;
        int specialNoteVisibility;
        if (specialVisibilityFlags != 0L) {
            if (specialDiscountMissing) {
                specialHidden = true;
            }
            if (specialVisibilityFlags != 0L) {
                dirtyFlags |= specialHidden ? 9007199254740992L : 4503599627370496L;
            }
            specialNoteVisibility = specialHidden ? View.GONE : View.VISIBLE;
        } else {
            specialNoteVisibility = 0;
            specialHidden = false;
        }

        // With mask 0x300004 these run on every state change, and the confirm button is enabled
        // only while the step is exactly 5.
        if ((dirtyFlags & 0x300004L) != 0L) {
            BindingAdapters.setGone(priceContainer, beforeSummary);
            confirmButton.setEnabled(readyToContinue);
            // clears the seat map while no seats are picked yet
            TheaterMapView mapView = theaterMap;
            Boolean resetSeatMap = beforeSeatsPicked;
            // beforeSeatsPicked is boxed into a Boolean for this check. While the step is below 4,
            // every pass through this block zeroes the map's pan, empties its seat and
            // selected-seat lists, and requests a new layout.
            if (Boolean.TRUE.equals(resetSeatMap)) {
                mapView.panX = 0;
                mapView.panY = 0;
                mapView.seats.clear();
                mapView.selectedSeats.clear();
                mapView.requestLayout();
            }
            BindingAdapters.setVisible(ticketCountText, beforeSeatsPicked);
            BindingAdapters.setGone(discountText, beforeSummary);
            BindingAdapters.setGone(warningText, beforeSummary);
            BindingAdapters.setGone(errorText, beforeSummary);
            // emptyText gets seatsPicked and ticketCountText gets its opposite, beforeSeatsPicked,
            // so for any step exactly one of them receives true.
            BindingAdapters.setVisible(emptyText, seatsPicked);
            BindingAdapters.setGone(cancelText, beforeSummary);
        }

        // Background, text colour and the switch's enabled state all follow isMPassEnabled
        // together.
        if ((dirtyFlags & 0x200400L) != 0L) {
            footerContainer.setBackground(mPassCardBackground);
            cinemaNameText.setTextColor(mPassTitleColor);
            seatMapSwitch.setEnabled(mPassEnabled);
        }

        // This block waits only on 0x200000, the bit invalidateAll() assigns. Insets and the styled terms text
        // are therefore applied on a full rebind, not on single-value changes.
        if ((0x200000L & dirtyFlags) != 0L) {
            ViewAnimator.applyInsetsPadding(discountContainer, true, true);
            TextView termsView = promoHintText;
            ViewExtensionsKt.setTextWithLinkSpan(termsView, termsView.getResources().getString(R.string.pet_terms_condition));
        }

        if ((dirtyFlags & 0x340004L) != 0L) {
            // Receives the combined summaryVisible; the mask matches the summary section, so the
            // value was computed in this same pass.
            BindingAdapters.setVisible(errorContainer, summaryVisible);
        }

        if ((0x200200L & dirtyFlags) != 0L) {
            // hasSeatDetail is passed as the raw Boolean, so a null value reaches the adapter
            // unchanged.
            BindingAdapters.setVisible(emptyContainer, hasSeatDetail);
        }

        if ((dirtyFlags & 0x200100L) != 0L) {
            // ticketPriceText shows the event description and subtotalText shows the event title;
            // each is paired with hasEvent, and zoomInIcon uses the same flag.
            BindingAdapters.setVisible(zoomInIcon, hasEvent);
            BindingAdapters.setVisible(ticketPriceText, hasEvent);
            TextViewBindingAdapter.setText(ticketPriceText, eventDescription);
            BindingAdapters.setVisible(subtotalText, hasEvent);
            TextViewBindingAdapter.setText(subtotalText, eventTitle);
        }

        if ((0x200010L & dirtyFlags) != 0L) {
            // The overlay's root receives isLoading, a Boolean that may be null; its bit 0x10
            // comes from mIsLoading.
            BindingAdapters.setVisible(loadingOverlay.getRoot(), isLoading);
        }

        if ((dirtyFlags & 0x210000L) != 0L) {
            MaterialSwitch mPassToggle = seatMapSwitch;
            // Compared first, so an unchanged value is not written back to the switch.
            if (mPassToggle.isChecked() != mPassChecked) {
                mPassToggle.setChecked(mPassChecked);
            }
        }

        if ((dirtyFlags & 0x201000L) != 0L) {
            // The formatted amount goes into movieTitleText, and movieTitleText and languageText
            // share one hide flag.
            TextViewBindingAdapter.setText(movieTitleText, couponAmount);
            BindingAdapters.setGone(movieTitleText, couponHidden);
            BindingAdapters.setGone(languageText, couponHidden);
        }

        if ((dirtyFlags & 0x200008L) != 0L) {
            // showDateText uses the visibility int while infoText and termsText use the hide flag,
            // so all three hide together.
            showDateText.setVisibility(voucherNoteVisibility);
            TextViewBindingAdapter.setText(infoText, voucherAmount);
            BindingAdapters.setGone(infoText, voucherHidden);
            BindingAdapters.setGone(termsText, voucherHidden);
        }

        if ((dirtyFlags & 0x200040L) != 0L) {
            // showTimeText carries the amount; seatTypeText and seatNameText follow it through
            // promoVisibility.
            TextViewBindingAdapter.setText(showTimeText, promoAmount);
            BindingAdapters.setGone(showTimeText, promoHidden);
            seatTypeText.setVisibility(promoVisibility);
            seatNameText.setVisibility(promoVisibility);
        }

        if ((dirtyFlags & 0x220000L) != 0L) {
            // rowNameText carries the amount; seatCountText and paymentText hide with it.
            TextViewBindingAdapter.setText(rowNameText, specialAmount);
            BindingAdapters.setGone(rowNameText, specialHidden);
            BindingAdapters.setGone(seatCountText, specialHidden);
            paymentText.setVisibility(specialNoteVisibility);
        }

        if ((0x204000L & dirtyFlags) != 0L) {
            // seatPriceText follows isNoteVisible, which is moved in from mHasDiscounts with bit
            // 0x4000.
            BindingAdapters.setVisible(seatPriceText, isNoteVisible);
        }

        if ((dirtyFlags & 0x300804L) != 0L) {
            // Mask 0x300804 matches the state section, so this view updates on state changes and
            // on setHasSelectedSeats().
            ticketTypeText.setVisibility(selectSeatHintVisibility);
        }

        if ((dirtyFlags & 0x280022L) != 0L) {
            // discountedPrice 200.0 shows 200.0; discountedPrice null with a view model total of
            // 250.0 shows 250.0; if both are absent, 0.0 is shown.
            ViewExtensionsKt.setTotalPriceText(discountText, price);
        }

        if ((dirtyFlags & 0x208000L) != 0L) {
            // serviceFeeText carries the amount and taxText hides with it.
            TextViewBindingAdapter.setText(serviceFeeText, pointAmount);
            BindingAdapters.setGone(serviceFeeText, pointHidden);
            BindingAdapters.setGone(taxText, pointHidden);
        }

        if ((dirtyFlags & 0x200080L) != 0L) {
            // netTotalText carries the amount and totalPriceText hides with it.
            TextViewBindingAdapter.setText(netTotalText, memberAmount);
            BindingAdapters.setGone(netTotalText, memberHidden);
            BindingAdapters.setGone(totalPriceText, memberHidden);
        }

        if ((dirtyFlags & 0x202000L) != 0L) {
            // The raw message goes to promoCodeText, which becomes GONE for null or empty text.
            TextViewBindingAdapter.setText(promoCodeText, message);
            promoCodeText.setVisibility(messageVisibility);
        }
        // Runs the overlay's own pending bindings last on every pass, after this binding's views
        // are written.
        executeBindingsOn(loadingOverlay);
    }

    /**
     * Called under the lock at the start of executeBindings(). The fast booking screen sets its
     * values on SeatSelectionBindingImpl's fields and raises their bits in mDirtyFlags, which are
     * this binding's bits: each value whose bit is raised is moved to the field read here, and the
     * bits are handed over to this pass.
     */
    private long takeScreenValues() {
        long screenFlags = mDirtyFlags;
        mDirtyFlags = 0L;
        // Each bit tested here is the same bit the masks in executeBindings() test. For example,
        // 0x20 moves mTotalPrice into discountedPrice and also triggers the price mask 0x280022.
        // Fields whose bits are clear keep their previous values.
        if ((screenFlags & 0x2L) != 0L) {
            seatMapViewModel = mSeatsState;
        }
        // Bits 0x2 and 0x4 coincide with the bits onFieldChange() raises for the view model and
        // the state holder, so swapping in a new holder and a change inside the current one lead
        // to the same recomputation.
        if ((screenFlags & 0x4L) != 0L) {
            stateHolder = mMapState;
        }
        if ((screenFlags & 0x10L) != 0L) {
            isLoading = mIsLoading;
        }
        if ((screenFlags & 0x20L) != 0L) {
            discountedPrice = mTotalPrice;
        }
        if ((screenFlags & 0x80L) != 0L) {
            memberDiscount = mMPassDiscount;
        }
        if ((screenFlags & 0x400L) != 0L) {
            isMPassEnabled = mMPassValid;
        }
        if ((screenFlags & 0x2000L) != 0L) {
            message = mShowTimeText;
        }
        if ((screenFlags & 0x4000L) != 0L) {
            isNoteVisible = mHasDiscounts;
        }
        if ((screenFlags & 0x8000L) != 0L) {
            pointDiscount = mMemberDiscount;
        }
        if ((screenFlags & 0x10000L) != 0L) {
            isMPassChecked = mHasMPassDiscount;
        }
        // The returned bits are ORed into the pass's snapshot so that the sections for the moved
        // values run.
        return screenFlags;
    }

    @Override
    public final void setCouponDiscount(Double couponDiscount) {
        // Each of these setters stores the value, raises its bit under the lock, notifies property
        // observers and schedules a rebind. Bit 0x1000 drives only the coupon section and the
        // coupon views.
        this.couponDiscount = couponDiscount;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPromoDiscount(Double promoDiscount) {
        // Bit 0x40 drives the promo section and the promo views.
        this.promoDiscount = promoDiscount;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setSpecialDiscount(Double specialDiscount) {
        // Bit 0x20000 drives the special section and the special views.
        this.specialDiscount = specialDiscount;
        synchronized (this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final void setHasSelectedSeats(Boolean hasSelectedSeats) {
        // Bit 0x800 lies in mask 0x300804, so it re-runs the state section and the hint, but not
        // the step views behind 0x300004.
        this.hasSelectedSeats = hasSelectedSeats;
        synchronized (this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setShowTime(ShowTimeModel showTime) {
        // Bit 0x100 drives the event section and the event views.
        this.showTime = showTime;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(170);
        requestRebind();
    }

    @Override
    public final void setVoucherDiscount(Double voucherDiscount) {
        // Bit 0x8 drives the voucher section and the voucher views.
        this.voucherDiscount = voucherDiscount;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(185);
        requestRebind();
    }

    // Seat selectability, subtotal, discount and service fee are kept for the screen; no view
    // expression of this layout reads them.
    @Override
    public final void setSeatSelectable(Boolean seatSelectable) {
        this.seatSelectable = seatSelectable;
        // No bit is raised here, so the requested pass writes only views whose bits were raised
        // elsewhere.
        requestRebind();
    }

    @Override
    public final void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
        requestRebind();
    }

    @Override
    public final void setDiscount(Double discount) {
        this.discount = discount;
        requestRebind();
    }

    @Override
    public final void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
        requestRebind();
    }
}
