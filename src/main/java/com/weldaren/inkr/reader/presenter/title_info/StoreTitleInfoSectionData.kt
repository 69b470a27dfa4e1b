/*
 * Describes each section of a store title-info screen as one subtype of a sealed SectionData
 * hierarchy, so a `when` over it can be exhaustive. StoreHeader and AllInfo carry the section's
 * values. The skeleton, Chapters and Related entries are objects with no fields, so each is one
 * shared instance.
 */
package com.weldaren.inkr.reader.presenter.title_info

import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.Color
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.OriginMedia
import com.weldaren.inkr.reader.domain.entities.StyleOrigin
import com.weldaren.inkr.reader.domain.entities.creator.Credit
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.entities.title.OtherFact
import java.util.Date

sealed class StoreTitleInfoSectionData : SectionData {
    /**
     * As a data class, two headers with equal values in all seven fields compare equal. Here
     * credit is one optional string, not the Credit list AllInfo holds.
     */
    data class StoreHeader(
        val titleId: String,
        val titleName: String,
        val thumbnail: LoadableImage,
        val credit: String?,
        val isRemovedFromSale: Boolean,
        val showExplicit: Boolean,
        val contextBadges: List<ContextBadge>,
    ) : StoreTitleInfoSectionData()

    object HeaderSkeleton : StoreTitleInfoSectionData()

    /**
     * Only publishedBy and otherFacts default to null and may be omitted. Every other nullable
     * field must be passed, even as null.
     */
    data class AllInfo(
        val plotPoints: List<String>,
        val credits: List<Credit>?,
        val keyGenres: List<Genre>,
        val alias: List<String>?,
        val latestChapterFirstPublishedDate: Date?,
        val artworks: List<LoadableImage>?,
        val pageReadCount: Long,
        val likedCount: Long,
        val subscribedCount: Long,
        val ageRating: AgeRating?,
        val originMedia: OriginMedia?,
        val color: Color?,
        val styleOrigin: StyleOrigin?,
        val publishedBy: String? = null,
        val otherFacts: List<OtherFact>? = null,
    ) : StoreTitleInfoSectionData()

    object AllInfoSkeleton : StoreTitleInfoSectionData()

    object RelatedSkeleton : StoreTitleInfoSectionData()

    object Chapters : StoreTitleInfoSectionData()

    object Related : StoreTitleInfoSectionData()
}
