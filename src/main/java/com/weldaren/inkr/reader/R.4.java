package com.weldaren.inkr.reader;

public final class R {

    public final static class string {

        private string() {}

        public static int sign_in_to_read_for_free = 0x7f12056b;

        public static int sign_in_to_see_your_balance = 0x7f12056c;

        public static int sign_in_to_unlock_chapter_with_ink = 0x7f12056d;

        public static int sign_in_welcome_back = 0x7f12056e;

        public static int sign_me_up = 0x7f12056f;

        public static int sign_out = 0x7f120570;

        public static int sign_out_successfully = 0x7f120571;

        public static int sign_up = 0x7f120572;

        public static int sign_up_or_log_in = 0x7f120573;

        public static int sign_up_to_claim_free_7_day_pass = 0x7f120574;

        public static int sign_up_to_claim_free_pass = 0x7f120575;

        public static int sign_up_to_get_personalized_recommendations = 0x7f120576;

        public static int sign_up_with_email_title = 0x7f120577;

        public static int site_taking_too_long_to_load = 0x7f120578;

        public static int size_used = 0x7f120579;

        public static int sneak_peek_are_you_sure_action = 0x7f12057a;

        public static int sneak_peek_are_you_sure_msg = 0x7f12057b;

        public static int sneak_peek_are_you_sure_title = 0x7f12057c;

        public static int sneak_peek_expected = 0x7f12057d;

        public static int sneak_peek_notification_msg = 0x7f12057e;

        public static int sneak_peek_notification_title = 0x7f12057f;

        public static int sneak_peek_you_will_notified = 0x7f120580;

        public static int some_chapters_you_selected_from_this_title_are_currently_on_sale = 0x7f120581;

        public static int some_chapters_you_selected_from_this_title_are_currently_on_sale_for_IE = 0x7f120582;

        public static int some_downloads_have_been_deleted_due_to_billing_error = 0x7f120583;

        public static int some_downloads_have_been_deleted_due_to_expiration = 0x7f120584;

        public static int some_downloads_have_been_deleted_due_to_paused = 0x7f120585;

        public static int something_went_wrong = 0x7f120586;

        public static int sort_ascending = 0x7f120587;

        public static int sort_descending = 0x7f120588;

        public static int special_deal_for_inkr_extra = 0x7f120589;

        public static int special_for_new_reader = 0x7f12058a;

        public static int special_offer_for_you = 0x7f12058b;

        public static int spin_off = 0x7f12058c;

        public static int start_from_preview = 0x7f12058d;

        public static int start_reading_to_track = 0x7f12058e;

        public static int start_with_free_trial_format = 0x7f12058f;

        public static int stop_receiving_notification = 0x7f120591;

        public static int store_badge = 0x7f120592;

        public static int store_badge_bold_with_time = 0x7f120593;

        public static int store_badge_with_time = 0x7f120594;

        public static int store_filter = 0x7f120595;

        public static int store_filter_age_ratings = 0x7f120596;

        public static int story_effect_note = 0x7f120597;

        public static int story_feedback_url = 0x7f120598;

        public static int story_inkr_vision_title = 0x7f120599;

        public static int story_intro_body = 0x7f12059a;

        public static int story_intro_footer_message = 0x7f12059b;

        public static int story_intro_headline = 0x7f12059c;

        public static int story_learn_more_about_inkr_vision = 0x7f12059d;

        public static int story_outro_body = 0x7f12059e;

        public static int story_outro_footer = 0x7f12059f;

        public static int story_outro_let_us_know = 0x7f1205a0;

        public static int story_outro_title = 0x7f1205a1;

        public static int story_see_all_comics = 0x7f1205a2;

        public static int string_dot_string = 0x7f1205a3;

        public static int style_origin = 0x7f1205a4;

        public static int style_origins = 0x7f1205a5;

        public static int sub_info_explicit = 0x7f1205a6;

        public static int sub_info_with_explicit = 0x7f1205a7;

        public static int subscribe_this_title = 0x7f1205a8;

        public static int subscribe_to_liked = 0x7f1205a9;

        public static int subscribe_to_liked_message = 0x7f1205aa;

        public static int subscribe_x_titles = 0x7f1205ab;

        public static int subscribed = 0x7f1205ac;

        public static int subscriber_access_description = 0x7f1205ad;

        public static int subscription_gate_already_subscribed_sign_in = 0x7f1205ae;

        public static int subscription_gate_hard_code_pricing = 0x7f1205af;

        public static int subscription_gate_more_benefits = 0x7f1205b0;

        public static int subscription_gate_pricing_terms_privacy = 0x7f1205b1;

        public static int subscription_gate_restore_purchases = 0x7f1205b2;

        public static int subscription_gate_subscription_price_format = 0x7f1205b3;

        public static int subscription_gate_try_it_free = 0x7f1205b4;

        public static int subtotal = 0x7f1205b5;

        public static int successfully_sign_in = 0x7f1205b6;

        public static int successfully_unlock_chapter = 0x7f1205b7;

        public static int suggest_to_subscribe = 0x7f1205b8;

        public static int suggest_to_subscribe_message_1 = 0x7f1205b9;

        public static int suggest_to_subscribe_message_2 = 0x7f1205ba;

