/*
 * Joins titles, chapters and images with the user's synced reading records into a list of recently
 * read titles for the library screen, sorted newest first. The constructor holds the titles, an
 * access flag result, a saving map and synced records keyed by title oid. invoke takes the latest
 * image and chapter results and rebuilds the whole list on each call. Failed image or chapter
 * results count as empty lists, so invoke returns a success in every case.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ChapterScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.TitleScheduledMonetizationConfig
import com.weldaren.inkr.reader.domain.entities.image_assets.ImageAsset
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel

import java.util.Date

/**
 * syncedModelMap must be keyed by title oid, and any title without an entry is left out of the
 * list.
 */
internal class RecentlyReadTitlesCombiner(
    private val validTitles: List<IKTitle>,
    private val enable: DomainResult<Boolean>,
    private val mapIESaving: HashMap<String, Int>,
    private val syncedModelMap: Map<String, LibrarySyncedRecentlyReadTitle>,
) {
    operator fun invoke(
        ikImagesResult: ICDResult<List<IKImage>, ICDError>,
        ikChaptersResult: ICDResult<List<IKChapter>, ICDError>,
    ): DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>> {
        // An error here is not passed on. A failed chapter result drops every title because no
        // chapter can match, and a failed image result only leaves thumbnails null.
        val ikChapters = if (ikChaptersResult is ICDResult.Success) ikChaptersResult.data else listOf()
        val ikImages = if (ikImagesResult is ICDResult.Success) ikImagesResult.data else listOf()
        // A title maps to null and is filtered out when it has no synced record, when its
        // last-read chapter is not in the results, or when its name, release status, published
        // chapter count or chapter order is null.
        val recentlyReadTitles = validTitles.map { ikTitle ->
            val syncedModel = syncedModelMap[ikTitle.oid] ?: return@map null
            val ikChapter = ikChapters.find { it.oid == syncedModel.chapterId } ?: return@map null
            // A missing thumbnail does not drop the title; the thumbnail is just null.
            val ikThumbnailImage = ikImages.find { it.oid == ikTitle.thumbnailImage }

            RecentlyReadTitle(
                id = ikTitle.oid,
                name = ikTitle.name ?: return@map null,
                thumbnailImage = ikThumbnailImage?.let { ImageAsset.fromIKImage(it) },
                status = TitleStatus.fromValue(ikTitle.releaseStatus ?: return@map null),
                numOfChapters = ikTitle.totalPublishedChapters?.toInt() ?: return@map null,
                lastUpdated = ikTitle.updatedAt ?: Date(),
                latestChapterPublishedDate = ikTitle.latestChapterFirstPublishedDate,
                lastReadChapterName = ikChapter.name,
                lastReadChapterOrder = ikChapter.order?.toInt() ?: return@map null,
                lastReadDate = syncedModel.lastReadDate,
                chapterId = syncedModel.chapterId,
                progress = syncedModel.progress,
                chapterProgresses = syncedModel.chapterProgresses,
                isRemovedFromSale = ikTitle.isRemovedFromSale,
                totalCoinOnlyChapters = ikTitle.totalCoinOnlyChapters?.toInt() ?: 0,
                totalSubscriptionChapters = ikTitle.totalSubscriptionChapters?.toInt() ?: 0,
                subscriberBundleEnabled = ikTitle.subscriberBundleEnabled,
                subscriberAccessTimeInSecs = ikTitle.subscriberAccessTimeInSecs,
                titleScheduledMonetizationConfig = ikTitle.titleScheduledMonetizationConfig?.let {
                    TitleScheduledMonetizationConfig(it)
                },
                monetizationType = ikTitle.monetizationType?.let { MonetizationType.fromString(it) },
                chapterScheduledMonetizationConfig = ikTitle.chapterScheduledMonetizationConfig?.let {
                    ChapterScheduledMonetizationConfig(it)
                },
                coinOnlyListedCoinPrice = ikTitle.coinOnlyListedCoinPrice,
                listedCoinPrice = ikTitle.listedCoinPrice,
                isExplicit = ikTitle.isExplicit,
                ageRating = ikTitle.ageRating?.let { AgeRating.fromValue(it) },
            )
        }.filterNotNull()
            .sortedByDescending { it.lastReadDate }

        // titleAccessEnable is true only when the result's data is exactly true, so null counts as
        // false. allTitleIds lists every valid title, including those dropped from titles above.
        return DataResult.success(
            LibraryTitlesViewModel.LibraryDataWrapper(
                titleAccessEnable = enable.data == true,
                titles = recentlyReadTitles,
                allTitleIds = validTitles.map { it.oid },
                mapIESaving = mapIESaving,
            ),
        )
    }
}
