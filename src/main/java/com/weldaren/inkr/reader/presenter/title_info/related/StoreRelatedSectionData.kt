/*
 * Sealed set of section types for a related-content list: similar titles, related titles, their
 * skeleton placeholders, and a from-creator section.
 */
package com.weldaren.inkr.reader.presenter.title_info.related

import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.domain.entities.creator.Credit

sealed class StoreRelatedSectionData : SectionData {
    data class SimilarTitles(
        val titleId: String
    ): StoreRelatedSectionData()

    object SimilarSkeleton : StoreRelatedSectionData()

    data class RelatedTitles(
        val titleId: String
    ): StoreRelatedSectionData()

    object RelatedSkeleton : StoreRelatedSectionData()

    /**
     * The credit may be null even though a title id is always present.
     */
    data class FromCreator(
        val titleId: String,
        val credit: Credit?,
    ): StoreRelatedSectionData()
}
