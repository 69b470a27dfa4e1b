package com.weldaren.inkr.reader.presenter.link

import android.app.Activity
import android.net.Uri
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.TitleListingDisplay
import com.weldaren.inkr.reader.presenter.account.sync_dialog.SyncDialogActivity
import com.weldaren.inkr.reader.presenter.deep_link.DynamicLinkIntentHandlerActivity
import com.weldaren.inkr.reader.presenter.main.MainActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.disliked.DislikedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.liked.LikedTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.read_later.ReadLaterTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read.RecentlyReadTitlesActivity
import com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed.SubscribedTitlesActivity
import com.weldaren.inkr.reader.utils.popToActivity
import java.io.Serializable
import java.util.Date

class LinkHandler {
    companion object {

        // App links carry plain title ids separated by ",", which are turned into OIDs
        private fun getLinkActionTitleListingForAppLink(uri: Uri): LinkAction.TitleListing {
            val rawIds = uri.getQueryParameter("ids")
            // When both are present, "heading" wins over "name".
            val name = uri.getQueryParameter("heading") ?: uri.getQueryParameter("name")
            val display = TitleListingDisplay.fromString(uri.getQueryParameter("display"))
            val mustReadEntryId = uri.getQueryParameter("entryId")
            // Parts are not trimmed or filtered. "ids=" gives one empty part, which becomes
            // "ik-title-", and "1, 2" gives "ik-title-1" and "ik-title- 2". With no ids parameter,
            // titleIds stays null.
            val ids = rawIds?.split(",")
            val analyticLocation = getAnalyticLocation(uri)
            val config = TitleListingDeepLink(
                titleIds = ids?.map { toOID(it) },
                heading = name,
                display = display,
                analyticLocation = analyticLocation,
                mustReadEntryId = mustReadEntryId
            )
            return LinkAction.TitleListing(config)
        }

        // Deep links carry full title OIDs separated by ";"
        private fun getLinkActionTitleListingForDeepLink(uri: Uri): LinkAction.TitleListing {
            val rawIds = uri.getQueryParameter("ids")
            val name = uri.getQueryParameter("heading") ?: uri.getQueryParameter("name")
            val display = TitleListingDisplay.fromString(uri.getQueryParameter("display"))
            val mustReadEntryId = uri.getQueryParameter("entryId")
            // Parts are passed on unchanged, so they must already be full OIDs. A link built with
            // "," here yields one id holding the commas.
            val ids = rawIds?.split(";")
            val analyticLocation = getAnalyticLocation(uri)
            val config = TitleListingDeepLink(
                titleIds = ids,
                heading = name,
                display = display,
                analyticLocation = analyticLocation,
                mustReadEntryId = mustReadEntryId
            )
            return LinkAction.TitleListing(config)
        }

        /**
         * A Library action without a matching branch starts no screen.
         */
        private fun handleDeepLink4Library(activity: Activity, action: LinkAction.Library) {
            if (action is LinkAction.Library.Disliked) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        DislikedTitlesActivity::class.java
                    )
                )
            } else if (action is LinkAction.Library.Liked) {
                activity.startActivity(android.content.Intent(activity, LikedTitlesActivity::class.java))
            } else if (action is LinkAction.Library.ReadingHistory) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        RecentlyReadTitlesActivity::class.java
                    )
                )
            } else if (action is LinkAction.Library.ReadLater) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        ReadLaterTitlesActivity::class.java
                    )
                )
            } else if (action is LinkAction.Library.Subscribed) {
                activity.startActivity(
                    android.content.Intent(
                        activity,
                        SubscribedTitlesActivity::class.java
                    )
                )
            }
        }

        // Closes the screens above MainActivity, then switches to the requested tab
        private fun handleDeepLinkMain(activity: Activity, action: LinkAction.Main) {
            // Only a MainActivity result can have its tab switched. Any other result, or null,
            // ends the handling with no tab change.
            val mainActivity = activity.popToActivity(
                MainActivity::class.java,
                DynamicLinkIntentHandlerActivity::class.java,
                SyncDialogActivity::class.java
            ) as? MainActivity ?: return
            // Main actions without a branch here leave the current tab as it is.
            if (action is LinkAction.Main.Home) {
                mainActivity.setCurrentTab(R.id.navigation_home)
            } else if (action is LinkAction.Main.Explore) {
                mainActivity.setCurrentTab(R.id.navigation_catalog)
            } else if (action is LinkAction.Main.Library) {
                mainActivity.setCurrentTab(R.id.navigation_library)
            } else if (action is LinkAction.Main.Updates) {
                mainActivity.setCurrentTab(R.id.navigation_updates)
            }
        }

        /**
         * Prefixes a plain id, so "42" becomes "ik-title-42". Ids that are already OIDs would be
         * prefixed a second time.
         */
        private fun toOID(titleId: String) = "ik-title-$titleId"

        /**
         * Null when the link has no analyticLocation parameter.
         */
        private fun getAnalyticLocation(uri: Uri) = uri.getQueryParameter("analyticLocation")
    }

    enum class DeepLinkSource {
        FIREBASE,
        FACEBOOK,
        DEEP_LINK,
        APP_LINK
    }

    /**
     * Because this is Serializable, an action can travel in a Bundle or Intent extra. A
     * deserialized `object` is a new instance rather than the singleton, so match actions with
     * `is` checks, as the handlers here do, not with `===`.
     */
    sealed class LinkAction : Serializable {
        object AboutInk : LinkAction()

        object Account : LinkAction()

        object AccountMore : LinkAction()

        sealed class AccountPrompt : LinkAction() {
            object BuyCoin : AccountPrompt()

            object Comment : AccountPrompt()

            data class Contextual(val titleId: String, val option: String) : AccountPrompt()

            object Explicit : AccountPrompt()

            object General : AccountPrompt()

            object GetInk : AccountPrompt()

            data class ReferTitle(val titleId: String) : AccountPrompt()

            data class Referral(val referralCode: String) : AccountPrompt()

            object Subscription : AccountPrompt()

            object Sync : AccountPrompt()

            object TitleBrowser : AccountPrompt()

            object UnlockChapter : AccountPrompt()
        }

        object ActivateSecretInkrVision : LinkAction()

        data class BuySubscription(val productID: String) : LinkAction()

        data class ChapterLists(
            val titleId: String,
            val chapterID: String,
            val location: String?
        ) : LinkAction()

        object CoinShop : LinkAction()

        /**
         * Every field must stay Serializable for the enclosing LinkAction to serialize. Date meets
         * this.
         */
        data class CreateCalendarEvent(
            val title: String,
            val startDate: Date,
            val endDate: Date,
            val url: String,
            val description: String,
            val location: String
        ) : LinkAction()
    }
}
