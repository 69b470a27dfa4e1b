/*
 * Builds the request for top-pick title ids by adding the reader's recent reading history and a
 * list of excluded titles to the given content query, then passes it to the section title
 * repository. `runBlocking` blocks the calling thread while the first success-or-error result is
 * taken from each library repository. Recently read titles supply the recent map, and recently
 * read plus disliked ids fill the filter-out list.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.toISODateTimeString
import kotlinx.coroutines.runBlocking

class FetchTitleIdsForTopPickUseCaseImpl(
    private val sectionTitleRepository: SectionTitleRepository,
    private val recentlyLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, *, *, RecentlyReadSortOption>,
    private val dislikeLibraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedDislikedTitle, *, *, DislikedTitleSortOption>
) : FetchTitleIdsForTopPickUseCase {
    override fun execute(contentQueryRequestBody: ContentQueryRequestBody): DomainResult<List<String>> =
        runBlocking {
            // `data` is null when the first result is an error, which leaves the recent map empty.
            val recentlyReadTitles =
                recentlyLibraryTitlesRepository.titles(20).firstSuccessOrError().data
            // Up to five recently read titles that have a last read date, keyed by title id
            val recentlyReadTitleIdWithLastReadData =
                recentlyReadTitles?.mapNotNull { title ->
                    val lastReadDateStr = title.lastReadDate.toISODateTimeString()
                    // Titles whose date converts to null or empty are dropped before `take(5)`, so
                    // they do not use up any of the five slots.
                    if (!lastReadDateStr.isNullOrEmpty())
                        title.oid to lastReadDateStr
                    else null
                }?.take(5)?.toMap() ?: emptyMap()
            // Ids found in both lists are added twice, because nothing removes duplicates.
            val ignoredTitles = mutableListOf<String>()
            val recentTitleIds =
                recentlyLibraryTitlesRepository.titleIds().firstSuccessOrError().data
            // A failed id fetch adds nothing here, and the request is still sent.
            recentTitleIds?.let { ignoredTitles.addAll(it) }
            val dislikeTitleIds =
                dislikeLibraryTitlesRepository.titleIds().firstSuccessOrError().data
            dislikeTitleIds?.let { ignoredTitles.addAll(it) }
            // This shadows the parameter, and `copy` keeps every other field of the caller's body.
            val contentQueryRequestBody = contentQueryRequestBody.copy(
                recent = recentlyReadTitleIdWithLastReadData,
                filterOut = ignoredTitles
            )
            // The repository result is returned unchanged as the value of `runBlocking`.
            sectionTitleRepository.fetchTitleIdsForTopPick(contentQueryRequestBody)
        }
}
