package com.dalnovex.majorcineplex;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.ui.custom.CustomSwipeRefreshLayout;
import com.dalnovex.majorcineplex.ui.custom.PromotionView;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;
import com.dalnovex.majorcineplex.ui.custom.calender.CalenderDateView;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountExistBinding2;
import app.databinding.AddressFormBinding;
import databinding.AppliedCouponBinding;
import app.databinding.AutoCompleteSearchBinding;
import app.databinding.BaseBinding;
import app.databinding.CalendarBinding;
import app.databinding.CalendarDateBinding2;
import app.databinding.CalendarHeaderBinding;
import app.databinding.CaptionBinding;
import app.databinding.CardBinding;
import databinding.CinemaBrandGroupBinding;
import databinding.CinemaBrandSearchBinding;
import databinding.CinemaBrandTitleBinding;
import app.databinding.CinemaCardBinding2;
import app.databinding.CinemaDetailBinding2;
import app.databinding.CinemaFilterBinding;
import databinding.CinemaHeaderBinding;
import app.databinding.RendaBexBinding3;
import databinding.CinemaHomeMovieBinding;
import app.databinding.CinemaItemBinding2;
import databinding.CinemaLocationDisableBinding;
import app.databinding.CinemaMapBinding;
import databinding.CinemaPhotoBinding;
import databinding.CinemaRecentSearchBinding;
import databinding.CinemaRecentSearchHeaderBinding;
import databinding.CinemaSearchResultBinding;
import databinding.CinemaSearchResultHeaderBinding;
import databinding.CinemaSuggestionBinding;
import databinding.ClusterBinding;
import databinding.CommunicationJson;
import app.databinding.ConsentBinding;
import app.databinding.ConsentCheckboxBinding;
import app.databinding.ContactFormBinding2;
import app.databinding.ContactUsBinding;
import app.databinding.ContactUsItemBinding;
import app.databinding.ContainerBinding3;
import app.databinding.ContentItemBinding;
import app.databinding.ContentItemBinding3;
import databinding.CouponIncludeBinding;
import app.databinding.Dialog2BtnDarkBinding;
import databinding.DiscountBannerBinding;
import app.databinding.DiscountDetailBinding;
import databinding.DiscountHeaderBinding2;
import app.databinding.TalreVexBinding;
import app.databinding.DiscountPartnerItemBinding;
import app.databinding.DiscountSectionBinding;
import app.databinding.DiscountViewBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EditTextFormBinding;
import app.databinding.EmptyCinemaBinding;
import databinding.EmptyCinemaHomeBinding;
import databinding.EmptyMyTicketBinding;
import databinding.EmptyShowTimeItemBinding;
import databinding.EmptyShowtimeBinding;
import app.databinding.EmptyTicketHistoryBinding;
import databinding.EmptyTicketHistoryBinding2;
import app.databinding.ExpandableFavouriteBinding;
import app.databinding.FaqBinding;
import databinding.FaqItemBinding;
import app.databinding.BraviVelMovieBinding;
import app.databinding.BraviVelMovieBinding2;
import app.databinding.BraviVelMovieBinding3;
import app.databinding.BraviVelMovieBinding4;
import app.databinding.FavCinemaBinding;
import app.databinding.FavoriteBindingImpl;
import databinding.FbCinemaBinding;
import databinding.FbCinemaShowtimeBinding;
import databinding.FeaturedMovieBinding;
import databinding.FeaturedMovieWideBinding;
import app.databinding.FilterTimeBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.GenreSelectionBinding;
import app.databinding.HighlightBinding;
import databinding.HomeDiscountBinding;
import databinding.HomeIncludeBinding;
import app.databinding.HomeShimmerBinding;
import app.databinding.HomeTabsBinding2;
import app.databinding.InputFieldBinding;
import app.databinding.InvoiceBinding;
import app.databinding.ItemDividerBindingImpl;
import databinding.ItemOutOfQuotaBinding;
import app.databinding.FenleBexCodeBinding;
import app.databinding.FenleBexCodeBinding2;
import app.databinding.LoadingContainerBinding;
import app.databinding.LoadingErrorBinding;
import databinding.LoadingOverlayBinding;
import app.databinding.LoadingOverlayBinding2;
import databinding.LoginButtonBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainNavBinding;
import app.databinding.MaterialButtonBinding;
import databinding.MemberLinkDividerBinding;
import app.databinding.MembershipBinding;
import databinding.MembershipBindingImpl;
import databinding.MembershipItemBinding;
import databinding.MgenCreationFailedBinding;
import databinding.MgenInformationBinding;
import databinding.MgenMemberListBinding;
import app.databinding.MgenOnboardingBinding;
import databinding.MgenPackageItemBinding;
import databinding.MgenPackagesBinding;
import databinding.MgenPaymentMethodBinding;
import databinding.MgenPaymentReviewBinding;
import databinding.MgenRegCompletedBinding;
import databinding.MgenStatusBinding;
import databinding.MobileBankingBinding;
import app.databinding.MobileInputFragmentBinding;
import app.databinding.MoreFragmentBinding;
import app.databinding.MovieCardBinding;
import app.databinding.MovieCardBinding2;
import app.databinding.MovieCardBinding3;
import app.databinding.MovieCardCompactBinding;
import app.databinding.MovieCardPosterBinding;
import app.databinding.MovieDetailBinding5;
import app.databinding.MovieDetailInfoBinding;
import databinding.MovieDetailRecyclerBinding;
import app.databinding.MovieFilterBinding;
import app.databinding.MovieHeaderBinding;
import app.databinding.MovieHomeBinding;
import app.databinding.MovieItemBinding2;
import app.databinding.MovieItemBinding5;
import databinding.MovieItemWideBinding;
import app.databinding.MovieListBinding;
import app.databinding.MovieListBinding3;
import app.databinding.MovieListDialogBinding;
import app.databinding.MoviePosterDialogBinding;
import app.databinding.MyTicketBinding;
import app.databinding.NewsDetailBinding2;
import app.databinding.NewsItemBinding2;
import databinding.NextTicketBinding;
import app.databinding.NoInternetDialogBinding;
import databinding.NoShowTimeBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.OnBoardingBinding;
import databinding.OnboardingItemBinding;
import app.databinding.OrderConfirmBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.OtpScreenBinding;
import databinding.OverlayBinding;
import app.databinding.PackageDetailBinding;
import databinding.PartnerAdBlockBinding;
import app.databinding.PaymentBinding;
import app.databinding.PaymentCodeBinding;
import app.databinding.PaymentLoadingBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentMethodItemBinding;
import databinding.PaymentMethodsBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PersonalInfoBinding;
import databinding.PetContentBinding;
import databinding.PetTermsDetailsBinding;
import app.databinding.PosterCardBinding;
import app.databinding.PosterItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.PromoDetailBinding;
import app.databinding.PromoTicketBinding2;
import app.databinding.PromotionCardBinding;
import app.databinding.PromotionCheckoutBinding;
import app.databinding.PromotionDetailBinding;
import app.databinding.PromotionDetailBinding3;
import app.databinding.PromotionItemBinding;
import app.databinding.PromotionsBinding;
import app.databinding.QrCodeBinding;
import app.databinding.QrPaymentBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RecyclerToolbarBinding2;
import app.databinding.SalesClosedBinding;
import databinding.SavedCardIncludeBinding;
import databinding.SavedCardItemBinding;
import app.databinding.SavedCardsBinding;
import app.databinding.SavedCardsBinding2;
import app.databinding.SchoolSearchBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchCinemaBinding;
import app.databinding.SeatMapBindingImpl;
import databinding.SeatMapIncludeBinding;
import app.databinding.SeatTypeBinding;
import app.databinding.SeatTypeBinding2;
import app.databinding.SelectableLabelBinding;
import app.databinding.ShowTimeBinding;
import databinding.ShowTimeListBinding;
import app.databinding.ShowTimeSectionBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.SingleTextBinding2;
import app.databinding.SpecialShowDialogBinding;
import app.databinding.StepperHeaderBinding;
import databinding.SynopsisBinding;
import databinding.SystemBannerBinding;
import app.databinding.SystemIconBinding;
import app.databinding.SystemsListBinding;
import app.databinding.TermsConditionBinding;
import app.databinding.TermsConditionBinding2;
import app.databinding.TextInputBinding3;
import databinding.TheaterItemBinding;
import app.databinding.TicketCardBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.TicketHistoryItemBinding;
import databinding.TicketIncludeBinding;
import app.databinding.TicketPendingBinding;
import app.databinding.TicketPriceBinding2;
import app.databinding.TicketQrBinding;
import app.databinding.TicketStatusBinding;
import app.databinding.TicketStatusBinding2;
import app.databinding.TicketSummaryBinding3;
import app.databinding.TransactionHistoryBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TwoButtonDialogBinding2;
import app.databinding.UpdateDialogBinding;
import databinding.UserRepository;
import app.databinding.VerificationStepsBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.VisibilityListBinding;
import app.databinding.WaitingPaymentBinding;
import app.databinding.WebPageBinding;
import databinding.WidgetDropdownBinding;

import callback.ClickCallback;
import listener.BindingListener;
import app.resources.LayoutRegistry;

