package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import java.io.Serializable

/**
 * Java serialization needs every field of every subtype, including SectionTitle, to be
 * serializable.
 */
sealed class SectionItemType: Serializable {
    /**
     * Subtypes that pass no ids, such as TopPick or New, report an empty list, while overriding
     * subtypes may hold null, so callers must handle both.
     */
    sealed class Recommendation(open val titleIds: List<String>? = emptyList()) : SectionItemType() {

        object TopPick : Recommendation()

        data class ReadingList(override val titleIds: List<String>?) : Recommendation(titleIds)

        data class New(val excludeTitleId: String? = null) : Recommendation()

        data class NewInViewer(
            val excludeTitleId: String? = null,
            val isOpenFromNotification: Boolean
        ) : Recommendation()

        data class Keywords(
            val keywordId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class KeywordsTitleCard4(
            val keywordId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Genres(
            val genreId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Like(
            /**
             * Title ID that the user like
             * */
            val titleId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Subscribe(
            val titleId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        data class Read(
            val recentlyReadTitleId: String,
            override val titleIds: List<String>?
        ) : Recommendation(titleIds)

        object CatchLatestChapter : Recommendation()

        object TitleStripList : Recommendation()

        /**
         * Carries whole SectionTitle objects instead of ids, so its titleIds stays empty.
         */
        data class ReadingBreakTitlesSection(
            val titles: List<SectionTitle>
        ) : Recommendation()
    }
}
