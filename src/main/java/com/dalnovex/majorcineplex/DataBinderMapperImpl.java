/*
 * Maps layout resource ids to the data-binding classes built for them. A static SparseIntArray
 * turns each R.layout id into a code from 1 to 211; getDataBinder looks the code up, throws for an
 * untagged root view, and sends the code to one of five blocks of up to fifty cases, three in
 * static helpers and two inline. Each case matches the root's tag against one fixed string. It
 * then either constructs the binding from the view, some with the DataBindingComponent, or throws
 * IllegalArgumentException. getLayoutId maps a tag back through LayoutRegistry.layoutNames, and
 * collectDependencies adds the library's base-adapter mapper.
 */
package com.dalnovex.majorcineplex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccountExistBinding;
import databinding.FragmentMgenPaymentMethodeSelectionBinding;
import app.databinding.AdBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AmuTextBinding;
import app.databinding.AutoCompleteSearchBinding;
import app.databinding.AvatarImageBinding;
import app.databinding.BookingSummaryBinding2;
import app.databinding.MovieInfoBinding;
import app.databinding.BraviVelMovieBinding2;
import app.databinding.BraviVelMovieBinding4;
import app.databinding.ButtonBinding4;
import app.databinding.CalendarBinding;
import app.databinding.CalendarDateBinding2;
import app.databinding.CalendarHeaderBinding;
import app.databinding.CertifiedByBinding;
import app.databinding.CheckoutSummaryBinding;
import app.databinding.ChevronExpandBinding;
import app.databinding.CinemaCardBinding2;
import app.databinding.CinemaDetailBinding2;
import app.databinding.CinemaFilterBinding;
import app.databinding.CinemaItemBinding2;
import app.databinding.CinemaMapBinding;
import app.databinding.ComposeContainerBinding2;
import app.databinding.ComposeContentBinding;
import app.databinding.ComposeContentBinding3;
import app.databinding.ConsentBinding;
import app.databinding.ConsentCheckboxBinding;
import app.databinding.ContactFormBinding2;
import app.databinding.ContactUsBinding;
import app.databinding.ContactUsItemBinding;
import app.databinding.ContainerBinding3;
import app.databinding.ContentInfoBinding;
import app.databinding.ContentItemBinding3;
import app.databinding.Dialog2BtnDarkBinding;
import app.databinding.DialogConfirmBinding;
import app.databinding.DiscountDetailBinding;
import app.databinding.DiscountPartnerItemBinding;
import app.databinding.DiscountSectionBinding;
import app.databinding.DiscountStatusBinding;
import app.databinding.DiscountViewBinding;
import app.databinding.EditProfileBinding;
import app.databinding.EmptyCinemaBinding;
import app.databinding.EmptyTicketBinding;
import app.databinding.EmptyTicketHistoryBinding;
import app.databinding.ExpandableFavouriteBinding;
import app.databinding.FaqBinding;
import app.databinding.FavCinemaBinding;
import app.databinding.FavoriteBindingImpl;
import app.databinding.FavouriteDividerBinding;
import app.databinding.FenleBexCodeBinding;
import app.databinding.FenleBexCodeBinding2;
import app.databinding.FrameLayoutBinding;
import app.databinding.GenreSelectionBinding;
import app.databinding.HeaderTextBinding;
import app.databinding.HighlightBinding;
import app.databinding.HomeShimmerBinding;
import app.databinding.HomeTabsBinding2;
import app.databinding.ImageOnlyBinding;
import app.databinding.InfoTextBinding;
import app.databinding.InvoiceBinding;
import app.databinding.ItemDividerBindingImpl;
import app.databinding.LoadingContainerBinding;
import app.databinding.LoadingErrorBinding;
import app.databinding.LoadingFormBinding;
import app.databinding.LoadingOverlayBinding2;
import app.databinding.LocationPermissionBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MainNavBinding;
import app.databinding.MaintenanceBinding;
import app.databinding.MaterialButtonBinding;
import app.databinding.MembershipBinding;
import app.databinding.MessageBinding;
import app.databinding.MessageDialogBinding2;
import app.databinding.MgenOnboardingBinding;
import databinding.MgenAccountExistBinding;
import app.databinding.MobileInputFragmentBinding;
import app.databinding.MoreFragmentBinding;
import app.databinding.MovieBannerBinding;
import app.databinding.MovieCardBinding;
import app.databinding.MovieCardBinding2;
import app.databinding.MovieCardBinding3;
import app.databinding.MovieCardCompactBinding;
import app.databinding.MovieCardPosterBinding;
import app.databinding.MovieDetailBinding5;
import app.databinding.MovieDetailInfoBinding;
import app.databinding.MovieFilterBinding;
import app.databinding.MovieHeaderBinding;
import app.databinding.MovieHomeBinding;
import app.databinding.MovieInfoBinding2;
import app.databinding.MovieItemBinding2;
import app.databinding.MovieItemBinding3;
import app.databinding.MovieItemBinding5;
import app.databinding.MovieListBinding;
import app.databinding.MovieListBinding3;
import app.databinding.MovieListDialogBinding;
import app.databinding.MovieListItemBinding2;
import app.databinding.MoviePosterDialogBinding;
import app.databinding.MoviePosterItemBinding;
import app.databinding.MyTicketBinding;
import app.databinding.NewsDetailBinding2;
import app.databinding.NewsItemBinding2;
import app.databinding.NoInternetDialogBinding;
import app.databinding.NoTicketBinding;
import app.databinding.NotificationSettingBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.OnlineMemberBinding;
import app.databinding.OrderStatusBinding;
import app.databinding.OtpScreenBinding;
import app.databinding.PackageDetailBinding;
import app.databinding.PaymentBinding;
import app.databinding.PaymentCodeBinding;
import app.databinding.PaymentConfirmBinding;
import app.databinding.PaymentLoadingBinding;
import app.databinding.PaymentMethodBinding;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.PaymentResultBinding;
import app.databinding.PaymentStatusBinding;
import app.databinding.PaymentSuccessBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PhotoSelectionDialogBinding;
import app.databinding.PosterCardBinding;
import app.databinding.PosterItemBinding;
import app.databinding.PosterItemBinding3;
import app.databinding.ProfileBinding;
import app.databinding.PromoCodeInputBinding;
import app.databinding.PromoDetailBinding;
import databinding.FragmentTicketMcouponDetailBindingImpl;
import databinding.EmptyShowtimeBinding;
import databinding.FbCinemaBinding;
import databinding.FbCinemaShowtimeBinding;
import databinding.MembershipBindingImpl;
import databinding.MgenStatusBinding;
import databinding.NoShowTimeBinding;
import databinding.OnboardingItemBinding;
import databinding.PetTermsDetailsBinding;
import app.databinding.PromoSeatTypeBinding;
import app.databinding.PromoTicketBinding2;
import app.databinding.PromotionBinding3;
import app.databinding.PromotionCardBinding;
import app.databinding.PromotionCardBinding2;
import app.databinding.PromotionCheckoutBinding;
import app.databinding.PromotionDetailBinding;
import app.databinding.PromotionDetailBinding3;
import app.databinding.PromotionItemBinding;
import app.databinding.PromotionItemBinding2;
import app.databinding.PromotionsBinding;
import app.databinding.QrCodeBinding;
import app.databinding.QrPaymentBinding;
import app.databinding.RadioOptionBinding;
import app.databinding.RecyclerToolbarBinding2;
import app.databinding.RendaBexBinding3;
import app.databinding.RendaBexFilterTimeBindingImpl;
import app.databinding.SavedCardItemBinding;
import app.databinding.SavedCardsBinding;
import app.databinding.SavedCardsBinding2;
import app.databinding.SchoolSearchBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchCinemaBinding;
import app.databinding.SearchResultHeaderBinding;
import app.databinding.SeatMapBindingImpl;
import app.databinding.SeatTypeBinding;
import app.databinding.SeatTypeBinding2;
import app.databinding.SelectableLabelBinding;
import app.databinding.ShareFavouriteBinding;
import app.databinding.ShareFavouriteBinding2;
import app.databinding.ShowTimeBinding;
import app.databinding.ShowTimeSectionBinding;
import app.databinding.SimpleTextBinding2;
import app.databinding.SingleTextBinding;
import app.databinding.SingleTextBinding2;
import app.databinding.SingleTextBinding3;
import app.databinding.SpecialShowDialogBinding;
import app.databinding.SpinnerItemBinding;
import app.databinding.StepperHeaderBinding;
import app.databinding.SystemIconBinding;
import app.databinding.SystemsListBinding;
import app.databinding.TalreVexBinding;
import app.databinding.TermsConditionBinding;
import app.databinding.TermsConditionBinding2;
import app.databinding.TextInputBinding3;
import app.databinding.TextViewBinding;
import app.databinding.TicketCardBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.TicketDetailBinding3;
import app.databinding.TicketHistoryItemBinding;
import app.databinding.TicketPendingBinding;
import app.databinding.TicketPriceBinding;
import app.databinding.TicketPriceBinding2;
import app.databinding.TicketQrBinding;
import app.databinding.TicketStatusBinding;
import app.databinding.TicketStatusBinding2;
import app.databinding.TicketSummaryBinding3;
import app.databinding.TitleTextBinding;
import app.databinding.ToolbarLoadingBinding;
import app.databinding.TopicItemBinding;
import app.databinding.TopicListBinding;
import app.databinding.TransactionHistoryBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TwoButtonDialogBinding2;
import app.databinding.UpdateDialogBinding;
import app.databinding.UpgradeAccountBinding;
import app.databinding.UpgradeAccountBinding2;
import app.databinding.VerificationStepsBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoThumbnailBinding;
import app.databinding.VisibilityListBinding;
import app.databinding.WaitingPaymentBinding;
import app.databinding.WebPageBinding;
import app.resources.LayoutRegistry;
import util.ErrorMessages;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dalnovex.majorcineplex.ui.custom.PromotionView;
import com.dalnovex.majorcineplex.ui.custom.ShowTimeWidget;
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView;
import app.databinding.AccountExistBinding2;
import app.databinding.BaseBinding;
import app.databinding.CaptionBinding;
import app.databinding.CardBinding;
import app.databinding.EditTextFormBinding;
import app.databinding.BraviVelMovieBinding;
import app.databinding.BraviVelMovieBinding3;
import app.databinding.FilterTimeBinding;
import app.databinding.InputFieldBinding;
import app.databinding.OrderConfirmBinding;
import app.databinding.SalesClosedBinding;

