/*
 * Defines the closed set of section payloads a title browser list can show, all usable as
 * SectionData. Data classes carry title details, artwork, genres, schedule or summary text, while
 * the parameterless objects stand in as loading placeholders for the info, info3, preview and
 * summary sections. Because the class is sealed, exhaustive when expressions over it must handle
 * any new variant.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import com.weldaren.inkr.android.masterlist.view_model.SectionData
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import com.weldaren.inkr.reader.domain.entities.title.ScheduleDisplayType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleType
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.presenter.title_info.model.IKDetailTitle

sealed class TitleBrowserSectionData : SectionData {
    /**
     * Pairs the title with a ready ImageAsset thumbnail; the access flag and badges default to
     * null and ieSaving to 0, so callers may omit them.
     */
    data class TitleBrowserInfo(
        val detailTitle: IKDetailTitle,
        val titleThumbnail: ImageAsset,
        val keyGenre: List<IKGenre>,
        val isTitleAccessEnable: Boolean? = null,
        val ieSaving: Int = 0,
        val contextBadges: List<ContextBadge>? = null
    ) : TitleBrowserSectionData()

    /**
     * Artwork arrives as nullable URL and color strings instead of an ImageAsset.
     */
    data class TitleBrowserInfo3(
        val detailTitle: IKDetailTitle,
        val characterURL: String?,
        val logotypeURL: String?,
        val color: String?,
        val keyGenre: List<IKGenre>,
        val contextBadges: List<ContextBadge>? = null
    ) : TitleBrowserSectionData()

    /**
     * Skeletons hold no state, so each is a single shared instance.
     */
    object TitleBrowserInfo3Skeleton : TitleBrowserSectionData()

    object TitleBrowserInfoSkeleton : TitleBrowserSectionData()

    data class TitleBrowserPreview(
        val titleId: String,
        val readingStyle: ReadingStyle,
        val color: String?,
    ) : TitleBrowserSectionData()

    /**
     * Status and chapter count are required; schedule and monetization may be null.
     */
    data class BookCoverTitleBrowser(
        val titleId: String,
        val titleName: String,
        val color: String?,
        val keyGenre: List<IKGenre>,
        val releaseStatus: TitleStatus,
        val scheduleType: ScheduleType?,
        val scheduleDisplayType: ScheduleDisplayType?,
        val scheduleAutoConfig: TitleScheduleAutoConfig?,
        val totalPublishedChapters: Int,
        val monetizationType: MonetizationType?,
        val audienceList: List<String>? = null,
        val contextBadges: List<ContextBadge>? = null
    ) : TitleBrowserSectionData()

    object TitleBrowserPreviewSkeleton : TitleBrowserSectionData()

    /**
     * plotPoints may be null regardless of the expand flag.
     */
    data class Summary(
        val plotPoints: List<String>?,
        val expand: Boolean,
        val color: String?
    ) : TitleBrowserSectionData()

    object SummarySkeleton : TitleBrowserSectionData()
}
