/*
 * Shows a ticket promotion's details, applies a typed or passed-in promo code to an order, and
 * reacts to the view states the screen receives. Order id, promo code and an integer are read
 * lazily, and two activity-result launchers are registered when the fragment is constructed.
 * handleEvent branches on the state type. One state type carries a code lookup, which leads to a
 * ticket-type choice and then selectTicketType. That method posts a DiscountCodeAction to the view
 * model's liveData, whose answer returns as a state holding the updated order. A third state type
 * carries extra terms rows for a terms dialog. Failures go through handleError and
 * showErrorDialog, and setLoading ties the loading flag to the applied flag on the binding.
 */
package com.dalnovex.majorcineplex.ui.promotion.fragment;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.TextView;

import analytics.AnalyticsService;
import analytics.PromotionApplyTracker;
import analytics.SelectPromotionTracker;

import app.api.CheckoutErrorCode;
import app.api.ErrorCode;

import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.qrcode.QRCodeReader;

import com.google.zxing.common.HybridBinarizer;

import com.google.zxing.BinaryBitmap;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel;
import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.PromoTicketModel;
import com.dalnovex.majorcineplex.domain.models.PromoTicketTypeModel;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.common.MessageDialog;
import com.dalnovex.majorcineplex.ui.common.EmptyAction;
import com.dalnovex.majorcineplex.ui.common.TwoButtonDialog;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import app.databinding.PromotionDetailBinding2;
import app.databinding.PromotionDetailBinding3;

import app.common.DateFormats;

import app.deferred.ActionDispatchLambda;
import app.deferred.DeferredAction;

import app.action.DiscountCodeAction;
import app.ui.dialog.UnitProvider;

import fragments.FragmentErrors;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import result.ResultLauncher;

import app.model.PromotionType;

import app.promotion.SeatSelectorDialogFragment;
import app.promotion.TicketPromotionArgumentsLambda;
import app.promotion.TicketPromotionClickListener;
import app.promotion.TicketPromotionDetailCompanion;
import app.promotion.TicketPromotionLambda;
import app.promotion.TicketPromotionResultCallback;

import result.AddressErrorResult;
import result.AddressLoadingResult;
import result.AddressResult;
import result.AddressSuccessResult;


import app.cinema.favorites.TermsConditionDialogFragment;

import app.binding.FieldTextWatcher;

import app.analytics.AnalyticsTracker;
import app.analytics.VoucherAppliedEvent;

import app.common2.AppUtils;

import app.viewstate.CinemaContentState;
import app.viewstate.ContentViewState;
import app.viewstate.EmptyContentState;
import app.viewstate.ErrorContentState;
import app.viewstate.LoadingContentState;
import app.viewstate.ToggleableContentState;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import kotlin.NoWhenBranchMatchedException;
import app.ui.text.ViewExtensionsKt;

/**
 * Ticket-specific detail screen built on BasePromotionDetailFragment; the base class supplies the
 * binding, view models, promotion model and the dispatch into handleEvent, bindContent and
 * bindPromotion.
 */
public final class TicketPromotionDetailFragment extends BasePromotionDetailFragment {
    /**
     * Static instance of TicketPromotionDetailCompanion; none of the instance code here reads it.
     */
    public static final TicketPromotionDetailCompanion Companion = new TicketPromotionDetailCompanion();
    /**
     * Set once in the constructor and returned by getDestinationId.
     */
    public final int destinationId;
    /**
     * Built by TicketPromotionArgumentsLambda with selector 1 on first access and cached after
     * that; read through getOrderId and sent with every DiscountCodeAction.
     */
    public final Lazy orderId;
    /**
     * Selector 2. A non-null value hides contentLayout in bindContent, and selectTicketType uses
     * it as the code when a lookup discount is present.
     */
    public final Lazy promoCode;
    /**
     * Selector 0; unboxed as a Number in getIntArgument, so the lambda must return a numeric
     * value.
     */
    public final Lazy intArgument;
    /**
     * Launcher for the StartActivityForResult contract; its result goes to
     * TicketPromotionResultCallback with selector 0.
     */
    public final ResultLauncher getContentLauncher;
    /**
     * Launcher for the PickVisualMedia contract, which returns the chosen media item's Uri (or
     * null) to TicketPromotionResultCallback with selector 1.
     */
    public final ResultLauncher takePictureLauncher;

