/*
 * Binds a TicketEntity and a ticket code string onto a ticket detail layout of 44 view slots.
 * setTicketCode marks bit 0x1, setTicketModel bit 0x2 and invalidateAll bit 0x4; each then
 * requests a rebind. executeBindings snapshots those bits and, when the model bit or the full bit
 * is set, derives the display values from the model and writes them to the views. The paid status
 * switches two groups of views between visible and gone. The booking code is turned into a QR
 * bitmap and loaded through Coil, and the tax and point-of-sale labels are filled from string
 * resources.
 */
package app.databinding;

import binding.ImageBindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.EventShowInfo;
import com.dalnovex.majorcineplex.domain.models.TicketCinema;
import com.dalnovex.majorcineplex.domain.models.TicketShowInfo;
import app.model.TicketEntity;
import app.model.TicketMovie;
import app.model.TicketTax;
import adapters.BindingAdapters;
import app.format.DateTextAdapters;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.qr.QrCodeGenerator;
import app.ui.text.ViewExtensionsKt;

import java.util.List;
import app.binding.adapter.TextBindingAdapters;

public final class TicketDetailBinding3 extends TicketDetailBinding2 {

    /**
     * Slots 34 to 43 hold views that have ids but no binding expressions, so mapBindings can place
     * them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 34);
        sViewsWithIds.put(R.id.cvRibbon, 35);
        sViewsWithIds.put(R.id.ticketTitleInfoIconIv, 36);
        sViewsWithIds.put(R.id.linearLayout, 37);
        sViewsWithIds.put(R.id.tvTicketPriceTitle, 38);
        sViewsWithIds.put(R.id.tvSeatNoTitle, 39);
        sViewsWithIds.put(R.id.clEvent, 40);
        sViewsWithIds.put(R.id.imgPetCinema, 41);
        sViewsWithIds.put(R.id.tvPetTitle, 42);
        sViewsWithIds.put(R.id.guideline3, 43);
    }

    /**
     * Bit 0x1 is the ticket code, 0x2 the ticket model and 0x4 a full invalidation; the
     * constructor's invalidateAll replaces the starting all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * Filled from slot 16 here rather than by the parent; executeBindings writes the ticket status
     * label into it.
     */
    public final TextView mTicketPrice;

    public TicketDetailBinding3(View root) {
        // No includes, so null is passed for them; all 44 slots come from bound tags plus the id
        // map above.
        this(root, ViewDataBinding.mapBindings(null, root, 44, null, sViewsWithIds));
    }

