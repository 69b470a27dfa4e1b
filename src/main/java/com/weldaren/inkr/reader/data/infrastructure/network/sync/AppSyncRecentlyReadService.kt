/*
 * Converts recently-read titles between the app's sync parameters and AppSync reading-history
 * GraphQL operations, with the AppSyncService superclass driving the calls. The builders here
 * produce the paged list query, a batched put mutation for adds and removals, and a single-title
 * update mutation, while doMapping turns each fetched page back into entities to add or remove.
 * Adds and removals go through the same put mutation and differ only in the showInRecent flag and
 * the fields they fill. Deletion bypasses the batch path when exactly one title with reading
 * progress is removed.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.sync

import com.amazonaws.amplify.generated.graphql.ListReadingHistoryQuery
import com.amazonaws.amplify.generated.graphql.PutReadingHistoriesMutation
import com.amazonaws.amplify.generated.graphql.UpdateReadingHistoryMutation
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
import com.weldaren.inkr.reader.domain.entities.sync.SyncActions
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.RecentlyReadTitleSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils
import org.json.JSONObject
import type.IKCReadingHistoryInput

/**
 * The type arguments bind the superclass to reading-history operations, with
 * PutReadingHistoriesMutation serving both the add and the delete slots.
 */
class AppSyncRecentlyReadService(
    private val gson: Gson,
    awsAppSyncClientRepository: AWSAppSyncClientRepository
) : AppSyncService<
        RecentlyReadTitleAddingParam,
        RecentlyReadTitleSyncAddingParam,
        GeneralRemovalParam,
        RecentlyReadTitleSyncRemovalParam,
        ListReadingHistoryQuery.Data,
        ListReadingHistoryQuery,
        PutReadingHistoriesMutation,
        PutReadingHistoriesMutation,
        UpdateReadingHistoryMutation>(
    awsAppSyncClientRepository
) {
    /**
     * Passes the page size, continuation token and last sync marker to the query unchanged.
     */
    override suspend fun buildGetQuery(
        limit: Int,
        nextToken: String?,
        lastSync: String?
    ): ListReadingHistoryQuery {
        return ListReadingHistoryQuery(
            limit,
            nextToken,
            lastSync
        )
    }

    /**
     * Builds one history input per title and sends them all in one put mutation.
     */
    override suspend fun buildAddMutation(
        requestValues: List<SyncAddingTitle<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>>
    ): PutReadingHistoriesMutation {
        return PutReadingHistoriesMutation.builder()
            .inputs(
                ArrayList(
                    requestValues.map { requestValue ->
                        val addingParam = requestValue.libraryAddingValue.param
                        // The progress map is serialized to a JSON object string, so a map of
                        // chapter "c1" to 0.5 is sent as {"c1":0.5}.
                        val syncAddingParam = requestValue.syncAddingValue.param
                        // showInRecent is true only when a chapter id is set, so a title with an
                        // empty chapter id is stored but kept out of the recent list.
                        IKCReadingHistoryInput.builder()
                            .titleID(requestValue.libraryAddingValue.id)
                            .chapterProgresses(JSONObject(syncAddingParam.chapterProgresses).toString())
                            .lastReadAt(DateTimeUtils.toISODateTimeString(addingParam.lastRead))
                            .readingChapterID(addingParam.chapterId)
                            .showInRecent(addingParam.chapterId.isNotEmpty())
                            .build()
                    }
                )
            )
            .build()
    }

    /**
     * Removal is sent as a put with showInRecent false, and no lastReadAt or reading chapter is
     * set.
     */
    override suspend fun buildDeleteMutation(requestValues: List<SyncRemovalTitle<GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>>): PutReadingHistoriesMutation {
        return PutReadingHistoriesMutation.builder()
            .inputs(
                ArrayList(
                    requestValues.map { requestValue ->
                        val chapterProgressesStr =
                            if (requestValue.syncRemovalValue.param.chapterReadingProgress.isNullOrEmpty()) {
                                // Null or empty progress is sent as an empty JSON object rather
                                // than omitted.
                                JSONObject().toString()
                            } else {
                                // Existing chapter progress is kept in the removal input, so
                                // hiding a title from recents does not wipe its per-chapter
                                // progress in this path.
                                JSONObject(requestValue.syncRemovalValue.param.chapterReadingProgress).toString()
                            }

                        IKCReadingHistoryInput.builder()
                            .titleID(requestValue.syncRemovalValue.id)
                            .chapterProgresses(chapterProgressesStr)
                            .showInRecent(false)
                            .build()
                    }
                )
            )
            .build()
    }

    override suspend fun delete(titleChunks: List<List<SyncRemovalTitle<GeneralRemovalParam, RecentlyReadTitleSyncRemovalParam>>>): Boolean {
        // A single title with reading progress is cleared through an update instead of the batch removal
        return if (
            titleChunks.size == 1
            && titleChunks.firstOrNull()?.size == 1
            && !titleChunks.firstOrNull()?.firstOrNull()?.syncRemovalValue?.param?.chapterReadingProgress.isNullOrEmpty()
        ) {
            // The condition above guarantees one title, and the elvis return covers a null first
            // entry.
            val firstRemovalTitle = titleChunks.firstOrNull()?.let { chunkTitles ->
                chunkTitles.firstOrNull()
            } ?: return false

            // All progress fields are explicitly nulled and the title is hidden.
            val input = IKCReadingHistoryInput.builder()
                .titleID(firstRemovalTitle.libraryRemovalValue.id)
                .chapterProgresses(null)
                .lastReadAt(null)
                .readingChapterID(null)
                .showInRecent(false)
                .build()

            // Routes this single update through sync and makeRequest with the DELETE action,
            // yielding true from the success lambda and false from the failure lambda.
            sync(
                listOf(firstRemovalTitle),
                {
                    makeRequest(SyncActions.DELETE, listOf(firstRemovalTitle), {
                        client.suspendMutate(UpdateReadingHistoryMutation(input))
                    }, { true })
                },
                { false }
            )
        } else {
            // Every other case, including several titles or a single title without progress, uses
            // the superclass's chunked removal.
            super.delete(titleChunks)
        }
    }

    /**
     * Copies the progress map entry by entry into a JSONObject. Unlike the add builder, this
     * always sets showInRecent to true, even for an empty chapter id.
     */
    override suspend fun buildUpdateMutation(
        requestValue: SyncAddingTitle<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam>
    ): UpdateReadingHistoryMutation {
        val chapterProgresses = JSONObject()
        for ((key, value) in requestValue.syncAddingValue.param.chapterProgresses) {
            chapterProgresses.put(key, value)
        }
        return UpdateReadingHistoryMutation(
            IKCReadingHistoryInput.builder()
                .titleID(requestValue.libraryAddingValue.id)
                .chapterProgresses(chapterProgresses.toString())
                .lastReadAt(DateTimeUtils.toISODateTimeString(requestValue.libraryAddingValue.param.lastRead))
                .readingChapterID(requestValue.libraryAddingValue.param.chapterId)
                .showInRecent(true)
                .build()
        )
    }

    /**
     * Splits one page of history into titles to remove and titles to add or update.
     */
    override suspend fun doMapping(result: ListReadingHistoryQuery.Data): SyncEntity<RecentlyReadTitleAddingParam, RecentlyReadTitleSyncAddingParam, GeneralRemovalParam> {
        val items = result.listReadingHistory()
        val list = items?.items()

        return if (!list.isNullOrEmpty()) {
            // A title goes on the removal list unless it is shown in recents and has a non-empty
            // reading chapter id.
            SyncEntity(
                nextToken = items.nextToken(),
                list.filterNot {
                    it.showInRecent() == true && !it.readingChapterID().isNullOrEmpty()
                }.map {
                    LibraryRemovalValue(it.titleID(), GeneralRemovalParam)
                },
                list.mapNotNull {
                    // Items whose lastReadAt is missing or does not parse are left out of the
                    // adding list.
                    val lastRead = DateTimeUtils.fromISOStringToDate(it.lastReadAt())
                    if (lastRead == null) null else {
                        // Gson decodes the progress JSON as a map of numbers, which are narrowed
                        // to Float.
                        val chapterProgresses = @Suppress("UNCHECKED_CAST") (gson.fromJson(it.chapterProgresses(), Map::class.java) as Map<String, Number>).map {
                            it.key to it.value.toFloat()
                        }.toMap()
                        // The reading chapter's own progress comes from the map, so chapter "c1"
                        // with {"c1":0.75} gives 0.75, and a missing id or entry gives 0.
                        SyncAddingTitle(
                            LibraryAddingValue(
                                it.titleID(),
                                RecentlyReadTitleAddingParam(
                                    it.readingChapterID() ?: "",
                                    lastRead,
                                    chapterProgresses[it.readingChapterID()] ?: 0F
                                )
                            ),
                            SyncAddingValue(
                                it.titleID(),
                                RecentlyReadTitleSyncAddingParam(
                                    chapterProgresses
                                )
                            )
                        )
                    }
                },
                lastUpdated = list.last()?.updatedAt()
            )
        } else {
            // An empty or missing page gives only the server's next token, no lists and no sync date.
            SyncEntity(items?.nextToken(), null, null, null)
        }
    }
}
