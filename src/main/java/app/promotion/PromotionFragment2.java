/*
 * Runs a tabbed promotions screen with a discount partner grid, a news list and a promotion list,
 * leaving the items, the view model and the routes to subclasses. onViewCreated wires the click
 * listeners, sizes the grid's span rule from the window width, selects the tab stored in
 * CinemaDefaults.category, observes the view model's state and posts InitEvent and then
 * StartEvent. Every tab change goes through updateTabs, which rebinds the adapter and the binding
 * flags for that tab. A Braze content-card subscription opened in onViewCreated is closed in
 * onDestroyView. Static helpers turn Braze cards into news items and read a barcode out of an
 * image stream.
 */
package app.promotion;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.braze.Braze;
import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.models.cards.CaptionedImageCard;
import com.braze.models.cards.Card;
import com.braze.models.cards.ImageOnlyCard;
import com.braze.models.cards.ShortNewsCard;
import com.braze.models.cards.TextAnnouncementCard;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import androidx.core.view.WindowInsetsCompat;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.DeepLinksModel;
import com.dalnovex.majorcineplex.domain.models.LookupDiscountModel;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;
import com.dalnovex.majorcineplex.ui.common.PhotoSelectionDialog;

import app.analytics.AnalyticsTracker;
import app.analytics.LogPromotionsPageViewed;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;
import app.binding.FieldTextWatcher;
import app.cards.ContentCardsSubscriber;
import app.databinding.PromotionsBinding;
import app.mgen.ui.KindedCallback;
import app.model.LinkTarget;
import app.model.SelectedShowtimeModel;
import app.news.NewsAdapter;
import app.payment.KoinServiceLambda;
import app.promotion.event.InitEvent;
import app.promotion.event.NewsTabEvent;
import app.promotion.event.StartEvent;
import app.promotion2.BasePromotionUseCase;
import app.redemption.DiscountAdapter;
import app.redemption.PromotionAdapter;
import app.state.UserState;
import app.ui.movielist.CinemaDefaults;

import java.io.InputStream;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

public abstract class PromotionFragment2 extends BaseFragment<PromotionsBinding> {
    public static final PromotionCompanion Companion = new PromotionCompanion();

    // Fields
    public final Lazy featureFlags;
    public final Lazy filterState;
    public final Lazy discountAdapter;
    public final Lazy newsAdapter;
    public final Lazy promotionListAdapter;
    public final ActivityResultLauncher takePhotoLauncher;
    public final ActivityResultLauncher pickPhotoLauncher;
    public String lastQuery;
    public Pair linkTarget;

    // Constructor
    public PromotionFragment2() {
        super(R.layout.fragment_promotion);
        // The feature flags come from KoinServiceLambda with synchronized initialization. The
        // adapters and filter state below are built on first access by TicketFragmentLambda, told
        // apart by index.
        this.featureFlags = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceLambda(this, 2));
        this.discountAdapter = LazyKt.lazy(new TicketFragmentLambda(this, 1));
        this.lastQuery = "";
        // This is the default banner link until setBannerLink replaces it.
        this.linkTarget = new Pair("", LinkTarget.BROWSER);
        this.filterState = LazyKt.lazy(new TicketFragmentLambda(this, 3));
        this.newsAdapter = LazyKt.lazy(new TicketFragmentLambda(this, 0));
        this.promotionListAdapter = LazyKt.lazy(new TicketFragmentLambda(this, 2));

