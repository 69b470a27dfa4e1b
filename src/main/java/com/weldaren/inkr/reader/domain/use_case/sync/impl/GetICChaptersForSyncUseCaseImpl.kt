/*
 * Fetches chapters from the remote chapter source in batches and caches them locally, grouped by
 * the ID of their parent title. execute splits the requested IDs into chunks, builds one request
 * body per chunk with the chapter fields and the included parent-title fields, and sends it
 * through icChaptersRepository. Each successful result is turned into a map from title ID to
 * Chapter list and passed to chaptersRepository.cache. A failed or empty chunk is skipped, and
 * later chunks still run.
 */
package com.weldaren.inkr.reader.domain.use_case.sync.impl

import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataIncludedRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestField
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestKey
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ICChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetChaptersForSyncUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult

class GetICChaptersForSyncUseCaseImpl(
    private val icChaptersRepository: ICChaptersRepository,
    private val chaptersRepository: ChaptersRepository,
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
) : GetChaptersForSyncUseCase {

    override suspend fun execute(chapterIds: List<String>) {
        // Chunks hold at most SQL_BULK_MUTATE_SIZE IDs, so 650 IDs become requests of 300, 300 and
        // 50; an empty list makes no request.
        chapterIds.chunked(SQL_BULK_MUTATE_SIZE).forEach { netChapterIds ->
            val chaptersResult = icChaptersRepository.chapters(
                DataRequestBodyBuilder.builder()
                    .ids(netChapterIds)
                    .addSelectFields(
                        listOf(
                            DataRequestField.Oid,
                            DataRequestField.Name,
                            DataRequestField.Order,
                            DataRequestField.ParentTitle,
                        )
                    )
                    .includes(
                        DataRequestKey.ParentTitle,
                        DataIncludedRequestBodyBuilder.builder()
                            .fields(
                                listOf(
                                    DataRequestField.Oid,
                                    DataRequestField.Name
                                )
                            )
                            .build()
                    )
                    .build()
            )
            // Any status other than SUCCESS is ignored without a retry or error, so that chunk's
            // chapters are simply not cached.
            if (chaptersResult.status == DomainResult.Status.SUCCESS) {
                // Null data skips only this chunk, because return@forEach moves on to the next
                // one.
                val chapters = chaptersResult.data ?: return@forEach
                chaptersRepository.cache(
                    chapters.groupBy { it.titleId }
                        .mapNotNull {
                            // Chapters with a null or empty titleId are grouped under that key and
                            // dropped here, so they never reach the cache.
                            if (it.key.isNullOrEmpty()) return@mapNotNull null
                            val titleChapters: List<Chapter> =
                                it.value.mapNotNull { chapter -> chapter.map(Chapter::class.java) }
                            // The non-null assertion relies on the empty-or-null check just above.
                            Pair(it.key!!, titleChapters)
                        }.toMap()
                )
            }
        }
    }

    companion object {
        private const val SQL_BULK_MUTATE_SIZE = 300
    }
}
