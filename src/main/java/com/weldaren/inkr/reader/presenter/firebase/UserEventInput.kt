package com.weldaren.inkr.reader.presenter.firebase

import android.os.Bundle
import com.weldaren.inkr.reader.presenter.account.add_account.AddAccountActivity

/**
 * Each event supplies its analytics action name, its parameter bundle, and an isValid check that
 * decides whether it is fit to send.
 */
sealed class UserEventInput : EventInput {

    /**
     * inkr_account_prompt_open
     *
     * Params:
     * oid: the title ID of the title associated with the prompt, sent only when present.
     * type: one of the following, indicating what caused the account prompt to open:
     * general - Unspecified reason
     * addToLibraryLike - Like reaction to title
     * addToLibrarySubscribe - Subscribe title
     * addToLibraryReadLater - Read Later title
     * addToLibraryDislike - Dislike title
     * sync - Sync local account
     * unlockChapter - Unlock chapter
     * rentChapterWithInk - Rent chapter, also used for visitor sign in
     * buyCoins - Buy 1 or more coins
     * getInkrExtra - Subscription
     * referFriends - Refer title
     * referral - Referral
     * earnInk - Open Earn Ink screen
     * continueReading - Continue reading
     * comment - Comment
     * offerCode - Offer Code
     * giftCode - Gift Code
     * explicitContent - Consent for showing Explicit Content
     * readTitleForFree - read any title for free
     */
    data class OpenAccountPrompt(
        val titleId: String?,
        val type: AddAccountActivity.Mode
    ) : UserEventInput() {
        override fun action(): String = "inkr_account_prompt_open"

        override fun toBundle(): Bundle? = Bundle().apply {
            // The "oid" key is left out entirely when the title ID is null or empty, rather than
            // being sent blank.
            if (this@OpenAccountPrompt.titleId.isNullOrEmpty().not()) {
                putString("oid", this@OpenAccountPrompt.titleId)
            }
            putString("type", eventName)
        }

        private val eventName: String
            get() {
                // This when is an expression with no else branch, so it must cover every Mode.
                // Adding a Mode will not compile until it is mapped here.
                val name = when (type) {
                    AddAccountActivity.Mode.General -> "generic"
                    AddAccountActivity.Mode.Like -> "addToLibraryLike"
                    AddAccountActivity.Mode.Subscribe -> "addToLibrarySubscribe"
                    AddAccountActivity.Mode.ReadLater -> "addToLibraryReadLater"
                    AddAccountActivity.Mode.Dislike -> "addToLibraryDislike"
                    AddAccountActivity.Mode.Sync -> "sync"
                    AddAccountActivity.Mode.UnlockChapter -> "unlockChapter"
                    AddAccountActivity.Mode.RentChapterWithInk -> "rentChapterWithInk"
                    AddAccountActivity.Mode.BuyCoin -> "buyCoins"
                    AddAccountActivity.Mode.Subscription -> "getInkrExtra"
                    AddAccountActivity.Mode.Referral -> "referral"
                    AddAccountActivity.Mode.ReferTitle -> "referFriends"
                    AddAccountActivity.Mode.GetInk -> "earnInk"
                    AddAccountActivity.Mode.ContinueReading -> "continueReading"
                    AddAccountActivity.Mode.Comment -> "comment"
                    AddAccountActivity.Mode.Promotion -> "offerCode"
                    AddAccountActivity.Mode.GiftCode -> "giftCode"
                    AddAccountActivity.Mode.Explicit -> "explicitContent"
                    AddAccountActivity.Mode.ReadForFree -> "readTitleForFree"
                    // Visitor sign-in reports the same type as renting a chapter with ink, so the
                    // two cannot be told apart in the event data.
                    AddAccountActivity.Mode.VisitorSignIn -> "rentChapterWithInk"
                }
                return name
            }

        /**
         * Every branch above yields a non-empty literal, so this is always true for this event.
         */
        override fun isValid(): Boolean = eventName.isNotEmpty()
    }