        // Result launchers must be registered before the fragment is created, and the constructor
        // guarantees that; registering them in onViewCreated would throw IllegalStateException.
        // Camera results go to PromotionResultCallback index 0.
        ActivityResultLauncher takePhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PromotionResultCallback(this, 0));
        this.takePhotoLauncher = takePhoto;

        // Picked media goes to PromotionResultCallback index 1.
        ActivityResultLauncher pickPhoto = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PromotionResultCallback(this, 1));
        this.pickPhotoLauncher = pickPhoto;
    }

    // Abstract methods
    public abstract void openNewsItem(NewsItemModel newsItem);
    public abstract void openWebLink(String link);
    public abstract List getPromotionItems();
    public abstract BasePromotionUseCase getPromotionViewModel();
    /** The screen's navigation destination, from which its actions navigate. */
    public abstract int getDestinationId();

    // Optional virtual method
    public void onSearchQueryChanged(String query) {}
    public void onPromotionApplied(String promotionId, String promotionCode, LookupDiscountModel lookupDiscountModel) {
    }

    // Photo picker
    public final void showPhotoSelectionDialog() {
        String takePhoto = getString(R.string.web_view_upload_photo_take_photo_button);
        String upload = getString(R.string.web_view_upload_photo_upload_from_photos_button);

        PhotoSelectionDialog.DisplayModel model = new PhotoSelectionDialog.DisplayModel(takePhoto, upload);
        // The two TicketFragmentLambda callbacks, indexes 4 and 5, are handed to the dialog
        // together with its button labels.
        PhotoSelectionDialog dialog = new PhotoSelectionDialog(
                new TicketFragmentLambda(this, 4),
                new TicketFragmentLambda(this, 5),
                1
        );

        Bundle bundle = new Bundle();
        // The labels travel as a Parcelable argument under key_content, so they stay with the
        // dialog if it is recreated.
        bundle.putParcelable("key_content", model);
        dialog.setArguments(bundle);
        dialog.setCancelable(true);
        dialog.show(getChildFragmentManager(), "selection_dialog_tag");
    }

    // Tab update
    public final void updateTabs(boolean newsEnabled, boolean loggedIn, MoreMenuCategory discountCategory) {
        PromotionsBinding bindingImpl = (PromotionsBinding) getBinding();
        // hideTabs follows loggedIn directly. Setting the field alone doesn't update the view,
        // which is why the dirty flag, the property notification and the immediate
        // executePendingBindings follow.
        bindingImpl.hideTabs = loggedIn;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(169);
        bindingImpl.executePendingBindings();

        TabLayout tabLayout = ((PromotionsBinding) getBinding()).tabLayout;
        // getTabAt returns null when tabIndex is past the last tab. Selecting the tab that is
        // already current is reported as a reselection, so a call from PromotionTabListener does
        // not trigger another selection.
        TabLayout.Tab tab = tabLayout.getTabAt(discountCategory.tabIndex);
        tabLayout.selectTab(tab, true);

        TabLayout.Tab defaultTabItem = tabLayout.getTabAt(0);
        View defaultTab = defaultTabItem == null ? null : defaultTabItem.view;
        if (defaultTab != null) {
            // The first tab is always visible. The second is GONE unless
            // newsEnabled is true.
            defaultTab.setVisibility(View.VISIBLE);
        }
        TabLayout.Tab secondTabItem = tabLayout.getTabAt(1);
        View secondTab = secondTabItem == null ? null : secondTabItem.view;
        if (secondTab != null) {
            secondTab.setVisibility(newsEnabled ? View.VISIBLE : View.GONE);
        }

        // Only ordinals 0 and 1 have a branch; any other category gets the tab selection and
        // visibility above and nothing else.
        switch (discountCategory.ordinal()) {
            case 0:
                // Ordinal 0 puts the promotion adapter on thirdList and hides topLayout while that
                // adapter has items. It sets loading while the discount adapter has no items (the
                // overlay would hide a loaded partner grid) and logs a page view under the promotion title.
                String str = getString(R.string.promotion_title);
                ((PromotionsBinding) getBinding()).setSearching(Boolean.TRUE);
                ((PromotionsBinding) getBinding()).setRefreshing(Boolean.FALSE);

                ((PromotionsBinding) getBinding()).thirdList.setAdapter((PromotionAdapter) this.promotionListAdapter.getValue());
                ((PromotionsBinding) getBinding()).topLayout.setVisibility(
                        ((PromotionAdapter) this.promotionListAdapter.getValue()).getItemCount() > 0 ? View.GONE : View.VISIBLE
                );

                ((PromotionsBinding) getBinding()).setLoading(((DiscountAdapter) this.discountAdapter.getValue()).getItemCount() == 0);

                ((PromotionsBinding) getBinding()).setRefreshing(Boolean.FALSE);

                AnalyticsTracker tracker = getSharedViewModel();
                tracker.getClass();
                new LogPromotionsPageViewed(tracker, str, null);
                break;

            case 1:
                ((PromotionsBinding) getBinding()).firstList.setAdapter((NewsAdapter) this.newsAdapter.getValue());
                getPromotionViewModel().getClass();
                // pageSize is set before NewsTabEvent is posted, so whatever handles that event
                // sees 15.
                getPromotionViewModel().pageSize = 15;
                getString(R.string.news);
                ((PromotionsBinding) getBinding()).setEmpty(Boolean.TRUE);
                ((PromotionsBinding) getBinding()).setRefreshing(Boolean.TRUE);
                ((PromotionsBinding) getBinding()).setSearching(Boolean.FALSE);

                // setValue must run on the main thread and delivers NewsTabEvent to active
                // observers before returning.
                getPromotionViewModel().events.setValue(NewsTabEvent.INSTANCE);
                ((PromotionsBinding) getBinding()).setLoading(Boolean.FALSE);
                break;
        }
    }

    // View binding logic after layout creation
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        PromotionsBinding binding = (PromotionsBinding) getBinding();
        // Each PromotionClickListener index matches the view it is set on: 0 backImage, 1
        // posterImage, 2 closeImage, 3 actionButton, 4 secondLabel.
        binding.backImage.setOnClickListener(new PromotionClickListener(this, 0));
        binding.posterImage.setOnClickListener(new PromotionClickListener(this, 1));
        binding.closeImage.setOnClickListener(new PromotionClickListener(this, 2));

        ((PromotionsBinding) getBinding()).etDiscountCode.addTextChangedListener(new FieldTextWatcher(this, 8));
        ((PromotionsBinding) getBinding()).actionButton.setOnClickListener(new PromotionClickListener(this, 3));
        ((PromotionsBinding) getBinding()).secondLabel.setOnClickListener(new PromotionClickListener(this, 4));

        int availableSpace;
        // From API 30 the usable width is the window bounds minus the left and right system-bar
        // insets.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = requireActivity().getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsets(WindowInsets.Type.systemBars());
            availableSpace = metrics.getBounds().width() - insets.left - insets.right;
        } else {
            // Before API 30 the display width is used instead. availableSpace stays 0 when the
            // window, the decor view or its root insets are missing, as happens before the view is
            // attached.
            Window window = requireActivity().getWindow();
            availableSpace = 0;
            if (window != null) {
                View decor = window.getDecorView();
                if (decor != null) {
                    WindowInsets rootInsets = decor.getRootWindowInsets();
                    if (rootInsets != null) {
                        androidx.core.graphics.Insets sysBars = WindowInsetsCompat.toWindowInsetsCompat(rootInsets, decor).getInsets(WindowInsetsCompat.Type.systemBars());
                        availableSpace = getResources().getDisplayMetrics().widthPixels - sysBars.left - sysBars.right;
                    }
                } else {
                    availableSpace = 0;
                }
            }
        }

        // This value becomes the grid's threshold: twice the number of 94 dp cells across the
        // width, rounded up, or 2 when the width is unknown. For 1080 px at density 3.0: 1080 /
        // 282 = 3.83, which rounds up to 4, giving a threshold of 8.
        int totalWidthDp = 2;
        if (availableSpace > 0) {
            Context ctx = requireContext();
            float density = ctx.getResources().getDisplayMetrics().density;
            totalWidthDp = 2 * (int) Math.ceil((float) availableSpace / (density * 94.0f));
        }

        // The grid has two spans. PromotionSpanSizeLookup gives each item one span (two per row)
        // once the partner count passes the threshold, and otherwise two spans (one per row).
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setSpanSizeLookup(new PromotionSpanSizeLookup(this, totalWidthDp));
        ((PromotionsBinding) getBinding()).secondList.setLayoutManager(layoutManager);
        ((PromotionsBinding) getBinding()).secondList.setAdapter((DiscountAdapter) this.discountAdapter.getValue());

        // News shows only for login status 0 with the NEWS_ENABLE flag on, while isLoggedIn needs
        // a non-zero status, so the two are never both true.
        boolean isNewsVisible = UserState.loginStatus == 0
                && ((app.config.AnalyticsTracker) this.featureFlags.getValue()).isEnabled("NEWS_ENABLE");

        boolean isLoggedIn = UserState.loginStatus != 0;

        // The starting tab comes from the static CinemaDefaults.category, which
        // PromotionTabListener writes, so the last chosen tab is reused for a new view in the same
        // process. The listener is added after this first updateTabs, so the initial selection
        // does not reach it.
        updateTabs(isNewsVisible, isLoggedIn, CinemaDefaults.category);

        ((PromotionsBinding) getBinding()).tabLayout.addOnTabSelectedListener(new PromotionTabListener(this, isNewsVisible, isLoggedIn));

        ListState state = getPromotionViewModel().state;
        // The observer is bound to the view lifecycle and stops with the view.
        state.observe(getViewLifecycleOwner(), new KindedCallback(24, new PromotionStateHandler(this, 0)));

        getPromotionViewModel().getClass();
        // InitEvent hands the session's items, the subclass's items and the filter to the view
        // model before StartEvent is posted.
        getPromotionViewModel().events.setValue(
            new InitEvent(getSessionManager().items, getPromotionItems(), (SelectedShowtimeModel) this.filterState.getValue())
        );

        getPromotionViewModel().events.setValue(StartEvent.INSTANCE);

        ((PromotionsBinding) getBinding()).firstList.addOnScrollListener(new NewsScrollListener(this));

        Braze.Companion braze = Braze.Companion;
        Context context = requireContext();
        Braze instance = braze.getInstance(context);
        // A new subscriber is created for each view and kept in the field, so onDestroyView can
        // remove this exact subscription.
        this.contentCardsSubscriber = new ContentCardsSubscriber(this, 4);
        instance.subscribeToContentCardsUpdates(this.contentCardsSubscriber);

        PromotionsBinding bindingImpl = (PromotionsBinding) getBinding();
        // showBanner is true for any non-zero login status. As in updateTabs, the flag, the
        // notification and executePendingBindings apply it right away.
        bindingImpl.showBanner = UserState.loginStatus != 0;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 0x400L;
        }
        bindingImpl.notifyPropertyChanged(5);
        bindingImpl.executePendingBindings();
    }

    /**
     * Non-null only from onViewCreated until onDestroyView.
     */
    private ContentCardsSubscriber contentCardsSubscriber;

    @Override
    public void onDestroyView() {
        if (this.contentCardsSubscriber != null) {
            // The subscription is removed before super.onDestroyView, while requireContext still
            // works. The field is then nulled, so a second call does nothing.
            Braze.Companion.getInstance(requireContext()).removeSingleSubscription(this.contentCardsSubscriber, ContentCardsUpdatedEvent.class);
            this.contentCardsSubscriber = null;
        }
        super.onDestroyView();
    }

    // News model parsing
    public static NewsItemModel toNewsItem(Card card) {
        // Only CaptionedImageCard and ShortNewsCard become items; text announcements, image-only
        // cards, other types and null all return null. Both map the card's id, creation time, URL
        // with its web-view setting, image, description and title.
        NewsItemModel item = null;
        if (!(card instanceof TextAnnouncementCard)) {
            if (card instanceof CaptionedImageCard) {
                item = new NewsItemModel(
                        card.getId(), null, card.getCreated(),
                        new DeepLinksModel(card.getUrl(), card.getOpenUriInWebView()),
                        ((CaptionedImageCard) card).getImageUrl(),
                        ((CaptionedImageCard) card).getDescription(),
                        ((CaptionedImageCard) card).getTitle(), null);
            } else if (!(card instanceof ImageOnlyCard) && card instanceof ShortNewsCard) {
                item = new NewsItemModel(
                        card.getId(), null, card.getCreated(),
                        new DeepLinksModel(card.getUrl(), card.getOpenUriInWebView()),
                        ((ShortNewsCard) card).getImageUrl(),
                        ((ShortNewsCard) card).getDescription(),
                        ((ShortNewsCard) card).getTitle(), null);
            }
        }
        return item;
    }

    // QR code decoding
    public static String decodeQrCode(InputStream stream) {
        String result = null;
        // decodeStream returns null for data it can't decode as an image, and that makes this
        // method return null too.
        Bitmap bitmap = BitmapFactory.decodeStream(stream);
        if (bitmap != null) {
            try {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                // The array holds one ARGB int per pixel, so a 4000 × 3000 photo needs 12,000,000
                // ints, about 48 MB.
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                RGBLuminanceSource source = new RGBLuminanceSource(w, h, pixels);
                // With no hints, MultiFormatReader tries every format it supports, not only QR
                // codes.
                MultiFormatReader reader = new MultiFormatReader();
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
                // decode throws NotFoundException when no code is found; that and any other
                // exception leave result null.
                Result decoded = reader.decode(binaryBitmap);
                result = decoded.getText();
            } catch (Exception ignored) {}
        }
        return result;
    }

    // Members the screen's handlers use.

    /** The banner shown in the poster image; a tap on it opens bannerLink. */
    public String bannerImage;

    /** The partner grid of the discounts tab. */
    public final DiscountAdapter getPromotionAdapter() {
        // Each adapter getter builds its adapter on the first call through the lazy value and
        // returns the same one afterwards.
        return (DiscountAdapter) this.discountAdapter.getValue();
    }

    /** The news list. */
    public final NewsAdapter getNewsAdapter() {
        return (NewsAdapter) this.newsAdapter.getValue();
    }

    /** The promotions list. */
    public final PromotionAdapter getPartnerAdapter() {
        return (PromotionAdapter) this.promotionListAdapter.getValue();
    }

    /** The banner's link: its URL and where it opens. */
    public final Pair getBannerLink() {
        return this.linkTarget;
    }

    public final void setBannerLink(Pair bannerLink) {
        this.linkTarget = bannerLink;
    }

    /** The scan button offers to take a photo of the code or to pick one. */
    public final void onScanButtonClicked() {
        showPhotoSelectionDialog();
    }

    /** The showtime the promotions are narrowed to, or null for none. */
    public final SelectedShowtimeModel getFilterState() {
        // The lazy filter state is built on first read, and onViewCreated reads it for InitEvent.
        return (SelectedShowtimeModel) this.filterState.getValue();
    }

    /** The redemption channels the screen lists. */
    public final List<app.model.Channel> getCategory() {
        // Returns the subclass's list as it is.
        return getPromotionItems();
    }

    /** The view model the screen's lists and filters talk to. */
    public final BasePromotionUseCase getMainViewModel() {
        return getPromotionViewModel();
    }

    /** Opens the detail of the coupon with this id (a tapped coupon, type ordinal 0). */
    public final void openPromotion(String promotionId) {
        // Forwards the id unchanged to the subclass's openCoupon.
        openCoupon(promotionId);
    }

    /** Opens the detail of the promotion with this id (a tapped promotion). */
    public final void openPromotionLink(String promotionId) {
        // The id itself is passed to openWebLink as its link.
        openWebLink(promotionId);
    }

    /** Opens the coupon with this id; the subclass knows the route. */
    public abstract void openCoupon(String couponId);

    /** Opens the ticket promotions, for a tapped coupon; the subclass knows the route. */
    public abstract void openTicketPromotion();
}
