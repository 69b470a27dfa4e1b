/*
 * Mirrors the dislike sync for liked titles. It builds the paged list query and the batched add
 * and delete mutations, and maps each returned page into a SyncEntity. In that entity, items
 * flagged deleted become removals, the remaining items with a parseable addedAt become
 * LikedTitleAddingParam additions, and nextToken plus the last item's updatedAt carry the paging
 * and sync position forward.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.sync

import com.amazonaws.amplify.generated.graphql.AddLikesMutation
import com.amazonaws.amplify.generated.graphql.DeleteLikesMutation
import com.amazonaws.amplify.generated.graphql.ListLikeQuery
import com.apollographql.apollo.api.Mutation
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils

import type.IKCTitleAddInput

/**
 * The generic arguments tie like-specific params to ListLikeQuery, AddLikesMutation and
 * DeleteLikesMutation in AppSyncService.
 */
internal class AppSyncLikedService(
    awsAppSyncClientRepository: AWSAppSyncClientRepository
) : AppSyncService<LikedTitleAddingParam, GeneralSyncAddingParam,
        GeneralRemovalParam, GeneralSyncRemovalParam,
        ListLikeQuery.Data, ListLikeQuery, AddLikesMutation, DeleteLikesMutation, Mutation<*, *, *>>(awsAppSyncClientRepository) {
    override suspend fun buildGetQuery(
        limit: Int,
        nextToken: String?,
        lastSync: String?
    ): ListLikeQuery {
        return ListLikeQuery(limit, nextToken, lastSync)
    }

    /**
     * All entries go into one mutation as IKCTitleAddInput values; for example, two titles give
     * two inputs, each with its ID and its addDate formatted as an ISO date-time string.
     */
    override suspend fun buildAddMutation(
        requestValues: List<SyncAddingTitle<LikedTitleAddingParam, GeneralSyncAddingParam>>
    ): AddLikesMutation {
        return AddLikesMutation.builder().inputs(
            requestValues.map { titleEntry ->
                IKCTitleAddInput.builder()
                    .titleID(titleEntry.libraryAddingValue.id)
                    .addedAt(
                        DateTimeUtils.toISODateTimeString(
                            titleEntry.libraryAddingValue.param.addDate
                        )
                    )
                    .build()
            }
        ).build()
    }

    /**
     * The delete mutation needs nothing beyond the IDs from libraryRemovalValue.
     */
    override suspend fun buildDeleteMutation(
        requestValues: List<SyncRemovalTitle<GeneralRemovalParam, GeneralSyncRemovalParam>>
    ): DeleteLikesMutation {
        return DeleteLikesMutation.builder().titleIDs(
            requestValues.map { it.libraryRemovalValue.id }
        ).build()
    }

    /**
     * Likes have no update mutation in this service, so calling this always throws.
     */
    override suspend fun buildUpdateMutation(
        requestValue: SyncAddingTitle<LikedTitleAddingParam, GeneralSyncAddingParam>,
    ): Mutation<*, *, *> {
        throw Exception("method does not support")
    }

    override suspend fun doMapping(result: ListLikeQuery.Data): SyncEntity<LikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam> {
        val likeData = result.listLike()
        // No data or an empty page returns an entity with only the server's nextToken, so paging
        // goes on when the server sent one, and lastSync stays unset.
        val items = likeData?.items()?.takeUnless { it.isNullOrEmpty() }
            ?: return SyncEntity(
                nextToken = likeData?.nextToken(), deletedTitleIds = null, addedTitles = null, lastUpdated = null
            )

        // The check compares against true, so items with a null or false deleted flag are both
        // treated as additions.
        val (removeItems, addItems) = items.partition { it.deleted() == true }
        // lastUpdated comes from the final item of the page regardless of its deleted flag; for a
        // page of five items it is the fifth item's updatedAt.
        return SyncEntity(
            nextToken = likeData?.nextToken(),
            deletedTitleIds = removeItems.map {
                LibraryRemovalValue(id = it.titleID(), param = GeneralRemovalParam)
            },
            addedTitles = addItems.mapNotNull {
                // If addedAt cannot be parsed, the item is skipped entirely and is neither added
                // nor removed.
                val addedDate = DateTimeUtils.fromISOStringToDate(it.addedAt()) ?: return@mapNotNull null
                SyncAddingTitle(
                    LibraryAddingValue(id = it.titleID(), param = LikedTitleAddingParam(addedDate)),
                    SyncAddingValue(id = it.titleID(), param = GeneralSyncAddingParam)
                )
            },
            lastUpdated = items.last()?.updatedAt()
        )
    }
}
