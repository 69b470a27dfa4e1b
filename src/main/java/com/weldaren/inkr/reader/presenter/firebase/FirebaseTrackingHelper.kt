/*
 * Sends user properties, screen views and events to Firebase Analytics through one shared object,
 * which also holds the screen, parameter, location and item-list strings that callers use to build
 * events. init must run first, because it stores the FirebaseAnalytics instance in a lateinit
 * field that every other method reads; didInit lets callers test for that. Typed inputs go through
 * the sendTrackingEvent overload that checks isValid before logging action() with toBundle(). The
 * name-and-bundle overload skips that check. Both overloads catch any Throwable from logging and
 * write it to Logcat instead of rethrowing it.
 */
package com.weldaren.inkr.reader.presenter.firebase

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.weldaren.inkr.reader.domain.entities.AcquisitionMedium
import com.weldaren.inkr.reader.domain.service.AnalyticTracking

/**
 * As a Kotlin object there is one instance per process, so the analytics field is shared by every
 * caller of this AnalyticTracking implementation.
 */
object FirebaseTrackingHelper : AnalyticTracking {

    /**
     * Unset until init runs. Reading it earlier throws UninitializedPropertyAccessException, and
     * only the two sendTrackingEvent overloads catch that.
     */
    private lateinit var analytics: FirebaseAnalytics