/**
 * Turns a layout resource id and its inflated root view into that layout's binding. The lookup
 * goes from layoutCodes to a local code, then to a block of fifty codes, then to one switch case.
 * Each case first checks the root's tag, then hands the view to the binding's constructor, which
 * collects the views, links includes, stores the binding on the root and invalidates.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the local codes the switches use. SparseIntArray.get
     * returns 0 for a missing key, so 0 means the layout is not handled here, and every real code
     * must be at least 1. The initial capacity of 211 equals the number of entries the static
     * block puts, so the array does not have to grow while it fills.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(211);

    static {
        // The static block runs once when the class loads, before any getDataBinder call can read
        // the table. Codes run from 1 to 211 without gaps, in the order below. That numbering
        // decides which block serves a layout: code n goes to block (n - 1) / 50, so moving a line
        // changes which method must hold its case.
        layoutCodes.put(R.layout.activity_video_player, 1);
        layoutCodes.put(R.layout.activity_web_view, 2);
        layoutCodes.put(R.layout.calender_date_view, 3);
        layoutCodes.put(R.layout.calender_widget, 4);
        layoutCodes.put(R.layout.custom_input_layout, 5);
        // Code 6 sits in the first block because (6 - 1) / 50 is 0; the case for dialog_error must
        // therefore live in getDataBinder1To50, matched by the same number 6.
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
        // Codes are assigned by position in this list, not derived from the layout name.
        // fragment_contact_us gets 28 only because it is the twenty-eighth put, and its switch
        // case must carry the same 28.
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
        // Code 50 is the last code of the first block. (50 - 1) / 50 is 0, so
        // fragment_mgen_information is served by getDataBinder1To50, not by the method for 51 to
        // 100.
        layoutCodes.put(R.layout.fragment_mgen_information, 50);
        // Code 51 opens the second block, since (51 - 1) / 50 is 1. From here to code 100 the
        // bindings come from getDataBinder51To100.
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
        // Code 97 maps to the case in getDataBinder51To100 that compares the tag twice with the
        // same string before it throws.
        layoutCodes.put(R.layout.fragment_ticket_mcoupon_detail, 97);
        layoutCodes.put(R.layout.fragment_ticket_promotion_detail, 98);
        layoutCodes.put(R.layout.fragment_ticket_summary, 99);
        // Code 100 still lands in block 1 because (100 - 1) / 50 is 1. This boundary is why
        // getDataBinder subtracts one before dividing.
        layoutCodes.put(R.layout.fragment_transaction_history, 100);
        // Code 101 gives (101 - 1) / 50 = 2 and opens the block handled by getDataBinder101To150.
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
        // Code 150 closes the third block, since (150 - 1) / 50 is 2. item_filter is the last
        // layout served by a helper method before the inline switches.
        layoutCodes.put(R.layout.item_filter, 150);
        // Code 151 starts the fourth block, (151 - 1) / 50 = 3. Its cases are written inline in
        // getDataBinder rather than in a helper method.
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
        // fragment_package_details has code 72 and item_mgen_package has code 168. Both codes lead
        // to PackageDetailBinding, so two keys of this table share one binding class.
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
        // item_pet_content has code 187 and item_content has 128. The two cases both construct
        // ContentInfoBinding from the given view.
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
        // Code 200 is the last of the fourth block, (200 - 1) / 50 = 3, and is still handled by
        // the first inline switch.
        layoutCodes.put(R.layout.layout_empty_ticket_history, 200);
        // Code 201 starts the last block, (201 - 1) / 50 = 4, which is also written inline in
        // getDataBinder.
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
        // 211 is the highest code and gives (211 - 1) / 50 = 4. A new code above 250 would give 5,
        // which getDataBinder has no branch for, so such a layout would come back as null until a
        // block for it is added.
        layoutCodes.put(R.layout.widget_dropdown, 211);
    }

    /**
     * Builds the binding for codes 1 to 50. Each case accepts only the exact tag string of its
     * layout and constructs the matching binding from the root view. A matching code with any
     * other tag throws, while a code with no case here falls to default and yields null. The tag
     * arrives already read by getDataBinder, so this method never calls getTag itself.
     */
    public static ViewDataBinding getDataBinder1To50(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        // The switch is on the local code, not on the R.layout id, so the cases stay small
        // contiguous integers whatever values the resource ids take.
        switch (localizedLayoutId) {
            case 1:
                // The constant is on the left of equals. A null tag, possible only when this
                // public method is called directly, fails the match and reaches the throw instead
                // of raising NullPointerException. A tag that is not a String also fails, since
                // String.equals only matches another String.
                if ("layout/activity_video_player_0".equals(tag)) {
                    // This constructor takes only the view. On this path the bindingComponent
                    // argument goes unused, unlike cases such as 31 that forward it.
                    return new VideoPlayerBinding(view);
                }
                // The message is built from fixed text naming the layout and from the tag that
                // arrived, so a mismatched tag shows up in the exception. Throwing keeps a bad tag
                // distinct from an unknown code, which this method answers with null.
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for activity_video_player is invalid. Received: ", tag));
            case 2:
                if ("layout/activity_web_view_0".equals(tag)) {
                    // Code 2, activity_web_view, yields a LoadingErrorBinding. The binding type is
                    // fixed per case here and not derived from the layout name, so code that casts
                    // the result must use this class.
                    return new LoadingErrorBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for activity_web_view is invalid. Received: ", tag));
            case 3:
                if ("layout/calender_date_view_0".equals(tag)) {
                    // calender_date_view, code 3, and item_calender_date, code 105, are separate
                    // layouts. Code 3 gets CalendarHeaderBinding here, while 105 gets
                    // CalendarDateBinding2 with the component.
                    return new CalendarHeaderBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for calender_date_view is invalid. Received: ", tag));
            case 4:
                if ("layout/calender_widget_0".equals(tag)) {
                    return new CalendarBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for calender_widget is invalid. Received: ", tag));
            case 5:
                if ("layout/custom_input_layout_0".equals(tag)) {
                    return new PromoCodeInputBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for custom_input_layout is invalid. Received: ", tag));
            case 6:
                if ("layout/dialog_error_0".equals(tag)) {
                    // Code 6 returns MessageDialogBinding2, built from the root view alone; the
                    // component is not used for dialog_error.
                    return new MessageDialogBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_error is invalid. Received: ", tag));
            case 7:
                if ("layout/dialog_error_2_btn_dark_0".equals(tag)) {
                    return new Dialog2BtnDarkBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_error_2_btn_dark is invalid. Received: ", tag));
            case 8:
                if ("layout/dialog_kiosk_qr_code_0".equals(tag)) {
                    // Codes 8 and 9 are two layouts with two binding classes. Each tag check names
                    // its own layout, so a timeout root cannot be bound as the plain dialog or the
                    // other way round.
                    return new FenleBexCodeBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_kiosk_qr_code is invalid. Received: ", tag));
            case 9:
                if ("layout/dialog_kiosk_qr_code_timeout_0".equals(tag)) {
                    return new FenleBexCodeBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_kiosk_qr_code_timeout is invalid. Received: ", tag));
            case 10:
                if ("layout/dialog_no_internet_0".equals(tag)) {
                    return new NoInternetDialogBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_no_internet is invalid. Received: ", tag));
            case 11:
                if ("layout/dialog_notify_update_0".equals(tag)) {
                    return new UpdateDialogBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_notify_update is invalid. Received: ", tag));
            case 12:
                if ("layout/dialog_school_selection_0".equals(tag)) {
                    // dialog_school_selection, code 12, only gets a SchoolSearchBinding when the
                    // root tag is exactly this string; a root tagged for any other layout throws
                    // below.
                    return new SchoolSearchBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_school_selection is invalid. Received: ", tag));
            case 13:
                if ("layout/dialog_seat_selector_0".equals(tag)) {
                    return new PromoSeatTypeBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_seat_selector is invalid. Received: ", tag));
            case 14:
                if ("layout/dialog_selection_0".equals(tag)) {
                    return new PhotoSelectionDialogBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_selection is invalid. Received: ", tag));
            case 15:
                if ("layout/dialog_special_show_0".equals(tag)) {
                    return new SpecialShowDialogBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_special_show is invalid. Received: ", tag));
            case 16:
                if ("layout/dialog_terms_condition_0".equals(tag)) {
                    return new TermsConditionBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_terms_condition is invalid. Received: ", tag));
            case 17:
                if ("layout/dialog_two_buttons_0".equals(tag)) {
                    return new TwoButtonDialogBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for dialog_two_buttons is invalid. Received: ", tag));
            case 18:
                if ("layout/discount_header_0".equals(tag)) {
                    // discount_header, code 18, and item_discount_header, code 133, are distinct
                    // keys. Code 18 gets PromotionItemBinding here, while 133 gets TalreVexBinding
                    // in the third block.
                    return new PromotionItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for discount_header is invalid. Received: ", tag));
            case 19:
                if ("layout/fragment_browse_cinema_0".equals(tag)) {
                    return new HomeTabsBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_browse_cinema is invalid. Received: ", tag));
            case 20:
                if ("layout/fragment_browse_movie_0".equals(tag)) {
                    return new MovieListBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_browse_movie is invalid. Received: ", tag));
            case 21:
                if ("layout/fragment_cinema_details_0".equals(tag)) {
                    return new CinemaDetailBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_cinema_details is invalid. Received: ", tag));
            case 22:
                if ("layout/fragment_cinema_filter_0".equals(tag)) {
                    return new CinemaFilterBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_cinema_filter is invalid. Received: ", tag));
            case 23:
                if ("layout/fragment_cinema_home_0".equals(tag)) {
                    // Code 23 passes only the view. The later code 115,
                    // item_cinema_home_filter_time, uses a different class that also takes the
                    // component.
                    return new RendaBexBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_cinema_home is invalid. Received: ", tag));
            case 24:
                if ("layout/fragment_cinema_map_0".equals(tag)) {
                    return new CinemaMapBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_cinema_map is invalid. Received: ", tag));
            case 25:
                if ("layout/fragment_cinema_text_search_0".equals(tag)) {
                    return new AutoCompleteSearchBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_cinema_text_search is invalid. Received: ", tag));
            case 26:
                if ("layout/fragment_confirm_reserve_bottom_sheet_dialog_0".equals(tag)) {
                    return new DialogConfirmBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_confirm_reserve_bottom_sheet_dialog is invalid. Received: ", tag));
            case 27:
                if ("layout/fragment_consent_0".equals(tag)) {
                    return new ConsentBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_consent is invalid. Received: ", tag));
            case 28:
                if ("layout/fragment_contact_us_0".equals(tag)) {
                    return new ContactUsBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_contact_us is invalid. Received: ", tag));
            case 29:
                if ("layout/fragment_create_user_0".equals(tag)) {
                    return new OnlineMemberBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_create_user is invalid. Received: ", tag));
            case 30:
                if ("layout/fragment_credit_card_0".equals(tag)) {
                    // Code 30 is the last case in this block before 31 whose constructor takes the
                    // view alone; from 31 on several constructors take the component too.
                    return new PaymentBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_credit_card is invalid. Received: ", tag));
            case 31:
                if ("layout/fragment_dialog_movie_detail_image_0".equals(tag)) {
                    // From case 31 on, some constructors also receive bindingComponent. It is
                    // passed through exactly as getDataBinder received it, including when it is
                    // null.
                    return new MoviePosterDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_dialog_movie_detail_image is invalid. Received: ", tag));
            case 32:
                if ("layout/fragment_discount_movies_0".equals(tag)) {
                    return new PromotionBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_discount_movies is invalid. Received: ", tag));
            case 33:
                if ("layout/fragment_edit_address_0".equals(tag)) {
                    // Codes 33 and 34 both hand the component to their bindings, so any binding
                    // adapters those classes look up come from the same component the caller
                    // supplied.
                    return new AddressFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_address is invalid. Received: ", tag));
            case 34:
                if ("layout/fragment_edit_contact_0".equals(tag)) {
                    return new ContactFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_edit_contact is invalid. Received: ", tag));
            case 35:
                if ("layout/fragment_faq_0".equals(tag)) {
                    return new FaqBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_faq is invalid. Received: ", tag));
            case 36:
                if ("layout/fragment_bravivel_0".equals(tag)) {
                    // fragment_bravivel, code 36, returns BookingSummaryBinding2 with the view
                    // only, even though codes 35 and 37 on either side pass the component.
                    return new BookingSummaryBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_bravivel is invalid. Received: ", tag));
            case 37:
                if ("layout/fragment_favourite_cinema_0".equals(tag)) {
                    return new OrderStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_favourite_cinema is invalid. Received: ", tag));
            case 38:
                if ("layout/fragment_fb_view_movies_0".equals(tag)) {
                    return new MovieListDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_fb_view_movies is invalid. Received: ", tag));
            case 39:
                if ("layout/fragment_home_0".equals(tag)) {
                    // fragment_home, code 39, passes bindingComponent and the root view; the home
                    // screen binding is built only after the tag equals layout/fragment_home_0.
                    return new MovieHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_home is invalid. Received: ", tag));
            case 40:
                if ("layout/fragment_kiosk_qr_code_0".equals(tag)) {
                    return new DiscountDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_kiosk_qr_code is invalid. Received: ", tag));
            case 41:
                if ("layout/fragment_line_pay_0".equals(tag)) {
                    return new PaymentStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_line_pay is invalid. Received: ", tag));
            case 42:
                if ("layout/fragment_login_0".equals(tag)) {
                    // Code 42 builds LoginFragmentBinding with the component; any other tag on a
                    // fragment_login root throws rather than returning null.
                    return new LoginFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_login is invalid. Received: ", tag));
            case 43:
                if ("layout/fragment_m_coupon_detail_0".equals(tag)) {
                    // The class is written with its package because it is not among the imports.
                    // Like the other component-taking bindings, it receives both arguments in the
                    // order component, view.
                    return new databinding.ContentBaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_m_coupon_detail is invalid. Received: ", tag));
            case 44:
                if ("layout/fragment_m_gen_code_bottom_sheet_dialog_0".equals(tag)) {
                    // Code 44 gets MembershipBinding from app.databinding. Code 47 below uses
                    // MembershipBindingImpl from the databinding package, a different class.
                    return new MembershipBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_m_gen_code_bottom_sheet_dialog is invalid. Received: ", tag));
            case 45:
                if ("layout/fragment_m_gen_termandcondition_bottom_sheet_dialog_0".equals(tag)) {
                    return new TermsConditionBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_m_gen_termandcondition_bottom_sheet_dialog is invalid. Received: ", tag));
            case 46:
                if ("layout/fragment_member_link_0".equals(tag)) {
                    return new AccountExistBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_member_link is invalid. Received: ", tag));
            case 47:
                if ("layout/fragment_membership_0".equals(tag)) {
                    // This MembershipBindingImpl is the one imported from the databinding package
                    // and takes only the view.
                    return new MembershipBindingImpl(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_membership is invalid. Received: ", tag));
            case 48:
                if ("layout/fragment_mgen_address_0".equals(tag)) {
                    return new LoadingFormBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_address is invalid. Received: ", tag));
            case 49:
                if ("layout/fragment_mgen_creation_failed_0".equals(tag)) {
                    // fragment_mgen_creation_failed, code 49, gets ComposeContentBinding3.
                    // fragment_mgen_packages, code 53, gets ComposeContentBinding, a different
                    // class.
                    return new ComposeContentBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_creation_failed is invalid. Received: ", tag));
            // Code 50 is the last case this method owns. getDataBinder sends 50 here because (50 -
            // 1) / 50 is 0.
            case 50:
                if ("layout/fragment_mgen_information_0".equals(tag)) {
                    // UpgradeAccountBinding2 takes the component; this is the only case in the 40s
                    // past 43 that does so, since codes 44 to 49 pass only the view.
                    return new UpgradeAccountBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_information is invalid. Received: ", tag));
            // Codes outside 1 to 50 reach default and give null. getDataBinder never sends them
            // here, but a direct call with, say, code 51 gets null rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Serves codes 51 to 100, reached from getDataBinder when (code - 1) / 50 is 1. A matching
     * code with the exact tag gives a new binding, a matching code with any other tag throws
     * IllegalArgumentException, and a code outside the range gives null.
     */
    public static ViewDataBinding getDataBinder51To100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Code 51 is the first case of this block, since (51 - 1) / 50 = 1.
            case 51:
                if ("layout/fragment_mgen_member_list_0".equals(tag)) {
                    // MgenAccountExistBinding comes from the databinding package, as do the
                    // classes for codes 54, 60 and 78 in this method, while most others come from
                    // app.databinding.
                    return new MgenAccountExistBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_member_list is invalid. Received: ", tag));
            case 52:
                if ("layout/fragment_mgen_onboard_0".equals(tag)) {
                    return new MgenOnboardingBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_onboard is invalid. Received: ", tag));
            case 53:
                if ("layout/fragment_mgen_packages_0".equals(tag)) {
                    return new ComposeContentBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_packages is invalid. Received: ", tag));
            case 54:
                if ("layout/fragment_mgen_payment_methode_selection_0".equals(tag)) {
                    // FragmentMgenPaymentMethodeSelectionBinding is imported from the databinding
                    // package and built from the view alone.
                    return new FragmentMgenPaymentMethodeSelectionBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_payment_methode_selection is invalid. Received: ", tag));
            case 55:
                if ("layout/fragment_mgen_payment_review_0".equals(tag)) {
                    // Written with its package because it is not imported; the constructor takes
                    // only the view.
                    return new databinding.LoyaltyOrderBindingImpl(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_payment_review is invalid. Received: ", tag));
            case 56:
                if ("layout/fragment_mgen_payment_success_0".equals(tag)) {
                    return new PaymentSuccessBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_payment_success is invalid. Received: ", tag));
            case 57:
                if ("layout/fragment_mgen_phonenumber_0".equals(tag)) {
                    // fragment_mgen_phonenumber, code 57, builds MobileInputFragmentBinding from
                    // the view; a root carrying any other tag throws below.
                    return new MobileInputFragmentBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_phonenumber is invalid. Received: ", tag));
            case 58:
                if ("layout/fragment_mgen_reg_completed_0".equals(tag)) {
                    return new ComposeContainerBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_reg_completed is invalid. Received: ", tag));
            case 59:
                if ("layout/fragment_mgen_startverifcation_0".equals(tag)) {
                    return new VerificationStepsBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_startverifcation is invalid. Received: ", tag));
            case 60:
                if ("layout/fragment_mgen_status_0".equals(tag)) {
                    // MgenStatusBinding for code 60 is the databinding-package class and needs
                    // only the root view.
                    return new MgenStatusBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mgen_status is invalid. Received: ", tag));
            case 61:
                if ("layout/fragment_mobile_banking_0".equals(tag)) {
                    return new ToolbarLoadingBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_mobile_banking is invalid. Received: ", tag));
            case 62:
                if ("layout/fragment_more_menu_0".equals(tag)) {
                    return new MoreFragmentBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_more_menu is invalid. Received: ", tag));
            case 63:
                if ("layout/fragment_movie_detail_0".equals(tag)) {
                    // fragment_movie_detail, code 63, yields MovieDetailBinding5. Its list items
                    // use other codes, 169 to 174, which the inline block maps to their own
                    // classes.
                    return new MovieDetailBinding5(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_movie_detail is invalid. Received: ", tag));
            case 64:
                if ("layout/fragment_movie_showtime_0".equals(tag)) {
                    // fragment_movie_showtime, code 64, returns MovieInfoBinding, while
                    // item_cinema_home_movie, code 116, returns MovieInfoBinding2; the two classes
                    // are not interchangeable.
                    return new MovieInfoBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_movie_showtime is invalid. Received: ", tag));
            case 65:
                if ("layout/fragment_movies_0".equals(tag)) {
                    return new MovieFilterBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_movies is invalid. Received: ", tag));
            case 66:
                if ("layout/fragment_nearby_cinema_0".equals(tag)) {
                    return new SearchCinemaBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_nearby_cinema is invalid. Received: ", tag));
            case 67:
                if ("layout/fragment_news_detail_0".equals(tag)) {
                    return new NewsDetailBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_news_detail is invalid. Received: ", tag));
            case 68:
                if ("layout/fragment_next_ticket_0".equals(tag)) {
                    // fragment_next_ticket, code 68, gets MyTicketBinding, while item_next_ticket,
                    // code 179, gets TicketDetailBinding3 in the inline block.
                    return new MyTicketBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_next_ticket is invalid. Received: ", tag));
            case 69:
                if ("layout/fragment_onboarding_0".equals(tag)) {
                    return new OnBoardingBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_onboarding is invalid. Received: ", tag));
            case 70:
                if ("layout/fragment_otp_0".equals(tag)) {
                    return new OtpScreenBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_otp is invalid. Received: ", tag));
            case 71:
                if ("layout/fragment_otp_web_view_0".equals(tag)) {
                    // fragment_otp_web_view, code 71, is matched only by its own tag; a root
                    // tagged for fragment_otp, code 70, would throw here.
                    return new WebPageBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_otp_web_view is invalid. Received: ", tag));
            case 72:
                if ("layout/fragment_package_details_0".equals(tag)) {
                    // PackageDetailBinding is built here for fragment_package_details and again in
                    // case 168 for item_mgen_package. Both layouts therefore come back as the same
                    // binding class.
                    return new PackageDetailBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_package_details is invalid. Received: ", tag));
            case 73:
                if ("layout/fragment_pay_plus_0".equals(tag)) {
                    return new PaymentResultBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_pay_plus is invalid. Received: ", tag));
            case 74:
                if ("layout/fragment_payment_fail_0".equals(tag)) {
                    // Code 74 passes bindingComponent to InvoiceBinding. From here through code
                    // 100 most remaining cases forward the component.
                    return new InvoiceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_payment_fail is invalid. Received: ", tag));
            case 75:
                if ("layout/fragment_payment_methods_0".equals(tag)) {
                    return new CheckoutSummaryBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_payment_methods is invalid. Received: ", tag));
            case 76:
                if ("layout/fragment_payment_success_0".equals(tag)) {
                    return new PaymentConfirmBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_payment_success is invalid. Received: ", tag));
            case 77:
                if ("layout/fragment_personal_info_0".equals(tag)) {
                    return new PersonalInfoBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_personal_info is invalid. Received: ", tag));
            case 78:
                if ("layout/fragment_pet_terms_details_0".equals(tag)) {
                    // PetTermsDetailsBinding is the databinding-package class imported above and
                    // takes only the view.
                    return new PetTermsDetailsBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_pet_terms_details is invalid. Received: ", tag));
            case 79:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile is invalid. Received: ", tag));
            case 80:
                if ("layout/fragment_profile_update_0".equals(tag)) {
                    return new EditProfileBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_profile_update is invalid. Received: ", tag));
            case 81:
                if ("layout/fragment_promotion_0".equals(tag)) {
                    return new PromotionsBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_promotion is invalid. Received: ", tag));
            case 82:
                if ("layout/fragment_promotion_detail_0".equals(tag)) {
                    // fragment_promotion_detail, code 82, returns PromotionDetailBinding, while
                    // fragment_ticket_promotion_detail, code 98, returns PromotionDetailBinding3.
                    return new PromotionDetailBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_promotion_detail is invalid. Received: ", tag));
            case 83:
                if ("layout/fragment_promotion_list_0".equals(tag)) {
                    // RecyclerToolbarBinding2 for code 83 takes the component, unlike codes 81 and
                    // 82 just before it.
                    return new RecyclerToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_promotion_list is invalid. Received: ", tag));
            case 84:
                if ("layout/fragment_qr_payment_0".equals(tag)) {
                    return new QrPaymentBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_qr_payment is invalid. Received: ", tag));
            case 85:
                if ("layout/fragment_recent_cinema_0".equals(tag)) {
                    return new VisibilityListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_recent_cinema is invalid. Received: ", tag));
            case 86:
                if ("layout/fragment_registration_greeting_0".equals(tag)) {
                    // Written with its package because it is not imported; only the view is
                    // passed.
                    return new app.databinding.RegistrationGreetingBindingImpl(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_registration_greeting is invalid. Received: ", tag));
            case 87:
                if ("layout/fragment_saved_card_0".equals(tag)) {
                    // Codes 87 and 88 map the two saved-card layouts to SavedCardsBinding and
                    // SavedCardsBinding2, and both receive the component.
                    return new SavedCardsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_saved_card is invalid. Received: ", tag));
            case 88:
                if ("layout/fragment_saved_card_update_0".equals(tag)) {
                    return new SavedCardsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_saved_card_update is invalid. Received: ", tag));
            case 89:
                if ("layout/fragment_seatmap_0".equals(tag)) {
                    // fragment_seatmap, code 89, gets SeatMapBindingImpl built with the component
                    // and the root view.
                    return new SeatMapBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_seatmap is invalid. Received: ", tag));
            case 90:
                if ("layout/fragment_select_favorite_cinemas_0".equals(tag)) {
                    return new FavCinemaBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_favorite_cinemas is invalid. Received: ", tag));
            case 91:
                if ("layout/fragment_select_movie_genres_0".equals(tag)) {
                    return new GenreSelectionBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_select_movie_genres is invalid. Received: ", tag));
            case 92:
                if ("layout/fragment_settings_0".equals(tag)) {
                    // Codes 92 to 95 all pass bindingComponent; each still rejects any tag but its
                    // own.
                    return new NotificationSettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_settings is invalid. Received: ", tag));
            case 93:
                if ("layout/fragment_shopee_pay_0".equals(tag)) {
                    return new TicketQrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_shopee_pay is invalid. Received: ", tag));
            case 94:
                if ("layout/fragment_show_seatypes_0".equals(tag)) {
                    return new SeatTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_show_seatypes is invalid. Received: ", tag));
            case 95:
                if ("layout/fragment_ticket_details_0".equals(tag)) {
                    return new TicketDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ticket_details is invalid. Received: ", tag));
            case 96:
                if ("layout/fragment_ticket_history_0".equals(tag)) {
                    // fragment_ticket_history, code 96, gets EmptyTicketHistoryBinding.
                    // layout_empty_ticket_history, code 200, gets EmptyTicketBinding, a separate
                    // class.
                    return new EmptyTicketHistoryBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ticket_history is invalid. Received: ", tag));
            case 97:
                // The ticket coupon screen reads its binding as FragmentTicketMcouponDetailBindingImpl.
                if ("layout/fragment_ticket_mcoupon_detail_0".equals(tag)) {
                    return new FragmentTicketMcouponDetailBindingImpl(bindingComponent, view);
                }
                if ("layout/fragment_ticket_mcoupon_detail_0".equals(tag)) {
                    return new PromoDetailBinding(bindingComponent, view);
                }
                // Any tag other than layout/fragment_ticket_mcoupon_detail_0 fails the checks
                // above and throws.
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ticket_mcoupon_detail is invalid. Received: ", tag));
            case 98:
                if ("layout/fragment_ticket_promotion_detail_0".equals(tag)) {
                    return new PromotionDetailBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ticket_promotion_detail is invalid. Received: ", tag));
            case 99:
                if ("layout/fragment_ticket_summary_0".equals(tag)) {
                    // fragment_ticket_summary, code 99, builds TicketSummaryBinding3 from the view
                    // only.
                    return new TicketSummaryBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_ticket_summary is invalid. Received: ", tag));
            // (100 - 1) / 50 is 1, so code 100 stays in this method. Without the subtraction in
            // getDataBinder it would go to the next block, which has no case 100, and come back
            // null.
            case 100:
                if ("layout/fragment_transaction_history_0".equals(tag)) {
                    return new TransactionHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_transaction_history is invalid. Received: ", tag));
            // Codes outside 51 to 100 give null; a direct call with code 50 returns null here even
            // though getDataBinder1To50 has a case for it.
            default:
                return null;
        }
    }

    /**
     * Serves codes 101 to 150, reached when (code - 1) / 50 is 2. The contract is the same as the
     * other helpers: the exact tag gives a binding, another tag throws, and an unknown code gives
     * null.
     */
    public static ViewDataBinding getDataBinder101To150(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            case 101:
                // Code 101 is the first case here, (101 - 1) / 50 = 2.
                if ("layout/fragment_true_money_wallet_0".equals(tag)) {
                    return new WaitingPaymentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_true_money_wallet is invalid. Received: ", tag));
            case 102:
                if ("layout/fragment_watchlist_0".equals(tag)) {
                    // fragment_watchlist, code 102, returns FavoriteBindingImpl built with the
                    // component. item_watch_list, code 198, returns MovieCardPosterBinding
                    // instead.
                    return new FavoriteBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for fragment_watchlist is invalid. Received: ", tag));
            case 103:
                if ("layout/item_applied_coupon_0".equals(tag)) {
                    // Code 103 passes only the view to TicketPriceBinding, while code 104 hands
                    // the component to TicketPriceBinding2; the two applied-item layouts differ in
                    // that respect.
                    return new TicketPriceBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_applied_coupon is invalid. Received: ", tag));
            case 104:
                if ("layout/item_applied_promo_0".equals(tag)) {
                    return new TicketPriceBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_applied_promo is invalid. Received: ", tag));
            case 105:
                if ("layout/item_calender_date_0".equals(tag)) {
                    return new CalendarDateBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_calender_date is invalid. Received: ", tag));
            case 106:
                if ("layout/item_cinema_0".equals(tag)) {
                    return new CinemaItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema is invalid. Received: ", tag));
            case 107:
                if ("layout/item_cinema_brand_0".equals(tag)) {
                    // item_cinema_brand, code 107, returns MovieHeaderBinding with the component.
                    return new MovieHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_brand is invalid. Received: ", tag));
            case 108:
                if ("layout/item_cinema_brand_group_0".equals(tag)) {
                    // Codes 108 and 109 give ShareFavouriteBinding and ShareFavouriteBinding2.
                    // Each builds from the view only and each checks its own layout's tag.
                    return new ShareFavouriteBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_brand_group is invalid. Received: ", tag));
            case 109:
                if ("layout/item_cinema_brand_search_0".equals(tag)) {
                    return new ShareFavouriteBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_brand_search is invalid. Received: ", tag));
            case 110:
                if ("layout/item_cinema_brand_title_0".equals(tag)) {
                    return new PosterItemBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_brand_title is invalid. Received: ", tag));
            case 111:
                if ("layout/item_cinema_card_0".equals(tag)) {
                    return new CinemaCardBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_card is invalid. Received: ", tag));
            case 112:
                if ("layout/item_cinema_expand_0".equals(tag)) {
                    return new ExpandableFavouriteBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_expand is invalid. Received: ", tag));
            case 113:
                if ("layout/item_cinema_header_0".equals(tag)) {
                    // Three layouts use related single-text classes: code 113 gets
                    // SingleTextBinding3 with the component, 121 gets SingleTextBinding with the
                    // view only, and 176 gets SingleTextBinding2 with the component.
                    return new SingleTextBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_header is invalid. Received: ", tag));
            case 114:
                if ("layout/item_cinema_home_empty_movie_list_0".equals(tag)) {
                    return new HeaderTextBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_home_empty_movie_list is invalid. Received: ", tag));
            case 115:
                if ("layout/item_cinema_home_filter_time_0".equals(tag)) {
                    // RendaBexFilterTimeBindingImpl for code 115 receives the component.
                    return new RendaBexFilterTimeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_home_filter_time is invalid. Received: ", tag));
            case 116:
                if ("layout/item_cinema_home_movie_0".equals(tag)) {
                    return new MovieInfoBinding2(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_home_movie is invalid. Received: ", tag));
            case 117:
                if ("layout/item_cinema_home_movie_show_time_0".equals(tag)) {
                    // Code 117, item_cinema_home_movie_show_time, builds ShowTimeBinding from the
                    // view alone.
                    return new ShowTimeBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_home_movie_show_time is invalid. Received: ", tag));
            case 118:
                if ("layout/item_cinema_location_disable_0".equals(tag)) {
                    return new LocationPermissionBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_location_disable is invalid. Received: ", tag));
            case 119:
                if ("layout/item_cinema_photo_0".equals(tag)) {
                    return new ImageOnlyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_photo is invalid. Received: ", tag));
            case 120:
                if ("layout/item_cinema_recent_search_0".equals(tag)) {
                    return new TitleTextBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_recent_search is invalid. Received: ", tag));
            case 121:
                if ("layout/item_cinema_recent_search_header_0".equals(tag)) {
                    return new SingleTextBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_recent_search_header is invalid. Received: ", tag));
            case 122:
                if ("layout/item_cinema_search_result_0".equals(tag)) {
                    // item_cinema_search_result, code 122, is bound as FavouriteDividerBinding;
                    // code 123, its header, gets SearchResultHeaderBinding.
                    return new FavouriteDividerBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_search_result is invalid. Received: ", tag));
            case 123:
                if ("layout/item_cinema_search_result_header_0".equals(tag)) {
                    return new SearchResultHeaderBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_search_result_header is invalid. Received: ", tag));
            case 124:
                if ("layout/item_cinema_suggestion_0".equals(tag)) {
                    return new InfoTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cinema_suggestion is invalid. Received: ", tag));
            case 125:
                if ("layout/item_cluster_0".equals(tag)) {
                    return new AmuTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_cluster is invalid. Received: ", tag));
            case 126:
                if ("layout/item_consent_purpose_0".equals(tag)) {
                    // Codes 124 to 126 each pass bindingComponent; a root for any of them tagged
                    // with another layout's string throws.
                    return new ConsentCheckboxBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_consent_purpose is invalid. Received: ", tag));
            case 127:
                if ("layout/item_contact_us_0".equals(tag)) {
                    return new ContactUsItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_contact_us is invalid. Received: ", tag));
            case 128:
                if ("layout/item_content_0".equals(tag)) {
                    // ContentInfoBinding is returned both here for code 128 and in case 187 for
                    // item_pet_content.
                    return new ContentInfoBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_content is invalid. Received: ", tag));
            case 129:
                if ("layout/item_corporate_ad_0".equals(tag)) {
                    return new HighlightBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_corporate_ad is invalid. Received: ", tag));
            case 130:
                if ("layout/item_coupon_0".equals(tag)) {
                    return new PromotionCardBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_coupon is invalid. Received: ", tag));
            case 131:
                if ("layout/item_discount_0".equals(tag)) {
                    return new DiscountViewBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discount is invalid. Received: ", tag));
            case 132:
                if ("layout/item_discount_active_qr_code_0".equals(tag)) {
                    // item_discount_active_qr_code, code 132, returns PaymentCodeBinding built
                    // from the view.
                    return new PaymentCodeBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discount_active_qr_code is invalid. Received: ", tag));
            case 133:
                if ("layout/item_discount_header_0".equals(tag)) {
                    return new TalreVexBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discount_header is invalid. Received: ", tag));
            case 134:
                if ("layout/item_discount_movie_0".equals(tag)) {
                    return new MovieCardBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discount_movie is invalid. Received: ", tag));
            case 135:
                if ("layout/item_discount_partner_0".equals(tag)) {
                    // Code 135 forwards the component to DiscountPartnerItemBinding, while codes
                    // 130 to 134 before it use the view alone.
                    return new DiscountPartnerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_discount_partner is invalid. Received: ", tag));
            case 136:
                if ("layout/item_education_selection_0".equals(tag)) {
                    return new RadioOptionBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_education_selection is invalid. Received: ", tag));
            case 137:
                if ("layout/item_empty_cinema_0".equals(tag)) {
                    // Codes 137 and 138 both take the component; item_empty_cinema gets
                    // TextViewBinding and item_empty_show_time gets EmptyCinemaBinding.
                    return new TextViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_empty_cinema is invalid. Received: ", tag));
            case 138:
                if ("layout/item_empty_show_time_0".equals(tag)) {
                    return new EmptyCinemaBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_empty_show_time is invalid. Received: ", tag));
            case 139:
                if ("layout/item_faq_0".equals(tag)) {
                    return new ChevronExpandBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_faq is invalid. Received: ", tag));
            case 140:
                if ("layout/item_fb_cinema_0".equals(tag)) {
                    // Codes 140, 141, 143 and 144 use classes imported from the databinding
                    // package, each built from the view alone.
                    return new FbCinemaBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_cinema is invalid. Received: ", tag));
            case 141:
                if ("layout/item_fb_cinema_showtime_0".equals(tag)) {
                    return new FbCinemaShowtimeBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_cinema_showtime is invalid. Received: ", tag));
            case 142:
                if ("layout/item_fb_divider_0".equals(tag)) {
                    // item_fb_divider, code 142, returns ItemDividerBindingImpl from
                    // app.databinding.
                    return new ItemDividerBindingImpl(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_divider is invalid. Received: ", tag));
            case 143:
                if ("layout/item_fb_empty_showtime_0".equals(tag)) {
                    return new EmptyShowtimeBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_empty_showtime is invalid. Received: ", tag));
            case 144:
                if ("layout/item_fb_no_show_time_0".equals(tag)) {
                    return new NoShowTimeBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_no_show_time is invalid. Received: ", tag));
            case 145:
                if ("layout/item_fb_now_showing_0".equals(tag)) {
                    // Codes 145 and 147 pass the component to BraviVelMovieBinding2 and
                    // BraviVelMovieBinding4, while code 146 between them builds MovieItemBinding3
                    // from the view only.
                    return new BraviVelMovieBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_now_showing is invalid. Received: ", tag));
            case 146:
                if ("layout/item_fb_now_showing_wide_0".equals(tag)) {
                    return new MovieItemBinding3(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_now_showing_wide is invalid. Received: ", tag));
            case 147:
                if ("layout/item_fb_view_movies_0".equals(tag)) {
                    return new BraviVelMovieBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_fb_view_movies is invalid. Received: ", tag));
            case 148:
                if ("layout/item_featured_movie_0".equals(tag)) {
                    // item_featured_movie, code 148, and its wide variant, code 149, give
                    // MovieBannerBinding and MoviePosterItemBinding respectively.
                    return new MovieBannerBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_featured_movie is invalid. Received: ", tag));
            case 149:
                if ("layout/item_featured_movie_wide_0".equals(tag)) {
                    return new MoviePosterItemBinding(view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_featured_movie_wide is invalid. Received: ", tag));
            // Code 150 is the last case of this method, (150 - 1) / 50 = 2.
            case 150:
                if ("layout/item_filter_0".equals(tag)) {
                    return new SelectableLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_filter is invalid. Received: ", tag));
            // Codes outside 101 to 150 give null; getDataBinder never sends them here.
            default:
                return null;
        }
    }

    /**
     * The data binding runtime calls this when the mapper is added, to find more mappers to merge.
     * The list holds one androidx base-adapter mapper; each call builds a fresh list and a fresh
     * mapper instance.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves a single root view to its binding. The layout id is mapped to a local code, the
     * root's tag is read and must be non-null, and the block number (code - 1) / 50 picks a helper
     * method or an inline switch. For example, code 97 gives i = 96 and divMod = 1, so
     * getDataBinder51To100 compares the tag with its string for fragment_ticket_mcoupon_detail. An
     * unmapped layout id returns null before the tag is read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that was never put in layoutCodes reads back as 0.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // Only a positive code is handled. 0 skips everything and falls to the final return null,
        // so an untagged view of a layout this mapper does not know does not throw here.
        if (localizedLayoutId > 0) {
            // The tag is read once and handed to every branch, so each case compares against the
            // same object.
            Object tag = view.getTag();
            // A mapped layout whose root has no tag cannot match any case string, so it fails here
            // with one message for all layouts rather than in a per-layout case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Subtracting one makes codes 1 to 50 share quotient 0: code 50 gives i = 49 and 49 /
            // 50 = 0, whereas 50 / 50 would be 1 and send it to the wrong block.
            int i = localizedLayoutId - 1;
            // Integer division gives block numbers 0 to 4 for codes 1 to 211; for example, code
            // 151 gives 150 / 50 = 3 and code 211 gives 210 / 50 = 4.
            int divMod = i / 50;
            // Block 0, codes 1 to 50; the helper's own default is never reached from here because
            // every code in that range has a case.
            if (divMod == 0) {
                return getDataBinder1To50(bindingComponent, view, localizedLayoutId, tag);
            }
            // Block 1, codes 51 to 100.
            if (divMod == 1) {
                return getDataBinder51To100(bindingComponent, view, localizedLayoutId, tag);
            }
            // Block 2, codes 101 to 150.
            if (divMod == 2) {
                return getDataBinder101To150(bindingComponent, view, localizedLayoutId, tag);
            }
            // Block 3, codes 151 to 200, is handled inline. Each case has the same tag check and
            // throw as in the helper methods.
            if (divMod == 3) {
                switch (localizedLayoutId) {
                    case 151:
                        if ("layout/item_home_ad_0".equals(tag)) {
                            // item_home_ad, code 151, opens the block and passes the component to
                            // ContainerBinding3.
                            return new ContainerBinding3(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_ad is invalid. Received: ", tag));
                    case 152:
                        if ("layout/item_home_dbd_0".equals(tag)) {
                            // item_home_dbd, code 152, builds CertifiedByBinding from the view
                            // alone.
                            return new CertifiedByBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_dbd is invalid. Received: ", tag));
                    case 153:
                        if ("layout/item_home_discount_0".equals(tag)) {
                            return new PromotionCardBinding2(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_discount is invalid. Received: ", tag));
                    case 154:
                        if ("layout/item_home_discount_group_0".equals(tag)) {
                            // item_home_discount_group, code 154, takes the component, while its
                            // single item, code 153, builds PromotionCardBinding2 from the view
                            // only.
                            return new DiscountSectionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_discount_group is invalid. Received: ", tag));
                    case 155:
                        if ("layout/item_home_login_0".equals(tag)) {
                            // Codes 155 and 156, the two home call-to-action layouts, both forward
                            // the component.
                            return new ButtonBinding4(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_login is invalid. Received: ", tag));
                    case 156:
                        if ("layout/item_home_mgen_signup_0".equals(tag)) {
                            return new MaterialButtonBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_mgen_signup is invalid. Received: ", tag));
                    case 157:
                        if ("layout/item_home_movie_0".equals(tag)) {
                            return new MovieItemBinding2(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_movie is invalid. Received: ", tag));
                    case 158:
                        if ("layout/item_home_movie_group_0".equals(tag)) {
                            // item_home_movie_group, code 158, gets MovieListBinding with the
                            // component. Its items, codes 157 and 159, build from the view only.
                            return new MovieListBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_movie_group is invalid. Received: ", tag));
                    case 159:
                        if ("layout/item_home_movie_wide_0".equals(tag)) {
                            return new MovieListItemBinding2(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_movie_wide is invalid. Received: ", tag));
                    case 160:
                        if ("layout/item_home_platform_ad_0".equals(tag)) {
                            return new PosterItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_platform_ad is invalid. Received: ", tag));
                    case 161:
                        if ("layout/item_home_system_0".equals(tag)) {
                            return new SystemIconBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_system is invalid. Received: ", tag));
                    case 162:
                        if ("layout/item_home_system_group_0".equals(tag)) {
                            // item_home_system_group, code 162, and its item, code 161, both use
                            // view-only constructors.
                            return new SystemsListBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_system_group is invalid. Received: ", tag));
                    case 163:
                        if ("layout/item_home_ticket_0".equals(tag)) {
                            return new TicketCardBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_home_ticket is invalid. Received: ", tag));
                    case 164:
                        if ("layout/item_legal_0".equals(tag)) {
                            return new ContentItemBinding3(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_legal is invalid. Received: ", tag));
                    case 165:
                        if ("layout/item_member_link_divider_0".equals(tag)) {
                            return new MessageBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_member_link_divider is invalid. Received: ", tag));
                    case 166:
                        if ("layout/item_member_number_entry_0".equals(tag)) {
                            // item_member_number_entry, code 166, builds TextInputBinding3 from
                            // the view.
                            return new TextInputBinding3(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_member_number_entry is invalid. Received: ", tag));
                    case 167:
                        if ("layout/item_membership_0".equals(tag)) {
                            return new PromotionItemBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_membership is invalid. Received: ", tag));
                    case 168:
                        if ("layout/item_mgen_package_0".equals(tag)) {
                            // Same binding class as case 72, built here from an item_mgen_package
                            // root.
                            return new PackageDetailBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_mgen_package is invalid. Received: ", tag));
                    case 169:
                        if ("layout/item_movie_detail_image_0".equals(tag)) {
                            // Codes 169 to 174 cover the movie detail list items. 169, 170, 171
                            // and 174 pass the component, while 172 and 173 build from the view
                            // only.
                            return new MovieCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movie_detail_image is invalid. Received: ", tag));
                    case 170:
                        if ("layout/item_movie_detail_info_0".equals(tag)) {
                            return new MovieDetailInfoBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movie_detail_info is invalid. Received: ", tag));
                    case 171:
                        if ("layout/item_movie_detail_people_0".equals(tag)) {
                            return new MovieCardBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movie_detail_people is invalid. Received: ", tag));
                    case 172:
                        if ("layout/item_movie_detail_recycler_view_0".equals(tag)) {
                            return new TopicListBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movie_detail_recycler_view is invalid. Received: ", tag));
                    case 173:
                        if ("layout/item_movie_detail_sysnopsis_0".equals(tag)) {
                            return new TopicItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movie_detail_sysnopsis is invalid. Received: ", tag));
                    case 174:
                        if ("layout/item_movie_detail_video_0".equals(tag)) {
                            return new VideoThumbnailBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movie_detail_video is invalid. Received: ", tag));
                    case 175:
                        if ("layout/item_movies_ad_block_0".equals(tag)) {
                            // item_movies_ad_block, code 175, gets FrameLayoutBinding with the
                            // component; item_partner_ad_block, code 184, gets AdBinding from the
                            // view alone.
                            return new FrameLayoutBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movies_ad_block is invalid. Received: ", tag));
                    case 176:
                        if ("layout/item_movies_date_0".equals(tag)) {
                            return new SingleTextBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movies_date is invalid. Received: ", tag));
                    case 177:
                        if ("layout/item_movies_movie_0".equals(tag)) {
                            // item_movies_movie, code 177, builds MovieItemBinding5 with the
                            // component.
                            return new MovieItemBinding5(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_movies_movie is invalid. Received: ", tag));
                    case 178:
                        if ("layout/item_news_0".equals(tag)) {
                            return new NewsItemBinding2(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_news is invalid. Received: ", tag));
                    case 179:
                        if ("layout/item_next_ticket_0".equals(tag)) {
                            return new TicketDetailBinding3(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_next_ticket is invalid. Received: ", tag));
                    case 180:
                        if ("layout/item_onboarding_0".equals(tag)) {
                            // OnboardingItemBinding for code 180 is the class imported from the
                            // databinding package.
                            return new OnboardingItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_onboarding is invalid. Received: ", tag));
                    case 181:
                        if ("layout/item_online_sales_closed_0".equals(tag)) {
                            return new MaintenanceBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_online_sales_closed is invalid. Received: ", tag));
                    case 182:
                        if ("layout/item_out_of_quota_0".equals(tag)) {
                            // item_out_of_quota, code 182, returns DiscountStatusBinding from the
                            // view only.
                            return new DiscountStatusBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_out_of_quota is invalid. Received: ", tag));
                    case 183:
                        if ("layout/item_partner_0".equals(tag)) {
                            return new PosterCardBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_partner is invalid. Received: ", tag));
                    case 184:
                        if ("layout/item_partner_ad_block_0".equals(tag)) {
                            return new AdBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_partner_ad_block is invalid. Received: ", tag));
                    case 185:
                        if ("layout/item_payment_method_0".equals(tag)) {
                            // Codes 185 and 186, the two payment-method item layouts, give
                            // PaymentMethodItemBinding and PaymentMethodBinding, both with the
                            // component.
                            return new PaymentMethodItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_payment_method is invalid. Received: ", tag));
                    case 186:
                        if ("layout/item_payment_provider_method_0".equals(tag)) {
                            return new PaymentMethodBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_payment_provider_method is invalid. Received: ", tag));
                    case 187:
                        if ("layout/item_pet_content_0".equals(tag)) {
                            // Same class as case 128, built here from an item_pet_content root.
                            return new ContentInfoBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_pet_content is invalid. Received: ", tag));
                    case 188:
                        if ("layout/item_promotion_0".equals(tag)) {
                            return new MovieCardCompactBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_promotion is invalid. Received: ", tag));
                    case 189:
                        if ("layout/item_saved_card_0".equals(tag)) {
                            return new SavedCardItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_saved_card is invalid. Received: ", tag));
                    case 190:
                        if ("layout/item_seat_type_0".equals(tag)) {
                            // Codes 190 and 191 are separate seat-type layouts; each passes the
                            // component to its own class.
                            return new SeatTypeBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_seat_type is invalid. Received: ", tag));
                    case 191:
                        if ("layout/item_seat_type_selector_0".equals(tag)) {
                            return new PromoTicketBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_seat_type_selector is invalid. Received: ", tag));
                    case 192:
                        if ("layout/item_single_dropdown_0".equals(tag)) {
                            return new SimpleTextBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_single_dropdown is invalid. Received: ", tag));
                    case 193:
                        if ("layout/item_single_dropdown_header_0".equals(tag)) {
                            // item_single_dropdown_header, code 193, builds TicketStatusBinding2
                            // with the component.
                            return new TicketStatusBinding2(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_single_dropdown_header is invalid. Received: ", tag));
                    case 194:
                        if ("layout/item_system_banner_0".equals(tag)) {
                            return new AvatarImageBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_system_banner is invalid. Received: ", tag));
                    case 195:
                        if ("layout/item_theater_0".equals(tag)) {
                            // item_theater, code 195, builds ShowTimeSectionBinding with the
                            // component.
                            return new ShowTimeSectionBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_theater is invalid. Received: ", tag));
                    case 196:
                        if ("layout/item_ticket_history_0".equals(tag)) {
                            return new TicketHistoryItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_ticket_history is invalid. Received: ", tag));
                    case 197:
                        if ("layout/item_transaction_0".equals(tag)) {
                            return new TransactionItemBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_transaction is invalid. Received: ", tag));
                    case 198:
                        if ("layout/item_watch_list_0".equals(tag)) {
                            return new MovieCardPosterBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for item_watch_list is invalid. Received: ", tag));
                    case 199:
                        if ("layout/layout_empty_my_ticket_0".equals(tag)) {
                            return new NoTicketBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_empty_my_ticket is invalid. Received: ", tag));
                    case 200:
                        if ("layout/layout_empty_ticket_history_0".equals(tag)) {
                            // layout_empty_ticket_history, code 200, is the last case of this
                            // block, (200 - 1) / 50 = 3.
                            return new EmptyTicketBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_empty_ticket_history is invalid. Received: ", tag));
                    // Every code from 151 to 200 has a case above, so this default only yields
                    // null for a code this switch does not list.
                    default:
                        return null;
                }
            }
            // Block 4 holds only codes 201 to 211, because the table stops at 211.
            if (divMod == 4) {
                switch (localizedLayoutId) {
                    case 201:
                        if ("layout/layout_scan_ticket_0".equals(tag)) {
                            // layout_scan_ticket, code 201, gives (201 - 1) / 50 = 4 and builds
                            // QrCodeBinding with the component.
                            return new QrCodeBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_scan_ticket is invalid. Received: ", tag));
                    case 202:
                        if ("layout/layout_ticket_status_sheet_0".equals(tag)) {
                            return new TicketStatusBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for layout_ticket_status_sheet is invalid. Received: ", tag));
                    case 203:
                        if ("layout/loading_overlay_0".equals(tag)) {
                            // loading_overlay, code 203, builds LoadingOverlayBinding2 from the
                            // view alone.
                            return new LoadingOverlayBinding2(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for loading_overlay is invalid. Received: ", tag));
                    case 204:
                        if ("layout/main_screen_activity_0".equals(tag)) {
                            // main_screen_activity, code 204, returns MainNavBinding built from
                            // the root view only.
                            return new MainNavBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for main_screen_activity is invalid. Received: ", tag));
                    case 205:
                        if ("layout/payment_loader_0".equals(tag)) {
                            return new PaymentLoadingBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for payment_loader is invalid. Received: ", tag));
                    case 206:
                        if ("layout/pending_ticket_layout_0".equals(tag)) {
                            return new TicketPendingBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for pending_ticket_layout is invalid. Received: ", tag));
                    case 207:
                        if ("layout/search_filter_widget_0".equals(tag)) {
                            return new SearchBarBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for search_filter_widget is invalid. Received: ", tag));
                    case 208:
                        if ("layout/shimmer_home_0".equals(tag)) {
                            return new HomeShimmerBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for shimmer_home is invalid. Received: ", tag));
                    case 209:
                        if ("layout/splash_fragment_0".equals(tag)) {
                            // splash_fragment, code 209, is the only case from 203 on that passes
                            // the component.
                            return new LoadingContainerBinding(bindingComponent, view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for splash_fragment is invalid. Received: ", tag));
                    case 210:
                        if ("layout/stepper_header_0".equals(tag)) {
                            return new StepperHeaderBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for stepper_header is invalid. Received: ", tag));
                    case 211:
                        if ("layout/widget_dropdown_0".equals(tag)) {
                            // widget_dropdown, code 211, is the highest code in layoutCodes and
                            // the last case of the last block.
                            return new SpinnerItemBinding(view);
                        }
                        throw new IllegalArgumentException(ErrorMessages.concat("The tag for widget_dropdown is invalid. Received: ", tag));
                    // Codes 201 to 211 all have cases, so this default only yields null for a code
                    // this switch does not list.
                    default:
                        return null;
                }
            }
        }
        // Reached when the layout id has no code. Returning null rather than throwing tells
        // callers this mapper does not handle the layout, so a merged lookup can move on to
        // another mapper.
        return null;
    }

    /**
     * Overload for layouts that inflate into several root views. It never builds a binding. It
     * returns null for an empty array, for a layout id with no code, or when the first view has a
     * tag, and throws for a mapped layout whose first view has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The checks short-circuit from left to right, so views[0] is read only after the length
        // is known to be positive, and only for a layout id that has a code.
        if (views.length == 0 || layoutCodes.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // The message matches the single-view overload's, so an untagged root reports the same way
        // on both paths.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Looks up a tag string in LayoutRegistry.layoutNames and returns the layout id stored there.
     * It returns 0 when the tag is null or not in the map; 0 is never a valid Android resource id.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag is answered before the map is touched.
        if (tag == null) {
            return 0;
        }
        // The stored value is cast to Integer, so every value kept in that map under a tag string
        // must be an Integer or the cast throws ClassCastException.
        Integer tmpVal = (Integer) LayoutRegistry.layoutNames.get(tag);
        // A missing key gives null, which becomes 0 here rather than being unboxed, since unboxing
        // null would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    /**
     * Returns null for every localId, including 0, so this mapper never turns a BR id into a name
     * itself.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // This app keeps no BR name table, so the merged mapper asks the library mappers.
        return null;
    }
}