    /**
     * AndroidX only accepts registerForActivityResult before the fragment is created, which is why
     * both launchers are registered here in the constructor rather than in a view callback.
     */
    public TicketPromotionDetailFragment() {
        super(R.layout.fragment_ticket_promotion_detail);
        this.destinationId = R.id.ticketSummaryPromotionDetailFragment;
        this.orderId = LazyKt.lazy(new TicketPromotionArgumentsLambda(this, 1));
        this.promoCode = LazyKt.lazy(new TicketPromotionArgumentsLambda(this, 2));
        this.intArgument = LazyKt.lazy(new TicketPromotionArgumentsLambda(this, 0));
        ResultLauncher registerForActivityResult = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new TicketPromotionResultCallback(this, 0)));
        ViewExtensionsKt.checkExpressionValue(registerForActivityResult, "registerForActivityResult(...)");
        this.getContentLauncher = registerForActivityResult;
        ResultLauncher registerForActivityResult2 = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new TicketPromotionResultCallback(this, 1)));
        ViewExtensionsKt.checkExpressionValue(registerForActivityResult2, "registerForActivityResult(...)");
        this.takePictureLauncher = registerForActivityResult2;
    }

    @Override
    public final int getDestinationId() {
        return this.destinationId;
    }

    /**
     * Returns the text of a QR code found in an image stream, or null. Null comes back when
     * BitmapFactory cannot decode the stream or when the reader finds no readable code. Any
     * exception from the ZXing pipeline is swallowed, so callers have to treat null as "no code".
     */
    public static String decodeQrCode(InputStream stream) {
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        String text = null;
        if (bitmap != null) {
            try {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int width1 = bitmap.getWidth();
                // One int per pixel. For example, a 400×300 image needs a 120000-element array, so
                // large images cost memory in proportion to their area.
                int[] pixels = new int[bitmap.getHeight() * width1];
                // Stride equals the width, so rows are packed back to back, which is the row-major
                // layout RGBLuminanceSource expects.
                bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
                QRCodeReader reader = new QRCodeReader();
                // HybridBinarizer applies a local threshold to turn luminance into black and
                // white, so codes in unevenly lit photos can still be read.
                HybridBinarizer binarizer = new HybridBinarizer(source);
                // QRCodeReader.decode throws when no code is found or when the checksum or format
                // is bad; the catch below turns that into a null result.
                Result decodeResult = reader.decode(new BinaryBitmap(binarizer));
                ViewExtensionsKt.checkExpressionValue(decodeResult, "decode(...)");
                text = decodeResult.getText();
            } catch (Exception e) {
                // No readable code in the image: null is returned
            }
        }
        return text;
    }

    /**
     * Receives each screen state. A null state is ignored. Every result-carrying branch sets
     * loading on for a loading result, and clears it for a success or error result before acting.
     */
    @Override
    public final void handleEvent(ContentViewState contentViewState) {
        if (contentViewState != null) {
            List<PromoTicketTypeModel> ticketTypes = null;
            // Reused slot. In the lookup branch it holds the ticket-type list, and in the terms
            // branch it holds the formatted end time passed to the period string.
            Object value = null;
            if (contentViewState instanceof ErrorContentState) {
                // Result of a code lookup. Its success data is a Pair of the code string and a
                // PromoTicketModel, and either part may be null.
                AddressResult a10 = ((ErrorContentState) contentViewState).result;
                if (a10 instanceof AddressLoadingResult) {
                    setLoading(true);
                } else if (a10 instanceof AddressSuccessResult) {
                    setLoading(false);
                    ((PromotionDetailBinding2) getBinding()).setIsApplied(Boolean.TRUE);
                    AddressSuccessResult aVar = (AddressSuccessResult) a10;
                    Pair pair2 = (Pair) aVar.data;
                    String str = pair2 != null ? (String) pair2.getFirst() : null;
                    PromoTicketModel ticketModel;
                    PromotionModel promotion;
                    // The promotion is taken from the ticket model's discount; it stays null if
                    // the pair or the model is missing.
                    if (pair2 != null && (ticketModel = (PromoTicketModel) pair2.getSecond()) != null) {
                        promotion = ticketModel.getDiscount();
                    } else {
                        promotion = null;
                    }
                    Pair pair23 = (Pair) aVar.data;
                    if (pair23 != null) {
                        PromoTicketModel ticketModel2 = (PromoTicketModel) pair23.getSecond();
                        if (ticketModel2 != null) {
                            ticketTypes = ticketModel2.getTicketTypeList();
                            value = ticketTypes;
                        }
                    }
                    // The code belongs to a different promotion than the one on screen. A
                    // two-button dialog is shown whose DeferredAction (selector 13) carries that
                    // promotion and the code. When promotion is null, this branch is skipped and
                    // the ticket types are used.
                    if (promotion != null && !ViewExtensionsKt.equalsNullable(promotion.getId(), getPromotionId())) {
                        Pair[] pairArr = new Pair[1];
                        String string = getString(R.string.discount_details_incorrect_match_title);
                        ViewExtensionsKt.checkExpressionValue(string, "getString(...)");
                        String string2 = getString(R.string.discount_details_incorrect_match_description);
                        ViewExtensionsKt.checkExpressionValue(string2, "getString(...)");
                        String string3 = getString(R.string.discount_details_incorrect_match_view_promotion);
                        ViewExtensionsKt.checkExpressionValue(string3, "getString(...)");
                        TwoButtonDialog.Model model = new TwoButtonDialog.Model(string, string2, string3, null,
                                R.drawable.ic_error);
                        DeferredAction action = new DeferredAction(13, this, promotion, str);
                        UnitProvider provider = UnitProvider.INSTANCE;
                        TwoButtonDialog bVar = new TwoButtonDialog(action, provider);
                        pairArr[0] = new Pair("key_dialog_two_buttons_model", model);
                        bVar.setArguments(BundleKt.bundleOf(pairArr));
                        // Unlike the seat selector below, this dialog may be dismissed without
                        // choosing.
                        bVar.setCancelable(true);
                        bVar.show(getChildFragmentManager(), "tag_dialog_two_buttons");
                    } else {
                        Collection collection = (Collection) value;
                        // Three outcomes from the ticket-type list. With exactly one type, it is
                        // applied at once and no dialog is shown. With two or more, the user picks
                        // in a selector. With a null or empty list, an INVALID_SEAT_SELECTION
                        // error dialog is shown.
                        if (collection != null && !collection.isEmpty()) {
                            // ticketTypes is non-null here because value was set only together
                            // with it.
                            if (ticketTypes.size() == 1) {
                                selectTicketType((PromoTicketTypeModel) CollectionsKt.first((List) ticketTypes));
                            } else {
                                // Not cancelable, so the flow continues only through
                                // TicketPromotionLambda (selector 1) once a type is picked.
                                SeatSelectorDialogFragment bVar2 = new SeatSelectorDialogFragment(new TicketPromotionLambda(this, 1));
                                Bundle bundle = new Bundle();
                                Collection collection2 = (Collection) value;
                                // putParcelableArrayList needs an ArrayList, so the list is
                                // copied; each element is written as a Parcelable.
                                bundle.putParcelableArrayList("seat_type_list", new ArrayList<>(collection2));
                                bVar2.setArguments(bundle);
                                bVar2.setCancelable(false);
                                bVar2.show(getChildFragmentManager(), "fragment_tag_seat_selection");
                            }
                        } else {
                            showErrorDialog(CheckoutErrorCode.INVALID_SEAT_SELECTION);
                        }
                    }
                } else if (a10 instanceof AddressErrorResult) {
                    setLoading(false);
                    AddressErrorResult aVar2 = (AddressErrorResult) a10;
                    // handleError clears loading again and chooses between navigation, a mapped
                    // dialog or a generic dialog.
                    handleError(aVar2.errorCode, aVar2.message);
                }
            } else if (contentViewState instanceof CinemaContentState) {
                // Result of applying the discount; its success data is the updated OrderModel.
                AddressResult a11 = ((CinemaContentState) contentViewState).result;
                if (a11 instanceof AddressLoadingResult) {
                    setLoading(true);
                } else if (a11 instanceof AddressSuccessResult) {
                    setLoading(false);
                    AnalyticsService analytics = getTicketRepository();
                    AddressSuccessResult aVar = (AddressSuccessResult) a11;
                    // The order is stored on the service first, and then SelectPromotionTracker is
                    // launched with that same service.
                    analytics.order = (OrderModel) aVar.data;
                    AnalyticsService bookingAnalytics = getTicketRepository();
                    // The getClass() call does nothing except throw a NullPointerException if the
                    // service is null.
                    bookingAnalytics.getClass();
                    bookingAnalytics.launchTracking(new SelectPromotionTracker(bookingAnalytics, null));
                    OrderModel orderModel2 = (OrderModel) aVar.data;
                    Pair[] pairArr2 = new Pair[1];
                    String string4 = getString(R.string.success_discount_detail_apply_voucher_title);
                    ViewExtensionsKt.checkExpressionValue(string4, "getString(...)");
                    String string5 = getString(R.string.discount_details_discount_applied);
                    ViewExtensionsKt.checkExpressionValue(string5, "getString(...)");
                    String string6 = getString(R.string.success_discount_detail_apply_voucher_button);
                    ViewExtensionsKt.checkExpressionValue(string6, "getString(...)");
                    Integer icon = R.drawable.ic_payment_check;
                    // Success dialog. Only its third action (ActionDispatchLambda, selector 27,
                    // holding the order) does anything, and it is not cancelable, so the user must
                    // confirm.
                    MessageDialog.DisplayModel model = new MessageDialog.DisplayModel(string4, string5, null, string6,
                            "", "", true, icon);
                    ActionDispatchLambda action = new ActionDispatchLambda(27, this, orderModel2);
                    MessageDialog bVar3 = new MessageDialog(EmptyAction.INSTANCE, EmptyAction.INSTANCE, action);
                    pairArr2[0] = new Pair("key_content", model);
                    bVar3.setArguments(BundleKt.bundleOf(pairArr2));
                    bVar3.setCancelable(false);
                    // This uses the same tag as showErrorDialog's dialogs.
                    bVar3.show(getChildFragmentManager(), "error_dialog_tag");
                } else if (a11 instanceof AddressErrorResult) {
                    setLoading(false);
                    AddressErrorResult aVar3 = (AddressErrorResult) a11;
                    handleError(aVar3.errorCode, aVar3.message);
                }
            } else if (contentViewState instanceof ToggleableContentState) {
                // Toggleable states go straight to the base class's handleAction.
                handleAction((ToggleableContentState) contentViewState);
            } else if (contentViewState instanceof LoadingContentState) {
                // Terms content. The success data is a list of extra rows that are appended after
                // the rows built from the promotion model.
                AddressResult a12 = ((LoadingContentState) contentViewState).result;
                if (a12 instanceof AddressSuccessResult) {
                    List list = (List) ((AddressSuccessResult) a12).data;
                    // With a null list, no dialog is shown and the loading flag is left as it is.
                    if (list != null) {
                        Context requireContext = requireContext();
                        ViewExtensionsKt.checkExpressionValue(requireContext, "requireContext(...)");
                        Locale currentLocale = AppUtils.getLocale(requireContext);
                        // The start date, start time, end date and end time are formatted one by
                        // one; each is null when its date is missing, and the null is passed into
                        // the format string.
                        Date validSince = getPromotionModel().getValidSince();
                        String formatDayMonthYearShort;
                        if (validSince != null) {
                            ViewExtensionsKt.checkNotNull(currentLocale);
                            formatDayMonthYearShort = DateFormats.formatDayMonthYearShort(validSince, currentLocale);
                        } else {
                            formatDayMonthYearShort = null;
                        }
                        Date validSince2 = getPromotionModel().getValidSince();
                        String formatTimeOfDay = validSince2 != null ? DateFormats.formatTimeOfDay(validSince2) : null;
                        Date validUntil = getPromotionModel().getValidUntil();
                        String formatDayMonthYearShort2;
                        if (validUntil != null) {
                            ViewExtensionsKt.checkNotNull(currentLocale);
                            formatDayMonthYearShort2 = DateFormats.formatDayMonthYearShort(validUntil, currentLocale);
                        } else {
                            formatDayMonthYearShort2 = null;
                        }
                        Date validUntil2 = getPromotionModel().getValidUntil();
                        // If validUntil is null, value stays null from its initializer, because
                        // this branch never set it earlier.
                        if (validUntil2 != null) {
                            value = DateFormats.formatTimeOfDay(validUntil2);
                        }
                        PromotionModel promotionModel = getPromotionModel();
                        String periodText;
                        // With days listed, the period line is the date range, a newline, then the
                        // days text. With no days, the all-week wording is used, with the same
                        // four arguments.
                        if (!((Collection) promotionModel.getDays()).isEmpty()) {
                            String string7 = getString(R.string.discount_toc_valid_period_description, formatDayMonthYearShort, formatTimeOfDay, formatDayMonthYearShort2, value);
                            Context requireContext2 = requireContext();
                            ViewExtensionsKt.checkExpressionValue(requireContext2, "requireContext(...)");
                            Locale currentLocale2 = AppUtils.getLocale(requireContext2);
                            ViewExtensionsKt.checkExpressionValue(currentLocale2, "getLocale(...)");
                            periodText = string7 + "\n" + promotionModel.getDaysText(currentLocale2);
                        } else {
                            periodText = getString(R.string.discount_toc_valid_period_description_all_week, formatDayMonthYearShort, formatTimeOfDay, formatDayMonthYearShort2, value);
                            ViewExtensionsKt.checkNotNull(periodText);
                        }
                        // Rows are built in a fixed order: cinemas if any, movies if any, then the
                        // period, which is always present. For example, a promotion with cinemas,
                        // no movies, and two rows from the result gives four rows: cinemas,
                        // period, then the two rows.
                        ArrayList arrayList = new ArrayList<>();
                        if (!((Collection) promotionModel.getCinemas()).isEmpty()) {
                            String string8 = getString(R.string.discount_toc_valid_cinemas);
                            ViewExtensionsKt.checkExpressionValue(string8, "getString(...)");
                            String cinemasText = promotionModel.getCinemasText();
                            arrayList.add(new ContentModel(string8, cinemasText));
                        }
                        if (!((Collection) promotionModel.getMovies()).isEmpty()) {
                            String string9 = getString(R.string.discount_toc_valid_movies);
                            ViewExtensionsKt.checkExpressionValue(string9, "getString(...)");
                            String moviesText = promotionModel.getMoviesText();
                            arrayList.add(new ContentModel(string9, moviesText));
                        }
                        String string10 = getString(R.string.discount_toc_valid_period);
                        ViewExtensionsKt.checkExpressionValue(string10, "getString(...)");
                        arrayList.add(new ContentModel(string10, periodText));
                        Pair[] pairArr3 = new Pair[1];
                        List copy = CollectionsKt.toMutableList((Collection) arrayList);
                        TermsConditionDialogFragment bVar4 = new TermsConditionDialogFragment();
                        Collection collection = (Collection) list;
                        // plus returns a new list with the result rows after the built rows.
                        // Neither input list is changed.
                        ArrayList merged = (ArrayList) CollectionsKt.plus((Collection) copy, (Iterable) collection);
                        pairArr3[0] = new Pair("key_terms_condition", merged);
                        bVar4.setArguments(BundleKt.bundleOf(pairArr3));
                        bVar4.show(getChildFragmentManager(), "tag_terms_condition_fragment");
                        // Loading is cleared only after the dialog is shown, and only when the
                        // list was non-null.
                        setLoading(false);
                    }
                } else if (a12 instanceof AddressErrorResult) {
                    AddressErrorResult aVar4 = (AddressErrorResult) a12;
                    // Shows the result's message and error code through the shared FragmentErrors
                    // helper rather than this class's own mapping.
                    FragmentErrors.showErrorDialog(this, aVar4.message, null, null, null, aVar4.errorCode, null, null, 110);
                    setLoading(false);
                } else {
                    // Any other result type throws NoWhenBranchMatchedException, so a new result
                    // subtype fails loudly here instead of being ignored.
                    if (!(a12 instanceof AddressLoadingResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    setLoading(true);
                }
            } else {
                // Empty states, and any state type not matched above, cause no action.
                boolean isEmptyState = contentViewState instanceof EmptyContentState;
            }
        }
    }

    /**
     * Wires the views once the binding exists. The code input gets a FieldTextWatcher (selector
     * 9). The info icon, apply button, close icon and description text get
     * TicketPromotionClickListener with selectors 0 to 3 in that order.
     */
    @Override
    public final void bindContent() {
        getBinding();
        getBinding();
        LookupDiscountModel lookupDiscount = getLookupDiscount();
        if (lookupDiscount != null) {
            lookupDiscount.getType();
        }
        PromotionType lookupType = PromotionType.PROMOTION;
        ((PromotionDetailBinding2) getBinding()).infoIcon.setOnClickListener(new TicketPromotionClickListener(this, 0));
        // When a promo code was passed in, contentLayout is hidden (8 is View.GONE); otherwise it
        // is visible (0 is View.VISIBLE).
        Lazy promoCode = this.promoCode;
        ((PromotionDetailBinding2) getBinding()).setPromoCode((String) promoCode.getValue());
        ((PromotionDetailBinding2) getBinding()).contentLayout.setVisibility((String) promoCode.getValue() != null ? 8 : 0);
        TextView etDiscountCode = ((PromotionDetailBinding2) getBinding()).codeInput;
        ViewExtensionsKt.checkExpressionValue(etDiscountCode, "etDiscountCode");
        etDiscountCode.addTextChangedListener(new FieldTextWatcher(this, 9));
        ((PromotionDetailBinding2) getBinding()).applyButton.setOnClickListener(new TicketPromotionClickListener(this, 1));
        ((PromotionDetailBinding2) getBinding()).closeIcon.setOnClickListener(new TicketPromotionClickListener(this, 2));
        ((PromotionDetailBinding2) getBinding()).descriptionText.setOnClickListener(new TicketPromotionClickListener(this, 3));
    }

    /**
     * Sets the loading flag on the binding, then sets isApplied to the opposite value. This means
     * every setLoading(false), including the one on error paths, also sets isApplied to true.
     */
    @Override
    public final void setLoading(boolean loading) {
        PromotionDetailBinding2 binding = (PromotionDetailBinding2) getBinding();
        Boolean loadingValue = loading;
        PromotionDetailBinding3 bindingImpl = (PromotionDetailBinding3) binding;
        // The field is written directly on the binding implementation, so marking it dirty under
        // the binding's lock and announcing the change are done by hand here, in this order,
        // before requestRebind(). bindPromotion follows the same pattern for its own field.
        bindingImpl.isLoading = loadingValue;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(66);
        bindingImpl.requestRebind();
        ((PromotionDetailBinding2) getBinding()).setIsApplied(!loading);
    }

    /**
     * Writes the promotion straight into the binding implementation, using dirty bit 4 and
     * property id 114, with the same lock, notify and rebind order as setLoading.
     */
    @Override
    public final void bindPromotion(PromotionModel promotionModel, boolean flag) {
        PromotionDetailBinding3 bindingImpl = (PromotionDetailBinding3) (PromotionDetailBinding2) getBinding();
        bindingImpl.promotion = promotionModel;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(114);
        bindingImpl.requestRebind();
    }

    /**
     * Starts applying the code for the chosen ticket type. It first launches PromotionApplyTracker
     * and creates a VoucherAppliedEvent from the type's price as text, then posts a
     * DiscountCodeAction to the view model's liveData. LiveData.setValue must run on the main
     * thread.
     */
    public final void selectTicketType(PromoTicketTypeModel promoTicketTypeModel) {
        AnalyticsService bookingAnalytics = getTicketRepository();
        PromotionModel promotionModel = getPromotionModel();
        bookingAnalytics.getClass();
        bookingAnalytics.launchTracking(new PromotionApplyTracker(bookingAnalytics, promotionModel, null));
        AnalyticsTracker analyticsTracker = getSharedViewModel();
        String valueOf = String.valueOf(promoTicketTypeModel.getPrice());
        analyticsTracker.getClass();
        ViewExtensionsKt.checkParameter(valueOf, "couponCode");
        new VoucherAppliedEvent(analyticsTracker, valueOf, null);
        MutableLiveData liveData = getViewModel().liveData;
        String orderId = getOrderId();
        ViewExtensionsKt.checkExpressionValue(orderId, "<get-orderId>(...)");
        String promotionId = getPromotionId();
        LookupDiscountModel lookupDiscount = getLookupDiscount();
        // The code source depends on whether a lookup discount exists. With one, the passed-in
        // promo code is used; without one, the binding's promoCode is used. A null code becomes an
        // empty string. For example, with no lookup and "ABC" in the binding, the code is "ABC";
        // with nothing in either, it is "".
        String code = "";
        String value;
        if (lookupDiscount != null) {
            value = (String) this.promoCode.getValue();
            if (value != null) {
                code = value;
            }
        } else {
            value = ((PromotionDetailBinding2) getBinding()).promoCode;
            if (value != null) {
                code = value;
            }
        }
        String areaCode = promoTicketTypeModel.getAreaCode();
        promoTicketTypeModel.getPrice();
        LookupDiscountModel lookupDiscount2 = getLookupDiscount();
        // The area code comes from the chosen ticket type, and the lookup discount, which may be
        // null, is passed along as is.
        liveData.setValue(new DiscountCodeAction(orderId, promotionId, code, areaCode, lookupDiscount2));
    }

    /**
     * The lazy value is computed on the first call, and a non-numeric value would fail the cast.
     */
    public final int getIntArgument() {
        return ((Number) this.intArgument.getValue()).intValue();
    }

    public final String getOrderId() {
        return (String) this.orderId.getValue();
    }

    /**
     * Routing by error code. ORDER_ALREADY_COMPLETED pops the back stack to homeFragment and keeps
     * that screen (inclusive is false). Any other non-null code gets a mapped dialog. A null code
     * falls back to the generic dialog with the server message.
     */
    public final void handleError(ErrorCode errorCode, String message) {
        setLoading(false);
        if (errorCode == CheckoutErrorCode.ORDER_ALREADY_COMPLETED) {
            NavHostFragment.findNavController(this).popBackStack(R.id.homeFragment, false);
        } else {
            Unit shown;
            if (errorCode != null) {
                showErrorDialog(errorCode);
                shown = Unit.INSTANCE;
            } else {
                shown = null;
            }
            // shown is null only when errorCode was null, so exactly one of the two dialogs is
            // shown.
            if (shown == null) {
                FragmentErrors.showErrorDialog(this, message, null, null, null, errorCode, null, null, 110);
            }
        }
    }

    /**
     * Maps an error code to a title and a body; unknown codes and null get the general strings.
     * ORDER_EXPIRED and FORBIDDEN share the expired texts. PAYMENT_EXISTS shares
     * INVALID_PROMOTION's title but gets the general body, because the body mapping lists
     * INVALID_PROMOTION alone.
     */
    public final void showErrorDialog(ErrorCode errorCode) {
        CheckoutErrorCode orderExpired = CheckoutErrorCode.ORDER_EXPIRED;
        String string = getString(errorCode == orderExpired || errorCode == CheckoutErrorCode.FORBIDDEN ? R.string.error_purchase_order_expired_title
                : errorCode == CheckoutErrorCode.FULLY_REDEEMED ? R.string.promo_apply_redeem_title
                : errorCode == CheckoutErrorCode.INVALID_PROMOTION || errorCode == CheckoutErrorCode.PAYMENT_EXISTS ? R.string.promo_apply_invalid_code
                : errorCode == CheckoutErrorCode.INVALID_SEAT_SELECTION ? R.string.coupon_invalid_seat
                : errorCode == CheckoutErrorCode.INVALID_DISCOUNT ? R.string.error_discount_invalid_discount_title
                : errorCode == CheckoutErrorCode.INVALID_DISCOUNT_APPLICATION ? R.string.error_discount_invalid_discount_apply_title
                : errorCode == CheckoutErrorCode.DISCOUNT_FULLY_REDEEMED ? R.string.error_discount_fully_redeemed_title
                : errorCode == CheckoutErrorCode.UNAVAILABLE_PAYMENT_TYPE ? R.string.error_purchase_order_unavailable_payment_method_title
                : R.string.error_general_title);
        ViewExtensionsKt.checkExpressionValue(string, "let(...)");
        String string1 = getString(errorCode == orderExpired || errorCode == CheckoutErrorCode.FORBIDDEN ? R.string.error_purchase_order_expired_content
                : errorCode == CheckoutErrorCode.FULLY_REDEEMED ? R.string.promo_apply_redeem_subtitle
                : errorCode == CheckoutErrorCode.INVALID_PROMOTION ? R.string.promo_apply_invalid_code_subtitle
                : errorCode == CheckoutErrorCode.INVALID_SEAT_SELECTION ? R.string.promo_apply_invalid_seat
                : errorCode == CheckoutErrorCode.INVALID_DISCOUNT ? R.string.error_discount_invalid_discount_content
                : errorCode == CheckoutErrorCode.INVALID_DISCOUNT_APPLICATION ? R.string.error_discount_invalid_discount_apply_content
                : errorCode == CheckoutErrorCode.DISCOUNT_FULLY_REDEEMED ? R.string.error_discount_fully_redeemed_content
                : errorCode == CheckoutErrorCode.UNAVAILABLE_PAYMENT_TYPE
                ? R.string.error_purchase_order_unavailable_payment_method_content : R.string.error_general_content);
        ViewExtensionsKt.checkExpressionValue(string1, "let(...)");
        String string2 = getString(R.string.common_ok);
        ViewExtensionsKt.checkExpressionValue(string2, "getString(...)");
        MessageDialog.DisplayModel model = new MessageDialog.DisplayModel(string, string1, null, string2, "", "",
                true, R.drawable.ic_error);
        // The dialog's third action is ActionDispatchLambda with selector 26, holding the error
        // code and this fragment. The first two actions are EmptyAction, and the dialog can be
        // dismissed.
        ActionDispatchLambda action = new ActionDispatchLambda(26, errorCode, this);
        MessageDialog dialog = new MessageDialog(EmptyAction.INSTANCE, EmptyAction.INSTANCE, action);
        dialog.setArguments(BundleKt.bundleOf(new Pair("key_content", model)));
        dialog.setCancelable(true);
        // Shares the tag with the success dialog in handleEvent.
        dialog.show(getChildFragmentManager(), "error_dialog_tag");
    }
}
