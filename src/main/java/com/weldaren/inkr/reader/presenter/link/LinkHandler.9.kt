package com.weldaren.inkr.reader.presenter.link

import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoAdapter
import java.io.Serializable

class LinkHandler {

    /**
     * Subclasses inherit Serializable, so actions can be passed whole; every property type must
     * itself be Serializable, or writing the action fails with NotSerializableException.
     */
    sealed class LinkAction: Serializable {

        data class SubStoreList(val sectionType: SectionItemType, val location: String?) :
            LinkAction(),
            Serializable

        data class TitlesCreator(val sectionType: SectionItemType, val location: String?) :
            LinkAction(), Serializable

        data class WebAutoLogin(val url: String) : LinkAction()

        /**
         * A plain object gets no readResolve, so deserializing yields a new instance; match these
         * objects with `is`, not `==`.
         */
        object VideoStory : LinkAction()

        data class TitleBrowser(
            val entryId: String? = null,
            val location: String? = null,
            val ids: List<String>? = null
        ) : LinkAction()

        /**
         * Without an explicit path, the title opens on Chapters.
         */
        data class TitleInfo(
            val titleId: String,
            val location: String?,
            val referrerUserID: String? = null,
            val path: StoreTitleInfoAdapter.StoreTitleInfoType = StoreTitleInfoAdapter.StoreTitleInfoType.Chapters,
        ) : LinkAction()

        data class TitleShare(val titleId: String): LinkAction()

        data class TitleRefer(val titleId: String, val message: String?, val careType: String?): LinkAction()

        data class Subscribe(val titleId: String, val location: String?) : LinkAction()

        data class TitleListing(val titleListingDeepLink: TitleListingDeepLink) : LinkAction()

        object ViewingRestriction: LinkAction()

        object WeeklyFreeIEUnlock: LinkAction()
    }

    enum class LinkType {
        DEEP_LINK, EXTERNAL_LINK, APP_LINK
    }
}
