package com.weldaren.inkr.reader.presenter.link

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import java.io.Serializable

class LinkHandler {
    // The link destinations that the handler can route to.
    sealed class LinkAction : Serializable {
        /**
         * Main.Explore and Main.Library share simple names with the top-level Explore object and
         * Library class, so references need the qualified name.
         */
        sealed class Main : LinkAction() {
            object Home : Main()
            object Explore : Main()
            object Updates : Main()
            object Library : Main()
        }

        data class Like(
            val titleId: String,
            val location: String?,
        ) : LinkAction()

        data class GiftCode(
            val code: String?,
            val location: String?,
            val shouldLogEvent: Boolean,
        ) : LinkAction()

        /**
         * location defaults to null, so GetPass() is valid with no arguments.
         */
        data class GetPass(
            val location: String? = null,
        ) : LinkAction()

        object Explore : LinkAction()
        object ExploreIEPage : LinkAction()
        object LandingPage : LinkAction()

        object Me : LinkAction()

        data class ExploreINKRCatalog(
            val type: StoreCatalogSearchType,
            val location: String?
        ) : LinkAction()

        object EarnInk : LinkAction()
        object INKRExtra : LinkAction()
        object EnterReferralCode : LinkAction()

        /**
         * Only url and location are required. The rest default to no top bar, no title and no
         * background color.
         */
        data class FullScreenAppWeb(
            val url: String,
            val location: String?,
            val showTopBar: Boolean = false,
            val title: String? = null,
            val backgroundHexColor: String? = null,
        ) : LinkAction()

        data class InAppWeb(
            val url: String
        ) : LinkAction()

        sealed class Library : LinkAction() {
            object ReadingHistory : Library()
            object Subscribed : Library()
            object Liked : Library()
            object Disliked : Library()
            object ReadLater : Library()
        }

        sealed class FullScreenAppWebComment : LinkAction(), Serializable {
            data class List(
                val oid: String?,
                val threadOID: String?,
                val location: String?,
            ) : FullScreenAppWebComment(), Serializable

            data class Detail(
                val id: String,
                val repliedCommentOID: String?,
                val location: String?,
                val isPush: Boolean,
            ) : FullScreenAppWebComment(), Serializable
        }

        object ManhuaVideoStory : LinkAction()
        object NoActionFound : LinkAction()
    }
}