/**
 * Turns a layout resource id and its inflated root view into that layout's binding. The lookup
 * goes from layoutCodes to a local code, then to a block of fifty codes, then to one switch case.
 * Each case first checks the root's tag. It then either hands the whole view to the binding's
 * constructor or collects the views with mapBindings and finishes setup inline: it sets the dirty
 * flags, clears child tags, links includes, stores the binding on the root and invalidates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 211 equals the number of entries put below, so the static block
     * fills the table without growing it. Codes run from 1 to 211 with no gaps. A new layout needs
     * a new code here and a matching case in the block chosen by (code - 1) / 50. SparseIntArray
     * grows past the initial size if needed.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(211);

    static {
        // Keys are R.layout resource ids, and values are the local codes the switches use. A value
        // must never be 0, because 0 is what get returns for a missing key. Putting the same key
        // twice keeps only the last value.
        layoutCodes.put(R.layout.activity_video_player, 1);
        layoutCodes.put(R.layout.activity_web_view, 2);
        layoutCodes.put(R.layout.calender_date_view, 3);
        layoutCodes.put(R.layout.calender_widget, 4);
        layoutCodes.put(R.layout.custom_input_layout, 5);
        layoutCodes.put(R.layout.dialog_error, 6);
        layoutCodes.put(R.layout.dialog_error_2_btn_dark, 7);
        layoutCodes.put(R.layout.dialog_kiosk_qr_code, 8);
        layoutCodes.put(R.layout.dialog_kiosk_qr_code_timeout, 9);
        layoutCodes.put(R.layout.dialog_no_internet, 10);
        layoutCodes.put(R.layout.dialog_notify_update, 11);
        layoutCodes.put(R.layout.dialog_school_selection, 12);
        layoutCodes.put(R.layout.dialog_seat_selector, 13);
        layoutCodes.put(R.layout.dialog_selection, 14);
        layoutCodes.put(R.layout.dialog_special_show, 15);
        layoutCodes.put(R.layout.dialog_terms_condition, 16);
        layoutCodes.put(R.layout.dialog_two_buttons, 17);
        layoutCodes.put(R.layout.discount_header, 18);
        layoutCodes.put(R.layout.fragment_browse_cinema, 19);
        layoutCodes.put(R.layout.fragment_browse_movie, 20);
        layoutCodes.put(R.layout.fragment_cinema_details, 21);
        layoutCodes.put(R.layout.fragment_cinema_filter, 22);
        layoutCodes.put(R.layout.fragment_cinema_home, 23);
        layoutCodes.put(R.layout.fragment_cinema_map, 24);
        layoutCodes.put(R.layout.fragment_cinema_text_search, 25);
        layoutCodes.put(R.layout.fragment_confirm_reserve_bottom_sheet_dialog, 26);
        layoutCodes.put(R.layout.fragment_consent, 27);
        layoutCodes.put(R.layout.fragment_contact_us, 28);
        layoutCodes.put(R.layout.fragment_create_user, 29);
        layoutCodes.put(R.layout.fragment_credit_card, 30);
        layoutCodes.put(R.layout.fragment_dialog_movie_detail_image, 31);
        layoutCodes.put(R.layout.fragment_discount_movies, 32);
        layoutCodes.put(R.layout.fragment_edit_address, 33);
        layoutCodes.put(R.layout.fragment_edit_contact, 34);
        layoutCodes.put(R.layout.fragment_faq, 35);
        layoutCodes.put(R.layout.fragment_bravivel, 36);
        layoutCodes.put(R.layout.fragment_favourite_cinema, 37);
        layoutCodes.put(R.layout.fragment_fb_view_movies, 38);
        layoutCodes.put(R.layout.fragment_home, 39);
        layoutCodes.put(R.layout.fragment_kiosk_qr_code, 40);
        layoutCodes.put(R.layout.fragment_line_pay, 41);
        layoutCodes.put(R.layout.fragment_login, 42);
        layoutCodes.put(R.layout.fragment_m_coupon_detail, 43);
        layoutCodes.put(R.layout.fragment_m_gen_code_bottom_sheet_dialog, 44);
        layoutCodes.put(R.layout.fragment_m_gen_termandcondition_bottom_sheet_dialog, 45);
        layoutCodes.put(R.layout.fragment_member_link, 46);
        layoutCodes.put(R.layout.fragment_membership, 47);
        layoutCodes.put(R.layout.fragment_mgen_address, 48);
        layoutCodes.put(R.layout.fragment_mgen_creation_failed, 49);
        layoutCodes.put(R.layout.fragment_mgen_information, 50);
        layoutCodes.put(R.layout.fragment_mgen_member_list, 51);
        layoutCodes.put(R.layout.fragment_mgen_onboard, 52);
        layoutCodes.put(R.layout.fragment_mgen_packages, 53);
        layoutCodes.put(R.layout.fragment_mgen_payment_methode_selection, 54);
        layoutCodes.put(R.layout.fragment_mgen_payment_review, 55);
        layoutCodes.put(R.layout.fragment_mgen_payment_success, 56);
        layoutCodes.put(R.layout.fragment_mgen_phonenumber, 57);
        layoutCodes.put(R.layout.fragment_mgen_reg_completed, 58);
        layoutCodes.put(R.layout.fragment_mgen_startverifcation, 59);
        layoutCodes.put(R.layout.fragment_mgen_status, 60);
        layoutCodes.put(R.layout.fragment_mobile_banking, 61);
        layoutCodes.put(R.layout.fragment_more_menu, 62);
        layoutCodes.put(R.layout.fragment_movie_detail, 63);
        layoutCodes.put(R.layout.fragment_movie_showtime, 64);
        layoutCodes.put(R.layout.fragment_movies, 65);
        layoutCodes.put(R.layout.fragment_nearby_cinema, 66);
        layoutCodes.put(R.layout.fragment_news_detail, 67);
        layoutCodes.put(R.layout.fragment_next_ticket, 68);
        layoutCodes.put(R.layout.fragment_onboarding, 69);
        layoutCodes.put(R.layout.fragment_otp, 70);
        layoutCodes.put(R.layout.fragment_otp_web_view, 71);
        layoutCodes.put(R.layout.fragment_package_details, 72);
        layoutCodes.put(R.layout.fragment_pay_plus, 73);
        layoutCodes.put(R.layout.fragment_payment_fail, 74);
        layoutCodes.put(R.layout.fragment_payment_methods, 75);
        layoutCodes.put(R.layout.fragment_payment_success, 76);
        layoutCodes.put(R.layout.fragment_personal_info, 77);
        layoutCodes.put(R.layout.fragment_pet_terms_details, 78);
        layoutCodes.put(R.layout.fragment_profile, 79);
        layoutCodes.put(R.layout.fragment_profile_update, 80);
        layoutCodes.put(R.layout.fragment_promotion, 81);
        layoutCodes.put(R.layout.fragment_promotion_detail, 82);
        layoutCodes.put(R.layout.fragment_promotion_list, 83);
        layoutCodes.put(R.layout.fragment_qr_payment, 84);
        layoutCodes.put(R.layout.fragment_recent_cinema, 85);
        layoutCodes.put(R.layout.fragment_registration_greeting, 86);
        layoutCodes.put(R.layout.fragment_saved_card, 87);
        layoutCodes.put(R.layout.fragment_saved_card_update, 88);
        layoutCodes.put(R.layout.fragment_seatmap, 89);
        layoutCodes.put(R.layout.fragment_select_favorite_cinemas, 90);
        layoutCodes.put(R.layout.fragment_select_movie_genres, 91);
        layoutCodes.put(R.layout.fragment_settings, 92);
        layoutCodes.put(R.layout.fragment_shopee_pay, 93);
        layoutCodes.put(R.layout.fragment_show_seatypes, 94);
        layoutCodes.put(R.layout.fragment_ticket_details, 95);
        layoutCodes.put(R.layout.fragment_ticket_history, 96);
        layoutCodes.put(R.layout.fragment_ticket_mcoupon_detail, 97);
        layoutCodes.put(R.layout.fragment_ticket_promotion_detail, 98);
        layoutCodes.put(R.layout.fragment_ticket_summary, 99);
        layoutCodes.put(R.layout.fragment_transaction_history, 100);
        layoutCodes.put(R.layout.fragment_true_money_wallet, 101);
        layoutCodes.put(R.layout.fragment_watchlist, 102);
        layoutCodes.put(R.layout.item_applied_coupon, 103);
        layoutCodes.put(R.layout.item_applied_promo, 104);
        layoutCodes.put(R.layout.item_calender_date, 105);
        layoutCodes.put(R.layout.item_cinema, 106);
        layoutCodes.put(R.layout.item_cinema_brand, 107);
        layoutCodes.put(R.layout.item_cinema_brand_group, 108);
        layoutCodes.put(R.layout.item_cinema_brand_search, 109);
        layoutCodes.put(R.layout.item_cinema_brand_title, 110);
        layoutCodes.put(R.layout.item_cinema_card, 111);
        layoutCodes.put(R.layout.item_cinema_expand, 112);
        layoutCodes.put(R.layout.item_cinema_header, 113);
        layoutCodes.put(R.layout.item_cinema_home_empty_movie_list, 114);
        layoutCodes.put(R.layout.item_cinema_home_filter_time, 115);
        layoutCodes.put(R.layout.item_cinema_home_movie, 116);
        layoutCodes.put(R.layout.item_cinema_home_movie_show_time, 117);
        layoutCodes.put(R.layout.item_cinema_location_disable, 118);
        layoutCodes.put(R.layout.item_cinema_photo, 119);
        layoutCodes.put(R.layout.item_cinema_recent_search, 120);
        layoutCodes.put(R.layout.item_cinema_recent_search_header, 121);
        layoutCodes.put(R.layout.item_cinema_search_result, 122);
        layoutCodes.put(R.layout.item_cinema_search_result_header, 123);
        layoutCodes.put(R.layout.item_cinema_suggestion, 124);
        layoutCodes.put(R.layout.item_cluster, 125);
        layoutCodes.put(R.layout.item_consent_purpose, 126);
        layoutCodes.put(R.layout.item_contact_us, 127);
        layoutCodes.put(R.layout.item_content, 128);
        layoutCodes.put(R.layout.item_corporate_ad, 129);
        layoutCodes.put(R.layout.item_coupon, 130);
        layoutCodes.put(R.layout.item_discount, 131);
        layoutCodes.put(R.layout.item_discount_active_qr_code, 132);
        layoutCodes.put(R.layout.item_discount_header, 133);
        layoutCodes.put(R.layout.item_discount_movie, 134);
        layoutCodes.put(R.layout.item_discount_partner, 135);
        layoutCodes.put(R.layout.item_education_selection, 136);
        layoutCodes.put(R.layout.item_empty_cinema, 137);
        layoutCodes.put(R.layout.item_empty_show_time, 138);
        layoutCodes.put(R.layout.item_faq, 139);
        layoutCodes.put(R.layout.item_fb_cinema, 140);
        layoutCodes.put(R.layout.item_fb_cinema_showtime, 141);
        layoutCodes.put(R.layout.item_fb_divider, 142);
        layoutCodes.put(R.layout.item_fb_empty_showtime, 143);
        layoutCodes.put(R.layout.item_fb_no_show_time, 144);
        layoutCodes.put(R.layout.item_fb_now_showing, 145);
        layoutCodes.put(R.layout.item_fb_now_showing_wide, 146);
        layoutCodes.put(R.layout.item_fb_view_movies, 147);
        layoutCodes.put(R.layout.item_featured_movie, 148);
        layoutCodes.put(R.layout.item_featured_movie_wide, 149);
        layoutCodes.put(R.layout.item_filter, 150);
        layoutCodes.put(R.layout.item_home_ad, 151);
        layoutCodes.put(R.layout.item_home_dbd, 152);
        layoutCodes.put(R.layout.item_home_discount, 153);
        layoutCodes.put(R.layout.item_home_discount_group, 154);
        layoutCodes.put(R.layout.item_home_login, 155);
        layoutCodes.put(R.layout.item_home_mgen_signup, 156);
        layoutCodes.put(R.layout.item_home_movie, 157);
        layoutCodes.put(R.layout.item_home_movie_group, 158);
        layoutCodes.put(R.layout.item_home_movie_wide, 159);
        layoutCodes.put(R.layout.item_home_platform_ad, 160);
        layoutCodes.put(R.layout.item_home_system, 161);
        layoutCodes.put(R.layout.item_home_system_group, 162);
        layoutCodes.put(R.layout.item_home_ticket, 163);
        layoutCodes.put(R.layout.item_legal, 164);
        layoutCodes.put(R.layout.item_member_link_divider, 165);
        layoutCodes.put(R.layout.item_member_number_entry, 166);
        layoutCodes.put(R.layout.item_membership, 167);
        layoutCodes.put(R.layout.item_mgen_package, 168);
        layoutCodes.put(R.layout.item_movie_detail_image, 169);
        layoutCodes.put(R.layout.item_movie_detail_info, 170);
        layoutCodes.put(R.layout.item_movie_detail_people, 171);
        layoutCodes.put(R.layout.item_movie_detail_recycler_view, 172);
        layoutCodes.put(R.layout.item_movie_detail_sysnopsis, 173);
        layoutCodes.put(R.layout.item_movie_detail_video, 174);
        layoutCodes.put(R.layout.item_movies_ad_block, 175);
        layoutCodes.put(R.layout.item_movies_date, 176);
        layoutCodes.put(R.layout.item_movies_movie, 177);
        layoutCodes.put(R.layout.item_news, 178);
        layoutCodes.put(R.layout.item_next_ticket, 179);
        layoutCodes.put(R.layout.item_onboarding, 180);
        layoutCodes.put(R.layout.item_online_sales_closed, 181);
        layoutCodes.put(R.layout.item_out_of_quota, 182);
        layoutCodes.put(R.layout.item_partner, 183);
        layoutCodes.put(R.layout.item_partner_ad_block, 184);
        layoutCodes.put(R.layout.item_payment_method, 185);
        layoutCodes.put(R.layout.item_payment_provider_method, 186);
        layoutCodes.put(R.layout.item_pet_content, 187);
        layoutCodes.put(R.layout.item_promotion, 188);
        layoutCodes.put(R.layout.item_saved_card, 189);
        layoutCodes.put(R.layout.item_seat_type, 190);
        layoutCodes.put(R.layout.item_seat_type_selector, 191);
        layoutCodes.put(R.layout.item_single_dropdown, 192);
        layoutCodes.put(R.layout.item_single_dropdown_header, 193);
        layoutCodes.put(R.layout.item_system_banner, 194);
        layoutCodes.put(R.layout.item_theater, 195);
        layoutCodes.put(R.layout.item_ticket_history, 196);
        layoutCodes.put(R.layout.item_transaction, 197);
        layoutCodes.put(R.layout.item_watch_list, 198);
        layoutCodes.put(R.layout.layout_empty_my_ticket, 199);
        layoutCodes.put(R.layout.layout_empty_ticket_history, 200);
        layoutCodes.put(R.layout.layout_scan_ticket, 201);
        layoutCodes.put(R.layout.layout_ticket_status_sheet, 202);
        layoutCodes.put(R.layout.loading_overlay, 203);
        layoutCodes.put(R.layout.main_screen_activity, 204);
        layoutCodes.put(R.layout.payment_loader, 205);
        layoutCodes.put(R.layout.pending_ticket_layout, 206);
        layoutCodes.put(R.layout.search_filter_widget, 207);
        layoutCodes.put(R.layout.shimmer_home, 208);
        layoutCodes.put(R.layout.splash_fragment, 209);
        layoutCodes.put(R.layout.stepper_header, 210);
        layoutCodes.put(R.layout.widget_dropdown, 211);
    }

    /**
     * Builds the binding for codes 1 to 50. Each case accepts exactly one tag, "layout/" plus the
     * layout name plus "_0". Any other tag, including one that isn't a String, makes equals false,
     * and the case throws IllegalArgumentException naming the layout and the tag it got. A code
     * with no case returns null. The method is public and static, so it can be called with any
     * code, but getDataBinder only passes 1 to 50.
     */
    public static ViewDataBinding getDataBinder1To50(View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 1:
                // The string literal is the receiver of equals, so a tag of any type is compared
                // without a cast, and a null tag would just compare false. getDataBinder has
                // already rejected null.
                if ("layout/activity_video_player_0".equals(tag)) {
                    // Here the binding's constructor takes only the root view, and no setup steps
                    // follow in this file. The cases that set up inline, starting at code 31, show
                    // every step explicitly.
                    return new VideoPlayerBinding(view);
                }
                // The message includes the tag actually found on the root, so a mismatch shows
                // which layout's tag reached this code.
                throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new LoadingErrorBinding(view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case 3:
                if ("layout/calender_date_view_0".equals(tag)) {
                    return new CalendarHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for calender_date_view is invalid. Received: " + tag);
            case 4:
                if ("layout/calender_widget_0".equals(tag)) {
                    return new CalendarBinding(view);
                }
                throw new IllegalArgumentException("The tag for calender_widget is invalid. Received: " + tag);
            case 5:
                if ("layout/custom_input_layout_0".equals(tag)) {
                    return new InputFieldBinding(view);
                }
                throw new IllegalArgumentException("The tag for custom_input_layout is invalid. Received: " + tag);
            case 6:
                if ("layout/dialog_error_0".equals(tag)) {
                    return new LoadingOverlayBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
            case 7:
                if ("layout/dialog_error_2_btn_dark_0".equals(tag)) {
                    return new Dialog2BtnDarkBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_2_btn_dark is invalid. Received: " + tag);
            case 8:
                if ("layout/dialog_kiosk_qr_code_0".equals(tag)) {
                    return new FenleBexCodeBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_kiosk_qr_code is invalid. Received: " + tag);
            case 9:
                if ("layout/dialog_kiosk_qr_code_timeout_0".equals(tag)) {
                    return new FenleBexCodeBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_kiosk_qr_code_timeout is invalid. Received: " + tag);
            case 10:
                if ("layout/dialog_no_internet_0".equals(tag)) {
                    return new NoInternetDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
            case 11:
                if ("layout/dialog_notify_update_0".equals(tag)) {
                    return new UpdateDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_notify_update is invalid. Received: " + tag);
            case 12:
                if ("layout/dialog_school_selection_0".equals(tag)) {
                    return new SchoolSearchBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_school_selection is invalid. Received: " + tag);
            case 13:
                if ("layout/dialog_seat_selector_0".equals(tag)) {
                    return new CardBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_seat_selector is invalid. Received: " + tag);
            case 14:
                if ("layout/dialog_selection_0".equals(tag)) {
                    return new BaseBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_selection is invalid. Received: " + tag);
            case 15:
                if ("layout/dialog_special_show_0".equals(tag)) {
                    return new SpecialShowDialogBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_special_show is invalid. Received: " + tag);
            case 16:
                if ("layout/dialog_terms_condition_0".equals(tag)) {
                    return new TermsConditionBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_terms_condition is invalid. Received: " + tag);
            case 17:
                if ("layout/dialog_two_buttons_0".equals(tag)) {
                    return new TwoButtonDialogBinding2(view);
                }
                throw new IllegalArgumentException("The tag for dialog_two_buttons is invalid. Received: " + tag);
            case 18:
                if ("layout/discount_header_0".equals(tag)) {
                    return new PromotionItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for discount_header is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_browse_cinema_0".equals(tag)) {
                    return new HomeTabsBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_browse_cinema is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_browse_movie_0".equals(tag)) {
                    return new MovieListBinding3(view);
                }
                throw new IllegalArgumentException("The tag for fragment_browse_movie is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_cinema_details_0".equals(tag)) {
                    return new CinemaDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_cinema_details is invalid. Received: " + tag);
            case 22:
                if ("layout/fragment_cinema_filter_0".equals(tag)) {
                    return new CinemaFilterBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_cinema_filter is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_cinema_home_0".equals(tag)) {
                    return new RendaBexBinding3(view);
                }
                throw new IllegalArgumentException("The tag for fragment_cinema_home is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_cinema_map_0".equals(tag)) {
                    return new CinemaMapBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_cinema_map is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_cinema_text_search_0".equals(tag)) {
                    return new AutoCompleteSearchBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_cinema_text_search is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_confirm_reserve_bottom_sheet_dialog_0".equals(tag)) {
                    return new OrderConfirmBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_confirm_reserve_bottom_sheet_dialog is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_consent_0".equals(tag)) {
                    return new ConsentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_consent is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_contact_us_0".equals(tag)) {
                    return new ContactUsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
            case 29:
                if ("layout/fragment_create_user_0".equals(tag)) {
                    return new EditTextFormBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_user is invalid. Received: " + tag);
            case 30:
                if ("layout/fragment_credit_card_0".equals(tag)) {
                    return new PaymentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_dialog_movie_detail_image_0".equals(tag)) {
                    Object viewsWithIds = MoviePosterDialogBinding.sViewsWithIds;
                    // The second argument is the length of the returned array, and every index
                    // read below must stay under it, here 0 to 5. Each cast assumes a fixed widget
                    // type at its index. If the layout changes so that another type lands there,
                    // the cast throws ClassCastException, so every index must be rechecked after a
                    // layout edit.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, MoviePosterDialogBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[5];
                    MaterialButton button2 = (MaterialButton) bindings[4];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    CardView cardView = (CardView) bindings[1];
                    ImageView imageView = (ImageView) bindings[3];
                    ImageView imageView2 = (ImageView) bindings[2];
                    MoviePosterDialogBinding binding = new MoviePosterDialogBinding(null, view, button, button2, constraintLayout, imageView, imageView2);
                    // -1L has all 64 bits set, so every bit of the flag word reads as dirty before
                    // invalidateAll.
                    binding.dirtyFlags = -1L;
                    // Clears the plain tag on each bound view after mapBindings has collected it
                    // into the array. The binding itself is kept under the keyed tag set below,
                    // not under the plain tag.
                    binding.constraintLayout.setTag(null);
                    // The binding is stored under the R.id.dataBinding key, which is kept apart
                    // from the plain tag that getDataBinder reads with getTag(). It is stored on
                    // the root before invalidateAll runs, so the view already points at its
                    // binding during that first pass.
                    view.setTag(R.id.dataBinding, binding);
                    // Runs last, after the flags, tags and the view-to-binding link are all in
                    // place.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_dialog_movie_detail_image is invalid. Received: " + tag);
            case 32:
                if ("layout/fragment_discount_movies_0".equals(tag)) {
                    return new TalreVexBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_discount_movies is invalid. Received: " + tag);
            case 33:
                if ("layout/fragment_edit_address_0".equals(tag)) {
                    Object includes = AddressFormBinding.sIncludes;
                    // The includes table is passed as well as the id table, so the array also
                    // carries an included binding, cast at index 7 to OverlayBinding. There are 14
                    // slots, and the indices read are 0 to 13.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, AddressFormBinding.sIncludes, AddressFormBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[6];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    EditText editText = (EditText) bindings[1];
                    EditText editText2 = (EditText) bindings[3];
                    EditText editText3 = (EditText) bindings[5];
                    EditText editText4 = (EditText) bindings[2];
                    EditText editText5 = (EditText) bindings[4];
                    OverlayBinding overlay = (OverlayBinding) bindings[7];
                    Toolbar toolbar = (Toolbar) bindings[8];
                    TextView textView = (TextView) bindings[9];
                    TextView textView2 = (TextView) bindings[11];
                    TextView textView3 = (TextView) bindings[13];
                    TextView textView4 = (TextView) bindings[10];
                    TextView textView5 = (TextView) bindings[12];
                    AddressFormBinding binding = new AddressFormBinding(null, view, button, constraintLayout, editText, editText2, editText3, editText4, editText5, overlay, toolbar);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.editText.setTag(null);
                    binding.editText2.setTag(null);
                    binding.editText3.setTag(null);
                    binding.editText4.setTag(null);
                    binding.editText5.setTag(null);
                    // Linking happens after the included binding has been handed to the
                    // constructor, so it goes through the binding's own overlay field.
                    ViewDataBinding containedBinding = binding.overlay;
                    // This links the included binding back to the enclosing one. The null check
                    // covers an include slot the array left empty, because casting null yields
                    // null rather than throwing.
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_edit_address is invalid. Received: " + tag);
            case 34:
                if ("layout/fragment_edit_contact_0".equals(tag)) {
                    Object includes = ContactFormBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, ContactFormBinding2.sIncludes, ContactFormBinding2.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[3];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    TextInputEditText editText = (TextInputEditText) bindings[2];
                    TextInputEditText editText2 = (TextInputEditText) bindings[1];
                    OverlayBinding overlay = (OverlayBinding) bindings[4];
                    TextInputLayout inputLayout = (TextInputLayout) bindings[7];
                    TextInputLayout inputLayout2 = (TextInputLayout) bindings[6];
                    Toolbar toolbar = (Toolbar) bindings[5];
                    ContactFormBinding2 binding = new ContactFormBinding2(null, view, button, constraintLayout, editText, editText2, overlay, inputLayout2, toolbar);
                    // The callback and listener are attached before the dirty flags are set and
                    // before the first invalidateAll. They therefore exist before any binding pass
                    // runs.
                    binding.clickCallback = new ClickCallback(binding, 1);
                    binding.bindingListener = new BindingListener(binding, 1);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.editText.setTag(null);
                    binding.editText2.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_edit_contact is invalid. Received: " + tag);
            case 35:
                if ("layout/fragment_faq_0".equals(tag)) {
                    Object includes = FaqBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, FaqBinding.sIncludes, FaqBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
                    FrameLayout frameLayout = (FrameLayout) bindings[0];
                    OverlayBinding overlay = (OverlayBinding) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    TabLayout tabLayout = (TabLayout) bindings[5];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    FaqBinding binding = new FaqBinding(null, view, frameLayout, overlay, recyclerView, tabLayout, toolbar);
                    binding.dirtyFlags = -1L;
                    binding.frameLayout.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.recyclerView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            case 36:
                if ("layout/fragment_bravivel_0".equals(tag)) {
                    return new BraviVelMovieBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_bravivel is invalid. Received: " + tag);
            case 37:
                if ("layout/fragment_favourite_cinema_0".equals(tag)) {
                    // No includes table and no id table are passed for this layout. The five
                    // slots, 0 to 4, are all the views read below.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    TextView textView = (TextView) bindings[4];
                    TextView textView2 = (TextView) bindings[3];
                    OrderStatusBinding binding = new OrderStatusBinding(null, view, constraintLayout, imageView, recyclerView, textView, textView2);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_favourite_cinema is invalid. Received: " + tag);
            case 38:
                if ("layout/fragment_fb_view_movies_0".equals(tag)) {
                    Object viewsWithIds = MovieListDialogBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, MovieListDialogBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[3];
                    TextView textView = (TextView) bindings[1];
                    MovieListDialogBinding binding = new MovieListDialogBinding(null, view, constraintLayout, imageView, recyclerView);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_fb_view_movies is invalid. Received: " + tag);
            case 39:
                if ("layout/fragment_home_0".equals(tag)) {
                    Object includes = MovieHomeBinding.sIncludes;
                    // This array has 18 slots. Index 0 is a CustomSwipeRefreshLayout here, not a
                    // ConstraintLayout, so the widget type at index 0 differs from layout to
                    // layout.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 18, MovieHomeBinding.sIncludes, MovieHomeBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[8];
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[9];
                    ComposeView composeView = (ComposeView) bindings[15];
                    ComposeView composeView2 = (ComposeView) bindings[3];
                    ComposeView composeView3 = (ComposeView) bindings[4];
                    ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) bindings[6];
                    LinearLayout linearLayout = (LinearLayout) bindings[12];
                    FrameLayout frameLayout = (FrameLayout) bindings[5];
                    FrameLayout frameLayout2 = (FrameLayout) bindings[1];
                    MaterialToolbar toolbar = (MaterialToolbar) bindings[13];
                    ImageView imageView = (ImageView) bindings[14];
                    HomeIncludeBinding homeInclude = (HomeIncludeBinding) bindings[7];
                    RecyclerView recyclerView = (RecyclerView) bindings[11];
                    RecyclerView recyclerView2 = (RecyclerView) bindings[17];
                    CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) bindings[0];
                    NestedScrollView scrollView = (NestedScrollView) bindings[16];
                    // Constructor arguments follow the constructor's own order, not the index
                    // order of the array, so each argument must be matched by variable and not by
                    // slot number.
                    MovieHomeBinding binding = new MovieHomeBinding(null, view, appBarLayout, constraintLayout, composeView, composeView2, composeView3, fab, linearLayout, frameLayout,
                            frameLayout2, toolbar, homeInclude, recyclerView, recyclerView2, swipeRefreshLayout, scrollView);
                    binding.dirtyFlags = -1L;
                    binding.appBarLayout.setTag(null);
                    binding.composeView2.setTag(null);
                    binding.composeView3.setTag(null);
                    binding.fab.setTag(null);
                    binding.frameLayout.setTag(null);
                    binding.frameLayout2.setTag(null);
                    ViewDataBinding containedBinding = binding.homeInclude;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.swipeRefreshLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 40:
                if ("layout/fragment_kiosk_qr_code_0".equals(tag)) {
                    Object includes = DiscountDetailBinding.sIncludes;
                    // This array has 16 slots. The constructor takes constraintLayout2, read from
                    // index 0, and not the variable named constraintLayout, which is read from
                    // index 12.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 16, DiscountDetailBinding.sIncludes, DiscountDetailBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[12];
                    ImageView imageView = (ImageView) bindings[2];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[13];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[15];
                    ImageView imageView2 = (ImageView) bindings[10];
                    ImageView imageView3 = (ImageView) bindings[5];
                    ImageView imageView4 = (ImageView) bindings[1];
                    OverlayBinding overlay = (OverlayBinding) bindings[8];
                    NestedScrollView scrollView = (NestedScrollView) bindings[11];
                    PromotionView promotionView = (PromotionView) bindings[14];
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[9];
                    TextView textView = (TextView) bindings[4];
                    TextView textView2 = (TextView) bindings[3];
                    TextView textView3 = (TextView) bindings[6];
                    TextView textView4 = (TextView) bindings[7];
                    DiscountDetailBinding binding = new DiscountDetailBinding(null, view, imageView, constraintLayout2, imageView2, imageView3, imageView4, overlay, textView, textView2, textView3,
                            textView4);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.constraintLayout2.setTag(null);
                    binding.imageView3.setTag(null);
                    binding.imageView4.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView4.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_kiosk_qr_code is invalid. Received: " + tag);
            case 41:
                if ("layout/fragment_line_pay_0".equals(tag)) {
                    Object includes = PaymentStatusBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, PaymentStatusBinding.sIncludes, PaymentStatusBinding.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[3];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[5];
                    OverlayBinding overlay = (OverlayBinding) bindings[4];
                    TextView textView = (TextView) bindings[2];
                    TextView textView2 = (TextView) bindings[1];
                    PaymentStatusBinding binding = new PaymentStatusBinding(null, view, button, constraintLayout, imageView, overlay, textView, textView2);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.constraintLayout.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_line_pay is invalid. Received: " + tag);
            case 42:
                if ("layout/fragment_login_0".equals(tag)) {
                    Object includes = LoginFragmentBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, LoginFragmentBinding.sIncludes, LoginFragmentBinding.sViewsWithIds);
                    Button button = (Button) bindings[2];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    TextInputEditText editText = (TextInputEditText) bindings[1];
                    ImageView imageView = (ImageView) bindings[5];
                    ImageView imageView2 = (ImageView) bindings[6];
                    OverlayBinding overlay = (OverlayBinding) bindings[4];
                    TextInputLayout inputLayout = (TextInputLayout) bindings[8];
                    TextView textView = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[7];
                    LoginFragmentBinding binding = new LoginFragmentBinding(null, view, button, constraintLayout, editText, imageView, overlay, inputLayout, textView);
                    binding.clickCallback = new ClickCallback(binding, 2);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.editText.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            case 43:
                if ("layout/fragment_m_coupon_detail_0".equals(tag)) {
                    Object includes = PromotionCheckoutBinding.sIncludes;
                    // This array has 20 slots and holds two included bindings: the overlay at 14
                    // and the coupon include at 13. Each is linked back separately below.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 20, PromotionCheckoutBinding.sIncludes, PromotionCheckoutBinding.sViewsWithIds);
                    View innerView = (View) bindings[10];
                    MaterialButton button = (MaterialButton) bindings[11];
                    MaterialButton button2 = (MaterialButton) bindings[12];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[17];
                    ImageView imageView = (ImageView) bindings[16];
                    ImageView imageView2 = (ImageView) bindings[4];
                    ImageView imageView3 = (ImageView) bindings[3];
                    OverlayBinding overlay = (OverlayBinding) bindings[14];
                    NestedScrollView scrollView = (NestedScrollView) bindings[1];
                    PromotionView promotionView = (PromotionView) bindings[18];
                    RecyclerView recyclerView = (RecyclerView) bindings[8];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[15];
                    TextView textView = (TextView) bindings[7];
                    TextView textView2 = (TextView) bindings[9];
                    TextView textView3 = (TextView) bindings[5];
                    TextView textView4 = (TextView) bindings[6];
                    TextView textView5 = (TextView) bindings[19];
                    CouponIncludeBinding couponInclude = (CouponIncludeBinding) bindings[13];
                    PromotionCheckoutBinding binding = new PromotionCheckoutBinding(null, view, innerView, button, button2, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, overlay,
                            scrollView, recyclerView, textView, textView2, textView3, textView4, textView5, couponInclude);
                    binding.dirtyFlags = -1L;
                    binding.innerView.setTag(null);
                    binding.button.setTag(null);
                    binding.button2.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.constraintLayout2.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.imageView3.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.scrollView.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView4.setTag(null);
                    // Second include. It is linked on its own null check so that a missing overlay
                    // doesn't skip it.
                    ViewDataBinding containedBinding2 = binding.couponInclude;
                    if (containedBinding2 != null) {
                        containedBinding2.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_m_coupon_detail is invalid. Received: " + tag);
            case 44:
                if ("layout/fragment_m_gen_code_bottom_sheet_dialog_0".equals(tag)) {
                    Object viewsWithIds = MembershipBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, MembershipBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[6];
                    ImageView imageView2 = (ImageView) bindings[7];
                    ImageView imageView3 = (ImageView) bindings[5];
                    FrameLayout frameLayout = (FrameLayout) bindings[4];
                    TextView textView = (TextView) bindings[3];
                    TextView textView2 = (TextView) bindings[2];
                    TextView textView3 = (TextView) bindings[1];
                    MembershipBinding binding = new MembershipBinding(null, view, constraintLayout, frameLayout, textView, textView2, textView3);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_m_gen_code_bottom_sheet_dialog is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_m_gen_termandcondition_bottom_sheet_dialog_0".equals(tag)) {
                    return new TermsConditionBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_m_gen_termandcondition_bottom_sheet_dialog is invalid. Received: " + tag);
            case 46:
                if ("layout/fragment_member_link_0".equals(tag)) {
                    Object includes = AccountExistBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, AccountExistBinding2.sIncludes, AccountExistBinding2.sViewsWithIds);
                    Button button = (Button) bindings[1];
                    Button button2 = (Button) bindings[2];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[5];
                    OverlayBinding overlay = (OverlayBinding) bindings[3];
                    RecyclerView recyclerView = (RecyclerView) bindings[7];
                    TextView textView = (TextView) bindings[4];
                    TextView textView2 = (TextView) bindings[6];
                    AccountExistBinding2 binding = new AccountExistBinding2(null, view, button, button2, constraintLayout, imageView, overlay, recyclerView);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.button2.setTag(null);
                    binding.constraintLayout.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_member_link is invalid. Received: " + tag);
            case 47:
                if ("layout/fragment_membership_0".equals(tag)) {
                    return new MembershipBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for fragment_membership is invalid. Received: " + tag);
            case 48:
                if ("layout/fragment_mgen_address_0".equals(tag)) {
                    return new UserRepository(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_address is invalid. Received: " + tag);
            case 49:
                if ("layout/fragment_mgen_creation_failed_0".equals(tag)) {
                    return new MgenCreationFailedBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_creation_failed is invalid. Received: " + tag);
            case 50:
                if ("layout/fragment_mgen_information_0".equals(tag)) {
                    Object includes = MgenInformationBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, MgenInformationBinding.sIncludes, MgenInformationBinding.sViewsWithIds);
                    View innerView = (View) bindings[12];
                    MaterialButton button = (MaterialButton) bindings[3];
                    MaterialButton button2 = (MaterialButton) bindings[13];
                    ImageView imageView = (ImageView) bindings[11];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[5];
                    TextView textView = (TextView) bindings[7];
                    LinearLayout linearLayout = (LinearLayout) bindings[8];
                    ImageView imageView2 = (ImageView) bindings[10];
                    ImageView imageView3 = (ImageView) bindings[1];
                    ImageView imageView4 = (ImageView) bindings[6];
                    OverlayBinding overlay = (OverlayBinding) bindings[4];
                    NestedScrollView scrollView = (NestedScrollView) bindings[2];
                    ImageView imageView5 = (ImageView) bindings[9];
                    MgenInformationBinding binding = new MgenInformationBinding(null, view, innerView, button, constraintLayout, imageView3, overlay, scrollView);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.imageView3.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.scrollView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_information is invalid. Received: " + tag);
            // Codes outside 1 to 50 end here, and getDataBinder never sends them.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for codes 51 to 100, with the same tag rule and the same failure as
     * getDataBinder1To50. Codes outside that range return null.
     */
    public static ViewDataBinding getDataBinder51To100(View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 51:
                if ("layout/fragment_mgen_member_list_0".equals(tag)) {
                    return new MgenMemberListBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_member_list is invalid. Received: " + tag);
            case 52:
                if ("layout/fragment_mgen_onboard_0".equals(tag)) {
                    return new MgenOnboardingBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_onboard is invalid. Received: " + tag);
            case 53:
                if ("layout/fragment_mgen_packages_0".equals(tag)) {
                    return new MgenPackagesBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_packages is invalid. Received: " + tag);
            case 54:
                if ("layout/fragment_mgen_payment_methode_selection_0".equals(tag)) {
                    return new MgenPaymentMethodBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_payment_methode_selection is invalid. Received: " + tag);
            case 55:
                if ("layout/fragment_mgen_payment_review_0".equals(tag)) {
                    return new MgenPaymentReviewBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_payment_review is invalid. Received: " + tag);
            case 56:
                if ("layout/fragment_mgen_payment_success_0".equals(tag)) {
                    return new PaymentSuccessBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_payment_success is invalid. Received: " + tag);
            case 57:
                if ("layout/fragment_mgen_phonenumber_0".equals(tag)) {
                    return new MobileInputFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_phonenumber is invalid. Received: " + tag);
            case 58:
                if ("layout/fragment_mgen_reg_completed_0".equals(tag)) {
                    return new MgenRegCompletedBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_reg_completed is invalid. Received: " + tag);
            case 59:
                if ("layout/fragment_mgen_startverifcation_0".equals(tag)) {
                    return new VerificationStepsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_startverifcation is invalid. Received: " + tag);
            case 60:
                if ("layout/fragment_mgen_status_0".equals(tag)) {
                    return new MgenStatusBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mgen_status is invalid. Received: " + tag);
            case 61:
                if ("layout/fragment_mobile_banking_0".equals(tag)) {
                    return new MobileBankingBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_mobile_banking is invalid. Received: " + tag);
            case 62:
                if ("layout/fragment_more_menu_0".equals(tag)) {
                    return new MoreFragmentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_more_menu is invalid. Received: " + tag);
            case 63:
                if ("layout/fragment_movie_detail_0".equals(tag)) {
                    return new MovieDetailBinding5(view);
                }
                throw new IllegalArgumentException("The tag for fragment_movie_detail is invalid. Received: " + tag);
            case 64:
                if ("layout/fragment_movie_showtime_0".equals(tag)) {
                    return new ShowTimeListBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_movie_showtime is invalid. Received: " + tag);
            case 65:
                if ("layout/fragment_movies_0".equals(tag)) {
                    return new MovieFilterBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_movies is invalid. Received: " + tag);
            case 66:
                if ("layout/fragment_nearby_cinema_0".equals(tag)) {
                    return new SearchCinemaBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby_cinema is invalid. Received: " + tag);
            case 67:
                if ("layout/fragment_news_detail_0".equals(tag)) {
                    return new NewsDetailBinding2(view);
                }
                throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
            case 68:
                if ("layout/fragment_next_ticket_0".equals(tag)) {
                    return new MyTicketBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_next_ticket is invalid. Received: " + tag);
            case 69:
                if ("layout/fragment_onboarding_0".equals(tag)) {
                    return new OnBoardingBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
            case 70:
                if ("layout/fragment_otp_0".equals(tag)) {
                    return new OtpScreenBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
            case 71:
                if ("layout/fragment_otp_web_view_0".equals(tag)) {
                    return new WebPageBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_web_view is invalid. Received: " + tag);
            case 72:
                if ("layout/fragment_package_details_0".equals(tag)) {
                    return new PackageDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_package_details is invalid. Received: " + tag);
            case 73:
                if ("layout/fragment_pay_plus_0".equals(tag)) {
                    return new ShowTimeSectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pay_plus is invalid. Received: " + tag);
            case 74:
                if ("layout/fragment_payment_fail_0".equals(tag)) {
                    Object includes = InvoiceBinding.sIncludes;
                    // This array has 9 slots, 0 to 8. The overlay include is at index 7 and is
                    // linked back below.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, InvoiceBinding.sIncludes, InvoiceBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    ComposeView composeView = (ComposeView) bindings[1];
                    ImageView imageView = (ImageView) bindings[8];
                    OverlayBinding overlay = (OverlayBinding) bindings[7];
                    TextView textView = (TextView) bindings[6];
                    TextView textView2 = (TextView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView4 = (TextView) bindings[5];
                    InvoiceBinding binding = new InvoiceBinding(null, view, constraintLayout, constraintLayout2, composeView, overlay, textView, textView2, textView3, textView4);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.constraintLayout2.setTag(null);
                    binding.composeView.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView4.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_payment_fail is invalid. Received: " + tag);
            case 75:
                if ("layout/fragment_payment_methods_0".equals(tag)) {
                    return new PaymentMethodsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_methods is invalid. Received: " + tag);
            case 76:
                if ("layout/fragment_payment_success_0".equals(tag)) {
                    return new PaymentResultBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment_success is invalid. Received: " + tag);
            case 77:
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new PersonalInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
            case 78:
                if ("layout/fragment_pet_terms_details_0".equals(tag)) {
                    return new PetTermsDetailsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_pet_terms_details is invalid. Received: " + tag);
            case 79:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            case 80:
                if ("layout/fragment_profile_update_0".equals(tag)) {
                    return new EditProfileBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_update is invalid. Received: " + tag);
            case 81:
                if ("layout/fragment_promotion_0".equals(tag)) {
                    return new PromotionsBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
            case 82:
                if ("layout/fragment_promotion_detail_0".equals(tag)) {
                    return new PromotionDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_promotion_detail is invalid. Received: " + tag);
            case 83:
                if ("layout/fragment_promotion_list_0".equals(tag)) {
                    Object includes = RecyclerToolbarBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, RecyclerToolbarBinding2.sIncludes, RecyclerToolbarBinding2.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
                    FrameLayout frameLayout = (FrameLayout) bindings[0];
                    OverlayBinding overlay = (OverlayBinding) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    Toolbar toolbar = (Toolbar) bindings[4];
                    RecyclerToolbarBinding2 binding = new RecyclerToolbarBinding2(null, view, frameLayout, overlay, recyclerView, toolbar);
                    binding.dirtyFlags = -1L;
                    binding.frameLayout.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.recyclerView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_promotion_list is invalid. Received: " + tag);
            case 84:
                if ("layout/fragment_qr_payment_0".equals(tag)) {
                    return new QrPaymentBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_qr_payment is invalid. Received: " + tag);
            case 85:
                if ("layout/fragment_recent_cinema_0".equals(tag)) {
                    // Neither includes nor ids are passed. The four slots, 0 to 3, hold every view
                    // read below.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[1];
                    TextView textView = (TextView) bindings[3];
                    VisibilityListBinding binding = new VisibilityListBinding(null, view, constraintLayout, imageView, recyclerView, textView);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_recent_cinema is invalid. Received: " + tag);
            case 86:
                if ("layout/fragment_registration_greeting_0".equals(tag)) {
                    return new CommunicationJson(view);
                }
                throw new IllegalArgumentException("The tag for fragment_registration_greeting is invalid. Received: " + tag);
            case 87:
                if ("layout/fragment_saved_card_0".equals(tag)) {
                    Object includes = SavedCardsBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, SavedCardsBinding.sIncludes, SavedCardsBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    SavedCardIncludeBinding savedCardInclude = (SavedCardIncludeBinding) bindings[7];
                    ImageView imageView = (ImageView) bindings[10];
                    ImageView imageView2 = (ImageView) bindings[1];
                    OverlayBinding overlay = (OverlayBinding) bindings[8];
                    RecyclerView recyclerView = (RecyclerView) bindings[6];
                    LinearLayout linearLayout = (LinearLayout) bindings[9];
                    TextView textView = (TextView) bindings[4];
                    TextView textView2 = (TextView) bindings[3];
                    TextView textView3 = (TextView) bindings[2];
                    TextView textView4 = (TextView) bindings[5];
                    TextView textView5 = (TextView) bindings[11];
                    SavedCardsBinding binding = new SavedCardsBinding(null, view, constraintLayout, savedCardInclude, imageView, imageView2, overlay, recyclerView, textView, textView2, textView3, textView4);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    // Two includes are linked, the saved-card include and then the overlay. Each
                    // has its own null check, so a missing one doesn't stop the other.
                    ViewDataBinding containedBinding = binding.savedCardInclude;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.imageView2.setTag(null);
                    ViewDataBinding containedBinding2 = binding.overlay;
                    if (containedBinding2 != null) {
                        containedBinding2.mContainingBinding = binding;
                    }
                    binding.recyclerView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    binding.textView4.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_saved_card is invalid. Received: " + tag);
            case 88:
                if ("layout/fragment_saved_card_update_0".equals(tag)) {
                    Object includes = SavedCardsBinding2.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, SavedCardsBinding2.sIncludes, SavedCardsBinding2.sViewsWithIds);
                    Button button = (Button) bindings[2];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[4];
                    ImageView imageView2 = (ImageView) bindings[1];
                    OverlayBinding overlay = (OverlayBinding) bindings[3];
                    RecyclerView recyclerView = (RecyclerView) bindings[6];
                    TextView textView = (TextView) bindings[5];
                    SavedCardsBinding2 binding = new SavedCardsBinding2(null, view, button, constraintLayout, imageView, imageView2, overlay, recyclerView);
                    binding.dirtyFlags = -1L;
                    binding.button.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.imageView2.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_saved_card_update is invalid. Received: " + tag);
            case 89:
                if ("layout/fragment_seatmap_0".equals(tag)) {
                    Object includes = SeatMapBindingImpl.sIncludes;
                    // This is the largest array in the file, with 46 slots read from 0 to 45. Two
                    // included bindings come from it, the seat map include at 29 and the overlay
                    // at 30.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 46, SeatMapBindingImpl.sIncludes, SeatMapBindingImpl.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[38];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[22];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[4];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[35];
                    CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[31];
                    TextInputEditText editText = (TextInputEditText) bindings[26];
                    TextInputEditText editText2 = (TextInputEditText) bindings[45];
                    FrameLayout frameLayout = (FrameLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[39];
                    ImageView imageView2 = (ImageView) bindings[19];
                    ImageView imageView3 = (ImageView) bindings[33];
                    ImageView imageView4 = (ImageView) bindings[8];
                    ImageView imageView5 = (ImageView) bindings[2];
                    ImageView imageView6 = (ImageView) bindings[13];
                    ImageView imageView7 = (ImageView) bindings[14];
                    ImageView imageView8 = (ImageView) bindings[32];
                    SeatMapIncludeBinding seatMapInclude = (SeatMapIncludeBinding) bindings[29];
                    OverlayBinding overlay = (OverlayBinding) bindings[30];
                    RecyclerView recyclerView = (RecyclerView) bindings[37];
                    NestedScrollView scrollView = (NestedScrollView) bindings[34];
                    TheaterMapView theaterMapView = (TheaterMapView) bindings[36];
                    ShowTimeWidget showTimeWidget = (ShowTimeWidget) bindings[17];
                    TextInputLayout inputLayout = (TextInputLayout) bindings[43];
                    TextInputLayout inputLayout2 = (TextInputLayout) bindings[44];
                    MaterialToolbar toolbar = (MaterialToolbar) bindings[15];
                    TextView textView = (TextView) bindings[11];
                    TextView textView2 = (TextView) bindings[9];
                    TextView textView3 = (TextView) bindings[27];
                    TextView textView4 = (TextView) bindings[42];
                    TextView textView5 = (TextView) bindings[16];
                    TextView textView6 = (TextView) bindings[18];
                    TextView textView7 = (TextView) bindings[21];
                    TextView textView8 = (TextView) bindings[20];
                    TextView textView9 = (TextView) bindings[6];
                    TextView textView10 = (TextView) bindings[5];
                    TextView textView11 = (TextView) bindings[23];
                    TextView textView12 = (TextView) bindings[40];
                    TextView textView13 = (TextView) bindings[25];
                    TextView textView14 = (TextView) bindings[7];
                    TextView textView15 = (TextView) bindings[24];
                    TextView textView16 = (TextView) bindings[41];
                    TextView textView17 = (TextView) bindings[28];
                    TextView textView18 = (TextView) bindings[10];
                    TextView textView19 = (TextView) bindings[12];
                    // This argument list runs to forty views in constructor order. A reordered or
                    // added view must be placed by the constructor's parameter list, not by its
                    // array index.
                    SeatMapBindingImpl binding = new SeatMapBindingImpl(null, view, appBarLayout, coordinatorLayout, constraintLayout2, constraintLayout3, collapsingToolbarLayout, editText, editText2, frameLayout,
                            imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, seatMapInclude, overlay, recyclerView, theaterMapView, showTimeWidget, inputLayout, inputLayout2,
                            toolbar, textView, textView2, textView3, textView5, textView6, textView7, textView8, textView9, textView10, textView11,
                            textView13, textView14, textView15, textView17, textView18, textView19);
                    // Attached before the flags are set, as in the other cases that create
                    // callbacks.
                    binding.clickCallback = new ClickCallback(binding, 5);
                    binding.dirtyFlags = -1L;
                    binding.appBarLayout.setTag(null);
                    binding.coordinatorLayout.setTag(null);
                    binding.constraintLayout2.setTag(null);
                    binding.constraintLayout3.setTag(null);
                    binding.editText.setTag(null);
                    binding.frameLayout.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.imageView4.setTag(null);
                    binding.imageView5.setTag(null);
                    binding.imageView6.setTag(null);
                    binding.imageView7.setTag(null);
                    ViewDataBinding containedBinding = binding.seatMapInclude;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    ViewDataBinding containedBinding2 = binding.overlay;
                    if (containedBinding2 != null) {
                        containedBinding2.mContainingBinding = binding;
                    }
                    binding.textView9.setTag(null);
                    binding.textView13.setTag(null);
                    binding.textView14.setTag(null);
                    // The boundView fields aren't constructor arguments, but their tags are
                    // cleared the same way as the constructor-passed views above.
                    binding.boundView1.setTag(null);
                    binding.boundView2.setTag(null);
                    binding.boundView3.setTag(null);
                    binding.boundView4.setTag(null);
                    binding.boundView5.setTag(null);
                    binding.boundView6.setTag(null);
                    binding.boundView7.setTag(null);
                    binding.boundView8.setTag(null);
                    binding.boundView9.setTag(null);
                    binding.boundView10.setTag(null);
                    binding.boundView11.setTag(null);
                    binding.boundView12.setTag(null);
                    binding.boundView13.setTag(null);
                    binding.boundView14.setTag(null);
                    binding.boundView15.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_seatmap is invalid. Received: " + tag);
            case 90:
                if ("layout/fragment_select_favorite_cinemas_0".equals(tag)) {
                    return new FavCinemaBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_favorite_cinemas is invalid. Received: " + tag);
            case 91:
                if ("layout/fragment_select_movie_genres_0".equals(tag)) {
                    return new GenreSelectionBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_movie_genres is invalid. Received: " + tag);
            case 92:
                if ("layout/fragment_settings_0".equals(tag)) {
                    Object viewsWithIds = NotificationSettingBinding.sViewsWithIds;
                    // The id table is passed without includes. There are four slots, 0 to 3.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, NotificationSettingBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    SwitchCompat switchCompat = (SwitchCompat) bindings[3];
                    Toolbar toolbar = (Toolbar) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    NotificationSettingBinding binding = new NotificationSettingBinding(null, view, constraintLayout, switchCompat, toolbar);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
            case 93:
                if ("layout/fragment_shopee_pay_0".equals(tag)) {
                    Object includes = TicketQrBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 11, TicketQrBinding.sIncludes, TicketQrBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[2];
                    ImageView imageView2 = (ImageView) bindings[6];
                    ImageView imageView3 = (ImageView) bindings[8];
                    OverlayBinding overlay = (OverlayBinding) bindings[1];
                    ScrollView scrollView = (ScrollView) bindings[4];
                    TextView textView = (TextView) bindings[7];
                    TextView textView2 = (TextView) bindings[3];
                    TextView textView3 = (TextView) bindings[10];
                    TextView textView4 = (TextView) bindings[9];
                    TicketQrBinding binding = new TicketQrBinding(null, view, constraintLayout2, imageView, imageView3, overlay, textView3, textView4);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout2.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_shopee_pay is invalid. Received: " + tag);
            case 94:
                if ("layout/fragment_show_seatypes_0".equals(tag)) {
                    Object viewsWithIds = SeatTypeBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, SeatTypeBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[2];
                    RecyclerView recyclerView = (RecyclerView) bindings[3];
                    TextView textView = (TextView) bindings[1];
                    SeatTypeBinding binding = new SeatTypeBinding(null, view, constraintLayout, imageView, recyclerView);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_show_seatypes is invalid. Received: " + tag);
            case 95:
                if ("layout/fragment_ticket_details_0".equals(tag)) {
                    Object includes = TicketDetailBinding.sIncludes;
                    // This array has 14 slots. The ticket include at 5 and the overlay at 6 are
                    // both linked back below.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 14, TicketDetailBinding.sIncludes, TicketDetailBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    TicketIncludeBinding ticketInclude = (TicketIncludeBinding) bindings[5];
                    OverlayBinding overlay = (OverlayBinding) bindings[6];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[2];
                    ScrollView scrollView = (ScrollView) bindings[8];
                    TextView textView = (TextView) bindings[13];
                    TextView textView2 = (TextView) bindings[4];
                    TextView textView3 = (TextView) bindings[3];
                    TextView textView4 = (TextView) bindings[9];
                    TextView textView5 = (TextView) bindings[11];
                    TextView textView6 = (TextView) bindings[7];
                    View innerView = (View) bindings[12];
                    View innerView2 = (View) bindings[10];
                    TicketDetailBinding binding = new TicketDetailBinding(null, view, constraintLayout, constraintLayout2, ticketInclude, overlay, constraintLayout3, textView, textView2, textView3, innerView,
                            innerView2);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.constraintLayout2.setTag(null);
                    ViewDataBinding containedBinding = binding.ticketInclude;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    ViewDataBinding containedBinding2 = binding.overlay;
                    if (containedBinding2 != null) {
                        containedBinding2.mContainingBinding = binding;
                    }
                    binding.constraintLayout3.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_details is invalid. Received: " + tag);
            case 96:
                if ("layout/fragment_ticket_history_0".equals(tag)) {
                    return new EmptyTicketHistoryBinding(view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_history is invalid. Received: " + tag);
            case 97:
                if ("layout/fragment_ticket_mcoupon_detail_0".equals(tag)) {
                    Object includes = PromoDetailBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 17, PromoDetailBinding.sIncludes, PromoDetailBinding.sViewsWithIds);
                    View innerView = (View) bindings[8];
                    MaterialButton button = (MaterialButton) bindings[9];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[14];
                    ImageView imageView = (ImageView) bindings[13];
                    ImageView imageView2 = (ImageView) bindings[4];
                    ImageView imageView3 = (ImageView) bindings[3];
                    OverlayBinding overlay = (OverlayBinding) bindings[11];
                    NestedScrollView scrollView = (NestedScrollView) bindings[1];
                    PromotionView promotionView = (PromotionView) bindings[15];
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[12];
                    TextView textView = (TextView) bindings[7];
                    TextView textView2 = (TextView) bindings[5];
                    TextView textView3 = (TextView) bindings[6];
                    TextView textView4 = (TextView) bindings[16];
                    CouponIncludeBinding couponInclude = (CouponIncludeBinding) bindings[10];
                    PromoDetailBinding binding = new PromoDetailBinding(null, view, innerView, button, constraintLayout, constraintLayout2, imageView, imageView2, imageView3, overlay, scrollView,
                            textView, textView2, textView3, textView4, couponInclude);
                    binding.dirtyFlags = -1L;
                    binding.innerView.setTag(null);
                    binding.button.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.constraintLayout2.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.imageView3.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.scrollView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    ViewDataBinding containedBinding2 = binding.couponInclude;
                    if (containedBinding2 != null) {
                        containedBinding2.mContainingBinding = binding;
                    }
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_mcoupon_detail is invalid. Received: " + tag);
            case 98:
                if ("layout/fragment_ticket_promotion_detail_0".equals(tag)) {
                    return new PromotionDetailBinding3(view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_promotion_detail is invalid. Received: " + tag);
            case 99:
                if ("layout/fragment_ticket_summary_0".equals(tag)) {
                    return new TicketSummaryBinding3(view);
                }
                throw new IllegalArgumentException("The tag for fragment_ticket_summary is invalid. Received: " + tag);
            case 100:
                if ("layout/fragment_transaction_history_0".equals(tag)) {
                    Object includes = TransactionHistoryBinding.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 10, TransactionHistoryBinding.sIncludes, TransactionHistoryBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[2];
                    OverlayBinding overlay = (OverlayBinding) bindings[4];
                    RecyclerView recyclerView = (RecyclerView) bindings[9];
                    TabLayout tabLayout = (TabLayout) bindings[6];
                    TabItem tabItem = (TabItem) bindings[7];
                    TabItem tabItem2 = (TabItem) bindings[8];
                    Toolbar toolbar = (Toolbar) bindings[5];
                    TextView textView = (TextView) bindings[3];
                    TransactionHistoryBinding binding = new TransactionHistoryBinding(null, view, constraintLayout, constraintLayout2, imageView, overlay, recyclerView, tabLayout, toolbar, textView);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.constraintLayout2.setTag(null);
                    binding.imageView.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
            // Codes outside 51 to 100 end here.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for codes 101 to 150, with the same tag rule and the same failure as the
     * other blocks. Codes outside that range return null.
     */
    public static ViewDataBinding getDataBinder101To150(View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 101:
                if ("layout/fragment_true_money_wallet_0".equals(tag)) {
                    Object includes = WaitingPaymentBinding.sIncludes;
                    // This array has 19 slots. Only a few of the views read here go to the
                    // constructor, which takes constraintLayout2, imageView3, the overlay,
                    // textView3 and innerView.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 19, WaitingPaymentBinding.sIncludes, WaitingPaymentBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                    LinearLayout linearLayout = (LinearLayout) bindings[7];
                    ImageView imageView = (ImageView) bindings[14];
                    ImageView imageView2 = (ImageView) bindings[16];
                    ImageView imageView3 = (ImageView) bindings[3];
                    ImageView imageView4 = (ImageView) bindings[13];
                    ImageView imageView5 = (ImageView) bindings[17];
                    ImageView imageView6 = (ImageView) bindings[15];
                    OverlayBinding overlay = (OverlayBinding) bindings[2];
                    LinearLayout linearLayout2 = (LinearLayout) bindings[12];
                    ProgressBar progressBar = (ProgressBar) bindings[9];
                    ScrollView scrollView = (ScrollView) bindings[5];
                    TextView textView = (TextView) bindings[8];
                    TextView textView2 = (TextView) bindings[18];
                    TextView textView3 = (TextView) bindings[1];
                    TextView textView4 = (TextView) bindings[4];
                    TextView textView5 = (TextView) bindings[10];
                    View innerView = (View) bindings[11];
                    WaitingPaymentBinding binding = new WaitingPaymentBinding(null, view, constraintLayout2, imageView3, overlay, textView3, innerView);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout2.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.textView3.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_true_money_wallet is invalid. Received: " + tag);
            case 102:
                if ("layout/fragment_watchlist_0".equals(tag)) {
                    Object includes = FavoriteBindingImpl.sIncludes;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 12, FavoriteBindingImpl.sIncludes, FavoriteBindingImpl.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[3];
                    ImageView imageView2 = (ImageView) bindings[4];
                    ImageView imageView3 = (ImageView) bindings[6];
                    ImageView imageView4 = (ImageView) bindings[9];
                    OverlayBinding overlay = (OverlayBinding) bindings[8];
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[1];
                    RecyclerView recyclerView = (RecyclerView) bindings[7];
                    LinearLayout linearLayout = (LinearLayout) bindings[2];
                    TextView textView = (TextView) bindings[11];
                    TextView textView2 = (TextView) bindings[10];
                    TextView textView3 = (TextView) bindings[5];
                    FavoriteBindingImpl binding = new FavoriteBindingImpl(null, view, constraintLayout, imageView, imageView2, imageView3, imageView4, overlay, constraintLayout2, recyclerView, linearLayout,
                            textView, textView2, textView3);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.imageView3.setTag(null);
                    ViewDataBinding containedBinding = binding.overlay;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.constraintLayout2.setTag(null);
                    binding.recyclerView.setTag(null);
                    binding.linearLayout.setTag(null);
                    binding.textView3.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for fragment_watchlist is invalid. Received: " + tag);
            case 103:
                if ("layout/item_applied_coupon_0".equals(tag)) {
                    return new AppliedCouponBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_applied_coupon is invalid. Received: " + tag);
            case 104:
                if ("layout/item_applied_promo_0".equals(tag)) {
                    Object viewsWithIds = TicketPriceBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, TicketPriceBinding2.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[4];
                    TextView textView = (TextView) bindings[2];
                    TextView textView2 = (TextView) bindings[3];
                    TextView textView3 = (TextView) bindings[1];
                    // Unlike most constructors in this file, this one takes the root view first
                    // and null last. Its argument order can't be copied from the neighbouring
                    // cases.
                    TicketPriceBinding2 binding = new TicketPriceBinding2(view, imageView, textView, textView2, textView3, constraintLayout, null);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    binding.constraintLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_applied_promo is invalid. Received: " + tag);
            case 105:
                if ("layout/item_calender_date_0".equals(tag)) {
                    // A one-slot array, so index 0 is the only view available, and it is read
                    // directly without a local array.
                    CalenderDateView calenderDateView = (CalenderDateView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    CalendarDateBinding2 binding = new CalendarDateBinding2(null, view, calenderDateView);
                    binding.dirtyFlags = -1L;
                    binding.calenderDateView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_calender_date is invalid. Received: " + tag);
            case 106:
                if ("layout/item_cinema_0".equals(tag)) {
                    Object viewsWithIds = CinemaItemBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, CinemaItemBinding2.sViewsWithIds);
                    Guideline guideline = (Guideline) bindings[6];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    TextView textView = (TextView) bindings[4];
                    View innerView = (View) bindings[5];
                    ImageView imageView = (ImageView) bindings[2];
                    ImageView imageView2 = (ImageView) bindings[1];
                    TextView textView2 = (TextView) bindings[3];
                    CinemaItemBinding2 binding = new CinemaItemBinding2(null, view, constraintLayout, textView, innerView, imageView, imageView2, textView2);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.textView2.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema is invalid. Received: " + tag);
            case 107:
                if ("layout/item_cinema_brand_0".equals(tag)) {
                    Object viewsWithIds = MovieHeaderBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, MovieHeaderBinding.sViewsWithIds);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    View innerView = (View) bindings[6];
                    ImageView imageView = (ImageView) bindings[1];
                    ImageView imageView2 = (ImageView) bindings[4];
                    ImageView imageView3 = (ImageView) bindings[5];
                    TextView textView = (TextView) bindings[2];
                    TextView textView2 = (TextView) bindings[3];
                    MovieHeaderBinding binding = new MovieHeaderBinding(null, view, constraintLayout, innerView, imageView, imageView2, imageView3, textView, textView2);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema_brand is invalid. Received: " + tag);
            case 108:
                if ("layout/item_cinema_brand_group_0".equals(tag)) {
                    return new CinemaBrandGroupBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_brand_group is invalid. Received: " + tag);
            case 109:
                if ("layout/item_cinema_brand_search_0".equals(tag)) {
                    return new CinemaBrandSearchBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_brand_search is invalid. Received: " + tag);
            case 110:
                if ("layout/item_cinema_brand_title_0".equals(tag)) {
                    return new CinemaBrandTitleBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_brand_title is invalid. Received: " + tag);
            case 111:
                if ("layout/item_cinema_card_0".equals(tag)) {
                    Object viewsWithIds = CinemaCardBinding2.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, CinemaCardBinding2.sViewsWithIds);
                    MaterialButton button = (MaterialButton) bindings[6];
                    CardView cardView = (CardView) bindings[0];
                    ImageView imageView = (ImageView) bindings[2];
                    ImageView imageView2 = (ImageView) bindings[1];
                    TextView textView = (TextView) bindings[4];
                    TextView textView2 = (TextView) bindings[5];
                    TextView textView3 = (TextView) bindings[3];
                    CinemaCardBinding2 binding = new CinemaCardBinding2(null, view, button, cardView, imageView, imageView2, textView, textView2, textView3);
                    binding.dirtyFlags = -1L;
                    binding.cardView.setTag(null);
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    binding.textView3.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema_card is invalid. Received: " + tag);
            case 112:
                if ("layout/item_cinema_expand_0".equals(tag)) {
                    Object includes = ExpandableFavouriteBinding.sIncludes;
                    // The includes table and the id table are both passed. The caption include
                    // sits at index 7.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, ExpandableFavouriteBinding.sIncludes, ExpandableFavouriteBinding.sViewsWithIds);
                    CaptionBinding caption = (CaptionBinding) bindings[7];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    TextView textView = (TextView) bindings[6];
                    View innerView = (View) bindings[8];
                    ImageView imageView = (ImageView) bindings[1];
                    ImageView imageView2 = (ImageView) bindings[4];
                    ImageView imageView3 = (ImageView) bindings[2];
                    ImageView imageView4 = (ImageView) bindings[3];
                    TextView textView2 = (TextView) bindings[5];
                    ExpandableFavouriteBinding binding = new ExpandableFavouriteBinding(null, view, caption, constraintLayout, textView, innerView, imageView, imageView2, imageView3, imageView4, textView2);
                    binding.dirtyFlags = -1L;
                    // The caption include is linked before any tags are cleared. The order doesn't
                    // matter here, because linking doesn't touch view tags.
                    ViewDataBinding containedBinding = binding.caption;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.constraintLayout.setTag(null);
                    binding.textView.setTag(null);
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.imageView3.setTag(null);
                    binding.imageView4.setTag(null);
                    binding.textView2.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema_expand is invalid. Received: " + tag);
            case 113:
                if ("layout/item_cinema_header_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    CinemaHeaderBinding binding = new CinemaHeaderBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema_header is invalid. Received: " + tag);
            case 114:
                if ("layout/item_cinema_home_empty_movie_list_0".equals(tag)) {
                    return new EmptyCinemaHomeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_home_empty_movie_list is invalid. Received: " + tag);
            case 115:
                if ("layout/item_cinema_home_filter_time_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    FilterTimeBinding binding = new FilterTimeBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema_home_filter_time is invalid. Received: " + tag);
            case 116:
                if ("layout/item_cinema_home_movie_0".equals(tag)) {
                    return new CinemaHomeMovieBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_home_movie is invalid. Received: " + tag);
            case 117:
                if ("layout/item_cinema_home_movie_show_time_0".equals(tag)) {
                    return new ShowTimeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_home_movie_show_time is invalid. Received: " + tag);
            case 118:
                if ("layout/item_cinema_location_disable_0".equals(tag)) {
                    return new CinemaLocationDisableBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_location_disable is invalid. Received: " + tag);
            case 119:
                if ("layout/item_cinema_photo_0".equals(tag)) {
                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    CinemaPhotoBinding binding = new CinemaPhotoBinding(null, view, imageView);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema_photo is invalid. Received: " + tag);
            case 120:
                if ("layout/item_cinema_recent_search_0".equals(tag)) {
                    return new CinemaRecentSearchBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_recent_search is invalid. Received: " + tag);
            case 121:
                if ("layout/item_cinema_recent_search_header_0".equals(tag)) {
                    return new CinemaRecentSearchHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_recent_search_header is invalid. Received: " + tag);
            case 122:
                if ("layout/item_cinema_search_result_0".equals(tag)) {
                    return new CinemaSearchResultBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_search_result is invalid. Received: " + tag);
            case 123:
                if ("layout/item_cinema_search_result_header_0".equals(tag)) {
                    return new CinemaSearchResultHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_cinema_search_result_header is invalid. Received: " + tag);
            case 124:
                if ("layout/item_cinema_suggestion_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    CinemaSuggestionBinding binding = new CinemaSuggestionBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cinema_suggestion is invalid. Received: " + tag);
            case 125:
                if ("layout/item_cluster_0".equals(tag)) {
                    Object viewsWithIds = ClusterBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, ClusterBinding.sViewsWithIds);
                    TextView textView = (TextView) bindings[1];
                    FrameLayout frameLayout = (FrameLayout) bindings[0];
                    ClusterBinding binding = new ClusterBinding(null, view, textView, frameLayout);
                    binding.dirtyFlags = -1L;
                    binding.frameLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_cluster is invalid. Received: " + tag);
            case 126:
                if ("layout/item_consent_purpose_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[1];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    TextView textView = (TextView) bindings[2];
                    ConsentCheckboxBinding binding = new ConsentCheckboxBinding(null, view, checkBox, constraintLayout, textView);
                    binding.dirtyFlags = -1L;
                    binding.checkBox.setTag(null);
                    binding.constraintLayout.setTag(null);
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_consent_purpose is invalid. Received: " + tag);
            case 127:
                if ("layout/item_contact_us_0".equals(tag)) {
                    return new ContactUsItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_contact_us is invalid. Received: " + tag);
            case 128:
                if ("layout/item_content_0".equals(tag)) {
                    return new ContentItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
            case 129:
                if ("layout/item_corporate_ad_0".equals(tag)) {
                    ImageView imageView = (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    HighlightBinding binding = new HighlightBinding(null, view, imageView);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_corporate_ad is invalid. Received: " + tag);
            case 130:
                if ("layout/item_coupon_0".equals(tag)) {
                    return new PromotionCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
            case 131:
                if ("layout/item_discount_0".equals(tag)) {
                    return new DiscountViewBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_discount is invalid. Received: " + tag);
            case 132:
                if ("layout/item_discount_active_qr_code_0".equals(tag)) {
                    return new PaymentCodeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_discount_active_qr_code is invalid. Received: " + tag);
            case 133:
                if ("layout/item_discount_header_0".equals(tag)) {
                    return new DiscountHeaderBinding2(view);
                }
                throw new IllegalArgumentException("The tag for item_discount_header is invalid. Received: " + tag);
            case 134:
                if ("layout/item_discount_movie_0".equals(tag)) {
                    return new MovieCardBinding3(view);
                }
                throw new IllegalArgumentException("The tag for item_discount_movie is invalid. Received: " + tag);
            case 135:
                if ("layout/item_discount_partner_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[1];
                    DiscountPartnerItemBinding binding = new DiscountPartnerItemBinding(null, view, constraintLayout, imageView);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_discount_partner is invalid. Received: " + tag);
            case 136:
                if ("layout/item_education_selection_0".equals(tag)) {
                    return new RadioOptionBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_education_selection is invalid. Received: " + tag);
            case 137:
                if ("layout/item_empty_cinema_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    EmptyCinemaBinding binding = new EmptyCinemaBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_empty_cinema is invalid. Received: " + tag);
            case 138:
                if ("layout/item_empty_show_time_0".equals(tag)) {
                    Object viewsWithIds = EmptyShowTimeItemBinding.sViewsWithIds;
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, EmptyShowTimeItemBinding.sViewsWithIds);
                    FrameLayout frameLayout = (FrameLayout) bindings[0];
                    View innerView = (View) bindings[2];
                    TextView textView = (TextView) bindings[1];
                    EmptyShowTimeItemBinding binding = new EmptyShowTimeItemBinding(null, view, frameLayout, innerView);
                    binding.dirtyFlags = -1L;
                    binding.frameLayout.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_empty_show_time is invalid. Received: " + tag);
            case 139:
                if ("layout/item_faq_0".equals(tag)) {
                    return new FaqItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            case 140:
                if ("layout/item_fb_cinema_0".equals(tag)) {
                    Object includes = FbCinemaBinding.sIncludes;
                    // Only the includes table is passed, and the id table is null. The caption
                    // include sits at index 5 of 6 slots.
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, FbCinemaBinding.sIncludes, null);
                    CaptionBinding caption = (CaptionBinding) bindings[5];
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[1];
                    ImageView imageView2 = (ImageView) bindings[3];
                    TextView textView = (TextView) bindings[2];
                    TextView textView2 = (TextView) bindings[4];
                    FbCinemaBinding binding = new FbCinemaBinding(null, view, caption, constraintLayout, imageView, imageView2, textView, textView2);
                    binding.dirtyFlags = -1L;
                    ViewDataBinding containedBinding = binding.caption;
                    if (containedBinding != null) {
                        containedBinding.mContainingBinding = binding;
                    }
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.imageView2.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_fb_cinema is invalid. Received: " + tag);
            case 141:
                if ("layout/item_fb_cinema_showtime_0".equals(tag)) {
                    return new FbCinemaShowtimeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_fb_cinema_showtime is invalid. Received: " + tag);
            case 142:
                if ("layout/item_fb_divider_0".equals(tag)) {
                    return new ItemDividerBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for item_fb_divider is invalid. Received: " + tag);
            case 143:
                if ("layout/item_fb_empty_showtime_0".equals(tag)) {
                    return new EmptyShowtimeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_fb_empty_showtime is invalid. Received: " + tag);
            case 144:
                if ("layout/item_fb_no_show_time_0".equals(tag)) {
                    return new NoShowTimeBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_fb_no_show_time is invalid. Received: " + tag);
            case 145:
                if ("layout/item_fb_now_showing_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[1];
                    TextView textView = (TextView) bindings[2];
                    BraviVelMovieBinding2 binding = new BraviVelMovieBinding2(null, view, constraintLayout, imageView, textView);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_fb_now_showing is invalid. Received: " + tag);
            case 146:
                if ("layout/item_fb_now_showing_wide_0".equals(tag)) {
                    return new BraviVelMovieBinding3(view);
                }
                throw new IllegalArgumentException("The tag for item_fb_now_showing_wide is invalid. Received: " + tag);
            case 147:
                if ("layout/item_fb_view_movies_0".equals(tag)) {
                    Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
                    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                    ImageView imageView = (ImageView) bindings[1];
                    TextView textView = (TextView) bindings[2];
                    TextView textView2 = (TextView) bindings[3];
                    BraviVelMovieBinding4 binding = new BraviVelMovieBinding4(null, view, constraintLayout, imageView, textView, textView2);
                    binding.dirtyFlags = -1L;
                    binding.constraintLayout.setTag(null);
                    binding.imageView.setTag(null);
                    binding.textView.setTag(null);
                    binding.textView2.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_fb_view_movies is invalid. Received: " + tag);
            case 148:
                if ("layout/item_featured_movie_0".equals(tag)) {
                    return new FeaturedMovieBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_featured_movie is invalid. Received: " + tag);
            case 149:
                if ("layout/item_featured_movie_wide_0".equals(tag)) {
                    return new FeaturedMovieWideBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_featured_movie_wide is invalid. Received: " + tag);
            case 150:
                if ("layout/item_filter_0".equals(tag)) {
                    TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                    SelectableLabelBinding binding = new SelectableLabelBinding(null, view, textView);
                    binding.dirtyFlags = -1L;
                    binding.textView.setTag(null);
                    view.setTag(R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
            // Codes outside 101 to 150 end here.
            default:
                return null;
        }
    }

    /**
     * Returns the single other mapper this one depends on.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        // The fully qualified name is needed because that class has the same simple name as this
        // one.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The local code for this resource id, or 0 if the table has no entry for it.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // SparseIntArray.get returns 0 for a key it doesn't hold, and every stored code is 1 or
        // more. So 0 means this table doesn't know the layout, and such a layout skips all the
        // blocks and reaches the final null instead of throwing.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout's root must carry a plain tag, and a missing one fails here with
            // RuntimeException. A tag that is present but different from what the case expects
            // fails later in the case with IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Codes start at 1, so subtracting one puts each block of fifty under the same
            // quotient. Code 50 gives 49 / 50 = 0 and goes to getDataBinder1To50, and code 51
            // gives 50 / 50 = 1 and goes to getDataBinder51To100. The highest code, 211, gives 210
            // / 50 = 4. Without the subtraction, code 50 would be sent to the second block, which
            // has no case 50, and would come back null.
            int i = localizedLayoutId - 1;
            int divMod = i / 50;
            // Quotients 0 to 2 go to the three helper methods. Quotients 3 and 4 are handled
            // inline below, using the same per-case pattern.
            if (divMod == 0) {
                return getDataBinder1To50(view, localizedLayoutId, tag);
            }
            if (divMod == 1) {
                return getDataBinder51To100(view, localizedLayoutId, tag);
            }
            if (divMod == 2) {
                return getDataBinder101To150(view, localizedLayoutId, tag);
            }
            if (divMod == 3) {
                // Block for codes 151 to 200, inline because there is no helper method for it.
                // Each case follows the same tag check and the same failure as the helpers.
                switch (localizedLayoutId) {
                    case 151:
                        if ("layout/item_home_ad_0".equals(tag)) {
                            // A one-slot array, so index 0 is the only view read.
                            FrameLayout frameLayout = (FrameLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            ContainerBinding3 binding = new ContainerBinding3(null, view, frameLayout);
                            binding.dirtyFlags = -1L;
                            ((FrameLayout) binding.frameLayout).setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
                    case 152:
                        if ("layout/item_home_dbd_0".equals(tag)) {
                            return new DiscountBannerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_dbd is invalid. Received: " + tag);
                    case 153:
                        if ("layout/item_home_discount_0".equals(tag)) {
                            return new HomeDiscountBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_discount is invalid. Received: " + tag);
                    case 154:
                        if ("layout/item_home_discount_group_0".equals(tag)) {
                            Object viewsWithIds = DiscountSectionBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, DiscountSectionBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            RecyclerView recyclerView = (RecyclerView) bindings[3];
                            MaterialTextView textView = (MaterialTextView) bindings[1];
                            MaterialTextView textView2 = (MaterialTextView) bindings[2];
                            // The constructor takes textView2 from index 2, not textView from
                            // index 1.
                            DiscountSectionBinding binding = new DiscountSectionBinding(null, view, constraintLayout, recyclerView, textView2);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_discount_group is invalid. Received: " + tag);
                    case 155:
                        if ("layout/item_home_login_0".equals(tag)) {
                            MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            LoginButtonBinding binding = new LoginButtonBinding(null, view, button);
                            binding.dirtyFlags = -1L;
                            binding.button.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_login is invalid. Received: " + tag);
                    case 156:
                        if ("layout/item_home_mgen_signup_0".equals(tag)) {
                            MaterialButton button = (MaterialButton) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            MaterialButtonBinding binding = new MaterialButtonBinding(null, view, button);
                            binding.dirtyFlags = -1L;
                            binding.button.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_mgen_signup is invalid. Received: " + tag);
                    case 157:
                        if ("layout/item_home_movie_0".equals(tag)) {
                            return new MovieItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_movie is invalid. Received: " + tag);
                    case 158:
                        if ("layout/item_home_movie_group_0".equals(tag)) {
                            Object viewsWithIds = MovieListBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, MovieListBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            RecyclerView recyclerView = (RecyclerView) bindings[2];
                            MaterialTextView textView = (MaterialTextView) bindings[1];
                            MovieListBinding binding = new MovieListBinding(null, view, constraintLayout, recyclerView, textView);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_movie_group is invalid. Received: " + tag);
                    case 159:
                        if ("layout/item_home_movie_wide_0".equals(tag)) {
                            return new MovieItemWideBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_movie_wide is invalid. Received: " + tag);
                    case 160:
                        if ("layout/item_home_platform_ad_0".equals(tag)) {
                            ImageView imageView = (ImageView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            PosterItemBinding binding = new PosterItemBinding(null, view, imageView);
                            binding.dirtyFlags = -1L;
                            binding.imageView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_home_platform_ad is invalid. Received: " + tag);
                    case 161:
                        if ("layout/item_home_system_0".equals(tag)) {
                            return new SystemIconBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_system is invalid. Received: " + tag);
                    case 162:
                        if ("layout/item_home_system_group_0".equals(tag)) {
                            return new SystemsListBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_system_group is invalid. Received: " + tag);
                    case 163:
                        if ("layout/item_home_ticket_0".equals(tag)) {
                            return new TicketCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_home_ticket is invalid. Received: " + tag);
                    case 164:
                        if ("layout/item_legal_0".equals(tag)) {
                            return new ContentItemBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for item_legal is invalid. Received: " + tag);
                    case 165:
                        if ("layout/item_member_link_divider_0".equals(tag)) {
                            return new MemberLinkDividerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_member_link_divider is invalid. Received: " + tag);
                    case 166:
                        if ("layout/item_member_number_entry_0".equals(tag)) {
                            return new TextInputBinding3(view);
                        }
                        throw new IllegalArgumentException("The tag for item_member_number_entry is invalid. Received: " + tag);
                    case 167:
                        if ("layout/item_membership_0".equals(tag)) {
                            // Neither includes nor ids are passed. There are four slots, 0 to 3.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, null);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            ImageView imageView = (ImageView) bindings[1];
                            TextView textView = (TextView) bindings[3];
                            TextView textView2 = (TextView) bindings[2];
                            MembershipItemBinding binding = new MembershipItemBinding(null, view, constraintLayout, imageView, textView, textView2);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            binding.textView.setTag(null);
                            binding.textView2.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_membership is invalid. Received: " + tag);
                    case 168:
                        if ("layout/item_mgen_package_0".equals(tag)) {
                            return new MgenPackageItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_mgen_package is invalid. Received: " + tag);
                    case 169:
                        if ("layout/item_movie_detail_image_0".equals(tag)) {
                            Object viewsWithIds = MovieCardBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, MovieCardBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            CardView cardView = (CardView) bindings[2];
                            ImageView imageView = (ImageView) bindings[1];
                            MovieCardBinding binding = new MovieCardBinding(null, view, constraintLayout, imageView);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movie_detail_image is invalid. Received: " + tag);
                    case 170:
                        if ("layout/item_movie_detail_info_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 8, null, null);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            TextView textView = (TextView) bindings[6];
                            TextView textView2 = (TextView) bindings[2];
                            TextView textView3 = (TextView) bindings[4];
                            TextView textView4 = (TextView) bindings[5];
                            TextView textView5 = (TextView) bindings[7];
                            TextView textView6 = (TextView) bindings[1];
                            View innerView = (View) bindings[3];
                            MovieDetailInfoBinding binding = new MovieDetailInfoBinding(null, view, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, innerView);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.textView.setTag(null);
                            binding.textView2.setTag(null);
                            binding.textView3.setTag(null);
                            binding.textView4.setTag(null);
                            binding.textView5.setTag(null);
                            binding.textView6.setTag(null);
                            binding.innerView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movie_detail_info is invalid. Received: " + tag);
                    case 171:
                        if ("layout/item_movie_detail_people_0".equals(tag)) {
                            Object viewsWithIds = MovieCardBinding2.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, MovieCardBinding2.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            CardView cardView = (CardView) bindings[4];
                            ImageView imageView = (ImageView) bindings[3];
                            TextView textView = (TextView) bindings[1];
                            TextView textView2 = (TextView) bindings[2];
                            MovieCardBinding2 binding = new MovieCardBinding2(null, view, constraintLayout, imageView, textView, textView2);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            binding.textView.setTag(null);
                            binding.textView2.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movie_detail_people is invalid. Received: " + tag);
                    case 172:
                        if ("layout/item_movie_detail_recycler_view_0".equals(tag)) {
                            return new MovieDetailRecyclerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_movie_detail_recycler_view is invalid. Received: " + tag);
                    case 173:
                        if ("layout/item_movie_detail_sysnopsis_0".equals(tag)) {
                            return new SynopsisBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_movie_detail_sysnopsis is invalid. Received: " + tag);
                    case 174:
                        if ("layout/item_movie_detail_video_0".equals(tag)) {
                            Object viewsWithIds = VideoThumbnailBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, VideoThumbnailBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            CardView cardView = (CardView) bindings[1];
                            ImageView imageView = (ImageView) bindings[3];
                            ImageView imageView2 = (ImageView) bindings[2];
                            VideoThumbnailBinding binding = new VideoThumbnailBinding(null, view, constraintLayout, imageView2);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movie_detail_video is invalid. Received: " + tag);
                    case 175:
                        if ("layout/item_movies_ad_block_0".equals(tag)) {
                            FrameLayout frameLayout = (FrameLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            FrameLayoutBinding binding = new FrameLayoutBinding(null, view, frameLayout);
                            binding.dirtyFlags = -1L;
                            binding.frameLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movies_ad_block is invalid. Received: " + tag);
                    case 176:
                        if ("layout/item_movies_date_0".equals(tag)) {
                            TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            SingleTextBinding2 binding = new SingleTextBinding2(null, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movies_date is invalid. Received: " + tag);
                    case 177:
                        if ("layout/item_movies_movie_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 9, null, null);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            TextView textView = (TextView) bindings[5];
                            ImageView imageView = (ImageView) bindings[2];
                            CardView cardView = (CardView) bindings[1];
                            TextView textView2 = (TextView) bindings[6];
                            // This array has 9 slots, 0 to 8. Every view read here goes to the
                            // constructor and has its tag cleared.
                            TextView textView3 = (TextView) bindings[7];
                            TextView textView4 = (TextView) bindings[3];
                            TextView textView5 = (TextView) bindings[4];
                            TextView textView6 = (TextView) bindings[8];
                            MovieItemBinding5 binding = new MovieItemBinding5(null, view, constraintLayout, textView, imageView, cardView, textView2, textView3, textView4, textView5,
                                    textView6);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.textView.setTag(null);
                            binding.imageView.setTag(null);
                            binding.cardView.setTag(null);
                            binding.textView2.setTag(null);
                            binding.textView3.setTag(null);
                            binding.textView4.setTag(null);
                            binding.textView5.setTag(null);
                            binding.textView6.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_movies_movie is invalid. Received: " + tag);
                    case 178:
                        if ("layout/item_news_0".equals(tag)) {
                            return new NewsItemBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
                    case 179:
                        if ("layout/item_next_ticket_0".equals(tag)) {
                            return new NextTicketBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_next_ticket is invalid. Received: " + tag);
                    case 180:
                        if ("layout/item_onboarding_0".equals(tag)) {
                            return new OnboardingItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
                    case 181:
                        if ("layout/item_online_sales_closed_0".equals(tag)) {
                            return new SalesClosedBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_online_sales_closed is invalid. Received: " + tag);
                    case 182:
                        if ("layout/item_out_of_quota_0".equals(tag)) {
                            return new ItemOutOfQuotaBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_out_of_quota is invalid. Received: " + tag);
                    case 183:
                        if ("layout/item_partner_0".equals(tag)) {
                            Object viewsWithIds = PosterCardBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, PosterCardBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            CardView cardView = (CardView) bindings[2];
                            ImageView imageView = (ImageView) bindings[1];
                            PosterCardBinding binding = new PosterCardBinding(null, view, constraintLayout, imageView);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_partner is invalid. Received: " + tag);
                    case 184:
                        if ("layout/item_partner_ad_block_0".equals(tag)) {
                            return new PartnerAdBlockBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_partner_ad_block is invalid. Received: " + tag);
                    case 185:
                        if ("layout/item_payment_method_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 3, null, null);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            ImageView imageView = (ImageView) bindings[1];
                            TextView textView = (TextView) bindings[2];
                            PaymentMethodItemBinding binding = new PaymentMethodItemBinding(null, view, constraintLayout, imageView, textView);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
                    case 186:
                        if ("layout/item_payment_provider_method_0".equals(tag)) {
                            Object viewsWithIds = PaymentMethodBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 4, null, PaymentMethodBinding.sViewsWithIds);
                            CardView cardView = (CardView) bindings[3];
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            ImageView imageView = (ImageView) bindings[1];
                            TextView textView = (TextView) bindings[2];
                            PaymentMethodBinding binding = new PaymentMethodBinding(null, view, constraintLayout, imageView, textView);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_payment_provider_method is invalid. Received: " + tag);
                    case 187:
                        if ("layout/item_pet_content_0".equals(tag)) {
                            return new PetContentBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_pet_content is invalid. Received: " + tag);
                    case 188:
                        if ("layout/item_promotion_0".equals(tag)) {
                            return new MovieCardCompactBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
                    case 189:
                        if ("layout/item_saved_card_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, null);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            ImageView imageView = (ImageView) bindings[4];
                            ImageView imageView2 = (ImageView) bindings[1];
                            TextView textView = (TextView) bindings[3];
                            TextView textView2 = (TextView) bindings[2];
                            SavedCardItemBinding binding = new SavedCardItemBinding(null, view, constraintLayout, imageView, imageView2, textView, textView2);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            binding.imageView2.setTag(null);
                            binding.textView.setTag(null);
                            binding.textView2.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_saved_card is invalid. Received: " + tag);
                    case 190:
                        if ("layout/item_seat_type_0".equals(tag)) {
                            Object viewsWithIds = SeatTypeBinding2.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, SeatTypeBinding2.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[0];
                            ImageView imageView = (ImageView) bindings[3];
                            View innerView = (View) bindings[2];
                            TextView textView = (TextView) bindings[1];
                            TextView textView2 = (TextView) bindings[5];
                            TextView textView3 = (TextView) bindings[4];
                            SeatTypeBinding2 binding = new SeatTypeBinding2(null, view, constraintLayout2, imageView, innerView, textView, textView2, textView3);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout2.setTag(null);
                            binding.imageView.setTag(null);
                            binding.innerView.setTag(null);
                            binding.textView.setTag(null);
                            binding.textView2.setTag(null);
                            binding.textView3.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_seat_type is invalid. Received: " + tag);
                    case 191:
                        if ("layout/item_seat_type_selector_0".equals(tag)) {
                            AppCompatTextView textView = (AppCompatTextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            PromoTicketBinding2 binding = new PromoTicketBinding2(null, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_seat_type_selector is invalid. Received: " + tag);
                    case 192:
                        if ("layout/item_single_dropdown_0".equals(tag)) {
                            TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            SimpleTextBinding2 binding = new SimpleTextBinding2(null, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_single_dropdown is invalid. Received: " + tag);
                    case 193:
                        if ("layout/item_single_dropdown_header_0".equals(tag)) {
                            TextView textView = (TextView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
                            TicketStatusBinding2 binding = new TicketStatusBinding2(null, view, textView);
                            binding.dirtyFlags = -1L;
                            binding.textView.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_single_dropdown_header is invalid. Received: " + tag);
                    case 194:
                        if ("layout/item_system_banner_0".equals(tag)) {
                            return new SystemBannerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_system_banner is invalid. Received: " + tag);
                    case 195:
                        if ("layout/item_theater_0".equals(tag)) {
                            Object viewsWithIds = TheaterItemBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 7, null, TheaterItemBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            View innerView = (View) bindings[6];
                            ImageView imageView = (ImageView) bindings[4];
                            ShowTimeWidget showTimeWidget = (ShowTimeWidget) bindings[5];
                            TextView textView = (TextView) bindings[2];
                            TextView textView2 = (TextView) bindings[1];
                            TextView textView3 = (TextView) bindings[3];
                            TheaterItemBinding binding = new TheaterItemBinding(null, view, constraintLayout, innerView, imageView, showTimeWidget, textView, textView2, textView3);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            binding.textView.setTag(null);
                            binding.textView2.setTag(null);
                            binding.textView3.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_theater is invalid. Received: " + tag);
                    case 196:
                        if ("layout/item_ticket_history_0".equals(tag)) {
                            return new TicketHistoryItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_ticket_history is invalid. Received: " + tag);
                    case 197:
                        if ("layout/item_transaction_0".equals(tag)) {
                            Object viewsWithIds = TransactionItemBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 6, null, TransactionItemBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
                            CardView cardView = (CardView) bindings[0];
                            ImageView imageView = (ImageView) bindings[1];
                            TextView textView = (TextView) bindings[4];
                            TextView textView2 = (TextView) bindings[3];
                            TextView textView3 = (TextView) bindings[2];
                            TransactionItemBinding binding = new TransactionItemBinding(null, view, cardView, imageView, textView, textView2, textView3);
                            binding.dirtyFlags = -1L;
                            binding.cardView.setTag(null);
                            binding.imageView.setTag(null);
                            binding.textView.setTag(null);
                            binding.textView2.setTag(null);
                            binding.textView3.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
                    case 198:
                        if ("layout/item_watch_list_0".equals(tag)) {
                            Object viewsWithIds = MovieCardPosterBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, MovieCardPosterBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            CardView cardView = (CardView) bindings[3];
                            FrameLayout frameLayout = (FrameLayout) bindings[4];
                            ImageView imageView = (ImageView) bindings[1];
                            ImageView imageView2 = (ImageView) bindings[2];
                            MovieCardPosterBinding binding = new MovieCardPosterBinding(null, view, constraintLayout, frameLayout, imageView, imageView2);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            binding.imageView.setTag(null);
                            binding.imageView2.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for item_watch_list is invalid. Received: " + tag);
                    case 199:
                        if ("layout/layout_empty_my_ticket_0".equals(tag)) {
                            return new EmptyMyTicketBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_empty_my_ticket is invalid. Received: " + tag);
                    case 200:
                        if ("layout/layout_empty_ticket_history_0".equals(tag)) {
                            return new EmptyTicketHistoryBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for layout_empty_ticket_history is invalid. Received: " + tag);
                    // Codes outside 151 to 200 end here.
                    default:
                        return null;
                }
            }
            // Quotient 4 covers only codes 201 to 211, because 211 is the highest code in
            // layoutCodes. No code in the table gives a quotient above 4.
            if (divMod == 4) {
                // Block for codes 201 to 211, the last codes in layoutCodes.
                switch (localizedLayoutId) {
                    case 201:
                        if ("layout/layout_scan_ticket_0".equals(tag)) {
                            Object viewsWithIds = QrCodeBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, QrCodeBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            FrameLayout frameLayout = (FrameLayout) bindings[2];
                            ImageView imageView = (ImageView) bindings[4];
                            ImageView imageView2 = (ImageView) bindings[3];
                            TextView textView = (TextView) bindings[1];
                            QrCodeBinding binding = new QrCodeBinding(null, view, constraintLayout, frameLayout, imageView2);
                            binding.dirtyFlags = -1L;
                            binding.constraintLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for layout_scan_ticket is invalid. Received: " + tag);
                    case 202:
                        if ("layout/layout_ticket_status_sheet_0".equals(tag)) {
                            Object viewsWithIds = TicketStatusBinding.sViewsWithIds;
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 5, null, TicketStatusBinding.sViewsWithIds);
                            ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                            TextView textView = (TextView) bindings[4];
                            ImageView imageView = (ImageView) bindings[1];
                            TextView textView2 = (TextView) bindings[3];
                            TextView textView3 = (TextView) bindings[2];
                            // Like the applied-promo case, this constructor takes the root view
                            // first and null last.
                            TicketStatusBinding binding = new TicketStatusBinding(view, imageView, textView, textView2, textView3, constraintLayout, null);
                            binding.dirtyFlags = -1L;
                            binding.imageView.setTag(null);
                            binding.textView2.setTag(null);
                            binding.textView3.setTag(null);
                            binding.constraintLayout.setTag(null);
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for layout_ticket_status_sheet is invalid. Received: " + tag);
                    case 203:
                        if ("layout/loading_overlay_0".equals(tag)) {
                            return new LoadingOverlayBinding2(view);
                        }
                        throw new IllegalArgumentException("The tag for loading_overlay is invalid. Received: " + tag);
                    case 204:
                        if ("layout/main_screen_activity_0".equals(tag)) {
                            return new MainNavBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for main_screen_activity is invalid. Received: " + tag);
                    case 205:
                        if ("layout/payment_loader_0".equals(tag)) {
                            return new PaymentLoadingBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for payment_loader is invalid. Received: " + tag);
                    case 206:
                        if ("layout/pending_ticket_layout_0".equals(tag)) {
                            return new TicketPendingBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for pending_ticket_layout is invalid. Received: " + tag);
                    case 207:
                        if ("layout/search_filter_widget_0".equals(tag)) {
                            return new SearchBarBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for search_filter_widget is invalid. Received: " + tag);
                    case 208:
                        if ("layout/shimmer_home_0".equals(tag)) {
                            return new HomeShimmerBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for shimmer_home is invalid. Received: " + tag);
                    case 209:
                        if ("layout/splash_fragment_0".equals(tag)) {
                            Object includes = LoadingContainerBinding.sIncludes;
                            // Only the includes table is passed. Slot 0 is the frame layout and
                            // slot 1 is the overlay include, which is linked back below.
                            Object[] bindings = ViewDataBinding.mapBindings(null, view, 2, LoadingContainerBinding.sIncludes, null);
                            FrameLayout frameLayout = (FrameLayout) bindings[0];
                            OverlayBinding overlay = (OverlayBinding) bindings[1];
                            LoadingContainerBinding binding = new LoadingContainerBinding(null, view, frameLayout, overlay);
                            binding.dirtyFlags = -1L;
                            binding.frameLayout.setTag(null);
                            ViewDataBinding containedBinding = binding.overlay;
                            if (containedBinding != null) {
                                containedBinding.mContainingBinding = binding;
                            }
                            view.setTag(R.id.dataBinding, binding);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
                    case 210:
                        if ("layout/stepper_header_0".equals(tag)) {
                            return new StepperHeaderBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for stepper_header is invalid. Received: " + tag);
                    case 211:
                        if ("layout/widget_dropdown_0".equals(tag)) {
                            return new WidgetDropdownBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for widget_dropdown is invalid. Received: " + tag);
                    // Codes 201 to 250 other than 201 to 211 end here. None of them are in
                    // layoutCodes.
                    default:
                        return null;
                }
            }
        }
        // Reached only when layoutCodes has no entry for layoutId.
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This is the multi-view entry point. An empty array, an unknown layout or a tagged first
        // view all give null, and a known layout whose first view has no tag throws. No path in
        // this method ever builds a binding.
        if (views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as a tag with no entry, so the two cases can't be
        // told apart from the return value.
        if (tag == null) {
            return 0;
        }
        // A missing entry gives 0. No layout in layoutCodes uses 0 either, so 0 always means "no
        // layout".
        Integer tmpVal = (Integer) LayoutRegistry.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int localId) {
        // This app keeps no BR name table, so the merged mapper asks the library mappers.
        return null;
    }
}
