/*
 * Assembles a content query request body from the user's library. Up to five recently read titles
 * become a map of title id to ISO date-time string. The ids of disliked titles, plus all recently
 * read ids when asked, become the list to filter out. Both repositories are read one after another
 * inside a single suspend call, and nothing is kept between calls.
 */
package com.weldaren.inkr.reader.domain.use_case.content_section

import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.sort_option.DislikedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.BasicLibraryTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedDislikedTitle
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import java.util.Date

internal class BuildICQWithRecentDataUseCaseImpl(
    private val recentlyReadTitlesRepo: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    private val dislikeTitlesRepo: LibraryTitlesRepository<LibrarySyncedDislikedTitle, DislikedTitleAddingParam, GeneralRemovalParam, DislikedTitleSortOption>,
) : BuildICQWithRecentDataUseCase {
    override suspend fun execute(filterRecentlyRead: Boolean): ContentQueryRequestBody {
        val recentTitles =
            recentlyReadTitlesRepo.basicLibraryTitles(maxSize = 5).firstSuccessOrError().data
        // This is a list, so a title that is both recently read and disliked appears in it twice.
        // A repository that returns null data adds nothing.
        val titlesToBeFiltered = mutableListOf<String>()
        if (filterRecentlyRead) {
            recentlyReadTitlesRepo.titleIds()
                .firstSuccessOrError().data?.let { titlesToBeFiltered.addAll(it) }
        }
        dislikeTitlesRepo.titleIds().firstSuccessOrError().data?.let { titlesToBeFiltered.addAll(it) }
        return ContentQueryRequestBodyBuilder.builder()
            .recent(titleWithTime(recentTitles))
            .filterOut(titlesToBeFiltered)
            .build()
    }

    private fun titleWithTime(data: List<BasicLibraryTitle>?): Map<String, String> {
        // Null data gives an empty map. Titles whose ISO string comes back null or empty are
        // dropped, and if two titles share an id, the later one wins in toMap.
        data ?: return emptyMap()
        return data.mapNotNull { title ->
            val isoString = DateTimeUtils.toISODateTimeString(Date(title.date)).takeIf { !it.isNullOrEmpty() }
            isoString?.let { title.id to it }
        }
            .toMap()
    }
}
