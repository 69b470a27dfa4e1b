/*
 * Flags chapters as new for subscribed titles. It loads the subscribed titles for the given ids
 * and gets a map of title id to chapters from notNewChapterForTitles. A chapter counts as new when
 * it was first published after the title's open date, or after its added date when there is no
 * open date. New chapters are logged to analytics, their titles' new-read state is reset, the
 * chapters are marked, and the update badge is shown. Title names are looked up from locally
 * preferred ICD objects and are used only for the analytics events.
 */
package com.weldaren.inkr.reader.domain.use_case.update

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.service.AnalyticTracking
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.utils.getPreferredLocalIKObjects
import kotlinx.coroutines.flow.firstOrNull

internal class DetectNewChaptersUseCaseImpl(
    private val subscribedTitlesRepository: LibraryTitlesRepository<
            LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, *, *,
            >,
    private val chaptersRepository: ChaptersRepository,
    private val badgeRepository: BadgeRepository,
    private val icdClient: ICDClient,
    private val analyticTracking: AnalyticTracking
) : DetectNewChaptersUseCase {

    override suspend fun execute(titleIds: List<String>): DomainResult<Unit> {
        // Null title data ends the run early with success, and nothing is marked.
        val titles = subscribedTitlesRepository
            .titles(titleIds)
            .firstSuccessOrError()
            .data ?: return DomainResult.success(Unit)

        val subscribedTitleMap = HashMap<String, LibrarySyncedSubscribedTitle>()
        titles.forEach {
            subscribedTitleMap[it.oid] = it
        }

        // Only ids that resolved to a subscribed title go on, so unknown ids are dropped before
        // querying chapters.
        val notNewChapterTitleIds = titleIds.filter { subscribedTitleMap[it] != null }
        val result = chaptersRepository
            .notNewChapterForTitles(notNewChapterTitleIds)
            .firstSuccessOrError()

        // An error with no exception attached still returns an error, wrapping a generic
        // Exception.
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(
                result.error ?: Exception("Error when load list cache chapter")
            )
        }

        val cacheChapterPairs = result.data ?: return DomainResult.success(Unit)

        val titleNameMap = hashMapOf<String, String>()
        // If this lookup yields nothing, analytics events are still logged, just with an empty
        // title name.
        icdClient
            .getPreferredLocalIKObjects<IKTitle>(
                ids = cacheChapterPairs.keys.toList(),
                requestFields = listOf(TitleRequestField.Essential),
                onValidateLocalObject = { titles ->
                    // Cached titles are usable only if every one has an id and a name
                    return@getPreferredLocalIKObjects titles.isNotEmpty() &&
                            titles.all { it.oid.isNotEmpty() && !it.name.isNullOrEmpty() }
                })
            .firstOrNull()
            ?.successData()
            ?.forEach { title ->
                titleNameMap[title.oid] = title.name.orEmpty()
            }

        val readNewChapterIds = mutableListOf<String>()
        val resetTitleIds = mutableListOf<String>()
        cacheChapterPairs.forEach { (titleId, chapters) ->
            val title = subscribedTitleMap[titleId] ?: return@forEach
            var hasNewChapter = false
            chapters.forEach {
                // A missing firstPublishDate compares as 0, so it is not new for any reference
                // date after the epoch. For example, openDate 1000 with publish 1500 is new, but
                // publish 800 is not.
                val isNewChapter = if (title.openDate != null) {
                    title.openDate.time < (it.firstPublishDate?.time ?: 0L)
                } else {
                    title.addedAt.time < (it.firstPublishDate?.time ?: 0L)
                }

                if (isNewChapter) {
                    readNewChapterIds.add(it.id)
                    hasNewChapter = true
                    analyticTracking.logNewChapterUpdate(
                        titleId, titleNameMap[titleId].orEmpty(), it.id
                    )
                }
            }

            if (hasNewChapter) {
                resetTitleIds.add(titleId)
            }
        }

        // The reset runs before marking and is called even with empty lists. Only titles with at
        // least one new chapter are reset.
        chaptersRepository.resetNewReadChapters(resetTitleIds)
        chaptersRepository.markNewChapters(readNewChapterIds)

        // The badge is only switched on here, never cleared.
        if (readNewChapterIds.isNotEmpty()) {
            badgeRepository.setUpdateBadge(isShow = true)
        }

        return DomainResult.success(Unit)
    }

}
