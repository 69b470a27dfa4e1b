package com.weldaren.inkr.reader.presenter.link

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import java.io.Serializable

class LinkHandler {

    /**
     * The serializable actions a link can resolve to, such as opening a viewer,
     * inbox, transaction history, search, referral or dialog.
     */
    sealed class LinkAction : Serializable {

        /**
         * Java deserialization can produce a separate instance of these objects, so match them
         * with `is` rather than by identity or `==`.
         */
        sealed class RestoreSubscription : LinkAction() {
            object DoRestore : RestoreSubscription()

            object AccountView : RestoreSubscription()
        }

        object OpenInkTransactionHistory : LinkAction()
        object OpenCoinTransactionHistory : LinkAction()

        data class OpenInbox(
            val messageId: String?,
            val location: String? = null,
        ) : LinkAction()

        data class OpenViewer(
            val titleId: String,
            val location: String?,
        ) : LinkAction()

        data class OpenViewerAtChapter(
            val titleId: String,
            val chapterId: String,
            val progress: Float? = null,
            val location: String?,
        ) : LinkAction()

        data class ReadLater(
            val titleId: String,
            val location: String?,
        ) : LinkAction()

        /**
         * Unlike the other actions, location cannot be null here.
         */
        data class ShowDialog(
            val titleId: String,
            val location: String,
        ) : LinkAction()

        object Setting : LinkAction()

        object OpenTipsForNewReader : LinkAction()

        data class Referral(
            val referralCode: String,
        ) : LinkAction()

        data class ReferApp(
            val medium: String?,
            val source: String?,
            val content: String?,
            val name: String?,
        ) : LinkAction()

        /**
         * Serializing this action also serializes SneakPeek, so SneakPeek must be Serializable
         * too.
         */
        data class NotifyMeUpcoming(
            val title: SneakPeek,
        ) : LinkAction()

        data class SubStore(
            val storeCatalogSearchType: StoreCatalogSearchType,
        ) : LinkAction()

        data class Search(val searchString: String) : LinkAction()

        data class ShareLink(val prefix: String, val url: String, val location: String?) : LinkAction()
    }
}