    private TicketDetailBinding3(View root, Object[] bindings) {
        // Each cast must match the parent constructor's parameter order, or construction fails
        // with a ClassCastException.
        super(null, root,
                (TextView) bindings[12],
                (ConstraintLayout) bindings[31],
                (ComposeView) bindings[35],
                (TextView) bindings[14],
                (ImageView) bindings[6],
                (ImageView) bindings[29],
                (AppCompatImageView) bindings[33],
                (ImageView) bindings[4],
                (ImageView) bindings[10],
                (ImageView) bindings[11],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[7],
                (ImageView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[23],
                (TextView) bindings[22],
                (TextView) bindings[18],
                (TextView) bindings[5],
                (TextView) bindings[30],
                (TextView) bindings[2],
                (TextView) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[32],
                (TextView) bindings[25],
                (TextView) bindings[24],
                (TextView) bindings[27],
                (TextView) bindings[26],
                (TextView) bindings[21],
                (TextView) bindings[13],
                (TextView) bindings[1],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (View) bindings[28]);
        CardView cardView = (CardView) bindings[34];
        ConstraintLayout clEvent = (ConstraintLayout) bindings[40];
        Guideline guideline3 = (Guideline) bindings[43];
        ImageView imgPetCinema = (ImageView) bindings[41];
        LinearLayout linearLayout = (LinearLayout) bindings[37];
        ImageView ticketTitleInfoIconIv = (ImageView) bindings[36];
        TextView tvPetTitle = (TextView) bindings[42];
        TextView tvSeatNoTitle = (TextView) bindings[39];
        TextView tvTicketPriceTitle = (TextView) bindings[38];
        // Clears the tags that mapBindings used to find each bound view.
        this.statusText.setTag(null);
        this.headerLayout.setTag(null);
        this.showTimeText.setTag(null);
        this.logoImage.setTag(null);
        this.qrImage.setTag(null);
        this.closeIcon.setTag(null);
        this.seatIcon.setTag(null);
        this.mTicketPrice = (TextView) bindings[16];
        this.mTicketPrice.setTag(null);
        this.cinemaIcon.setTag(null);
        this.ticketIcon.setTag(null);
        this.movieTitle.setTag(null);
        this.footerLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.seatsText.setTag(null);
        this.priceText.setTag(null);
        this.taxText.setTag(null);
        this.totalText.setTag(null);
        this.orderIdText.setTag(null);
        this.bookingNumberText.setTag(null);
        this.cinemaText.setTag(null);
        this.createdOnText.setTag(null);
        this.statusLabel.setTag(null);
        this.paymentText.setTag(null);
        this.noteText.setTag(null);
        this.termsText.setTag(null);
        this.helpText.setTag(null);
        this.footerText.setTag(null);
        this.movieSubtitle.setTag(null);
        this.showDate.setTag(null);
        this.showTimeLabel.setTag(null);
        this.cinemaName.setTag(null);
        this.ticketTypeText.setTag(null);
        this.divider.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Bits are read and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String ticketCode = this.code;
        TicketEntity ticketModel = this.ticketModel;
        // Nonzero when the model changed (0x2) or on full invalidation (0x4); only then are model
        // values derived, and every view write that reads them sits under the same mask.
        long dirtyFlags6 = dirtyFlags & 6L;
        long createdAt;
        int codeVisibility;
        boolean taxIdEmpty;
        boolean taxInvoiceEmpty;
        String brand;
        String status;
        String imageUrl;
        double price;
        String dateShowTime;
        String audioLanguage;
        String subtitleLanguage;
        int subtitleVisibility;
        int paidVisibility;
        String taxIdLabel;
        String taxInvoiceLabel;
        int unpaidVisibility;
        String movieTitle;
        String timeShowTime;
        String eventTitle;
        String bookingCode;
        boolean posEmpty;
        String cinemaName;
        List seats;
        String systemType;
        String theaterName;
        String posLabel;
        boolean hasEvent;
        if (dirtyFlags6 != 0L) {
            TicketTax tax;
            TicketMovie movie;
            TicketCinema cinema;
            TicketShowInfo showInfo;
            // A null model yields price 0.0, createdAt 0 and null for every string, list and
            // nested object.
            if (ticketModel != null) {
                status = ticketModel.status;
                tax = ticketModel.tax;
                movie = ticketModel.movie;
                price = ticketModel.price;
                cinema = ticketModel.cinema;
                bookingCode = ticketModel.bookingCode;
                showInfo = ticketModel.showInfo;
                createdAt = ticketModel.createdAt;
                seats = ticketModel.seats;
            } else {
                price = 0.0;
                bookingCode = null;
                showInfo = null;
                seats = null;
                createdAt = 0L;
                status = null;
                tax = null;
                movie = null;
                cinema = null;
            }
            boolean paid;
            // Only the exact, case-sensitive text "PAID" counts as paid; a null status or any
            // other value is unpaid.
            if (status != null) {
                paid = status.equals("PAID");
            } else {
                paid = false;
            }
            if (dirtyFlags6 != 0L) {
                dirtyFlags |= paid ? 320L : 160L;
            }
            String pos;
            String taxId;
            String taxInvoice;
            if (tax != null) {
                pos = tax.pos;
                taxId = tax.taxId;
                taxInvoice = tax.taxInvoice;
            } else {
                taxId = null;
                taxInvoice = null;
                pos = null;
            }
            if (movie != null) {
                imageUrl = movie.imageUrl;
                movieTitle = movie.title;
                brand = movie.brand;
            } else {
                movieTitle = null;
                brand = null;
                imageUrl = null;
            }
            cinemaName = cinema != null ? cinema.getName() : null;
            int bookingCodeLength = bookingCode != null ? bookingCode.length() : 0;
            EventShowInfo eventShowInfo;
            if (showInfo != null) {
                timeShowTime = showInfo.getTimeShowTime();
                systemType = showInfo.getSystemType();
                eventShowInfo = showInfo.getEventShowInfo();
                dateShowTime = showInfo.getDateShowTime();
                audioLanguage = showInfo.getAudioLanguage();
                subtitleLanguage = showInfo.getSubtitleLanguage();
                theaterName = showInfo.getTheaterName();
            } else {
                theaterName = null;
                timeShowTime = null;
                systemType = null;
                eventShowInfo = null;
                dateShowTime = null;
                audioLanguage = null;
                subtitleLanguage = null;
            }
            // Visibility codes in use: 0 is VISIBLE, 4 is INVISIBLE, 8 is GONE.
            int goneVisibility = 8;
            // The two groups are complementary: a "PAID" status gives paidVisibility VISIBLE and
            // unpaidVisibility GONE, and any other status gives the reverse.
            paidVisibility = paid ? View.VISIBLE : View.GONE;
            unpaidVisibility = paid ? View.GONE : View.VISIBLE;
            // Each label fills a resource pattern with the raw value from the tax object; the view
            // whose resources are used does not change which string is found.
            posLabel = String.format(this.statusLabel.getResources().getString(R.string.my_tickey_text_pos), pos);
            taxIdLabel = String.format(this.showTimeLabel.getResources().getString(R.string.my_tickey_text_tax_id), taxId);
            taxInvoiceLabel = String.format(this.cinemaText.getResources().getString(R.string.my_tickey_text_tax_invoice), taxInvoice);
            int subtitleMissing = 1;
            int codeEmpty;
            // A null booking code counts as length 0, so both null and "" set codeEmpty.
            if (bookingCodeLength == 0) {
                codeEmpty = 1;
            } else {
                codeEmpty = 0;
            }
            hasEvent = eventShowInfo != null;
            // Only null counts as missing, so an empty subtitle string still shows the subtitle
            // view.
            if (subtitleLanguage != null) {
                subtitleMissing = 0;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= codeEmpty != 0 ? 16L : 8L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= subtitleMissing != 0 ? 1024L : 512L;
            }
            // Null gives false here, so only a present but empty value counts as empty for the
            // setGone calls below.
            posEmpty = pos != null ? pos.isEmpty() : false;
            taxIdEmpty = taxId != null ? taxId.isEmpty() : false;
            taxInvoiceEmpty = taxInvoice != null ? taxInvoice.isEmpty() : false;
            eventTitle = eventShowInfo != null ? eventShowInfo.getTitle() : null;
            // A missing code makes the views INVISIBLE rather than GONE, so they keep their space
            // in the layout.
            if (codeEmpty != 0) {
                codeVisibility = 4;
            } else {
                codeVisibility = 0;
            }
            // A present subtitle shows the view; a missing one hides it as GONE.
            subtitleVisibility = subtitleMissing == 0 ? 0 : goneVisibility;
        } else {
            // These defaults only satisfy definite assignment, because each view write that reads
            // them is guarded by the same 0x6 check.
            price = 0.0;
            imageUrl = null;
            bookingCode = null;
            dateShowTime = null;
            timeShowTime = null;
            status = null;
            brand = null;
            cinemaName = null;
            hasEvent = false;
            unpaidVisibility = 0;
            paidVisibility = 0;
            audioLanguage = null;
            systemType = null;
            codeVisibility = 0;
            taxInvoiceEmpty = false;
            taxIdEmpty = false;
            theaterName = null;
            createdAt = 0L;
            taxIdLabel = null;
            subtitleVisibility = 0;
            seats = null;
            posLabel = null;
            posEmpty = false;
            movieTitle = null;
            taxInvoiceLabel = null;
            eventTitle = null;
            subtitleLanguage = null;
        }

        // All model-derived writes run together, whether the model changed or the whole binding
        // was invalidated.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, audioLanguage);
            BindingAdapters.setSystemType(this.headerLayout, systemType);
            TextViewBindingAdapter.setText(this.showTimeText, dateShowTime);
            ImageView movieImage = this.logoImage;
            // The same FALSE value disables hardware bitmaps for both the movie image and the QR
            // request below.
            Boolean hardwareAllowed = Boolean.FALSE;
            ImageBindingAdapters.loadImage(movieImage, imageUrl, hardwareAllowed, null);
            BindingAdapters.setVisible(this.qrImage, hasEvent);
            AppCompatImageView qrImage = this.closeIcon;
            // One dimension is used for both sides, so the QR bitmap is square.
            int dimensionPixelSize = qrImage.getContext().getResources().getDimensionPixelSize(R.dimen.full_qr_code_size);
            // Renders the booking code as a QR image
            if (bookingCode != null && bookingCode.length() > 0) {
                // The bitmap is built on the binding thread, and Coil delivers it to closeIcon
                // later through enqueue; with a null or empty code no request is made, and the
                // view keeps whatever it showed before.
                Bitmap bitmap = QrCodeGenerator.createBitmap(dimensionPixelSize, dimensionPixelSize, bookingCode);
                ImageLoader engine = Coil.imageLoader(qrImage.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(qrImage.getContext());
                builder.data(bitmap);
                builder.target(qrImage);
                builder.allowHardware(hardwareAllowed);
                engine.enqueue(builder.build());
            }
            this.seatIcon.setVisibility(codeVisibility);
            // The status drives several views below: label text, background, icon and message.
            ViewExtensionsKt.setTicketStatusLabel(this.mTicketPrice, status);
            ViewExtensionsKt.setCardBrandIcon(this.cinemaIcon, brand);
            ViewExtensionsKt.setIconFromCode(this.ticketIcon, systemType);
            TextViewBindingAdapter.setText(this.movieTitle, timeShowTime);
            ViewExtensionsKt.setTicketTitleBackground(this.detailLayout, status);
            this.detailLayout.setVisibility(unpaidVisibility);
            ViewExtensionsKt.setTicketStatusIcon(this.statusIcon, status);
            ViewExtensionsKt.setTicketStatusMessage(this.seatsText, status);
            TextViewBindingAdapter.setText(this.priceText, bookingCode);
            this.priceText.setVisibility(paidVisibility);
            this.taxText.setVisibility(paidVisibility);
            TextViewBindingAdapter.setText(this.totalText, cinemaName);
            this.orderIdText.setVisibility(codeVisibility);
            BindingAdapters.setVisible(this.bookingNumberText, hasEvent);
            TextViewBindingAdapter.setText(this.bookingNumberText, eventTitle);
            // setGone and setText are applied in pairs to the tax invoice, point-of-sale and tax
            // id labels, each using the empty flag from above.
            BindingAdapters.setGone(this.cinemaText, taxInvoiceEmpty);
            TextViewBindingAdapter.setText(this.cinemaText, taxInvoiceLabel);
            TextViewBindingAdapter.setText(this.createdOnText, movieTitle);
            BindingAdapters.setGone(this.statusLabel, posEmpty);
            TextViewBindingAdapter.setText(this.statusLabel, posLabel);
            this.noteText.setVisibility(paidVisibility);
            // createdAt is 0 when the model is null.
            DateTextAdapters.setDate(this.noteText, createdAt);
            this.termsText.setVisibility(paidVisibility);
            this.helpText.setVisibility(paidVisibility);
            this.footerText.setVisibility(paidVisibility);
            ViewExtensionsKt.setJoinedList(this.movieSubtitle, seats);
            TextViewBindingAdapter.setText(this.showDate, subtitleLanguage);
            this.showDate.setVisibility(subtitleVisibility);
            BindingAdapters.setGone(this.showTimeLabel, taxIdEmpty);
            TextViewBindingAdapter.setText(this.showTimeLabel, taxIdLabel);
            TextViewBindingAdapter.setText(this.cinemaName, theaterName);
            TextView priceView = this.ticketTypeText;
            // The price is cut to an int before formatting: 199.75 becomes 199, and a value beyond
            // the int range is clamped to Integer.MAX_VALUE or MIN_VALUE by the narrowing cast.
            priceView.setText(priceView.getContext().getString(R.string.transaction_history_price_thb, Integer.valueOf((int) price)));
            BindingAdapters.setVisible(this.divider, hasEvent);
        }

        // Bit 0x4 comes only from invalidateAll, so this fixed resource text is set on the first
        // pass and after full invalidations.
        if ((dirtyFlags & 4L) != 0L) {
            TextView petTerms = this.paymentText;
            ViewExtensionsKt.setTextWithLinkSpan(petTerms, petTerms.getResources().getString(R.string.pet_terms_condition));
        }

        // Mask 5 is the code bit or the full bit, so setTicketModel alone does not rewrite this
        // text, although the same view's visibility follows the model above.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.helpText, ticketCode);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment of 0x4 is enough, because 0x4 is inside every mask that
            // executeBindings tests (6, 4 and 5).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setTicketCode(String ticketCode) {
        // Stores the code, marks bit 0x1, notifies observers of the property and schedules a pass
        // that rewrites only the text under mask 5.
        this.code = ticketCode;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final void setTicketModel(TicketEntity ticketModel) {
        // Model fields are read only inside executeBindings, so changes within the same
        // TicketEntity show up only after another set or an invalidateAll.
        this.ticketModel = ticketModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }
}
