/*
 * Collects the key names under which values are stored and read, so the writer and the reader of
 * an entry share one constant instead of repeating literals. Each const val is inlined into its
 * callers at compile time, so a changed value takes effect only after those callers are rebuilt.
 * Two keys with equal text would read and overwrite each other's entry.
 */
package com.weldaren.inkr.reader.app

object BundleKey {
    /**
     * Values mix upper and lower case. Key lookups compare strings exactly, so the value, not the
     * constant name, must match on both sides.
     */
    const val EXPLANATION_RESOURCE_ID = "EXPLANATION_RESOURCE_ID"
    const val ICON_RESOURCE_ID = "ICON_RESOURCE_ID"
    const val TITLE_NAME = "title_name"
    const val CREATOR_NAME = "creator_name"
    const val CREATOR_ID = "creator_id"
    const val ESSENTIAL_TITLE = "essential_title"
    const val BOTTOM_SHEET_OPTION = "bottom_sheet_option"
    const val BOTTOM_SHEET_TITLE = "bottom_sheet_title"
    /**
     * These keys have an explicit String type and dotted values, yet they behave like the others;
     * the dot is just part of the key text.
     */
    const val EXTRA_IS_REFER_TITLE: String = "extra.is_refer_title"
    const val EXTRA_URL: String = "extra.url"
    const val ITEM_ID = "item_id"
    const val ITEM_SIZE = "item_size"
    const val REFERRAL_CODE = "referral_code"
    const val ANALYTICS_ACTION = "analytics_action"
    const val HEADER_NAME = "header_name"
    const val IS_ENTER_REFERRAL_CODE = "is_enter_referral_code"
    const val INITIAL_TAB = "initial_tab"
    const val DAILY_FREE_INK_ALLOWANCE = "daily_free_ink_allowance"
    const val WEEKLY_FREE_UNLOCK_ALLOWANCE = "weekly_free_unlock_allowance"
    const val OPEN_WEEKLY_FREE_UNLOCK = "open_weekly_free_unlock"
    const val STORE_CATEGORY = "store_category"
    const val STORE_CATALOG_SEARCH_TYPE = "store_catalog_search_type"
    const val FILTERING_CRITERIA = "filtering_criteria"
    const val SORTED_BY = "sorted_by"
    const val LOCATION_NAME = "location_name"
    const val SECTION_ITEM_TYPE = "section_item_type"
    const val OUTSIDE_VIEWER = "outside_viewer"
    const val TITLE_ID = "title_id"
    const val CHAPTER_ID = "chapter_id"
    const val CHAPTER_IDS = "chapter_ids"
    const val TITLE_IDS = "title_ids"
    const val GENRE_IDs = "genre_ids"
    const val GENRE_NAME = "genre_name"
    const val INBOX_TITLES = "inbox_titles"
    const val DOWNLOADED_URL = "DOWNLOADED_URL"
    const val COMMENT_OID: String = "comment_oid"
    const val COMMENT_THREAD_OID: String = "comment_thread_oid"
    const val IS_COMMENT_DETAIL: String = "is_comment_detail"
    const val CHAPTER_PROGRESS = "chapter_progress"
    const val NOTIFICATION_ID = "NOTIFICATION_ID"
    const val IS_OPEN_FROM_NOTIFICATION = "is_open_from_notification"
    const val OPEN_FROM_UPDATE = "open_from_update"
    /**
     * The stored key text is should_check_show_pass_offer, not the constant name, so any code
     * matching raw strings must use that text.
     */
    const val SHOULD_CHECK_SHOW_INTRODUCTORY_PASS = "should_check_show_pass_offer"
    const val LOGIN_INTRODUCTORY_PASS_FLOW = "login_introductory_pass_flow"
    const val LOGIN_REFERRAL_FLOW = "login_referral_flow"
    const val STORY_ITEM = "STORY_ITEM"
    const val MESSAGE_ID = "message_id"
    const val START_FROM_NOTIFICATION = "start_from_notification"
    const val UNLOCK_TYPE = "UNLOCK_TYPE"
    const val SHOULD_LOG_FIREBASE_EVENT = "should_log_firebase_event"
    /**
     * The constant name ends in _ID, but the key text is title_info_path; only the text is used at
     * lookup.
     */
    const val TITLE_INFO_PATH_ID = "title_info_path"
    const val READING_DIRECTION = "reading_direction"
    /**
     * LEFT_REGION and RIGHT_REGION are Float values, not keys, so they cannot name an entry. They
     * keep 0.33 below 0.66, and both lie inside 0 to 1.
     */
    const val LEFT_REGION = 0.33f
    const val RIGHT_REGION = 0.66f
    const val READING_PROGRESS = "reading_progress"
    const val SHOULD_SHOW_IE_PERK_DETAIL = "SHOULD_SHOW_IE_PERK_DETAIL"
    const val SEARCH_STRING: String = "search_string"
    const val IS_OPEN_FROM_VIEWER: String = "is_open_from_viewer"
    const val IS_OPEN_FROM_VIEWER_CONTENT_SECTION = "is_open_from_viewer_content_section"
    const val IS_READING_BREAK = "is_reading_break"
    const val IS_FORCE_UNLOCK_ALL = "is_force_unlock_all"
    const val IS_TRACKED_OPEN_EVENT = "is_tracked_open_event"
    const val PRICING_LOCATION_NAME = "pricing_location_name"
    const val HAS_SALE_FOR_IE = "has_sale_for_ie"
    const val FORCE_DARK_THEME = "force_dark_theme"
    const val DEEP_LINK_DISPATCHER_DATA = "deep_link_dispatcher_data"
    const val OPEN_EARN_INK_DEEPLINK = "open_earn_ink_deeplink"
    const val OPEN_INK_SHOP = "open_ink_shop"
    const val CLOSE_VIEWER_INK_REWARD = "close_viewer_ink_reward"
    const val CLOSE_VIEWER_INK_PACKAGE_ID = "close_viewer_ink_package_id"
    const val ACTION_IN_ACCESS_BADEGE_DETAIL_SLIDE_UP = "ACTION_IN_ACCESS_BADEGE_DETAIL_SLIDE_UP"
    const val SEARCH_FROM_APP_LINK = "search_from_app_link"
    const val SHOULD_PLAY_PREVIEW_OPENING = "should_play_preview_opening"
    const val SHOULD_OPEN_INITIAL_OPENING = "should_open_initial_opening"
    const val SHOULD_OPEN_PREVIEW_OPENING = "should_open_preview_opening"
    const val INBOX_TYPE = "inbox_type"
}
