/*
 * Builds, once during class initialization, a lookup table from string tags of the form
 * "layout/<name>_0" to the R.layout id with the same name. The static block creates the map,
 * publishes it in layoutNames, then fills it with 211 entries. The JVM does not let other threads
 * use the class before that block has finished, so readers never see a partly filled map. Lookups
 * are exact String matches: a missing or misspelled tag yields null rather than a nearby layout.
 */
package app.resources;

import com.dalnovex.majorcineplex.R;

import java.util.HashMap;

/** Maps generated layout tags to their layout resource ids. */
public abstract class LayoutRegistry {
    /**
     * Raw HashMap with String tags as keys and boxed Integer ids as values; because it is raw, get
     * returns Object and a reader casts to Integer, and unboxing the null returned for an unknown
     * tag throws NullPointerException. Example: get("layout/fragment_home_0") yields
     * R.layout.fragment_home, while get("layout/fragment_home") yields null because every key ends
     * in "_0".
     */
    public static final HashMap layoutNames;

    static {
        // Initial capacity 211 equals the number of puts below: 2 activity, 2 calender, 1 custom
        // input, 12 dialog, 1 discount header, 84 fragment, 96 item, 4 layout_ and 9 other tags.
        // HashMap rounds this up to a table of 256 buckets. The argument only sizes the table, so
        // after layouts are added or removed it sets no limit on how many entries fit.
        HashMap hashMap = new HashMap(211);
        // The field is assigned before any put. Nothing in this block reads layoutNames while the
        // map is being filled, and class initialization completes before any other code can see
        // the field.
        layoutNames = hashMap;
        // Each key is the fixed text "layout/", then the resource name as it stands, then "_0".
        // Each value is the R.layout constant with that name, boxed by Integer.valueOf. Example:
        // "layout/activity_web_view_0" maps to R.layout.activity_web_view. Nothing builds keys
        // from the constants at run time, so renaming a layout resource means editing both the
        // string and the constant reference.
        hashMap.put("layout/activity_video_player_0", Integer.valueOf((int) R.layout.activity_video_player));
        hashMap.put("layout/activity_web_view_0", Integer.valueOf((int) R.layout.activity_web_view));
        // Keys are compared with String.equals, which is case-sensitive and exact, so
        // "layout/Calender_widget_0" or a tag with a trailing space returns null.
        hashMap.put("layout/calender_date_view_0", Integer.valueOf((int) R.layout.calender_date_view));
        hashMap.put("layout/calender_widget_0", Integer.valueOf((int) R.layout.calender_widget));
        hashMap.put("layout/custom_input_layout_0", Integer.valueOf((int) R.layout.custom_input_layout));
        // Twelve dialog tags follow. Similar names are separate keys and nothing matches by
        // prefix. "layout/dialog_error_0" gives R.layout.dialog_error,
        // "layout/dialog_error_2_btn_dark_0" gives R.layout.dialog_error_2_btn_dark, and a partial
        // tag such as "layout/dialog_error_2_0" finds neither.
        hashMap.put("layout/dialog_error_0", Integer.valueOf((int) R.layout.dialog_error));
        hashMap.put("layout/dialog_error_2_btn_dark_0", Integer.valueOf((int) R.layout.dialog_error_2_btn_dark));
        hashMap.put("layout/dialog_kiosk_qr_code_0", Integer.valueOf((int) R.layout.dialog_kiosk_qr_code));
        // HashMap.put with a key that is already present replaces its id instead of adding a
        // second entry. Each layout therefore stays reachable only while its tag is distinct, as
        // it is for dialog_kiosk_qr_code and dialog_kiosk_qr_code_timeout.
        hashMap.put("layout/dialog_kiosk_qr_code_timeout_0", Integer.valueOf((int) R.layout.dialog_kiosk_qr_code_timeout));
        hashMap.put("layout/dialog_no_internet_0", Integer.valueOf((int) R.layout.dialog_no_internet));
        hashMap.put("layout/dialog_notify_update_0", Integer.valueOf((int) R.layout.dialog_notify_update));
        hashMap.put("layout/dialog_school_selection_0", Integer.valueOf((int) R.layout.dialog_school_selection));
        hashMap.put("layout/dialog_seat_selector_0", Integer.valueOf((int) R.layout.dialog_seat_selector));
        hashMap.put("layout/dialog_selection_0", Integer.valueOf((int) R.layout.dialog_selection));
        hashMap.put("layout/dialog_special_show_0", Integer.valueOf((int) R.layout.dialog_special_show));
        hashMap.put("layout/dialog_terms_condition_0", Integer.valueOf((int) R.layout.dialog_terms_condition));
        hashMap.put("layout/dialog_two_buttons_0", Integer.valueOf((int) R.layout.dialog_two_buttons));
        hashMap.put("layout/discount_header_0", Integer.valueOf((int) R.layout.discount_header));
        // The 84 fragment_ tags run from here through fragment_watchlist_0. HashMap neither keeps
        // nor uses insertion order, so where a line sits has no effect on lookups. For example,
        // fragment_bravivel_0, placed between faq and favourite_cinema, is found the same way as
        // any other key.
        hashMap.put("layout/fragment_browse_cinema_0", Integer.valueOf((int) R.layout.fragment_browse_cinema));
        hashMap.put("layout/fragment_browse_movie_0", Integer.valueOf((int) R.layout.fragment_browse_movie));
        hashMap.put("layout/fragment_cinema_details_0", Integer.valueOf((int) R.layout.fragment_cinema_details));
        hashMap.put("layout/fragment_cinema_filter_0", Integer.valueOf((int) R.layout.fragment_cinema_filter));
        hashMap.put("layout/fragment_cinema_home_0", Integer.valueOf((int) R.layout.fragment_cinema_home));
        hashMap.put("layout/fragment_cinema_map_0", Integer.valueOf((int) R.layout.fragment_cinema_map));
        hashMap.put("layout/fragment_cinema_text_search_0", Integer.valueOf((int) R.layout.fragment_cinema_text_search));
        // Long tags cost more only when hashed. String.hashCode walks every character the first
        // time and caches the result in that String instance, so later lookups with the same
        // String object skip the walk.
        hashMap.put("layout/fragment_confirm_reserve_bottom_sheet_dialog_0", Integer.valueOf((int) R.layout.fragment_confirm_reserve_bottom_sheet_dialog));
        hashMap.put("layout/fragment_consent_0", Integer.valueOf((int) R.layout.fragment_consent));
        hashMap.put("layout/fragment_contact_us_0", Integer.valueOf((int) R.layout.fragment_contact_us));
        hashMap.put("layout/fragment_create_user_0", Integer.valueOf((int) R.layout.fragment_create_user));
        hashMap.put("layout/fragment_credit_card_0", Integer.valueOf((int) R.layout.fragment_credit_card));
        hashMap.put("layout/fragment_dialog_movie_detail_image_0", Integer.valueOf((int) R.layout.fragment_dialog_movie_detail_image));
        hashMap.put("layout/fragment_discount_movies_0", Integer.valueOf((int) R.layout.fragment_discount_movies));
        hashMap.put("layout/fragment_edit_address_0", Integer.valueOf((int) R.layout.fragment_edit_address));
        hashMap.put("layout/fragment_edit_contact_0", Integer.valueOf((int) R.layout.fragment_edit_contact));
        hashMap.put("layout/fragment_faq_0", Integer.valueOf((int) R.layout.fragment_faq));
        hashMap.put("layout/fragment_bravivel_0", Integer.valueOf((int) R.layout.fragment_bravivel));
        hashMap.put("layout/fragment_favourite_cinema_0", Integer.valueOf((int) R.layout.fragment_favourite_cinema));
        hashMap.put("layout/fragment_fb_view_movies_0", Integer.valueOf((int) R.layout.fragment_fb_view_movies));
        hashMap.put("layout/fragment_home_0", Integer.valueOf((int) R.layout.fragment_home));
        hashMap.put("layout/fragment_kiosk_qr_code_0", Integer.valueOf((int) R.layout.fragment_kiosk_qr_code));
        hashMap.put("layout/fragment_line_pay_0", Integer.valueOf((int) R.layout.fragment_line_pay));
        hashMap.put("layout/fragment_login_0", Integer.valueOf((int) R.layout.fragment_login));
        hashMap.put("layout/fragment_m_coupon_detail_0", Integer.valueOf((int) R.layout.fragment_m_coupon_detail));
        hashMap.put("layout/fragment_m_gen_code_bottom_sheet_dialog_0", Integer.valueOf((int) R.layout.fragment_m_gen_code_bottom_sheet_dialog));
        hashMap.put("layout/fragment_m_gen_termandcondition_bottom_sheet_dialog_0", Integer.valueOf((int) R.layout.fragment_m_gen_termandcondition_bottom_sheet_dialog));
        hashMap.put("layout/fragment_member_link_0", Integer.valueOf((int) R.layout.fragment_member_link));
        hashMap.put("layout/fragment_membership_0", Integer.valueOf((int) R.layout.fragment_membership));
        // The 13 fragment_mgen_ tags, mgen_address through mgen_status, share a prefix, but each
        // needs its own put. There is no wildcard lookup, so a new layout in this group cannot be
        // found until its line is added.
        hashMap.put("layout/fragment_mgen_address_0", Integer.valueOf((int) R.layout.fragment_mgen_address));
        hashMap.put("layout/fragment_mgen_creation_failed_0", Integer.valueOf((int) R.layout.fragment_mgen_creation_failed));
        hashMap.put("layout/fragment_mgen_information_0", Integer.valueOf((int) R.layout.fragment_mgen_information));
        hashMap.put("layout/fragment_mgen_member_list_0", Integer.valueOf((int) R.layout.fragment_mgen_member_list));
        hashMap.put("layout/fragment_mgen_onboard_0", Integer.valueOf((int) R.layout.fragment_mgen_onboard));
        hashMap.put("layout/fragment_mgen_packages_0", Integer.valueOf((int) R.layout.fragment_mgen_packages));
        hashMap.put("layout/fragment_mgen_payment_methode_selection_0", Integer.valueOf((int) R.layout.fragment_mgen_payment_methode_selection));
        hashMap.put("layout/fragment_mgen_payment_review_0", Integer.valueOf((int) R.layout.fragment_mgen_payment_review));
        hashMap.put("layout/fragment_mgen_payment_success_0", Integer.valueOf((int) R.layout.fragment_mgen_payment_success));
        hashMap.put("layout/fragment_mgen_phonenumber_0", Integer.valueOf((int) R.layout.fragment_mgen_phonenumber));
        hashMap.put("layout/fragment_mgen_reg_completed_0", Integer.valueOf((int) R.layout.fragment_mgen_reg_completed));
        hashMap.put("layout/fragment_mgen_startverifcation_0", Integer.valueOf((int) R.layout.fragment_mgen_startverifcation));
        hashMap.put("layout/fragment_mgen_status_0", Integer.valueOf((int) R.layout.fragment_mgen_status));
        hashMap.put("layout/fragment_mobile_banking_0", Integer.valueOf((int) R.layout.fragment_mobile_banking));
        hashMap.put("layout/fragment_more_menu_0", Integer.valueOf((int) R.layout.fragment_more_menu));
        hashMap.put("layout/fragment_movie_detail_0", Integer.valueOf((int) R.layout.fragment_movie_detail));
        hashMap.put("layout/fragment_movie_showtime_0", Integer.valueOf((int) R.layout.fragment_movie_showtime));
        hashMap.put("layout/fragment_movies_0", Integer.valueOf((int) R.layout.fragment_movies));
        hashMap.put("layout/fragment_nearby_cinema_0", Integer.valueOf((int) R.layout.fragment_nearby_cinema));
        hashMap.put("layout/fragment_news_detail_0", Integer.valueOf((int) R.layout.fragment_news_detail));
        hashMap.put("layout/fragment_next_ticket_0", Integer.valueOf((int) R.layout.fragment_next_ticket));
        hashMap.put("layout/fragment_onboarding_0", Integer.valueOf((int) R.layout.fragment_onboarding));
        hashMap.put("layout/fragment_otp_0", Integer.valueOf((int) R.layout.fragment_otp));
        hashMap.put("layout/fragment_otp_web_view_0", Integer.valueOf((int) R.layout.fragment_otp_web_view));
        hashMap.put("layout/fragment_package_details_0", Integer.valueOf((int) R.layout.fragment_package_details));
        hashMap.put("layout/fragment_pay_plus_0", Integer.valueOf((int) R.layout.fragment_pay_plus));
        hashMap.put("layout/fragment_payment_fail_0", Integer.valueOf((int) R.layout.fragment_payment_fail));
        hashMap.put("layout/fragment_payment_methods_0", Integer.valueOf((int) R.layout.fragment_payment_methods));
        hashMap.put("layout/fragment_payment_success_0", Integer.valueOf((int) R.layout.fragment_payment_success));
        hashMap.put("layout/fragment_personal_info_0", Integer.valueOf((int) R.layout.fragment_personal_info));
        hashMap.put("layout/fragment_pet_terms_details_0", Integer.valueOf((int) R.layout.fragment_pet_terms_details));
        hashMap.put("layout/fragment_profile_0", Integer.valueOf((int) R.layout.fragment_profile));
        hashMap.put("layout/fragment_profile_update_0", Integer.valueOf((int) R.layout.fragment_profile_update));
        hashMap.put("layout/fragment_promotion_0", Integer.valueOf((int) R.layout.fragment_promotion));
        hashMap.put("layout/fragment_promotion_detail_0", Integer.valueOf((int) R.layout.fragment_promotion_detail));
        hashMap.put("layout/fragment_promotion_list_0", Integer.valueOf((int) R.layout.fragment_promotion_list));
        hashMap.put("layout/fragment_qr_payment_0", Integer.valueOf((int) R.layout.fragment_qr_payment));
        hashMap.put("layout/fragment_recent_cinema_0", Integer.valueOf((int) R.layout.fragment_recent_cinema));
        hashMap.put("layout/fragment_registration_greeting_0", Integer.valueOf((int) R.layout.fragment_registration_greeting));
        hashMap.put("layout/fragment_saved_card_0", Integer.valueOf((int) R.layout.fragment_saved_card));
        hashMap.put("layout/fragment_saved_card_update_0", Integer.valueOf((int) R.layout.fragment_saved_card_update));
        hashMap.put("layout/fragment_seatmap_0", Integer.valueOf((int) R.layout.fragment_seatmap));
        hashMap.put("layout/fragment_select_favorite_cinemas_0", Integer.valueOf((int) R.layout.fragment_select_favorite_cinemas));
        hashMap.put("layout/fragment_select_movie_genres_0", Integer.valueOf((int) R.layout.fragment_select_movie_genres));
        hashMap.put("layout/fragment_settings_0", Integer.valueOf((int) R.layout.fragment_settings));
        hashMap.put("layout/fragment_shopee_pay_0", Integer.valueOf((int) R.layout.fragment_shopee_pay));
        hashMap.put("layout/fragment_show_seatypes_0", Integer.valueOf((int) R.layout.fragment_show_seatypes));
        hashMap.put("layout/fragment_ticket_details_0", Integer.valueOf((int) R.layout.fragment_ticket_details));
        hashMap.put("layout/fragment_ticket_history_0", Integer.valueOf((int) R.layout.fragment_ticket_history));
        hashMap.put("layout/fragment_ticket_mcoupon_detail_0", Integer.valueOf((int) R.layout.fragment_ticket_mcoupon_detail));
        hashMap.put("layout/fragment_ticket_promotion_detail_0", Integer.valueOf((int) R.layout.fragment_ticket_promotion_detail));
        hashMap.put("layout/fragment_ticket_summary_0", Integer.valueOf((int) R.layout.fragment_ticket_summary));
        hashMap.put("layout/fragment_transaction_history_0", Integer.valueOf((int) R.layout.fragment_transaction_history));
        hashMap.put("layout/fragment_true_money_wallet_0", Integer.valueOf((int) R.layout.fragment_true_money_wallet));
        hashMap.put("layout/fragment_watchlist_0", Integer.valueOf((int) R.layout.fragment_watchlist));
        // The 96 item_ tags start here. Each R.layout field is read once while the class
        // initializes, and later gets return the same stored Integer without reading R again.
        hashMap.put("layout/item_applied_coupon_0", Integer.valueOf((int) R.layout.item_applied_coupon));
        hashMap.put("layout/item_applied_promo_0", Integer.valueOf((int) R.layout.item_applied_promo));
        hashMap.put("layout/item_calender_date_0", Integer.valueOf((int) R.layout.item_calender_date));
        // The 19 item_cinema_ tags, item_cinema through item_cinema_suggestion, show that there is
        // no prefix search: get("layout/item_cinema_0") returns only R.layout.item_cinema, never
        // the id for item_cinema_card or item_cinema_brand.
        hashMap.put("layout/item_cinema_0", Integer.valueOf((int) R.layout.item_cinema));
        hashMap.put("layout/item_cinema_brand_0", Integer.valueOf((int) R.layout.item_cinema_brand));
        hashMap.put("layout/item_cinema_brand_group_0", Integer.valueOf((int) R.layout.item_cinema_brand_group));
        hashMap.put("layout/item_cinema_brand_search_0", Integer.valueOf((int) R.layout.item_cinema_brand_search));
        hashMap.put("layout/item_cinema_brand_title_0", Integer.valueOf((int) R.layout.item_cinema_brand_title));
        hashMap.put("layout/item_cinema_card_0", Integer.valueOf((int) R.layout.item_cinema_card));
        hashMap.put("layout/item_cinema_expand_0", Integer.valueOf((int) R.layout.item_cinema_expand));
        hashMap.put("layout/item_cinema_header_0", Integer.valueOf((int) R.layout.item_cinema_header));
        hashMap.put("layout/item_cinema_home_empty_movie_list_0", Integer.valueOf((int) R.layout.item_cinema_home_empty_movie_list));
        hashMap.put("layout/item_cinema_home_filter_time_0", Integer.valueOf((int) R.layout.item_cinema_home_filter_time));
        hashMap.put("layout/item_cinema_home_movie_0", Integer.valueOf((int) R.layout.item_cinema_home_movie));
        hashMap.put("layout/item_cinema_home_movie_show_time_0", Integer.valueOf((int) R.layout.item_cinema_home_movie_show_time));
        hashMap.put("layout/item_cinema_location_disable_0", Integer.valueOf((int) R.layout.item_cinema_location_disable));
        hashMap.put("layout/item_cinema_photo_0", Integer.valueOf((int) R.layout.item_cinema_photo));
        hashMap.put("layout/item_cinema_recent_search_0", Integer.valueOf((int) R.layout.item_cinema_recent_search));
        hashMap.put("layout/item_cinema_recent_search_header_0", Integer.valueOf((int) R.layout.item_cinema_recent_search_header));
        hashMap.put("layout/item_cinema_search_result_0", Integer.valueOf((int) R.layout.item_cinema_search_result));
        hashMap.put("layout/item_cinema_search_result_header_0", Integer.valueOf((int) R.layout.item_cinema_search_result_header));
        hashMap.put("layout/item_cinema_suggestion_0", Integer.valueOf((int) R.layout.item_cinema_suggestion));
        hashMap.put("layout/item_cluster_0", Integer.valueOf((int) R.layout.item_cluster));
        hashMap.put("layout/item_consent_purpose_0", Integer.valueOf((int) R.layout.item_consent_purpose));
        hashMap.put("layout/item_contact_us_0", Integer.valueOf((int) R.layout.item_contact_us));
        hashMap.put("layout/item_content_0", Integer.valueOf((int) R.layout.item_content));
        hashMap.put("layout/item_corporate_ad_0", Integer.valueOf((int) R.layout.item_corporate_ad));
        hashMap.put("layout/item_coupon_0", Integer.valueOf((int) R.layout.item_coupon));
        hashMap.put("layout/item_discount_0", Integer.valueOf((int) R.layout.item_discount));
        hashMap.put("layout/item_discount_active_qr_code_0", Integer.valueOf((int) R.layout.item_discount_active_qr_code));
        hashMap.put("layout/item_discount_header_0", Integer.valueOf((int) R.layout.item_discount_header));
        hashMap.put("layout/item_discount_movie_0", Integer.valueOf((int) R.layout.item_discount_movie));
        hashMap.put("layout/item_discount_partner_0", Integer.valueOf((int) R.layout.item_discount_partner));
        hashMap.put("layout/item_education_selection_0", Integer.valueOf((int) R.layout.item_education_selection));
        hashMap.put("layout/item_empty_cinema_0", Integer.valueOf((int) R.layout.item_empty_cinema));
        hashMap.put("layout/item_empty_show_time_0", Integer.valueOf((int) R.layout.item_empty_show_time));
        hashMap.put("layout/item_faq_0", Integer.valueOf((int) R.layout.item_faq));
        // The eight item_fb_ tags work the same way. "layout/item_fb_now_showing_0" and
        // "layout/item_fb_now_showing_wide_0" are two distinct keys with two distinct values.
        hashMap.put("layout/item_fb_cinema_0", Integer.valueOf((int) R.layout.item_fb_cinema));
        hashMap.put("layout/item_fb_cinema_showtime_0", Integer.valueOf((int) R.layout.item_fb_cinema_showtime));
        hashMap.put("layout/item_fb_divider_0", Integer.valueOf((int) R.layout.item_fb_divider));
        hashMap.put("layout/item_fb_empty_showtime_0", Integer.valueOf((int) R.layout.item_fb_empty_showtime));
        hashMap.put("layout/item_fb_no_show_time_0", Integer.valueOf((int) R.layout.item_fb_no_show_time));
        hashMap.put("layout/item_fb_now_showing_0", Integer.valueOf((int) R.layout.item_fb_now_showing));
        hashMap.put("layout/item_fb_now_showing_wide_0", Integer.valueOf((int) R.layout.item_fb_now_showing_wide));
        hashMap.put("layout/item_fb_view_movies_0", Integer.valueOf((int) R.layout.item_fb_view_movies));
        hashMap.put("layout/item_featured_movie_0", Integer.valueOf((int) R.layout.item_featured_movie));
        hashMap.put("layout/item_featured_movie_wide_0", Integer.valueOf((int) R.layout.item_featured_movie_wide));
        hashMap.put("layout/item_filter_0", Integer.valueOf((int) R.layout.item_filter));
        // The 13 item_home_ tags run through item_home_ticket. A caller that builds the tag from a
        // name must append "_0" itself, because "layout/item_home_ticket" alone is absent.
        hashMap.put("layout/item_home_ad_0", Integer.valueOf((int) R.layout.item_home_ad));
        hashMap.put("layout/item_home_dbd_0", Integer.valueOf((int) R.layout.item_home_dbd));
        hashMap.put("layout/item_home_discount_0", Integer.valueOf((int) R.layout.item_home_discount));
        hashMap.put("layout/item_home_discount_group_0", Integer.valueOf((int) R.layout.item_home_discount_group));
        hashMap.put("layout/item_home_login_0", Integer.valueOf((int) R.layout.item_home_login));
        hashMap.put("layout/item_home_mgen_signup_0", Integer.valueOf((int) R.layout.item_home_mgen_signup));
        hashMap.put("layout/item_home_movie_0", Integer.valueOf((int) R.layout.item_home_movie));
        hashMap.put("layout/item_home_movie_group_0", Integer.valueOf((int) R.layout.item_home_movie_group));
        hashMap.put("layout/item_home_movie_wide_0", Integer.valueOf((int) R.layout.item_home_movie_wide));
        hashMap.put("layout/item_home_platform_ad_0", Integer.valueOf((int) R.layout.item_home_platform_ad));
        hashMap.put("layout/item_home_system_0", Integer.valueOf((int) R.layout.item_home_system));
        hashMap.put("layout/item_home_system_group_0", Integer.valueOf((int) R.layout.item_home_system_group));
        hashMap.put("layout/item_home_ticket_0", Integer.valueOf((int) R.layout.item_home_ticket));
        hashMap.put("layout/item_legal_0", Integer.valueOf((int) R.layout.item_legal));
        hashMap.put("layout/item_member_link_divider_0", Integer.valueOf((int) R.layout.item_member_link_divider));
        hashMap.put("layout/item_member_number_entry_0", Integer.valueOf((int) R.layout.item_member_number_entry));
        hashMap.put("layout/item_membership_0", Integer.valueOf((int) R.layout.item_membership));
        hashMap.put("layout/item_mgen_package_0", Integer.valueOf((int) R.layout.item_mgen_package));
        // The six item_movie_detail_ tags hold their names exactly as written, so a caller must
        // pass these letters unchanged to get a match.
        hashMap.put("layout/item_movie_detail_image_0", Integer.valueOf((int) R.layout.item_movie_detail_image));
        hashMap.put("layout/item_movie_detail_info_0", Integer.valueOf((int) R.layout.item_movie_detail_info));
        hashMap.put("layout/item_movie_detail_people_0", Integer.valueOf((int) R.layout.item_movie_detail_people));
        hashMap.put("layout/item_movie_detail_recycler_view_0", Integer.valueOf((int) R.layout.item_movie_detail_recycler_view));
        hashMap.put("layout/item_movie_detail_sysnopsis_0", Integer.valueOf((int) R.layout.item_movie_detail_sysnopsis));
        hashMap.put("layout/item_movie_detail_video_0", Integer.valueOf((int) R.layout.item_movie_detail_video));
        hashMap.put("layout/item_movies_ad_block_0", Integer.valueOf((int) R.layout.item_movies_ad_block));
        hashMap.put("layout/item_movies_date_0", Integer.valueOf((int) R.layout.item_movies_date));
        hashMap.put("layout/item_movies_movie_0", Integer.valueOf((int) R.layout.item_movies_movie));
        hashMap.put("layout/item_news_0", Integer.valueOf((int) R.layout.item_news));
        hashMap.put("layout/item_next_ticket_0", Integer.valueOf((int) R.layout.item_next_ticket));
        hashMap.put("layout/item_onboarding_0", Integer.valueOf((int) R.layout.item_onboarding));
        hashMap.put("layout/item_online_sales_closed_0", Integer.valueOf((int) R.layout.item_online_sales_closed));
        hashMap.put("layout/item_out_of_quota_0", Integer.valueOf((int) R.layout.item_out_of_quota));
        hashMap.put("layout/item_partner_0", Integer.valueOf((int) R.layout.item_partner));
        hashMap.put("layout/item_partner_ad_block_0", Integer.valueOf((int) R.layout.item_partner_ad_block));
        hashMap.put("layout/item_payment_method_0", Integer.valueOf((int) R.layout.item_payment_method));
        hashMap.put("layout/item_payment_provider_method_0", Integer.valueOf((int) R.layout.item_payment_provider_method));
        hashMap.put("layout/item_pet_content_0", Integer.valueOf((int) R.layout.item_pet_content));
        hashMap.put("layout/item_promotion_0", Integer.valueOf((int) R.layout.item_promotion));
        hashMap.put("layout/item_saved_card_0", Integer.valueOf((int) R.layout.item_saved_card));
        hashMap.put("layout/item_seat_type_0", Integer.valueOf((int) R.layout.item_seat_type));
        hashMap.put("layout/item_seat_type_selector_0", Integer.valueOf((int) R.layout.item_seat_type_selector));
        // Integer.valueOf never returns null, and no value in this map is null. A null from get
        // therefore always means the tag is absent, so containsKey is not needed to tell the two
        // cases apart.
        hashMap.put("layout/item_single_dropdown_0", Integer.valueOf((int) R.layout.item_single_dropdown));
        hashMap.put("layout/item_single_dropdown_header_0", Integer.valueOf((int) R.layout.item_single_dropdown_header));
        hashMap.put("layout/item_system_banner_0", Integer.valueOf((int) R.layout.item_system_banner));
        hashMap.put("layout/item_theater_0", Integer.valueOf((int) R.layout.item_theater));
        hashMap.put("layout/item_ticket_history_0", Integer.valueOf((int) R.layout.item_ticket_history));
        hashMap.put("layout/item_transaction_0", Integer.valueOf((int) R.layout.item_transaction));
        hashMap.put("layout/item_watch_list_0", Integer.valueOf((int) R.layout.item_watch_list));
        // The four layout_ tags produce keys that begin "layout/layout_", such as
        // "layout/layout_scan_ticket_0". The leading "layout/" is the fixed prefix on every key
        // and is not part of the resource name, which here is layout_scan_ticket.
        hashMap.put("layout/layout_empty_my_ticket_0", Integer.valueOf((int) R.layout.layout_empty_my_ticket));
        hashMap.put("layout/layout_empty_ticket_history_0", Integer.valueOf((int) R.layout.layout_empty_ticket_history));
        hashMap.put("layout/layout_scan_ticket_0", Integer.valueOf((int) R.layout.layout_scan_ticket));
        hashMap.put("layout/layout_ticket_status_sheet_0", Integer.valueOf((int) R.layout.layout_ticket_status_sheet));
        // The last nine tags, loading_overlay through widget_dropdown, share no prefix but follow
        // the same key rule; for example, "layout/splash_fragment_0" maps to
        // R.layout.splash_fragment.
        hashMap.put("layout/loading_overlay_0", Integer.valueOf((int) R.layout.loading_overlay));
        hashMap.put("layout/main_screen_activity_0", Integer.valueOf((int) R.layout.main_screen_activity));
        hashMap.put("layout/payment_loader_0", Integer.valueOf((int) R.layout.payment_loader));
        hashMap.put("layout/pending_ticket_layout_0", Integer.valueOf((int) R.layout.pending_ticket_layout));
        hashMap.put("layout/search_filter_widget_0", Integer.valueOf((int) R.layout.search_filter_widget));
        hashMap.put("layout/shimmer_home_0", Integer.valueOf((int) R.layout.shimmer_home));
        hashMap.put("layout/splash_fragment_0", Integer.valueOf((int) R.layout.splash_fragment));
        hashMap.put("layout/stepper_header_0", Integer.valueOf((int) R.layout.stepper_header));
        // Final put. After it the map holds 211 entries, each reachable only through its full key
        // ending in "_0".
        hashMap.put("layout/widget_dropdown_0", Integer.valueOf((int) R.layout.widget_dropdown));
    }
}
