package com.weldaren.inkr.reader.domain.entities.section

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import java.io.Serializable

sealed class SectionItemType(open val titleIds: List<String>? = emptyList()) : Serializable {

    /**
     * Subclasses call this constructor with no arguments, so titleIds comes from each subclass's
     * own override, or an empty list where none is declared.
     */
    sealed class ViewerSimilar(override val titleIds: List<String>? = emptyList()) : SectionItemType() {

        data class TripSection(
            val recentlyReadTitleId: String,
            override val titleIds: List<String>?,
            //Check if User open this screen from notification
            val isOpenFromNotification: Boolean
        ) : ViewerSimilar()

        data class LogotypeSection(
            override val titleIds: List<String>?,
            val headerType: CollectionHeaderType
        ) : ViewerSimilar()

        data class ListSection(
            val recentlyReadTitleId: String,
            override val titleIds: List<String>?
        ) : ViewerSimilar()

        /**
         * titleIds is not overridden here, so it stays the empty-list default; the titles are
         * carried in titles instead.
         */
        data class TitlesSection(
            val titles: List<SectionTitle>
        ) : ViewerSimilar()
    }

    sealed class CollectionHeaderType : Serializable {
        object BigType : CollectionHeaderType()
        object CollectionType : CollectionHeaderType()
    }

    sealed class Works : SectionItemType() {
        /**
         * titleIds is always empty here; only creatorOID identifies the works.
         */
        data class OfCreator(
            val creatorOID: String
        ) : Works()
    }
}
