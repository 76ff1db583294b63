/*
 * Binds the ticket summary screen's views to their inputs: a ticket summary model, several price
 * amounts, a contact form state, member and payment flags, an error message and a loading overlay
 * that is an included layout. Setters and observed-field callbacks OR bits into dirtyFlags under
 * the object lock and call requestRebind. executeBindings later snapshots and clears those bits,
 * derives text, colors and visibilities only for the dirty groups, and writes them into the views.
 * The constructor maps the inflated hierarchy into 67 view slots, passes them to the superclass,
 * clears the layout tags and ends with invalidateAll, whose bit 0x10000 makes the first pass
 * refresh everything. The included overlay binding is kept in step for invalidation, lifecycle
 * owner, the pending check and execution.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import app.common.DateFormats;
import app.ui.text.ViewExtensionsKt;
import contact.ContactFormState;
import binding.ImageBindingAdapters;
import app.model.state2.PairState;
import kotlin.reflect.KProperty;
import text.TextHighlighter;
import cinemas.LocaleHelper;
import app.common2.ViewAnimator;
import user.UserType;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.DiscountModel;
import com.dalnovex.majorcineplex.domain.models.EventModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.ShowOrderModel;
import com.dalnovex.majorcineplex.ui.custom.SeatRowLayout;
import com.dalnovex.majorcineplex.ui.seatmap.SeatManager;
import com.dalnovex.majorcineplex.ui.ticketsummary.models.TicketSummaryModel;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TicketSummaryBinding3 extends TicketSummaryBinding2 {

   /**
    * Holds one include: the view in slot 1 contains the loading_overlay layout, whose binding is
    * placed in slot 42.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   /**
    * Maps the ids of views that carry no binding expression to slots 43 to 66, so mapBindings can
    * place them by id.
    */
   public static final SparseIntArray viewIdMap;
   /**
    * The view from slot 41, whose visibility is animated in the full-rebind block of
    * executeBindings.
    */
   public final View loadingOverlay;
   /**
    * Created once per binding in the constructor and attached to couponInput during a full rebind.
    */
   public final ContactEmailListener callback;
   /**
    * Pending-change bitmask guarded by synchronized(this). Bits 0x1 to 0x8000 each stand for one
    * input and 0x10000 for a full rebind. The higher branch bits are ORed only into the local copy
    * inside executeBindings.
    */
   public long dirtyFlags;

   static {
      // 67 is the slot count: 0 to 41 for the tagged views, 42 for the included overlay, and 43 to
      // 66 for the views found through viewIdMap.
      ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(67);
      includedLayouts = layouts;
      layouts.setIncludes(1, new String[]{"loading_overlay"}, new int[]{42}, new int[]{R.layout.loading_overlay});
      SparseIntArray idMap = new SparseIntArray();
      viewIdMap = idMap;
      idMap.put(R.id.ivBack, 43);
      viewIdMap.put(R.id.tvTitle, 44);
      viewIdMap.put(R.id.scContent, 45);
      viewIdMap.put(R.id.guideline, 46);
      viewIdMap.put(R.id.guideline2, 47);
      viewIdMap.put(R.id.tvCinemaTitle, 48);
      viewIdMap.put(R.id.tvDateTitle, 49);
      viewIdMap.put(R.id.tvTimeTitle, 50);
      viewIdMap.put(R.id.clEvent, 51);
      viewIdMap.put(R.id.imgPetCinema, 52);
      viewIdMap.put(R.id.tvPetTitle, 53);
      viewIdMap.put(R.id.eventDivider, 54);
      viewIdMap.put(R.id.tvCheckoutTitle, 55);
      viewIdMap.put(R.id.tvSelectedSeatTitle, 56);
      viewIdMap.put(R.id.tvQuantityTitle, 57);
      viewIdMap.put(R.id.btnApplyDiscount, 58);
      viewIdMap.put(R.id.tvApplyDiscount, 59);
      viewIdMap.put(R.id.ivChevronForward, 60);
      viewIdMap.put(R.id.rvAppliedCoupon, 61);
      viewIdMap.put(R.id.rvAppliedPromo, 62);
      viewIdMap.put(R.id.rvAppliedVoucher, 63);
      viewIdMap.put(R.id.tvServiceMsg, 64);
      viewIdMap.put(R.id.tvSubTotal, 65);
      viewIdMap.put(R.id.tilEmail, 66);
   }

   public TicketSummaryBinding3(View root) {
      // mapBindings walks the root's hierarchy and fills a 67-element array in which each view
      // sits at its slot; the private constructor then reads those slots by index.
      this(root, ViewDataBinding.mapBindings(null, root, 67, includedLayouts, viewIdMap));
   }

   private TicketSummaryBinding3(View root, Object[] bindings) {
      // The argument order must match the superclass constructor's parameters. A wrong index would
      // cast the wrong view and either throw ClassCastException or bind the wrong widget.
      super((Object)null, root, (SeatRowLayout)bindings[15], (ConstraintLayout)bindings[58], (ConstraintLayout)bindings[30], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[12], (ConstraintLayout)bindings[0], (TextInputEditText)bindings[38], (View)bindings[54], (ImageView)bindings[10], (ImageView)bindings[14], (ImageView)bindings[43], (ImageView)bindings[3], (LoadingOverlayBinding)bindings[42], (TextView)bindings[31], (RecyclerView)bindings[61], (RecyclerView)bindings[62], (RecyclerView)bindings[63], (MaterialSwitch)bindings[32], (TextInputLayout)bindings[66], (TextView)bindings[23], (TextView)bindings[22], (TextView)bindings[36], (TextView)bindings[5], (TextView)bindings[39], (TextView)bindings[7], (TextView)bindings[25], (TextView)bindings[24], (TextView)bindings[34], (TextView)bindings[8], (TextView)bindings[27], (TextView)bindings[26], (TextView)bindings[17], (TextView)bindings[11], (TextView)bindings[21], (TextView)bindings[20], (TextView)bindings[4], (TextView)bindings[19], (TextView)bindings[18], (TextView)bindings[33], (TextView)bindings[37], (TextView)bindings[13], (TextView)bindings[35], (TextView)bindings[16], (TextView)bindings[40], (TextView)bindings[9], (TextView)bindings[2], (TextView)bindings[6], (TextView)bindings[29], (TextView)bindings[28]);
      this.callback = new ContactEmailListener(this);
      this.btnAddVoucher = (View)bindings[59];
      this.btnAddCoupon = (View)bindings[60];
      // This value is overwritten by invalidateAll() at the end of the constructor.
      this.dirtyFlags = -1L;
      // Clearing the tags that mapBindings used to locate these views frees each view's plain tag.
      this.seatRowLayout.setTag((Object)null);
      this.couponLayout.setTag((Object)null);
      this.paymentLayout.setTag((Object)null);
      this.ticketLayout.setTag((Object)null);
      this.totalLayout.setTag((Object)null);
      this.couponInput.setTag((Object)null);
      this.logoImage.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      this.closeImage.setTag((Object)null);
      // Registers the overlay binding as contained, so it is linked to this binding as its parent.
      ViewDataBinding includedBinding = this.loadingBinding;
      if(includedBinding != null) {
         setContainedBinding(includedBinding);
      }

      // Slot 41 is kept as a plain View and gets the same tag clearing as the others.
      View boundView = (View)bindings[41];
      this.loadingOverlay = boundView;
      boundView.setTag((Object)null);
      this.emptyText.setTag((Object)null);
      this.memberSwitch.setTag((Object)null);
      this.seatCountText.setTag((Object)null);
      this.priceText.setTag((Object)null);
      this.dateText.setTag((Object)null);
      this.timeText.setTag((Object)null);
      this.cinemaText.setTag((Object)null);
      this.movieText.setTag((Object)null);
      this.formatText.setTag((Object)null);
      this.roomText.setTag((Object)null);
      this.totalText.setTag((Object)null);
      this.discountText.setTag((Object)null);
      this.labelText1.setTag((Object)null);
      this.labelText2.setTag((Object)null);
      this.labelText3.setTag((Object)null);
      this.labelText4.setTag((Object)null);
      this.labelText5.setTag((Object)null);
      this.labelText6.setTag((Object)null);
      this.labelText7.setTag((Object)null);
      this.labelText8.setTag((Object)null);
      this.labelText9.setTag((Object)null);
      this.labelText10.setTag((Object)null);
      this.labelText11.setTag((Object)null);
      this.labelText12.setTag((Object)null);
      this.labelText13.setTag((Object)null);
      this.labelText14.setTag((Object)null);
      this.labelText15.setTag((Object)null);
      this.labelText16.setTag((Object)null);
      this.labelText17.setTag((Object)null);
      this.labelText18.setTag((Object)null);
      this.labelText19.setTag((Object)null);
      this.labelText20.setTag((Object)null);
      // Lets the binding be looked up again from its root view, as DataBindingUtil.getBinding
      // does.
      root.setTag(R.id.dataBinding, this);
      // Sets only bit 0x10000 and requests a rebind, so the first executeBindings runs every
      // block, including the one-time setup.
      this.invalidateAll();
   }

   /**
    * Copies and zeroes the pending bits inside the lock, so a setter that runs during the pass
    * sets fresh bits for the next pass instead of being lost. Each input is then read once into a
    * local. Values are computed for every group whose mask hits the snapshot, only those groups
    * are written to the views, and the overlay's own bindings run last.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Reading each field once keeps the computing phase and the writing phase consistent with
      // each other even if a setter replaces a field mid-pass.
      Double discount = this.discount;
      Boolean loadingFlag = this.loadingFlag;
      Boolean termsAccepted = this.termsAccepted;
      Double totalPrice = this.totalPrice;
      Boolean isMember = this.isMember;
      String errorMessage = this.errorMessage;
      PairState paymentMethod = this.paymentMethod;
      TicketSummaryModel ticketSummary = this.ticketSummary;
      UserType userType = this.userType;
      Boolean isOnlinePayment = this.isOnlinePayment;
      Double subtotal = this.subtotal;
      ContactFormState contactForm = this.contactForm;
      Boolean isMPassVisible = this.isMPassVisible;
      // Every mask includes 0x10000, so a full invalidation from invalidateAll() recomputes every block. For
      // example, 0x10004 is bit 0x4 (discount) plus 0x10000.
      long discountDirty = dirtyFlags & 0x10004L;
      String email = null;
      boolean discountMissing;
      String discountValueText;
      if(discountDirty != 0L) {
         discountMissing = discount == null;
         discountValueText = String.format(this.labelText19.getResources().getString(R.string.text_ticket_summary_discount), discount);
         // The presence bit chosen here is what lets the later zero test unbox safely: 0x200000000
         // marks a non-null discount and 0x400000000 a null one.
         if(discountDirty != 0L) {
            if(discountMissing) {
               dirtyFlags |= 0x400000000L;
            } else {
               dirtyFlags |= 0x200000000L;
            }
         }
      } else {
         discountValueText = null;
         discountMissing = false;
      }

      long totalPriceDirty = dirtyFlags & 0x10020L;
      boolean totalPriceMissing;
      String totalPriceValueText;
      if(totalPriceDirty != 0L) {
         totalPriceValueText = String.format(this.formatText.getResources().getString(R.string.text_ticket_summary_discount), totalPrice);
         totalPriceMissing = totalPrice == null;
         // As with discount, 0x20000000 records a non-null value for the zero test further down,
         // and a null value takes 0x40000000.
         if(totalPriceDirty != 0L) {
            if(totalPriceMissing) {
               dirtyFlags |= 0x40000000L;
            } else {
               dirtyFlags |= 0x20000000L;
            }
         }
      } else {
         totalPriceValueText = null;
         totalPriceMissing = false;
      }

      long memberDirty = dirtyFlags & 0x10040L;
      int mPassTextColor;
      Drawable mPassBackground;
      boolean mPassEnabled;
      if(memberDirty != 0L) {
         // safeUnbox turns a null isMember into false, so an unset flag gives the non-member look.
         mPassEnabled = ViewDataBinding.safeUnbox(isMember);
         if(memberDirty != 0L) {
            dirtyFlags |= mPassEnabled ? 4563402752L : 2281701376L;
         }

         // Non-members get grey_4 text (it reads on the summary's white) and the disabled card. Members get yellow text and the
         // enabled card, and only then can the card be clicked and the switch toggled.
         mPassTextColor = ViewDataBinding.getColorFromResource(this.emptyText, !mPassEnabled ? R.color.grey_4 : R.color.yellow);
         if(mPassEnabled) {
            mPassBackground = AppCompatResources.getDrawable(this.couponLayout.getContext(), R.drawable.bg_mpass_card_enabled);
         } else {
            mPassBackground = AppCompatResources.getDrawable(this.couponLayout.getContext(), R.drawable.bg_mpass_card_disabled);
         }
      } else {
         mPassBackground = null;
         mPassTextColor = 0;
         mPassEnabled = false;
      }

      long errorDirty = dirtyFlags & 0x10080L;
      int errorVisibility;
      if(errorDirty != 0L) {
         // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
         // error label.
         boolean errorEmpty = TextUtils.isEmpty(errorMessage);
         if(errorDirty != 0L) {
            dirtyFlags |= errorEmpty ? 68719476736L : 34359738368L;
         }

         errorVisibility = errorEmpty ? View.GONE : View.VISIBLE;
      } else {
         errorVisibility = 0;
      }

      String timeRemainsText;
      if((dirtyFlags & 0x10100L) != 0L) {
         int first;
         int second;
         // A null paymentMethod renders as 0 and 0. A pair holding 4 and 30 passes 4, then 30, as
         // the two integer arguments of the time-remains string.
         if(paymentMethod != null) {
            first = paymentMethod.first;
            second = paymentMethod.second;
         } else {
            first = 0;
            second = 0;
         }

         timeRemainsText = String.format(this.labelText17.getResources().getString(R.string.ticket_summary_text_time_remains), Integer.valueOf(first), Integer.valueOf(second));
      } else {
         timeRemainsText = null;
      }

      long summaryDirty = dirtyFlags & 0x10200L;
      boolean hasDiscounts;
      double memberDiscount;
      double applicationDiscount;
      double mPassDiscount;
      boolean discountModelMissing;
      String quantityText;
      String showTimeText;
      String videoSub;
      double price;
      String movieName;
      String moviePoster;
      Date showTime;
      String systemType;
      String mPassDiscountText;
      String memberDiscountText;
      String applicationDiscountText;
      String eventTitle;
      boolean hasEvent;
      List<List<SeatManager.TicketModel>> tickets;
      String cinemaName;
      String audioSub;
      if(summaryDirty != 0L) {
         OrderModel orderModel;
         int quantity;
         // A null summary leaves every derived string null and the quantity at 0, so quantityText
         // becomes "0".
         if(ticketSummary != null) {
            cinemaName = ticketSummary.getCinemaName();
            orderModel = ticketSummary.getOrderModel();
            tickets = ticketSummary.getTickets();
            moviePoster = ticketSummary.getMoviePoster();
            quantity = ticketSummary.getQuantity();
            showTime = ticketSummary.getShowTime();
            audioSub = ticketSummary.getAudioSub();
            videoSub = ticketSummary.getVideoSub();
            movieName = ticketSummary.getMovieName();
         } else {
            movieName = null;
            cinemaName = null;
            orderModel = null;
            tickets = null;
            moviePoster = null;
            showTime = null;
            audioSub = null;
            videoSub = null;
            quantity = 0;
         }

         ShowOrderModel showtime;
         DiscountModel discountModel;
         // Without an order model the price is 0.0 and hasDiscounts is false, and the showtime,
         // event and discount model that hang off it are all null too.
         if(orderModel != null) {
            showtime = orderModel.getShowtime();
            discountModel = orderModel.getDiscountModel();
            hasDiscounts = orderModel.getHasDiscounts();
            price = orderModel.getPrice();
         } else {
            showtime = null;
            discountModel = null;
            price = 0.0D;
            hasDiscounts = false;
         }

         quantityText = String.valueOf(quantity);
         showTimeText = DateFormats.formatTime(showTime);
         EventModel event;
         if(showtime != null) {
            event = showtime.getEvent();
            systemType = showtime.getSystemType();
         } else {
            systemType = null;
            event = null;
         }

         if(discountModel != null) {
            memberDiscount = discountModel.getMember();
            applicationDiscount = discountModel.getApplication();
            mPassDiscount = discountModel.getMPass();
         } else {
            memberDiscount = 0.0D;
            applicationDiscount = 0.0D;
            mPassDiscount = 0.0D;
         }

         discountModelMissing = discountModel == null;
         if(summaryDirty != 0L) {
            // With a discount model present this sets 0x800000, 0x200000 and 0x80000, the bits
            // that gate the zero tests for the application, member and MPass amounts below. A
            // missing model sets other bits instead, and those rows are hidden outright.
            dirtyFlags |= discountModelMissing ? 22020096L : 11010048L;
         }

         // hasEvent controls the visibility of both logoImage and labelText4.
         hasEvent = event != null;
         memberDiscountText = String.format(this.labelText5.getResources().getString(R.string.text_ticket_summary_discount), Double.valueOf(memberDiscount));
         applicationDiscountText = String.format(this.seatCountText.getResources().getString(R.string.text_ticket_summary_discount), Double.valueOf(applicationDiscount));
         mPassDiscountText = String.format(this.labelText8.getResources().getString(R.string.text_ticket_summary_discount), Double.valueOf(mPassDiscount));
         if(event != null) {
            eventTitle = event.getTitle();
         } else {
            eventTitle = null;
         }
      } else {
         audioSub = null;
         moviePoster = null;
         tickets = null;
         cinemaName = null;
         applicationDiscountText = null;
         systemType = null;
         mPassDiscountText = null;
         movieName = null;
         memberDiscountText = null;
         eventTitle = null;
         showTime = null;
         quantityText = null;
         showTimeText = null;
         videoSub = null;
         memberDiscount = 0.0D;
         applicationDiscount = 0.0D;
         mPassDiscount = 0.0D;
         price = 0.0D;
         hasEvent = false;
         discountModelMissing = false;
         hasDiscounts = false;
      }

      boolean onlinePaymentChecked;
      // A null isOnlinePayment unboxes to false, so the switch is shown unchecked.
      if((dirtyFlags & 0x10800L) != 0L) {
         onlinePaymentChecked = ViewDataBinding.safeUnbox(isOnlinePayment);
      } else {
         onlinePaymentChecked = false;
      }

      long subtotalDirty = dirtyFlags & 0x11000L;
      boolean subtotalMissing;
      String subtotalValueText;
      if(subtotalDirty != 0L) {
         subtotalValueText = String.format(this.labelText1.getResources().getString(R.string.text_ticket_summary_discount), subtotal);
         subtotalMissing = subtotal == null;
         if(subtotalDirty != 0L) {
            if(subtotalMissing) {
               dirtyFlags |= 0x4000000000L;
            } else {
               dirtyFlags |= 0x2000000000L;
            }
         }
      } else {
         subtotalValueText = null;
         subtotalMissing = false;
      }

      boolean formValid;
      // The e-mail is read only when the form object was replaced (0x2) or reported id 28
      // (0x4000). Validity is read only for 0x2 or id 29 (0x8000). A null form leaves email null
      // and formValid false.
      if((dirtyFlags & 0x1c002L) != 0L) {
         if((dirtyFlags & 0x14002L) != 0L && contactForm != null) {
            email = contactForm.getEmail();
         }

         if((dirtyFlags & 0x18002L) != 0L && contactForm != null) {
            // Validity is read through the form's second delegated property.
            // (ContactFormState keeps it as isValid, updated whenever the email is set.)
            formValid = contactForm.isValid();
         } else {
            formValid = false;
         }
      } else {
         formValid = false;
      }

      // A discount row is hidden when its amount is zero or when no discount model is present.
      boolean hideApplication = (dirtyFlags & 0x800000L) != 0L && applicationDiscount == 0.0D;
      // Bit 0x20000000 exists only when totalPrice is non-null, so safeUnbox sees a real value
      // here; a null total is handled by totalPriceMissing below.
      boolean totalPriceZero = (dirtyFlags & 0x20000000L) != 0L && ViewDataBinding.safeUnbox(totalPrice) == 0.0D;
      boolean subtotalZero = (dirtyFlags & 0x2000000000L) != 0L && ViewDataBinding.safeUnbox(subtotal) == 0.0D;
      boolean discountZero = (dirtyFlags & 0x200000000L) != 0L && ViewDataBinding.safeUnbox(discount) == 0.0D;
      boolean hideMPass = (dirtyFlags & 0x80000L) != 0L && mPassDiscount == 0.0D;
      boolean hideMember = (dirtyFlags & 0x200000L) != 0L && memberDiscount == 0.0D;
      // Example: a model with member 0.0, application 2.5 and MPass 0.0 gives hideMember and
      // hideMPass true and hideApplication false. With no model, all three are forced true.
      if((dirtyFlags & 0x10200L) != 0L) {
         if(discountModelMissing) {
            hideMPass = true;
         }

         if(discountModelMissing) {
            hideMember = true;
         }

         if(discountModelMissing) {
            hideApplication = true;
         }
      } else {
         hideApplication = false;
         hideMPass = false;
         hideMember = false;
      }

      long totalPriceVisibilityDirty = dirtyFlags & 0x10020L;
      int totalPriceVisibility;
      if(totalPriceVisibilityDirty != 0L) {
         // A missing value counts as zero, so both null and 0.0 make formatText, roomText and
         // totalText GONE, while 12.0 makes them VISIBLE.
         if(totalPriceMissing) {
            totalPriceZero = true;
         }

         if(totalPriceVisibilityDirty != 0L) {
            dirtyFlags |= totalPriceZero ? 262144L : 131072L;
         }

         totalPriceVisibility = totalPriceZero ? View.GONE : View.VISIBLE;
      } else {
         totalPriceVisibility = 0;
      }

      long discountVisibilityDirty = dirtyFlags & 0x10004L;
      int discountVisibility;
      if(discountVisibilityDirty != 0L) {
         // A null discount is treated like 0.0, so dateText, labelText19 and labelText20 become
         // GONE.
         if(discountMissing) {
            discountZero = true;
         }

         if(discountVisibilityDirty != 0L) {
            dirtyFlags |= discountZero ? 67108864L : 33554432L;
         }

         discountVisibility = discountZero ? View.GONE : View.VISIBLE;
      } else {
         discountVisibility = 0;
      }

      long subtotalVisibilityDirty = dirtyFlags & 0x11000L;
      int subtotalVisibility;
      if(subtotalVisibilityDirty != 0L) {
         // A null subtotal is treated like 0.0, so labelText1, labelText2 and labelText13 become
         // GONE.
         if(subtotalMissing) {
            subtotalZero = true;
         }

         if(subtotalVisibilityDirty != 0L) {
            dirtyFlags |= subtotalZero ? 1099511627776L : 549755813888L;
         }

         subtotalVisibility = subtotalZero ? View.GONE : View.VISIBLE;
      } else {
         subtotalVisibility = 0;
      }

      // Every view derived from the ticket summary is written here whenever bit 0x200 or the
      // full-rebind bit is pending.
      if((0x10200L & dirtyFlags) != 0L) {
         this.seatRowLayout.setGroupSeats(tickets);
         BindingAdapters.setSystemType(this.ticketLayout, systemType);
         BindingAdapters.setVisible(this.logoImage, hasEvent);
         ImageView posterView = this.closeImage;
         // Loads the poster URL into closeImage using the movie_poster_corner dimension.
         ImageBindingAdapters.loadImage(posterView, R.dimen.movie_poster_corner, posterView, moviePoster);
         TextViewBindingAdapter.setText(this.seatCountText, applicationDiscountText);
         // Each discount amount and the view beside it share one hide flag, so both views of a row
         // toggle together.
         BindingAdapters.setHidden(this.seatCountText, hideApplication);
         BindingAdapters.setHidden(this.priceText, hideApplication);
         TextViewBindingAdapter.setText(this.timeText, audioSub);
         TextViewBindingAdapter.setText(this.movieText, cinemaName);
         TextView showDateView = this.discountText;
         // With a null show time, the date view keeps whatever text it already had.
         if(showTime != null) {
            Context context = showDateView.getContext();
            Locale locale = LocaleHelper.getLocale(context);
            showDateView.setText(DateFormats.formatDate(showTime, locale));
         }

         BindingAdapters.setVisible(this.labelText3, hasDiscounts);
         BindingAdapters.setVisible(this.labelText4, hasEvent);
         TextViewBindingAdapter.setText(this.labelText4, eventTitle);
         TextViewBindingAdapter.setText(this.labelText5, memberDiscountText);
         BindingAdapters.setHidden(this.labelText5, hideMember);
         BindingAdapters.setHidden(this.labelText6, hideMember);
         TextViewBindingAdapter.setText(this.labelText7, movieName);
         TextViewBindingAdapter.setText(this.labelText8, mPassDiscountText);
         BindingAdapters.setHidden(this.labelText8, hideMPass);
         BindingAdapters.setHidden(this.labelText9, hideMPass);
         // The raw price double is passed to the extension, which produces the displayed text.
         ViewExtensionsKt.setTotalPriceText(this.labelText11, price);
         TextViewBindingAdapter.setText(this.labelText14, quantityText);
         TextViewBindingAdapter.setText(this.labelText16, showTimeText);
         TextViewBindingAdapter.setText(this.labelText18, videoSub);
      }

      if((dirtyFlags & 0x10040L) != 0L) {
         // All four properties come from the single isMember read, so the card, its text color and
         // the switch always change together.
         this.couponLayout.setClickable(mPassEnabled);
         this.couponLayout.setBackground(mPassBackground);
         this.emptyText.setTextColor(mPassTextColor);
         this.memberSwitch.setEnabled(mPassEnabled);
      }

      if((0x12000L & dirtyFlags) != 0L) {
         // couponLayout's visibility follows isMPassVisible, which is passed as a Boolean that may
         // be null.
         BindingAdapters.setVisible(this.couponLayout, isMPassVisible);
      }

      // Bit 0x10000 is only set by a full invalidation.
      if((0x10000L & dirtyFlags) != 0L) {
         // These one-time setups run only on a full rebind: the initial visibility animations, the
         // e-mail text callback and the terms text with its link span.
         ViewAnimator.animateVisibility(this.totalLayout, true, false);
         ViewExtensionsKt.addTextChangedCallback(this.couponInput, this.callback);
         ViewAnimator.animateVisibilityReversed(this.loadingOverlay, false, true);
         TextView termsView = this.labelText12;
         ViewExtensionsKt.setTextWithLinkSpan(termsView, termsView.getResources().getString(R.string.pet_terms_condition));
      }

      if((dirtyFlags & 0x14002L) != 0L) {
         // Writes the form's e-mail back into couponInput whenever the form is replaced or its
         // e-mail changes.
         ViewExtensionsKt.setTextKeepCursor(this.couponInput, email);
      }

      if((0x10400L & dirtyFlags) != 0L) {
         View iconView = this.iconImage;
         // A null userType leaves the icon's visibility unchanged.
         if(userType != null) {
            // Shown only for the user types with ordinal 3, 4 or 5.
            int ordinal = userType.ordinal();
            iconView.setVisibility(ordinal != 3 && ordinal != 4 && ordinal != 5 ? View.GONE : View.VISIBLE);
         }
      }

      if((0x10008L & dirtyFlags) != 0L) {
         // The loadingFlag Boolean controls the overlay's root view.
         BindingAdapters.setVisible(this.loadingBinding.getRoot(), loadingFlag);
      }

      if((dirtyFlags & 0x10800L) != 0L) {
         MaterialSwitch paymentSwitch = this.memberSwitch;
         // Writing only on a mismatch leaves the switch alone when it already shows the bound
         // state.
         if(paymentSwitch.isChecked() != onlinePaymentChecked) {
            paymentSwitch.setChecked(onlinePaymentChecked);
         }
      }

      if((dirtyFlags & 0x10004L) != 0L) {
         this.dateText.setVisibility(discountVisibility);
         TextViewBindingAdapter.setText(this.labelText19, discountValueText);
         this.labelText19.setVisibility(discountVisibility);
         this.labelText20.setVisibility(discountVisibility);
      }

      if((dirtyFlags & 0x18002L) != 0L) {
         // cinemaText is enabled only while the contact form reports valid; a null form disables
         // it.
         this.cinemaText.setEnabled(formValid);
      }

      if((dirtyFlags & 0x10020L) != 0L) {
         TextViewBindingAdapter.setText(this.formatText, totalPriceValueText);
         this.formatText.setVisibility(totalPriceVisibility);
         this.roomText.setVisibility(totalPriceVisibility);
         this.totalText.setVisibility(totalPriceVisibility);
      }

      if((dirtyFlags & 0x11000L) != 0L) {
         TextViewBindingAdapter.setText(this.labelText1, subtotalValueText);
         this.labelText1.setVisibility(subtotalVisibility);
         this.labelText2.setVisibility(subtotalVisibility);
         this.labelText13.setVisibility(subtotalVisibility);
      }

      if((dirtyFlags & 0x10080L) != 0L) {
         // The error label shows the message and is GONE when the message is null or empty.
         TextViewBindingAdapter.setText(this.labelText10, errorMessage);
         this.labelText10.setVisibility(errorVisibility);
      }

      if((0x10010L & dirtyFlags) != 0L) {
         BindingAdapters.setVisible(this.labelText15, termsAccepted);
      }

      if((dirtyFlags & 0x10100L) != 0L) {
         TextView timeRemainsView = this.labelText17;
         // The time-remains text is colored through TextHighlighter using the yellow color
         // resource.
         TextHighlighter.setColoredText(timeRemainsView, timeRemainsText, ViewDataBinding.getColorFromResource(timeRemainsView, R.color.yellow));
      }

      // Runs the overlay's pending bindings after this binding's own view writes.
      executeBindingsOn(this.loadingBinding);
   }

   /**
    * Checks this binding's bits under the lock and then defers to the overlay, so pending work in
    * either one reports true.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.loadingBinding.hasPendingBindings();
   }

   /**
    * Marks every field-backed value changed (not the full-rebind bit 0x10000) and observes the
    * contact form, whose e-mail and validity then rebind by themselves (onFieldChange).
    */
   @Override
   public final void rebindFields() {
      // Binds local field id 1 to the current contactForm, so the form's change notifications
      // reach onFieldChange case 1.
      updateRegistration(1, this.contactForm);
      synchronized(this) {
         // 0xFFFE covers bits 0x2 through 0x8000.
         this.dirtyFlags |= 0xFFFEL;
      }

      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so any earlier pending bits are replaced by the single
         // full-rebind bit, which every block's mask includes.
         this.dirtyFlags = 65536L;
      }

      // Invalidates the overlay as well, so its views are fully refreshed when executeBindingsOn
      // runs it.
      this.loadingBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * Returning true means the change was recorded in dirtyFlags; false means it is ignored.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         LoadingOverlayBinding loadingOverlayBinding = (LoadingOverlayBinding)object;
         if(fieldId != 0) {
            return false;
         }

         synchronized(this) {
            // No block in executeBindings() tests bit 0x1; it only marks the binding dirty.
            this.dirtyFlags |= 1L;
         }

         return true;
      case 1:
         ContactFormState contactFormState = (ContactFormState)object;
         // Id 0 marks the whole form as changed: bit 0x2 feeds both the e-mail block and the
         // validity block.
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
            }

            return true;
         } else if(fieldId == 28) {
            synchronized(this) {
               this.dirtyFlags |= 16384L;
            }

            return true;
         } else if(fieldId != 29) {
            return false;
         } else {
            synchronized(this) {
               this.dirtyFlags |= 32768L;
            }

            return true;
         }
      default:
         return false;
      }
   }

   /**
    * Passing the owner on lets the overlay's own observed values follow the same lifecycle.
    */
   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.loadingBinding.setLifecycleOwner(owner);
   }

   @Override
   public final void setSubtotal(Double value) {
      this.totalPrice = value;
      synchronized(this) {
         // Bit 0x20 feeds the 0x10020 blocks: the text and visibility of formatText, roomText and
         // totalText.
         this.dirtyFlags |= 32L;
      }

      // Notifies observers of this binding under the numeric property id; requestRebind then
      // schedules executeBindings.
      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   @Override
   public final void setDiscount(Double value) {
      this.subtotal = value;
      synchronized(this) {
         // Bit 0x1000 feeds the 0x11000 blocks for labelText1, labelText2 and labelText13.
         this.dirtyFlags |= 4096L;
      }

      this.notifyPropertyChanged(20);
      this.requestRebind();
   }

   @Override
   public final void setTicketSummary(TicketSummaryModel value) {
      this.ticketSummary = value;
      synchronized(this) {
         // Bit 0x200 refreshes every view derived from the summary on the next pass.
         this.dirtyFlags |= 512L;
      }

      this.notifyPropertyChanged(114);
      this.requestRebind();
   }

   @Override
   public final void setTotalPrice(Double value) {
      this.discount = value;
      synchronized(this) {
         // Bit 0x4 feeds the 0x10004 blocks for dateText, labelText19 and labelText20.
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(185);
      this.requestRebind();
   }
}