    /**
     * inkr_explore_path_open
     *
     * Params:
     * "type"
     * "location"
     */
    data class OpenInkrExplorePath(val type: String, val location: String) : UserEventInput() {
        override fun action(): String = "inkr_explore_path_open"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("type", this@OpenInkrExplorePath.type)
            putString("location", this@OpenInkrExplorePath.location)
        }

        override fun isValid(): Boolean {
            // False when either the type or the location is empty.
            return type.isNotEmpty() && location.isNotEmpty()
        }
    }

    /**
     * inkr_create_calendar_event
     *
     * Params:
     * "title": Title of the event.
     * "location"
     *
     */
    data class InkrCreateCalendarEvent(val title: String, val location: String) : UserEventInput() {

        override fun action(): String = "inkr_create_calendar_event"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("title", this@InkrCreateCalendarEvent.title)
            putString("location", this@InkrCreateCalendarEvent.location)
        }

        override fun isValid(): Boolean {
            return title.isNotEmpty() && location.isNotEmpty()
        }
    }

    /**
     * Title share
     *
     * item_id: title id
     * title_name: any name
     * url: Deeplink
     */
    data class TitleShare(val titleId: String, val titleName: String, val url: String) : UserEventInput() {

        /**
         * All share events use the same action name. Only the "content_type" value tells them
         * apart: "title", "refer_title", "url" or "referral_code".
         */
        override fun action(): String = "share"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("content_type", "title")
            putString("item_id", this@TitleShare.titleId)
            putString("title_name", this@TitleShare.titleName)
            putString("url", this@TitleShare.url)
        }

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && titleName.isNotEmpty() && url.isNotEmpty()
        }
    }

    /**
     * Refer title share
     *
     * item_id: title id
     * title_name: any name
     * url: Deeplink
     */
    data class ReferTitleShare(val titleId: String, val titleName: String, val url: String) : UserEventInput() {

        override fun action(): String = "share"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("content_type", "refer_title")
            putString("item_id", this@ReferTitleShare.titleId)
            putString("title_name", this@ReferTitleShare.titleName)
            putString("url", this@ReferTitleShare.url)
        }

        override fun isValid(): Boolean {
            return titleId.isNotEmpty() && titleName.isNotEmpty() && url.isNotEmpty()
        }
    }

    data class URLShare(val url: String, val location: String?) : UserEventInput() {

        override fun action(): String = "share"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("content_type", "url")
            putString("url", this@URLShare.url)
            // The location may be null. The key is still put into the bundle, but with a null
            // value.
            putString("location", this@URLShare.location)
        }

        /**
         * Only the URL is required. The location is optional and is not checked.
         */
        override fun isValid(): Boolean {
            return url.isNotEmpty()
        }
    }

    data class ReferralShare(val url: String) : UserEventInput() {

        override fun action(): String = "share"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("content_type", "referral_code")
            putString("url", this@ReferralShare.url)
        }

        override fun isValid(): Boolean {
            return url.isNotEmpty()
        }
    }

    data class Login(val accountType: AccountType) : UserEventInput() {

        override fun action(): String = "login"

        override fun toBundle(): Bundle? = Bundle().apply {
            // The method is the lowercase string held by the AccountType, for example "google".
            putString("method", accountType.value)
        }

        /**
         * Always true, because a non-null AccountType always carries a fixed, non-empty value.
         */
        override fun isValid(): Boolean = true
    }

    data class SignUp(val accountType: AccountType) : UserEventInput() {

        override fun action(): String = "sign_up"

        override fun toBundle(): Bundle? = Bundle().apply {
            putString("method", accountType.value)
        }

        override fun isValid(): Boolean = true
    }

    /**
     * These strings are sent as the "method" parameter for login and sign_up events.
     */
    enum class AccountType(val value: String) {
        APPLE("apple"), EMAIL("email"), GOOGLE("google")
    }
}