        public static int survey_inkr_localization_description = 0x7f1205c4;

        public static int survey_inkr_localization_done_description = 0x7f1205c5;

        public static int survey_inkr_localization_question = 0x7f1205c6;

        public static int sync_delete_device_data_positive_action = 0x7f1205c7;

        public static int sync_delete_device_data_subtitle = 0x7f1205c8;

        public static int sync_delete_device_data_title = 0x7f1205c9;

        public static int sync_device_data_subtitle = 0x7f1205ca;

        public static int sync_device_data_title = 0x7f1205cb;

        public static int sync_status = 0x7f1205cc;

        public static int sync_status_all_this_data_will_be_synced_to_the_cloud_learn_more = 0x7f1205cd;

        public static int sync_status_disliked = 0x7f1205ce;

        public static int sync_status_downloaded = 0x7f1205cf;

        public static int sync_status_finished = 0x7f1205d0;

        public static int sync_status_liked = 0x7f1205d1;

        public static int sync_status_read_later = 0x7f1205d2;

        public static int sync_status_recentlyRead = 0x7f1205d3;

        public static int sync_status_retry = 0x7f1205d4;

        public static int sync_status_shortcuts = 0x7f1205d5;

        public static int sync_status_some_data_failed_to_sync = 0x7f1205d6;

        public static int sync_status_subscribed = 0x7f1205d7;

        public static int tap_to_retry = 0x7f1205d8;

        public static int teen = 0x7f1205d9;

        public static int text_empty_state_for_weekly_free_unlock = 0x7f1205da;

        public static int thank_you_for_comment_reporting = 0x7f1205db;

        public static int thank_you_for_your_response = 0x7f1205dc;

        public static int thank_you_for_your_support = 0x7f1205dd;

        public static int thanks_for_sharing = 0x7f1205de;

        public static int thanks_for_sharing_message = 0x7f1205df;

        public static int there_are_some_explicit_titles_are_hidden = 0x7f1205e0;

        public static int there_is_no_downloaded_chapter = 0x7f1205e1;

        public static int there_is_no_downloading_chapter = 0x7f1205e2;

        public static int there_is_no_similar_title = 0x7f1205e3;

        public static int this_title_is_currently_on_sale = 0x7f1205e4;

        public static int tiktok_share = 0x7f1205e5;

        public static int time_24_hours = 0x7f1205e6;

        public static int tips_feedback_url = 0x7f1205e7;

        public static int title_added_format = 0x7f1205e8;

        public static int title_data_mismatch_error_message = 0x7f1205e9;

        public static int title_info_artworks = 0x7f1205ea;

        public static int title_info_by_author = 0x7f1205eb;

        public static int title_info_chapter_get_notified_new_chapter = 0x7f1205ec;

        public static int title_info_chapter_list_header_up_next = 0x7f1205ed;

        public static int title_info_chapter_simulpub = 0x7f1205ee;

        public static int title_info_chapter_subscribed = 0x7f1205ef;

        public static int title_info_header_from_creator = 0x7f1205f0;

        public static int title_info_header_related_title = 0x7f1205f1;

        public static int title_info_header_similar_titles = 0x7f1205f2;

        public static int title_info_other_facts = 0x7f1205f3;

        public static int title_info_other_names = 0x7f1205f4;

        public static int title_info_resume = 0x7f1205f5;

        public static int title_info_see_more_similar_titles = 0x7f1205f6;

        public static int title_info_status_dropped = 0x7f1205f7;

        public static int title_info_status_hold = 0x7f1205f8;

        public static int title_info_status_on_going = 0x7f1205f9;

        public static int title_info_status_on_going_updates_daily = 0x7f1205fa;

        public static int title_info_status_on_going_updates_monthly = 0x7f1205fb;

        public static int title_info_status_on_going_updates_weekly = 0x7f1205fc;

        public static int title_modified_format = 0x7f1205fd;

        public static int title_viewer = 0x7f1205fe;

        public static int titles_you_might_like = 0x7f1205ff;

        public static int today_updates = 0x7f120601;

        public static int toolbar_lock = 0x7f120603;

        public static int toolbar_more = 0x7f120604;

        public static int toolbar_preferences = 0x7f120605;

        public static int toolbar_settings = 0x7f120606;

        public static int top_completed_heading = 0x7f120607;

        public static int top_free_to_read_heading = 0x7f120608;

        public static int top_liked_titles = 0x7f120609;

        public static int top_liked_titles_free = 0x7f12060a;

        public static int top_liked_titles_subscription = 0x7f12060b;

        public static int top_new_releases = 0x7f12060c;

        public static int top_new_titles = 0x7f12060d;

        public static int top_new_titles_free = 0x7f12060e;

        public static int top_new_titles_subscription = 0x7f12060f;

        public static int top_picks_for_you = 0x7f120610;

        public static int top_read_right_now = 0x7f120611;

        public static int top_read_right_now_free = 0x7f120612;

        public static int top_read_right_now_subscription = 0x7f120613;

        public static int top_rent_titles_heading = 0x7f120614;

        public static int top_subscribed_titles = 0x7f120615;

        public static int top_subscribed_titles_free = 0x7f120616;