    /**
     * Calling this again replaces the stored instance with whatever getInstance returns for the
     * new context.
     */
    fun init(context: Context) {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Checks the lateinit field through its property reference without reading it, so this never
     * throws, even before init.
     */
    fun didInit(): Boolean {
        return this::analytics.isInitialized
    }

    /**
     * Keys for the user properties set by addUserProperties, addUserAudiences and addUserType.
     */
    private const val PROPERTIES_IS_SUBSCRIBER = "is_subscribed"
    private const val PROPERTIES_AUDIENCES = "audiences"
    private const val PROPERTIES_USER_TYPE = "user_type"

    /**
     * A null userId is stored as the literal "undefined" rather than cleared. The subscriber flag
     * is sent as "1" or "0" because user property values are strings. build_version is set on
     * every call to the fixed string literal shown.
     */
    override fun addUserProperties(userId: String?, isSubscriber: Boolean) {
        analytics.setUserId(userId ?: VALUE_UNDEFINED)
        analytics.setUserProperty(PROPERTIES_BUILD_VERSION, "2.14.0")
        analytics.setUserProperty(PROPERTIES_IS_SUBSCRIBER, if (isSubscriber) "1" else "0")
    }

    /**
     * Only null maps to "undefined" here: addUserAudiences("") stores an empty string, whereas
     * addUserProperty with "" would store "undefined".
     */
    override fun addUserAudiences(audiences: String?) {
        analytics.setUserProperty(PROPERTIES_AUDIENCES, audiences ?: VALUE_UNDEFINED)
    }

    /**
     * Same null handling as addUserAudiences: null becomes "undefined" and an empty type is passed
     * through unchanged.
     */
    override fun addUserType(type: String?) {
        analytics.setUserProperty(PROPERTIES_USER_TYPE, type ?: VALUE_UNDEFINED)
    }

    /**
     * Wraps the three values in an UpdateInput.TitleUpdateReceive and sends it through the
     * validating overload, so an input that fails isValid is only logged as an error.
     */
    override fun logNewChapterUpdate(titleId: String, titleName: String, chapterId: String) {
        sendTrackingEvent(
            UpdateInput.TitleUpdateReceive(
                titleId = titleId,
                titleName = titleName,
                chapterId = chapterId
            )
        )
    }

    /**
     * Null and empty are treated alike: ("x", null) and ("x", "") both store "undefined" under x,
     * while ("x", "abc") stores "abc".
     */
    fun addUserProperty(name: String, value: String?) {
        analytics.setUserProperty(name, if (value.isNullOrEmpty()) VALUE_UNDEFINED else value)
    }

    /**
     * The install setters pass their value straight through with no null or empty handling.
     * Setting the same property name again replaces the earlier value.
     */
    fun addInstallSourceProperties(installSource: String) {
        analytics.setUserProperty(PROPERTIES_INSTALL_SOURCE, installSource)
    }

    fun addInstallCampaignProperties(installCampaign: String) {
        analytics.setUserProperty(PROPERTIES_INSTALL_CAMPAIGN, installCampaign)
    }

    fun addInstallMediumProperties(installMedium: String) {
        analytics.setUserProperty(PROPERTIES_INSTALL_MEDIUM, installMedium)
    }

    /**
     * Writes the same install_medium key as addInstallMediumProperties, so whichever of the two
     * runs last decides the stored medium.
     */
    fun addDefaultInstallMediumProperties() {
        analytics.setUserProperty(PROPERTIES_INSTALL_MEDIUM, AcquisitionMedium.ORGANIC.value)
    }

    fun addInstallContentProperties(installContent: String) {
        analytics.setUserProperty(PROPERTIES_INSTALL_CONTENT, installContent)
    }

    /**
     * The screen class reported is the activity's simple class name, so two screens shown in one
     * activity are told apart only by screenName.
     */
    fun currentScreen(activity: Activity, screenName: String) {
        Log.d(this.javaClass.simpleName, "currentScreen $screenName")
        analytics.setCurrentScreen(activity, screenName, activity::class.java.simpleName)
    }

    /**
     * Validation comes before logging, so an invalid input never reaches Firebase and is only
     * reported in Logcat with its action name.
     */
    fun sendTrackingEvent(input: EventInput) {
        if (input.isValid()) {
            try {
                // toBundle() is evaluated inside the try, so an exception while building the
                // bundle is caught and logged like one from logEvent or from an uninitialized
                // analytics field.
                analytics.logEvent(input.action(), input.toBundle())
            } catch (e: Throwable) {
                Log.e(
                    this.javaClass.simpleName,
                    "Error when log FireBase event ${input.action()} ${e.message}"
                )
            }
        } else {
            Log.e(
                this.javaClass.simpleName,
                "Error when log FireBase event ${input.action()} invalid input"
            )
        }
    }

    /**
     * There is no validation step here: name and bundle go to logEvent as given, and bundle may be
     * null because logEvent takes a nullable Bundle.
     */
    fun sendTrackingEvent(name: String, bundle: Bundle?) {
        try {
            analytics.logEvent(name, bundle)
        } catch (e: Throwable) {
            Log.e(this.javaClass.simpleName, "Error when log FireBase event $name ${e.message}")
        }
    }

    /** Tracking Screen */
    const val SCREEN_SEARCH = "search"
    const val SCREEN_HOME = "home"
    const val SCREEN_UPDATE = "updates"
    const val SCREEN_MY_LIBRARY = "library"
    const val SCREEN_MORE = "more"
    const val SCREEN_VIEWER = "viewer"
    const val SCREEN_MESSAGE_DETAIL = "message_detail"
    const val SCREEN_KEYWORD_DETAIL = "keyword_detail_"
    const val SCREEN_EXPLORE = "explore"
    const val SCREEN_TITLE_BROWSER = "title_browser"
    const val SCREEN_FILTER_TITLE_IN_GENRES = "filter_titles_in_genre"
    const val SCREEN_ADD_TO_DOWNLOAD = "downloaded"
    const val SCREEN_LOCKED_CHAPTER_LIST = "locked_chapter_list"
    const val SCREEN_LIKED = "liked"
    const val SCREEN_DISLIKED = "disliked"
    const val SCREEN_READ_LATER = "read_later"
    const val SCREEN_GENRE_DETAIL = "genre_detail_"
    const val SCREEN_COIN_SHOP = "coin_shop"
    const val SCREEN_CONFIRM_UNLOCK = "confirm_unlock"
    const val SCREEN_COMICS_REEL = "comics_reel"
    const val SCREEN_DOWNLOADED = "downloaded"
    const val SCREEN_READING_HISTORY = "reading_history"
    const val SCREEN_UPDATE_DETAIL = "update_details"
    const val SCREEN_DOWNLOADED_DETAIL = "downloaded_title_detail"
    const val SCREEN_SECTION_DETAIL = "section_detail_"
    const val SCREEN_TITLE_INFO = "title_info"
    const val SCREEN_ALL_CHAPTERS = "title_info_all_chapters"
    const val SCREEN_ACCOUNT = "account"
    const val SCREEN_MORE_TO_EXPLORE = "more_to_explore_"
    const val SCREEN_EXPLORE_PATHS = "explore_paths"
    const val SCREEN_SUBSCRIBED = "subscribed"
    const val SCREEN_ORDER_DETAIL = "order-detail"
    const val SCREEN_WELCOME_NEW_READER_TIPS = "welcome_new_reader_tips"
    const val SCREEN_NEW_OFFER_ON_BOARDING = "new_reader_offer_onboarding"
    const val SCREEN_TITLE_LISTING = "title_listing"
    const val SCREEN_CREATOR_DETAIL = "creator_details_"
    const val SCREEN_INKR_EXTRA_LANDING_PAGE = "inkr_extra_landing_page"
    const val SCREEN_INKR_EXTRA_PAGE = "inkr_extra_page"
    const val SCREEN_SUB_STORE = "sub_store_"
    const val SCREEN_BROWSE_BY_GENRE_DETAIL = "browse_by_genre_details_"
    const val SCREEN_BROWSE_BY_GENRE_IN_SECTION = "browse_by_titles_"

    /**
     * ItemListId and ItemListName declare the same entry names in the same order. For example,
     * PASS_SHOP gives "pass_shop" in this enum and "Pass Shop" in the other, matching the
     * item_list_id and item_list_name keys below.
     */
    enum class ItemListId(val value: String) {
        COIN_SHOP_PURCHASE_COIN("coin_shop.purchase_coins"),
        COIN_SHOP_TRADE_INK("coin_shop.trade_ink"),
        PASS_SHOP("pass_shop"),
        PAYMENT_GATE_MIXED("payment_gate_mixed"),
        PAYMENT_GATE_COIN_ONLY("payment_gate_coin_only"),
        PAYMENT_GATE_SUBS_ONLY("payment_gate_subs_only")
    }

    /**
     * Display labels that share their entry names with ItemListId.
     */
    enum class ItemListName(val value: String) {
        COIN_SHOP_PURCHASE_COIN("Purchase Coins"),
        COIN_SHOP_TRADE_INK("Trade Ink"),
        PASS_SHOP("Pass Shop"),
        PAYMENT_GATE_MIXED("Mixed Payment Gate"),
        PAYMENT_GATE_COIN_ONLY("Coin Only Payment Gate"),
        PAYMENT_GATE_SUBS_ONLY("Subscription Only Payment Gate")
    }

    /** Tracking Properties Name */
    private const val PROPERTIES_INSTALL_SOURCE = "install_source"
    private const val PROPERTIES_INSTALL_CAMPAIGN = "install_campaign"
    private const val PROPERTIES_INSTALL_CONTENT = "install_content"
    private const val PROPERTIES_INSTALL_MEDIUM = "install_medium"
    private const val PROPERTIES_BUILD_VERSION = "build_version"
    /**
     * Stored in place of null values, and of empty values in addUserProperty, so the property is
     * still set to a visible string.
     */
    private const val VALUE_UNDEFINED = "undefined"

    /** Tracking Parameter Name */
    const val PARAM_OID = "oid"
    const val PARAM_PAGE_OID = "page_oid"
    const val PARAM_CHAPTER_OID = "chapter_oid"
    const val PARAM_TOTAL_PAGES = "total_pages"
    const val PARAM_READ_PAGES = "read_pages"
    const val PARAM_COMMENT_OID = "comment_oid"
    const val PARAM_REPLY_COMMENT_OID = "reply_comment_oid"
    const val PARAM_CHAPTER_COUNT = "chapter_count"
    const val PARAM_TITLE_OID = "title_oid"
    const val PARAM_TITLE_NAME = "title_name"
    const val PARAM_PLACEMENT_ENTRY_ID = "placement_entry_id"
    const val PARAM_AREA_ID = "area_id"
    const val PARAM_SURVEY_OID = "survey_oid"
    const val PARAM_SURVEY_SCORE = "score"
    const val PARAM_URL = "url"
    const val PARAM_LOCATION = "location"
    const val PARAM_LAYOUT_ID = "layout_id"
    const val PARAM_SECTION_ID = "section"
    const val PARAM_STYLE_ORIGIN = "style_origin"
    const val PARAM_PROMOTION = "promotion_id"
    const val PARAM_INDEX = "index"
    const val PARAM_MESSAGE = "message"
    const val PARAM_SUB_STORE = "substore"
    const val PARAM_ADS_SHOWN = "ads_shown"
    const val PARAM_ACTION = "action"
    const val PARAM_AUDIENCE_OID = "audience_oid"
    const val PARAM_CODE = "code"
    const val PARAM_CURRENT = "current"
    const val PARAM_DURATION = "duration"
    const val PARAM_ITEMS = "items"
    const val PARAM_ITEM_CATEGORY_5 = "item_category5"
    const val PARAM_STATUS = "status"
    const val PARAM_TOTAL_CHAPTERS = "total_chapters"
    const val PARAM_TYPE = "type"
    const val PARAM_UNLOCKED_METHOD = "unlocked_method"

    /**
     * Key under which ReelShare records its content type, which it always sets to "video".
     */
    const val PARAM_SHARE_CONTENT_TYPE = "content_type"
    const val PARAM_SHARE_OPTION_TYPE = "content_type"

    /** Tracking ITEM LIST Parameter Name*/
    const val PARAM_PROMOTION_NAME = "promotion_name"
    const val PARAM_ITEM_LIST_ID = "item_list_id"
    const val PARAM_ITEM_LIST_NAME = "item_list_name"
    const val PARAM_ITEM_LIST_INDEX = "item_list_index"
    /**
     * ReelShare reuses this key for the title id and PARAM_TITLE_NAME for the title's name.
     */
    const val PARAM_ITEM_ID = "item_id"
    const val PARAM_ITEM_NAME = "item_name"

    //Viewer
    const val PARAM_CHAPTER_NAME = "chapter_name"
    const val PARAM_OS_NAME = "os_name"
    const val PARAM_MANUFACTURER = "manufacturer"
    const val PARAM_MODEL = "model"
    const val PARAM_APP_VERSION = "app_version"
    const val PARAM_BUILD_NUMBER = "build_number"
    const val PARAM_DEVICE_NAME = "device_name"
    const val PARAM_CHAPTER_ORDER = "chapter_order"
    const val PARAM_UNLOCK_METHOD = "unlock_method"

    // COIN CARD
    const val PAYMENT_GATE_CARD_CATEGORY = "Payment Gate Card"
    const val COIN_SHOP_CATEGORY = "Coin Shop"
    const val COIN_INK_PACKAGE = "Coin Ink Package"
    const val COIN_IAP_PACKAGE = "Coin IAP Package"
    const val INKR_EXTRA_PASS_CATEGORY = "INKR Extra Pass"
    /**
     * These are values rather than bundle keys. Each card has an id and a display name, such as
     * COIN_CARD_ID with COIN_CARD_NAME.
     */
    const val COIN_CARD_ID = "coin_card"
    const val COIN_CARD_NAME = "Coin Card"
    const val INK_CARD_ID = "ink_card"
    const val INK_CARD_NAME = "Ink Card"
    const val INKR_EXTRA_CARD_ID = "inkr_extra_card"
    const val INKR_EXTRA_CARD_NAME = "INKR Extra Card"
    const val INTRO_PASS_OFFER_CARD_ID = "intro_pass_offer_card"
    const val INTRO_PASS_OFFER_CARD_NAME = "Intro Pass Offer Card"

    const val PARAM_VIRTUAL_CURRENCY_NAME = "virtual_currency_name"
    const val PARAM_VALUE = "value"
    const val PARAM_RATE = "rate"
    const val PARAM_DISCOUNT = "discount"
    const val PARAM_LISTED_PRICE = "listed_price"
    const val PARAM_TITLE_DISCOUNT = "title_discount"
    const val PARAM_RENT_PRICE = "rent_price"
    const val PARAM_TITLE = "title"
    const val PARAM_SAVING = "saving"
    const val PARAM_METHOD = "method"

    const val PARAM_GENRE_AND = "genre_and"
    const val PARAM_GENRE_NOT = "genre_not"

    //Search
    const val PARAM_SEARCH_TERM = "search_term"

    //Locations
    const val LOCATION_HOME_PROMINENT_BANNER = "home_prominent_banner"
    const val LOCATION_PROMINENT_TITLES = "prominent_titles"
    const val LOCATION_PROMINENT_TITLE = "prominent_title_"
    const val LOCATION_PROMINENT_PROMOTION = "prominent_promotion"
    const val LOCATION_PROMINENT_TITLE_GENRE = "prominent_title_genre_"
    const val LOCATION_AUTO_SUBSCRIBE_WIDGET = "auto_subscribe_widget"
    const val LOCATION_NEW_TITLES_FOR_YOU = "new_for_you"
    const val LOCATION_SUB_GATE = "sub_gate"
    const val LOCATION_COIN_GATE = "coin_gate"
    const val LOCATION_BROWSE_BY_GENRE_ALL = "browse_by_genre_all_"
    const val LOCATION_BROWSE_BY_GENRE_IN_NEW = "browse_by_genre_new_"
    const val LOCATION_BROWSE_BY_GENRE_POPULAR = "browse_by_genre_popular_"
    const val LOCATION_WEB_INKR = "web_inkr"
    const val LOCATION_INK_CARD = "ink_card"
    const val LOCATION_COIN_CARD = "coin_card"
    const val LOCATION_INKR_EXTRA_CARD = "inkr_extra_card"
    const val LOCATION_READING_BREAK = "reading_break_"
    const val LOCATION_LIBRARY_AVAILABLE_CHALLENGE = "library_available_challenges"
    const val LOCATION_READING_BREAK_AVAILABLE_CHALLENGE = "reading_break_available_challenge"
    const val LOCATION_SHARE_LINK = "share_link"
    const val LOCATION_INLINE_CHALLENGE = "inline_challenge"
    const val LOCATION_TITLE_FILTER_RESULT = "title_filter_result"
    const val LOCATION_ALL_IN_ONE_WIDGET = "all_in_one_widget"
    const val LOCATION_TITLE_IN_GENRE = "filter_titles_in_genre"
    const val LOCATION_STORE_IE_BANNER = "store_ie_banner"
    const val LOCATION_IE_GREAT_SAVINGS = "ie_great_savings"
    const val LOCATION_SUB_STORE = "sub_store_"
    const val LOCATION_READING_BREAK_FREE_TITLES = "reading_break_free_titles"
    const val LOCATION_READING_BREAK_EXTRA_TITLES = "reading_break_extra_titles"
    const val LOCATION_RECENTLY_READ_SECTION = "recently_read_section"
    const val LOCATION_SECTION = "section_"
    const val LOCATION_SAME_PUBLISHER = "same_publisher"
    const val LOCATION_RELATED_TITLES = "related_titles"
    const val LOCATION_SIMILAR_TITLES = "similar_titles"
    const val LOCATION_TITLE_INFO_PRICING = "title_info_pricing"
    const val LOCATION_TITLE_INFO_CHAPTER_BLOCK = "title_info_chapter_block"
    const val LOCATION_TITLE_BROWSER_PRICING = "title_browser_pricing"

    const val PARAM_IS_LOCKED = "is_locked"
    const val PARAM_IS_PASS = "is_pass"
    const val PARAM_AUTO_UNLOCK = "auto_unlock"

    //Notification
    const val UPDATE_NOTIFICATION = "update_notification"
    const val CHALLENGE_NOTIFICATION = "challenge_notification"
    const val RELEASE_NOTIFICATION = "release_notification"
    const val COMMENT_NOTIFICATION = "comment_notification"
    const val INBOX_NOTIFICATION = "inbox_notification"
    const val IN_APP_MESSAGE_LIBRARY = "trigger_in_app_message_at_library"
    const val IN_APP_MESSAGE_UPDATES = "trigger_in_app_message_at_updates"

    /**
     * Event input for sharing a reel video. As a data class it gets equals and hashCode over all
     * five fields, so two shares with the same values compare equal.
     */
    data class ReelShare(
        val url: String,
        val titleId: String,
        val titleName: String,
        val option: String,
        val location: String
    ) : UserEventInput() {
        /**
         * Every ReelShare logs under the fixed event name "share", whatever option or location it
         * carries.
         */
        override fun action(): String {
            return "share"
        }

        /**
         * Only url is checked. An empty url fails, so the event is not sent, while an empty
         * titleId, titleName, option or location still passes.
         */
        override fun isValid(): Boolean {
            return url.length > 0
        }

        /**
         * Builds a new Bundle on each call with six string entries: option goes under method,
         * titleId under item_id, and content_type is always "video".
         */
        override fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_SHARE_CONTENT_TYPE, "video")

            bundle.putString(PARAM_URL, url)
            bundle.putString(PARAM_METHOD, option)
            bundle.putString(PARAM_ITEM_ID, titleId)
            bundle.putString(PARAM_TITLE_NAME, titleName)
            bundle.putString(PARAM_LOCATION, location)

            return bundle
        }
    }
}
