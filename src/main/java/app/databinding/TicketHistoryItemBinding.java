/*
 * Binds a ticket-history item from three inputs: a ticket code, a PaymentMethod display mode and a
 * TicketEntity booking. Each pass takes and clears the dirty bits under the lock. It then derives
 * extra bits from the data itself, namely grid mode and paid status, and ORs them into the local
 * snapshot so later steps can test them. It reads and formats the booking's movie, cinema, show,
 * tax and status fields, then applies view updates in groups, each guarded by its own mask:
 * booking content, grid-mode hiding, tax-row hiding, the fixed terms link and the ticket code.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import binding.ImageBindingAdapters;
import app.login.PaymentMethod;
import app.model.TicketEntity;
import app.model.TicketMovie;
import app.model.TicketTax;
import app.ui.text.ViewExtensionsKt;
import app.binding.util.AppHelpers;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;
import com.dalnovex.majorcineplex.utils.DashedDividerView;

import java.util.List;
import app.binding.adapter.TextBindingAdapters;

public final class TicketHistoryItemBinding extends DetailBinding {

    /**
     * Gives the views found by id slots 34 to 41 of the 42-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Status label from slot 15, held in this class; it gets the ticket status label and grid-mode
     * hiding.
     */
    public final TextView tvTicketStatus;
    /** The movie title text (slot 1, titleText). */
    public final TextView movieTitle;
    /**
     * Starts with every bit set; the constructor's closing invalidateAll() narrows it to 0x10
     * before any pass.
     */
    public long dirtyFlags = -1L;

    public TicketHistoryItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 42, null, sViewsWithIds));
    }

    private TicketHistoryItemBinding(View view, Object[] bindings) {
        // Argument order does not follow slot order and includes slot 35, the ribbon found by id,
        // so match each cast against the superclass constructor when the layout changes.
        super(null, view, (ConstraintLayout) bindings[32], (ConstraintLayout) bindings[0], (ComposeView) bindings[35], (ImageView) bindings[4], (ImageView) bindings[30], (ImageView) bindings[8], (LinearLayout) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (TextView) bindings[7], (TextView) bindings[11], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[31], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[33], (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[25], (TextView) bindings[28], (TextView) bindings[27], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[14], (AppCompatTextView) bindings[12], (TextView) bindings[1], (TextView) bindings[18], (View) bindings[29]);
        // movieTitle and titleText are the same view, so either name updates it.
        this.movieTitle = this.titleText;
        CardView cardView = (CardView) bindings[34];
        ConstraintLayout clEvent = (ConstraintLayout) bindings[39];
        DashedDividerView dView = (DashedDividerView) bindings[37];
        Guideline guideline3 = (Guideline) bindings[38];
        ImageView imgPetCinema = (ImageView) bindings[40];
        ImageView ticketHistoryTitleInfoIconIv = (ImageView) bindings[36];
        TextView tvPetTitle = (TextView) bindings[41];
        // Clears the tags mapBindings used to locate these views; tagging the root with
        // R.id.dataBinding afterwards attaches this binding to it.
        this.rootLayout.setTag(null);
        this.innerLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconRow.setTag(null);
        this.tvTicketStatus = (TextView) bindings[15];
        this.tvTicketStatus.setTag(null);
        this.iconFour.setTag(null);
        this.footerLayout.setTag(null);
        this.iconFive.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.labelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.labelEight.setTag(null);
        this.movieTitle.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.venueText.setTag(null);
        this.seatText.setTag(null);
        this.priceText.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        this.refundText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        this.badgeText.setTag(null);
        this.codeText.setTag(null);
        this.footerText.setTag(null);
        this.divider.setTag(null);
        view.setTag(R.id.dataBinding,this);
        // Sets only bit 0x10, so the first pass runs every group, including the terms link that no
        // other bit triggers.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        // Snapshot and clear happen under the lock; the local copy then also gathers the derived
        // bits, which never reach the field.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // bit 0x1: ticket code, 0x4: display mode, 0x8: booking, 0x10: full rebind
        String ticketCode2 = this.ticketCode;
        PaymentMethod paymentMethod = this.detailState;
        TicketEntity bookingState = this.bookingState;
        // Mask 0x1c means display mode, booking or full rebind, and any of them recomputes grid
        // mode.
        long dirtyFlag = dirtyFlags2 & 0x1cL;
        boolean gridFormat;
        if (dirtyFlag != 0L) {
            // Any value other than GRID, including null, means the non-grid layout.
            if (paymentMethod == PaymentMethod.GRID) {
                gridFormat = true;
            } else {
                gridFormat = false;
            }
            if (dirtyFlag != 0L) {
                if (gridFormat) {
                    // Grid mode adds 0x15000; otherwise 0xa800 (0x8000, 0x2000 and 0x800) is
                    // added, the three bits that enable the pos, tax-invoice and tax-id emptiness
                    // checks below, so in grid mode those checks are skipped.
                    dirtyFlags2 |= 0x15000L;
                } else {
                    dirtyFlags2 |= 0xa800L;
                }
            }
        } else {
            gridFormat = false;
        }
        // Mask 0x18 means booking or full rebind; only then are the booking's fields read and
        // formatted.
        long dirtyFlag2 = dirtyFlags2 & 0x18L;
        double totalPrice = 0.0;
        boolean isPaid;
        String timeShowTime;
        String subtitleLanguage;
        String theaterName;
        String taxId;
        String movieTitle;
        String taxInvoiceId;
        String formattedTaxId;
        String thumbnailUrl;
        boolean hasEvent;
        String cinemaName;
        String dateShowTime;
        String formattedTaxInvoice;
        String systemType;
        List seats;
        String status;
        long createdOn;
        String audioLanguage;
        String formattedPos;
        String movieRating;
        String orderNumber;
        String pointOfSaleId;
        int paidVisibility;
        TicketTax taxInfo;
        String eventTitle;
        Drawable subtitleDrawable;
        if (dirtyFlag2 != 0L) {
            TicketMovie ticketMovie;
            TicketCinema ticketCinema;
            TicketShowInfo ticketShowInfo;
            // A null booking leaves every derived value null or zero, and those are bound as they
            // are.
            if (bookingState != null) {
                status = bookingState.status;
                taxInfo = bookingState.taxInfo;
                ticketMovie = bookingState.movie;
                totalPrice = bookingState.price;
                ticketCinema = bookingState.cinema;
                orderNumber = bookingState.orderNumber;
                ticketShowInfo = bookingState.showInfo;
                createdOn = bookingState.timeCreatedOn;
                seats = bookingState.seats;
            } else {
                orderNumber = null;
                ticketShowInfo = null;
                ticketMovie = null;
                ticketCinema = null;
                status = null;
                createdOn = 0L;
                taxInfo = null;
                seats = null;
            }
            if (status != null) {
                // Only an exact, case-sensitive "PAID" counts as paid; a null status is unpaid.
                isPaid = status.equals("PAID");
            } else {
                isPaid = false;
            }
            if (dirtyFlag2 != 0L) {
                // Paid adds 0x40040 and unpaid adds 0x20020; the 0x20000 bit lets the WATCHED
                // check below run only for unpaid tickets.
                dirtyFlags2 |= isPaid ? 262208L : 131104L;
            }
            if (taxInfo != null) {
                // The posterUrl field supplies the point-of-sale text formatted below.
                pointOfSaleId = taxInfo.posterUrl;
                taxId = taxInfo.taxId;
                taxInvoiceId = taxInfo.taxInvoiceId;
            } else {
                pointOfSaleId = null;
                taxInvoiceId = null;
                taxId = null;
            }
            if (ticketMovie != null) {
                thumbnailUrl = ticketMovie.thumbnailUrl;
                movieTitle = ticketMovie.title;
                movieRating = ticketMovie.rating;
            } else {
                movieRating = null;
                thumbnailUrl = null;
                movieTitle = null;
            }
            // Each nested object may be null; a null cinema or show info leaves its fields null.
            cinemaName = ticketCinema != null ? ticketCinema.getName() : null;
            EventShowInfo eventShowInfo;
            if (ticketShowInfo != null) {
                timeShowTime = ticketShowInfo.getTimeShowTime();
                systemType = ticketShowInfo.getSystemType();
                eventShowInfo = ticketShowInfo.getEventShowInfo();
                dateShowTime = ticketShowInfo.getDateShowTime();
                audioLanguage = ticketShowInfo.getAudioLanguage();
                subtitleLanguage = ticketShowInfo.getSubtitleLanguage();
                theaterName = ticketShowInfo.getTheaterName();
            } else {
                theaterName = null;
                timeShowTime = null;
                systemType = null;
                eventShowInfo = null;
                dateShowTime = null;
                audioLanguage = null;
                subtitleLanguage = null;
            }
            // labelThree, labelFour, seatText, priceText, taxText and totalText use this, so they
            // are visible only when paid.
            paidVisibility = isPaid ? View.VISIBLE : View.GONE;
            // Each tax line is formatted from a resource pattern even when its value is null;
            // whether the line is hidden is decided later from emptiness and grid mode.
            formattedPos = String.format(this.subtitleText.getResources().getString(R.string.my_tickey_text_pos), pointOfSaleId);
            formattedTaxId = String.format(this.codeText.getResources().getString(R.string.my_tickey_text_tax_id), taxId);
            formattedTaxInvoice = String.format(this.labelEight.getResources().getString(R.string.my_tickey_text_tax_invoice), taxInvoiceId);
            // hasEvent drives the visibility of iconTwo, labelSeven and the divider, and the event
            // title fills labelSeven.
            hasEvent = eventShowInfo != null;
            boolean noSubtitle = subtitleLanguage == null;
            if ((dirtyFlags2 & 0x18L) != 0L) {
                dirtyFlags2 |= noSubtitle ? 1024L : 512L;
            }
            eventTitle = eventShowInfo != null ? eventShowInfo.getTitle() : null;
            // A subtitle language puts a subtitles icon at the start of badgeText; without one the
            // start drawable is removed.
            if (noSubtitle) {
                subtitleDrawable = null;
            } else {
                subtitleDrawable = AppCompatResources.getDrawable(this.badgeText.getContext(), R.drawable.ic_subtitles_white);
            }
        } else {
            // Defaults for when the booking was not re-read; the tax values are fetched again
            // below if the tax rows need them.
            totalPrice = 0.0;
            systemType = null;
            eventTitle = null;
            orderNumber = null;
            dateShowTime = null;
            paidVisibility = 0;
            hasEvent = false;
            audioLanguage = null;
            movieRating = null;
            cinemaName = null;
            status = null;
            pointOfSaleId = null;
            taxInfo = null;
            theaterName = null;
            subtitleDrawable = null;
            formattedTaxId = null;
            createdOn = 0L;
            taxInvoiceId = null;
            taxId = null;
            seats = null;
            formattedPos = null;
            movieTitle = null;
            formattedTaxInvoice = null;
            isPaid = false;
            timeShowTime = null;
            subtitleLanguage = null;
            thumbnailUrl = null;
        }
        // outside the grid layout, the tax rows are hidden when their values are empty
        boolean pointOfSaleIdEmpty;
        boolean taxIdEmpty;
        boolean taxInvoiceIdEmpty;
        // When only the display mode changed (0x4), the block above was skipped and left the tax
        // values null, so they are re-read from the booking here.
        if ((dirtyFlags2 & 0xa800L) != 0L) {
            if (bookingState != null) {
                taxInfo = bookingState.taxInfo;
            }
            if ((dirtyFlags2 & 0x8000L) != 0L) {
                if (taxInfo != null) {
                    pointOfSaleId = taxInfo.posterUrl;
                }
                // Here and in the two checks below, a null value counts as not empty, so setGone
                // gets false for it; outside grid mode only an empty string hides the row.
                if (pointOfSaleId != null) {
                    pointOfSaleIdEmpty = pointOfSaleId.isEmpty();
                } else {
                    pointOfSaleIdEmpty = false;
                }
            } else {
                pointOfSaleIdEmpty = false;
            }
            if ((dirtyFlags2 & 0x800L) != 0L) {
                if (taxInfo != null) {
                    taxId = taxInfo.taxId;
                }
                if (taxId != null) {
                    taxIdEmpty = taxId.isEmpty();
                } else {
                    taxIdEmpty = false;
                }
            } else {
                taxIdEmpty = false;
            }
            if ((dirtyFlags2 & 0x2000L) != 0L) {
                if (taxInfo != null) {
                    taxInvoiceId = taxInfo.taxInvoiceId;
                }
                if (taxInvoiceId != null) {
                    taxInvoiceIdEmpty = taxInvoiceId.isEmpty();
                } else {
                    taxInvoiceIdEmpty = false;
                }
            } else {
                taxInvoiceIdEmpty = false;
            }
        } else {
            taxIdEmpty = false;
            taxInvoiceIdEmpty = false;
            pointOfSaleIdEmpty = false;
        }
        // becomes true for watched tickets, and below also for paid ones
        boolean paidOrWatched;
        if ((dirtyFlags2 & 0x20000L) != 0L && status != null) {
            paidOrWatched = status.equals("WATCHED");
        } else {
            paidOrWatched = false;
        }
        // In grid mode all three tax rows are forced gone, whatever their values.
        if ((dirtyFlags2 & 0x1cL) != 0L) {
            if (gridFormat) {
                taxIdEmpty = true;
            }
            if (gridFormat) {
                taxInvoiceIdEmpty = true;
            }
            if (gridFormat) {
                pointOfSaleIdEmpty = true;
            }
        } else {
            taxInvoiceIdEmpty = false;
            pointOfSaleIdEmpty = false;
            taxIdEmpty = false;
        }
        long dirtyFlag3 = dirtyFlags2 & 0x18L;
        int statusVisibility;
        if (dirtyFlag3 != 0L) {
            if (isPaid) {
                paidOrWatched = true;
            }
            if (dirtyFlag3 != 0L) {
                dirtyFlags2 |= paidOrWatched ? 256L : 128L;
            }
            // The footer shows only for tickets that are neither paid nor watched: "WATCHED" gives
            // paidOrWatched true and so GONE, while any other unpaid status gives VISIBLE.
            statusVisibility = !paidOrWatched ? View.VISIBLE : View.GONE;
        } else {
            statusVisibility = 0;
        }
        // Booking content group: runs on a booking change or full rebind and rewrites every view
        // that shows booking data.
        if ((dirtyFlags2 & 0x18L) != 0L) {
            // systemType feeds both the root layout and iconFour's code icon.
            BindingAdapters.setSystemType(this.rootLayout, systemType);
            ImageBindingAdapters.loadImage(this.iconOne, thumbnailUrl, null, null);
            BindingAdapters.setVisible(this.iconTwo, hasEvent);
            ViewExtensionsKt.setCardBrandIcon(this.iconThree, movieRating);
            // The raw status string drives the status label, icon, message and footer background.
            ViewExtensionsKt.setTicketStatusLabel(this.tvTicketStatus, status);
            ViewExtensionsKt.setIconFromCode(this.iconFour, systemType);
            ViewExtensionsKt.setTicketTitleBackground(this.footerLayout, status);
            this.footerLayout.setVisibility(statusVisibility);
            ViewExtensionsKt.setTicketStatusIcon(this.iconFive, status);
            ViewExtensionsKt.setTicketStatusMessage(this.labelOne, status);
            TextBindingAdapters.setText(this.labelTwo, audioLanguage);
            TextBindingAdapters.setText(this.labelThree, orderNumber);
            this.labelThree.setVisibility(paidVisibility);
            this.labelFour.setVisibility(paidVisibility);
            TextBindingAdapters.setText(this.labelFive, cinemaName);
            TextBindingAdapters.setText(this.labelSix, dateShowTime);
            BindingAdapters.setVisible(this.labelSeven, hasEvent);
            TextBindingAdapters.setText(this.labelSeven, eventTitle);
            TextBindingAdapters.setText(this.labelEight, formattedTaxInvoice);
            TextBindingAdapters.setText(this.movieTitle, movieTitle);
            // subtitleText gets the formatted point-of-sale line and codeText the tax id; the
            // tax-row group sets their visibility.
            TextViewBindingAdapter.setText(this.subtitleText, formattedPos);
            TextView textView3 = this.timeText;
            // The price is cast to int before formatting, so the fraction is dropped: 249.75 shows
            // as 249.
            textView3.setText(textView3.getContext().getString(R.string.transaction_history_price_thb, Integer.valueOf((int) totalPrice)));
            this.seatText.setVisibility(paidVisibility);
            // seatText shows the booking's creation time; createdOn is 0 when the booking is null.
            AppHelpers.setDateText(this.seatText, createdOn);
            this.priceText.setVisibility(paidVisibility);
            this.taxText.setVisibility(paidVisibility);
            this.totalText.setVisibility(paidVisibility);
            // The seat list is joined into noteText, and a null list is passed when the booking is
            // null.
            ViewExtensionsKt.setJoinedList(this.noteText, seats);
            TextViewBindingAdapter.setText(this.statusText, timeShowTime);
            AppCompatTextView textView4 = this.badgeText;
            if (subtitleDrawable != null) {
                // setCompoundDrawablesRelative uses the drawable's own bounds, so they are set to
                // its intrinsic size first; without this the icon would have empty bounds.
                subtitleDrawable.setBounds(0, 0, subtitleDrawable.getIntrinsicWidth(), subtitleDrawable.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = textView4.getCompoundDrawablesRelative();
            // Only the start drawable is replaced; the top, end and bottom drawables already on
            // the view are passed back unchanged.
            textView4.setCompoundDrawablesRelative(subtitleDrawable, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            TextBindingAdapters.setText(this.badgeText, subtitleLanguage);
            TextViewBindingAdapter.setText(this.codeText, formattedTaxId);
            TextViewBindingAdapter.setText(this.footerText, theaterName);
            BindingAdapters.setVisible(this.divider, hasEvent);
        }
        // Grid hiding group: mask 0x14 means display mode or full rebind, so a booking-only change
        // does not re-run it.
        if ((dirtyFlags2 & 0x14L) != 0) {
            BindingAdapters.setGone(this.iconThree, gridFormat);
            BindingAdapters.setGone(this.iconRow, gridFormat);
            BindingAdapters.setGone(this.tvTicketStatus, gridFormat);
            BindingAdapters.setGone(this.iconFour, gridFormat);
            BindingAdapters.setGone(this.labelTwo, gridFormat);
            BindingAdapters.setGone(this.labelThree, gridFormat);
            BindingAdapters.setGone(this.labelFour, gridFormat);
            BindingAdapters.setGone(this.labelFive, gridFormat);
            BindingAdapters.setGone(this.labelSix, gridFormat);
            BindingAdapters.setGone(this.movieTitle, gridFormat);
            BindingAdapters.setGone(this.timeText, gridFormat);
            BindingAdapters.setGone(this.venueText, gridFormat);
            BindingAdapters.setGone(this.seatText, gridFormat);
            BindingAdapters.setGone(this.priceText, gridFormat);
            BindingAdapters.setGone(this.taxText, gridFormat);
            BindingAdapters.setGone(this.totalText, gridFormat);
            BindingAdapters.setGone(this.refundText, gridFormat);
            BindingAdapters.setGone(this.noteText, gridFormat);
            BindingAdapters.setGone(this.statusText, gridFormat);
            BindingAdapters.setGone(this.badgeText, gridFormat);
            BindingAdapters.setGone(this.footerText, gridFormat);
        }
        if ((dirtyFlags2 & 0x1cL) != 0) {
            // Mask 0x1c matches the one that computed grid mode, so these flags are always fresh
            // when applied.
            BindingAdapters.setGone(this.labelEight, taxInvoiceIdEmpty);
            BindingAdapters.setGone(this.subtitleText, pointOfSaleIdEmpty);
            BindingAdapters.setGone(this.codeText, taxIdEmpty);
        }
        // The terms text gets a link span built from a fixed resource, so it is set only on a full
        // rebind.
        if ((dirtyFlags2 & 0x10L) != 0) {
            TextView textView5 = this.dateText;
            ViewExtensionsKt.setTextWithLinkSpan(textView5, textView5.getResources().getString(R.string.pet_terms_condition));
        }
        // taxText shows the ticket code and is rewritten on a code change (0x1) or full rebind;
        // the paid and grid groups above set its visibility.
        if ((dirtyFlags2 & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.taxText, ticketCode2);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit; every group mask includes 0x10.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, so field notifications never set a dirty bit here.
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardView, 34);
        sViewsWithIds.put(R.id.cvRibbon, 35);
        sViewsWithIds.put(R.id.ticketHistoryTitleInfoIconIv, 36);
        sViewsWithIds.put(R.id.dView, 37);
        sViewsWithIds.put(R.id.guideline3, 38);
        sViewsWithIds.put(R.id.clEvent, 39);
        sViewsWithIds.put(R.id.imgPetCinema, 40);
        sViewsWithIds.put(R.id.tvPetTitle, 41);
    }
}