        public static int top_subscribed_titles_subscription = 0x7f120617;

        public static int top_trending = 0x7f120618;

        public static int top_trending_free = 0x7f120619;

        public static int top_trending_subscription = 0x7f12061a;

        public static int total = 0x7f12061b;

        public static int total_read = 0x7f12061c;

        public static int total_saving_and_discount = 0x7f12061d;

        public static int trade = 0x7f12061e;

        public static int trade_ink_for_coins_to_unlock_many_coin_chapters_for_free = 0x7f12061f;

        public static int transaction_history = 0x7f120620;

        public static int trending_in_genre = 0x7f120621;

        public static int trending_in_genre_free = 0x7f120622;

        public static int trending_in_genre_subscription = 0x7f120623;

        public static int trending_on_inkr = 0x7f120624;

        public static int trending_today = 0x7f120625;

        public static int try_again_to_claim_ink = 0x7f120626;

        public static int tvVideoShareTitle = 0x7f120627;

        public static int unable_to_purchase_subscription = 0x7f120628;

        public static int unable_to_restore_purchase = 0x7f120629;

        public static int unlock_1_coin_chapters_at_a_special_discount_with_inkr_extra = 0x7f12062a;

        public static int unlock_1_remaining_coin_chapters_at_a_discount = 0x7f12062b;

        public static int unlock_1_remaining_coin_chapters_at_a_discount_2 = 0x7f12062c;

        public static int unlock_1_remaining_coin_chapters_inkr_extra_special_2 = 0x7f12062d;

        public static int unlock_all_chapter_to_save_x = 0x7f12062e;

        public static int unlock_all_chapter_with_coin = 0x7f12062f;

        public static int unlock_all_coin_chapters_at_a_special_discount_with_inkr_extra = 0x7f120630;

        public static int unlock_all_for_free = 0x7f120631;

        public static int unlock_all_remaining_coin_chapters_at_a_discount = 0x7f120632;

        public static int unlock_all_remaining_coin_chapters_at_a_discount_2 = 0x7f120633;

        public static int unlock_all_remaining_coin_chapters_inkr_extra_special = 0x7f120634;

        public static int unlock_all_remaining_coin_chapters_inkr_extra_special_2 = 0x7f120635;

        public static int unlock_all_with = 0x7f120636;

        public static int unlock_all_with_discount = 0x7f120637;

        public static int unlock_all_with_inkr_extra_cta = 0x7f120638;

        public static int unlock_all_with_inkr_extra_msg = 0x7f120639;

        public static int unlock_all_with_inkr_extra_msg_measure = 0x7f12063a;

        public static int unlock_all_with_inkr_extra_msg_measure_with_break_line = 0x7f12063b;

        public static int unlock_all_with_inkr_extra_msg_with_break_line = 0x7f12063c;

        public static int unlock_coin_chapters_special_discount = 0x7f12063d;

        public static int unlock_coin_chapters_special_discount_remaining = 0x7f12063e;

        public static int unlock_flow_term_and_condition = 0x7f12063f;

        public static int unlock_for_free = 0x7f120640;

        public static int unlock_more = 0x7f120641;

        public static int unlock_multiple_chapters = 0x7f120642;

        public static int unlock_now_with_coin = 0x7f120643;

        public static int unlock_permanently = 0x7f120644;

        public static int unlock_permanently_with_coin_format = 0x7f120645;

        public static int unlock_selected_chapters = 0x7f120646;

        public static int unlock_this_chapter_with_coin = 0x7f120647;

        public static int unlock_this_chapter_with_coin_format = 0x7f120648;

        public static int unlock_with_active_subscription = 0x7f120649;

        public static int unlocked_previously_with_special_deal = 0x7f12064a;

        public static int unlocked_shortcut = 0x7f12064b;

        public static int unlocked_with_inkr_extra = 0x7f12064c;

        public static int update_google_play_services = 0x7f12064d;

        public static int updated_format = 0x7f12064e;

        public static int updates_option_all_subscribed = 0x7f12064f;

        public static int updates_option_clear_all_updates = 0x7f120650;

        public static int updates_option_clear_selected_updates = 0x7f120651;

        public static int updates_tab_name = 0x7f120652;

        public static int use_ink_to_trade_pass = 0x7f120653;

        public static int verify_email_has_problem = 0x7f120654;

        public static int verify_for_email = 0x7f120655;

        public static int very_likely = 0x7f120656;

        public static int view_all_my_comments = 0x7f120657;

        public static int view_challenge = 0x7f12065c;

        public static int view_challenges = 0x7f12065d;

        public static int view_detail = 0x7f12065e;

        public static int view_guides_tips = 0x7f12065f;

        public static int view_ink_history = 0x7f120660;

        public static int view_transaction_history = 0x7f120661;

        public static int viewer_Horizontal = 0x7f120662;

        public static int viewer_Jump_To_Chapter = 0x7f120663;

        public static int viewer_setting_auto_focus_on_first_reading_area_of_next_page = 0x7f120664;

        public static int viewer_setting_custom_brightness = 0x7f120665;

        public static int viewer_setting_highlight_current_reading_area = 0x7f120666;

        public static int viewer_setting_keep_current_rotation = 0x7f120667;

