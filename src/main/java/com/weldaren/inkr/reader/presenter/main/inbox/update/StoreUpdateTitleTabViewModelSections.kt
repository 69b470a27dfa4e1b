/*
 * Turns title, image, synced-library and chapter query results into grouped update sections. Only
 * a failed title query fails the result; failed image or chapter queries just leave entries
 * without an image or chapters. It also posts the new and total update counts to the view model's
 * live data before grouping.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterLockedStatus
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedTitleWithUpdatedChapters
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun StoreUpdateTitleTabViewModel.createSections(
    titlesResult: ICDResult<List<IKTitle>, ICDError>,
    imagesResult: ICDResult<List<IKImage>, ICDError>,
    syncedResult: DomainResult<List<LibrarySyncedTitleWithUpdatedChapters>>,
    titleChaptersResult: DomainResult<Map<String, List<String>>?>,
    chaptersResult: ICDResult<List<IKChapter>, ICDError>,
): DataResult<List<UpdateTitleSectionData>> {
    val titles = when (titlesResult) {
        is ICDResult.Success -> {
            titlesResult.data
        }

        is ICDResult.Error -> {
            return DataResult.error(titlesResult.exception)
        }
    }
    val images = (imagesResult as? ICDResult.Success)?.data
    val chapterItems = (chaptersResult as? ICDResult.Success)?.data
    val syncedMap = syncedResult.data?.associateBy { it.oid } ?: mapOf()
    val updates = arrayListOf<UpdateTitle>()
    titles.forEach { title ->
        val syncedTitle = syncedMap[title.oid] ?: return@forEach
        val image = images?.find { it.oid == title.thumbnailImage }
        val chapters = chapterItems?.filter { c -> title.chapterList?.contains(c.oid) == true }.orEmpty()
        val easStatus = calculateChapterLockedStatusUseCase
            .execute(title.oid, chapters)
            .firstOrNull()
        syncedTitle.mapToDataModel(title, image)?.let { update ->
            val countOfFreeChapters = when {
                // A title with an empty id gets zero free chapters.
                update.id.isEmpty() -> 0
                // If any locked chapter can be read free through a subscriber bundle purchase, the
                // whole title counts zero free chapters.
                chapters.any { (easStatus?.get(it.oid) == ChapterLockedStatus.LOCKED) && (it.allowSubscriberBundlePurchaseToReadFree == true) } -> 0
                else -> {
                    // Counts chapters whose subscriber access ends after now; a null end date
                    // becomes 0 and is never counted.
                    chapters.count { (it.subscriberAccessEndedAt?.time ?: 0L) > System.currentTimeMillis() }
                }
            }
            // On the free-access tab, titles with no such chapter are left out.
            if (tab == UpdateTab.FreeAccess4Members && countOfFreeChapters < 1) return@forEach
            updates.add(
                update.copy(
                    numberOfSubscriberAccessChapters = countOfFreeChapters,
                )
            )
        }
    }
    // An update is new when its latest chapter was published after the title was last opened; null
    // dates become 0, so a never-opened title with a dated chapter counts as new.
    val newUpdatesCount = updates.count { (it.latestChapterPublishedDate?.time ?: 0L) > (it.lastOpened?.time ?: 0L) }
    _numOfNewUpdates.postValue(newUpdatesCount)
    _numOfTotalUpdates.postValue(updates.size)
    return DataResult.success(groupUpdateTitles(updates))
}