        public static int viewer_setting_smart_image_enlargement = 0x7f120668;

        public static int viewer_setting_smart_image_enlargement_description = 0x7f120669;

        public static int viewing_restriction = 0x7f12066a;

        public static int visit_coin_shop_deeplink_url = 0x7f12066b;

        public static int visitor_lock_indicator_you_are_previewing = 0x7f12066c;

        public static int watch = 0x7f12066d;

        public static int watched_an_ad = 0x7f12066e;

        public static int web_chapter_viewer_url = 0x7f12066f;

        public static int web_title_info_url = 0x7f120670;

        public static int webtoon_title = 0x7f120671;

        public static int weekly_free_unlock_deeplink = 0x7f120674;

        public static int weekly_free_unlock_deeplink_dev = 0x7f120675;

        public static int weekly_free_unlock_feedback_url = 0x7f120676;

        public static int weekly_free_unlock_instruction = 0x7f120677;

        public static int weekly_free_unlock_list_refreshed_time = 0x7f120678;

        public static int weekly_free_unlock_notification_msg = 0x7f120679;

        public static int weekly_free_unlock_notification_title = 0x7f12067a;

        public static int weekly_free_unlock_order_detail_description = 0x7f12067b;

        public static int welcome_gift = 0x7f12067e;

        public static int welcome_gift_for_new_readers = 0x7f12067f;

        public static int welcome_to_inkr = 0x7f120680;

        public static int welcome_url = 0x7f120681;

        public static int western_comic = 0x7f120682;

        public static int works = 0x7f120688;

        public static int x_y_chapters_will_only_be_unlock_with_an_active_subscription_view_chapters = 0x7f120689;

        public static int you_are_about_to_redeem_referral_code = 0x7f12068f;

        public static int you_are_currently_an_active_inkr_subscriber = 0x7f120690;

        public static int you_got_a_reward = 0x7f120691;

        public static int you_have_earn_ink = 0x7f120692;

        public static int you_have_enter_referral_code = 0x7f120693;

        public static int you_have_read_this_title = 0x7f120694;

        public static int you_might_be_searching_for = 0x7f120695;

        public static int you_will_be_notified_when_list_is_refreshed = 0x7f120696;

        public static int your_choice_this_week = 0x7f120697;

        public static int your_comment_has_been_deleted = 0x7f120698;

        public static int your_feed_back_will_help_us = 0x7f120699;

        public static int your_friend_use_your_code = 0x7f12069a;

        public static int your_pass_expires_in = 0x7f12069b;

        public static int your_referral_code = 0x7f12069c;

        public static int your_wallet = 0x7f12069d;

        public static int youth = 0x7f12069e;
    }

    public static final class style {

        private style() {}

        public static int CardSkeleton = 0x7f1300fb;

        public static int CircularProgressBar = 0x7f1300ff;

        public static int CircularProgressBar_Themed = 0x7f130100;

        public static int FadeAnimation = 0x7f130123;

        public static int HUD = 0x7f130133;

        public static int HUD_Container = 0x7f130134;

        public static int HUD_Icon = 0x7f130135;

        public static int HUD_Icon_Big = 0x7f130136;

        public static int HUD_Icon_Small = 0x7f130137;

        public static int HUD_Text = 0x7f130138;

        public static int HighlightProgressBarThemed = 0x7f13013b;

        public static int INKRLaunchTheme = 0x7f130150;

        public static int INKRTheme_NoActionBar_Dark = 0x7f13016e;

        public static int INKRTheme_NoActionBar_TitleBrowser = 0x7f13016f;

        public static int INKRTheme_NoActionBar_TransparentStatusBar = 0x7f130173;

        public static int Shimmer = 0x7f1301c6;

        public static int TabLayout_Scrollable_NoCaps = 0x7f1301cc;

        public static int TabTextAppearance_NoCaps = 0x7f1301d0;

        public static int Tag_Bold_TextAppearance = 0x7f1301d4;

        public static int Tag_Contextual_TextAppearance = 0x7f1301d5;

        public static int Tag_Filter_TextAppearance = 0x7f1301d6;

        public static int Tag_Normal_TextAppearance = 0x7f1301d7;

        public static int TitleCardItemStyle4 = 0x7f1302c5;
    }

    public static final class styleable {

        private styleable() {}

        /**
         * Attributes that can be used with a AppCompatImageTextView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #AppCompatImageTextView_iconSize com.weldaren.inkr.reader:iconSize}</code></td><td></td></tr>
         * </table>
         *
         * @see #AppCompatImageTextView_iconSize
         */
        public static int[] AppCompatImageTextView = {
            0x7f040243
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#iconSize}
         * attribute's value can be found in the {@link #AppCompatImageTextView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#iconSize
         */
        public static int AppCompatImageTextView_iconSize = 0;

        /**
         * Attributes that can be used with a BadgeGroupView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #BadgeGroupView_hasStroke com.weldaren.inkr.reader:hasStroke}</code></td><td></td></tr>
         * <tr><td><code>{@link #BadgeGroupView_singleColor com.weldaren.inkr.reader:singleColor}</code></td><td></td></tr>
         * </table>
         *
         * @see #BadgeGroupView_hasStroke
         * @see #BadgeGroupView_singleColor
         */
        public static int[] BadgeGroupView = {
            0x7f040220, 0x7f04043c
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#hasStroke}
         * attribute's value can be found in the {@link #BadgeGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#hasStroke
         */
        public static int BadgeGroupView_hasStroke = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#singleColor}
         * attribute's value can be found in the {@link #BadgeGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#singleColor
         */
        public static int BadgeGroupView_singleColor = 1;

        /**
         * Attributes that can be used with a CircleProgressBar.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CircleProgressBar_backgroundColor com.weldaren.inkr.reader:backgroundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleProgressBar_maxProgress com.weldaren.inkr.reader:maxProgress}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleProgressBar_progress com.weldaren.inkr.reader:progress}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleProgressBar_strokeBackgroundColor com.weldaren.inkr.reader:strokeBackgroundColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleProgressBar_strokeColor com.weldaren.inkr.reader:strokeColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CircleProgressBar_strokeWidth com.weldaren.inkr.reader:strokeWidth}</code></td><td></td></tr>
         * </table>
         *
         * @see #CircleProgressBar_backgroundColor
         * @see #CircleProgressBar_maxProgress
         * @see #CircleProgressBar_progress
         * @see #CircleProgressBar_strokeBackgroundColor
         * @see #CircleProgressBar_strokeColor
         * @see #CircleProgressBar_strokeWidth
         */
        public static int[] CircleProgressBar = {
            0x7f040064, 0x7f04031f, 0x7f0403b1, 0x7f04047b,
            0x7f04047c, 0x7f04047d
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#backgroundColor}
         * attribute's value can be found in the {@link #CircleProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#backgroundColor
         */
        public static int CircleProgressBar_backgroundColor = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#maxProgress}
         * attribute's value can be found in the {@link #CircleProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#maxProgress
         */
        public static int CircleProgressBar_maxProgress = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#progress}
         * attribute's value can be found in the {@link #CircleProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#progress
         */
        public static int CircleProgressBar_progress = 2;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#strokeBackgroundColor}
         * attribute's value can be found in the {@link #CircleProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#strokeBackgroundColor
         */
        public static int CircleProgressBar_strokeBackgroundColor = 3;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#strokeColor}
         * attribute's value can be found in the {@link #CircleProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#strokeColor
         */
        public static int CircleProgressBar_strokeColor = 4;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#strokeWidth}
         * attribute's value can be found in the {@link #CircleProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#strokeWidth
         */
        public static int CircleProgressBar_strokeWidth = 5;

        /**
         * Attributes that can be used with a CropView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #CropView_cropviewMaxScale com.weldaren.inkr.reader:cropviewMaxScale}</code></td><td></td></tr>
         * <tr><td><code>{@link #CropView_cropviewMinScale com.weldaren.inkr.reader:cropviewMinScale}</code></td><td></td></tr>
         * <tr><td><code>{@link #CropView_cropviewOverlayShape com.weldaren.inkr.reader:cropviewOverlayShape}</code></td><td></td></tr>
         * <tr><td><code>{@link #CropView_cropviewViewportOverlayColor com.weldaren.inkr.reader:cropviewViewportOverlayColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #CropView_cropviewViewportOverlayPadding com.weldaren.inkr.reader:cropviewViewportOverlayPadding}</code></td><td></td></tr>
         * <tr><td><code>{@link #CropView_cropviewViewportRatio com.weldaren.inkr.reader:cropviewViewportRatio}</code></td><td></td></tr>
         * </table>
         *
         * @see #CropView_cropviewMaxScale
         * @see #CropView_cropviewMinScale
         * @see #CropView_cropviewOverlayShape
         * @see #CropView_cropviewViewportOverlayColor
         * @see #CropView_cropviewViewportOverlayPadding
         * @see #CropView_cropviewViewportRatio
         */
        public static int[] CropView = {
            0x7f04016a, 0x7f04016b, 0x7f04016c, 0x7f04016d,
            0x7f04016e, 0x7f04016f
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#cropviewMaxScale}
         * attribute's value can be found in the {@link #CropView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#cropviewMaxScale
         */
        public static int CropView_cropviewMaxScale = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#cropviewMinScale}
         * attribute's value can be found in the {@link #CropView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#cropviewMinScale
         */
        public static int CropView_cropviewMinScale = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#cropviewOverlayShape}
         * attribute's value can be found in the {@link #CropView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#cropviewOverlayShape
         */
        public static int CropView_cropviewOverlayShape = 2;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#cropviewViewportOverlayColor}
         * attribute's value can be found in the {@link #CropView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#cropviewViewportOverlayColor
         */
        public static int CropView_cropviewViewportOverlayColor = 3;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#cropviewViewportOverlayPadding}
         * attribute's value can be found in the {@link #CropView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#cropviewViewportOverlayPadding
         */
        public static int CropView_cropviewViewportOverlayPadding = 4;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#cropviewViewportRatio}
         * attribute's value can be found in the {@link #CropView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#cropviewViewportRatio
         */
        public static int CropView_cropviewViewportRatio = 5;

        /**
         * Attributes that can be used with a ExpandableTextView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ExpandableTextView_actionText com.weldaren.inkr.reader:actionText}</code></td><td></td></tr>
         * <tr><td><code>{@link #ExpandableTextView_actionTextColor com.weldaren.inkr.reader:actionTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #ExpandableTextView_trimLines com.weldaren.inkr.reader:trimLines}</code></td><td></td></tr>
         * </table>
         *
         * @see #ExpandableTextView_actionText
         * @see #ExpandableTextView_actionTextColor
         * @see #ExpandableTextView_trimLines
         */
        public static int[] ExpandableTextView = {
            0x7f040038, 0x7f040039, 0x7f040538
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#actionText}
         * attribute's value can be found in the {@link #ExpandableTextView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#actionText
         */
        public static int ExpandableTextView_actionText = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#actionTextColor}
         * attribute's value can be found in the {@link #ExpandableTextView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#actionTextColor
         */
        public static int ExpandableTextView_actionTextColor = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#trimLines}
         * attribute's value can be found in the {@link #ExpandableTextView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#trimLines
         */
        public static int ExpandableTextView_trimLines = 2;

        /**
         * Attributes that can be used with a FilterTagGroupView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FilterTagGroupView_fillSpace com.weldaren.inkr.reader:fillSpace}</code></td><td></td></tr>
         * <tr><td><code>{@link #FilterTagGroupView_ftPaddingEnd com.weldaren.inkr.reader:ftPaddingEnd}</code></td><td></td></tr>
         * <tr><td><code>{@link #FilterTagGroupView_ftPaddingStart com.weldaren.inkr.reader:ftPaddingStart}</code></td><td></td></tr>
         * <tr><td><code>{@link #FilterTagGroupView_isQuickFilter com.weldaren.inkr.reader:isQuickFilter}</code></td><td></td></tr>
         * <tr><td><code>{@link #FilterTagGroupView_isResult com.weldaren.inkr.reader:isResult}</code></td><td></td></tr>
         * <tr><td><code>{@link #FilterTagGroupView_isSingleChoice com.weldaren.inkr.reader:isSingleChoice}</code></td><td></td></tr>
         * <tr><td><code>{@link #FilterTagGroupView_maxLines com.weldaren.inkr.reader:maxLines}</code></td><td></td></tr>
         * <tr><td><code>{@link #FilterTagGroupView_orderAlphabet com.weldaren.inkr.reader:orderAlphabet}</code></td><td></td></tr>
         * </table>
         *
         * @see #FilterTagGroupView_fillSpace
         * @see #FilterTagGroupView_ftPaddingEnd
         * @see #FilterTagGroupView_ftPaddingStart
         * @see #FilterTagGroupView_isQuickFilter
         * @see #FilterTagGroupView_isResult
         * @see #FilterTagGroupView_isSingleChoice
         * @see #FilterTagGroupView_maxLines
         * @see #FilterTagGroupView_orderAlphabet
         */
        public static int[] FilterTagGroupView = {
            0x7f0401e6, 0x7f040213, 0x7f040214, 0x7f040263,
            0x7f040264, 0x7f040265, 0x7f04031e, 0x7f04036e
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#fillSpace}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#fillSpace
         */
        public static int FilterTagGroupView_fillSpace = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#ftPaddingEnd}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#ftPaddingEnd
         */
        public static int FilterTagGroupView_ftPaddingEnd = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#ftPaddingStart}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#ftPaddingStart
         */
        public static int FilterTagGroupView_ftPaddingStart = 2;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#isQuickFilter}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#isQuickFilter
         */
        public static int FilterTagGroupView_isQuickFilter = 3;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#isResult}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#isResult
         */
        public static int FilterTagGroupView_isResult = 4;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#isSingleChoice}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#isSingleChoice
         */
        public static int FilterTagGroupView_isSingleChoice = 5;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#maxLines}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#maxLines
         */
        public static int FilterTagGroupView_maxLines = 6;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#orderAlphabet}
         * attribute's value can be found in the {@link #FilterTagGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#orderAlphabet
         */
        public static int FilterTagGroupView_orderAlphabet = 7;

        /**
         * Attributes that can be used with a SegmentedProgressBar.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SegmentedProgressBar_container_color com.weldaren.inkr.reader:container_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentedProgressBar_corner_radius com.weldaren.inkr.reader:corner_radius}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentedProgressBar_fill_color com.weldaren.inkr.reader:fill_color}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentedProgressBar_gap_size com.weldaren.inkr.reader:gap_size}</code></td><td></td></tr>
         * <tr><td><code>{@link #SegmentedProgressBar_segment_count com.weldaren.inkr.reader:segment_count}</code></td><td></td></tr>
         * </table>
         *
         * @see #SegmentedProgressBar_container_color
         * @see #SegmentedProgressBar_corner_radius
         * @see #SegmentedProgressBar_fill_color
         * @see #SegmentedProgressBar_gap_size
         * @see #SegmentedProgressBar_segment_count
         */
        public static int[] SegmentedProgressBar = {
            0x7f040140, 0x7f040161, 0x7f0401e7, 0x7f040216,
            0x7f0403fd
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#container_color}
         * attribute's value can be found in the {@link #SegmentedProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#container_color
         */
        public static int SegmentedProgressBar_container_color = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#corner_radius}
         * attribute's value can be found in the {@link #SegmentedProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#corner_radius
         */
        public static int SegmentedProgressBar_corner_radius = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#fill_color}
         * attribute's value can be found in the {@link #SegmentedProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#fill_color
         */
        public static int SegmentedProgressBar_fill_color = 2;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#gap_size}
         * attribute's value can be found in the {@link #SegmentedProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#gap_size
         */
        public static int SegmentedProgressBar_gap_size = 3;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#segment_count}
         * attribute's value can be found in the {@link #SegmentedProgressBar} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#segment_count
         */
        public static int SegmentedProgressBar_segment_count = 4;

        /**
         * Attributes that can be used with a SettingOptionView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #SettingOptionView_optionIcon com.weldaren.inkr.reader:optionIcon}</code></td><td></td></tr>
         * <tr><td><code>{@link #SettingOptionView_optionIsSelected com.weldaren.inkr.reader:optionIsSelected}</code></td><td></td></tr>
         * <tr><td><code>{@link #SettingOptionView_optionTitle com.weldaren.inkr.reader:optionTitle}</code></td><td></td></tr>
         * </table>
         *
         * @see #SettingOptionView_optionIcon
         * @see #SettingOptionView_optionIsSelected
         * @see #SettingOptionView_optionTitle
         */
        public static int[] SettingOptionView = {
            0x7f04036b, 0x7f04036c, 0x7f04036d
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#optionIcon}
         * attribute's value can be found in the {@link #SettingOptionView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#optionIcon
         */
        public static int SettingOptionView_optionIcon = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#optionIsSelected}
         * attribute's value can be found in the {@link #SettingOptionView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#optionIsSelected
         */
        public static int SettingOptionView_optionIsSelected = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#optionTitle}
         * attribute's value can be found in the {@link #SettingOptionView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#optionTitle
         */
        public static int SettingOptionView_optionTitle = 2;

        /**
         * Attributes that can be used with a StoreBadgeGroupView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #StoreBadgeGroupView_tagTextSize com.weldaren.inkr.reader:tagTextSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #StoreBadgeGroupView_withStroke com.weldaren.inkr.reader:withStroke}</code></td><td></td></tr>
         * </table>
         *
         * @see #StoreBadgeGroupView_tagTextSize
         * @see #StoreBadgeGroupView_withStroke
         */
        public static int[] StoreBadgeGroupView = {
            0x7f0404b2, 0x7f040561
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#tagTextSize}
         * attribute's value can be found in the {@link #StoreBadgeGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#tagTextSize
         */
        public static int StoreBadgeGroupView_tagTextSize = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#withStroke}
         * attribute's value can be found in the {@link #StoreBadgeGroupView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#withStroke
         */
        public static int StoreBadgeGroupView_withStroke = 1;

        /**
         * Attributes that can be used with a StoreLockIndicator.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #StoreLockIndicator_hideInfoGroup com.weldaren.inkr.reader:hideInfoGroup}</code></td><td></td></tr>
         * <tr><td><code>{@link #StoreLockIndicator_shouldAnimateWhenExpand com.weldaren.inkr.reader:shouldAnimateWhenExpand}</code></td><td></td></tr>
         * <tr><td><code>{@link #StoreLockIndicator_shouldSetBackground com.weldaren.inkr.reader:shouldSetBackground}</code></td><td></td></tr>
         * </table>
         *
         * @see #StoreLockIndicator_hideInfoGroup
         * @see #StoreLockIndicator_shouldAnimateWhenExpand
         * @see #StoreLockIndicator_shouldSetBackground
         */
        public static int[] StoreLockIndicator = {
            0x7f04022a, 0x7f040423, 0x7f040424
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#hideInfoGroup}
         * attribute's value can be found in the {@link #StoreLockIndicator} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#hideInfoGroup
         */
        public static int StoreLockIndicator_hideInfoGroup = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#shouldAnimateWhenExpand}
         * attribute's value can be found in the {@link #StoreLockIndicator} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#shouldAnimateWhenExpand
         */
        public static int StoreLockIndicator_shouldAnimateWhenExpand = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#shouldSetBackground}
         * attribute's value can be found in the {@link #StoreLockIndicator} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#shouldSetBackground
         */
        public static int StoreLockIndicator_shouldSetBackground = 2;

        /**
         * Attributes that can be used with a StoreTitleListItem.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #StoreTitleListItem_storeTitleListEditMode com.weldaren.inkr.reader:storeTitleListEditMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #StoreTitleListItem_storeTitleListIconColor com.weldaren.inkr.reader:storeTitleListIconColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #StoreTitleListItem_storeTitleListIconSource com.weldaren.inkr.reader:storeTitleListIconSource}</code></td><td></td></tr>
         * </table>
         *
         * @see #StoreTitleListItem_storeTitleListEditMode
         * @see #StoreTitleListItem_storeTitleListIconColor
         * @see #StoreTitleListItem_storeTitleListIconSource
         */
        public static int[] StoreTitleListItem = {
            0x7f040478, 0x7f040479, 0x7f04047a
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#storeTitleListEditMode}
         * attribute's value can be found in the {@link #StoreTitleListItem} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#storeTitleListEditMode
         */
        public static int StoreTitleListItem_storeTitleListEditMode = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#storeTitleListIconColor}
         * attribute's value can be found in the {@link #StoreTitleListItem} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#storeTitleListIconColor
         */
        public static int StoreTitleListItem_storeTitleListIconColor = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#storeTitleListIconSource}
         * attribute's value can be found in the {@link #StoreTitleListItem} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#storeTitleListIconSource
         */
        public static int StoreTitleListItem_storeTitleListIconSource = 2;

        /**
         * Attributes that can be used with a StoreTitleThumbnail.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #StoreTitleThumbnail_padding com.weldaren.inkr.reader:padding}</code></td><td></td></tr>
         * </table>
         *
         * @see #StoreTitleThumbnail_padding
         */
        public static int[] StoreTitleThumbnail = {
            0x7f04037e
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#padding}
         * attribute's value can be found in the {@link #StoreTitleThumbnail} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#padding
         */
        public static int StoreTitleThumbnail_padding = 0;

        /**
         * Attributes that can be used with a TitleGridItemStyle1.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TitleGridItemStyle1_titleGridEditMode com.weldaren.inkr.reader:titleGridEditMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleGridItemStyle1_titleGridIconColor com.weldaren.inkr.reader:titleGridIconColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleGridItemStyle1_titleGridInteractable com.weldaren.inkr.reader:titleGridInteractable}</code></td><td></td></tr>
         * </table>
         *
         * @see #TitleGridItemStyle1_titleGridEditMode
         * @see #TitleGridItemStyle1_titleGridIconColor
         * @see #TitleGridItemStyle1_titleGridInteractable
         */
        public static int[] TitleGridItemStyle1 = {
            0x7f040505, 0x7f040506, 0x7f040507
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#titleGridEditMode}
         * attribute's value can be found in the {@link #TitleGridItemStyle1} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#titleGridEditMode
         */
        public static int TitleGridItemStyle1_titleGridEditMode = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#titleGridIconColor}
         * attribute's value can be found in the {@link #TitleGridItemStyle1} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#titleGridIconColor
         */
        public static int TitleGridItemStyle1_titleGridIconColor = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#titleGridInteractable}
         * attribute's value can be found in the {@link #TitleGridItemStyle1} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#titleGridInteractable
         */
        public static int TitleGridItemStyle1_titleGridInteractable = 2;

        /**
         * Attributes that can be used with a TitleListItem.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #TitleListItem_titleListEditMode com.weldaren.inkr.reader:titleListEditMode}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleListItem_titleListIconColor com.weldaren.inkr.reader:titleListIconColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #TitleListItem_titleListIconSource com.weldaren.inkr.reader:titleListIconSource}</code></td><td></td></tr>
         * </table>
         *
         * @see #TitleListItem_titleListEditMode
         * @see #TitleListItem_titleListIconColor
         * @see #TitleListItem_titleListIconSource
         */
        public static int[] TitleListItem = {
            0x7f040508, 0x7f040509, 0x7f04050a
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#titleListEditMode}
         * attribute's value can be found in the {@link #TitleListItem} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#titleListEditMode
         */
        public static int TitleListItem_titleListEditMode = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#titleListIconColor}
         * attribute's value can be found in the {@link #TitleListItem} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#titleListIconColor
         */
        public static int TitleListItem_titleListIconColor = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#titleListIconSource}
         * attribute's value can be found in the {@link #TitleListItem} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#titleListIconSource
         */
        public static int TitleListItem_titleListIconSource = 2;

        /**
         * Attributes that can be used with a ViewerSwitchTextView.
         *
         * <p>Includes the following attributes:</p>
         *
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #ViewerSwitchTextView_switch_position com.weldaren.inkr.reader:switch_position}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewerSwitchTextView_text_left com.weldaren.inkr.reader:text_left}</code></td><td></td></tr>
         * <tr><td><code>{@link #ViewerSwitchTextView_text_right com.weldaren.inkr.reader:text_right}</code></td><td></td></tr>
         * </table>
         *
         * @see #ViewerSwitchTextView_switch_position
         * @see #ViewerSwitchTextView_text_left
         * @see #ViewerSwitchTextView_text_right
         */
        public static int[] ViewerSwitchTextView = {
            0x7f040495, 0x7f0404e1, 0x7f0404e2
        };

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#switch_position}
         * attribute's value can be found in the {@link #ViewerSwitchTextView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#switch_position
         */
        public static int ViewerSwitchTextView_switch_position = 0;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#text_left}
         * attribute's value can be found in the {@link #ViewerSwitchTextView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#text_left
         */
        public static int ViewerSwitchTextView_text_left = 1;

        /**
         * This symbol is the offset where the {@link com.weldaren.inkr.reader.R.attr#text_right}
         * attribute's value can be found in the {@link #ViewerSwitchTextView} array.
         *
         * <p>May be referenced from resources with:</p>
         * @attr ref com.weldaren.inkr.reader.R.attr#text_right
         */
        public static int ViewerSwitchTextView_text_right = 2;
    }

    public static final class xml {

        private xml() {}

        public static int provider_paths = 0x7f150003;

        public static int remote_config_default = 0x7f150004;
    }
}
