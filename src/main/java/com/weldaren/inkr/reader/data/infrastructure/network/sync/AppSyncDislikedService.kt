/*
 * Builds the GraphQL operations that keep a user's disliked titles in step with AppSync, and turns
 * each fetched page back into a SyncEntity. The list query is built from a page size, a paging
 * token and a last-sync value. Additions go out as one batched add mutation carrying title IDs and
 * ISO addition dates, and removals as one delete mutation carrying title IDs. Fetched items are
 * split by their deleted flag into removals and additions. The page's nextToken and its last
 * updatedAt are passed on so paging and later syncs can continue.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.sync

import com.amazonaws.amplify.generated.graphql.AddDislikesMutation
import com.amazonaws.amplify.generated.graphql.DeleteDislikesMutation
import com.amazonaws.amplify.generated.graphql.ListDislikeQuery
import com.apollographql.apollo.api.Mutation
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils

import type.IKCTitleAddInput

/**
 * The type arguments bind the dislike param types to ListDislikeQuery, AddDislikesMutation and
 * DeleteDislikesMutation in the generic AppSyncService, which receives the client repository.
 */
internal class AppSyncDislikedService(
    awsAppSyncClientRepository: AWSAppSyncClientRepository
) : AppSyncService<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam, ListDislikeQuery.Data,
        ListDislikeQuery, AddDislikesMutation, DeleteDislikesMutation, Mutation<*, *, *>>(
    awsAppSyncClientRepository
) {
    override suspend fun buildGetQuery(
        limit: Int,
        nextToken: String?,
        lastSync: String?
    ): ListDislikeQuery {
        return ListDislikeQuery(limit, nextToken, lastSync)
    }

    /**
     * Each entry becomes one IKCTitleAddInput inside a single mutation, so n titles produce n
     * inputs in one operation; each date is the entry's addDate rendered as an ISO date-time
     * string.
     */
    override suspend fun buildAddMutation(
        requestValues: List<SyncAddingTitle<DislikedTitleAddingParam, GeneralSyncAddingParam>>
    ): AddDislikesMutation {
        return AddDislikesMutation.builder().inputs(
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
     * Only the title IDs are sent; the removal params carry nothing else into the mutation.
     */
    override suspend fun buildDeleteMutation(
        requestValues: List<SyncRemovalTitle<GeneralRemovalParam, GeneralSyncRemovalParam>>
    ): DeleteDislikesMutation {
        return DeleteDislikesMutation.builder().titleIDs(
            requestValues.map { it.libraryRemovalValue.id }
        ).build()
    }

    /**
     * Dislikes have no update operation here, so any call throws instead of building a mutation.
     */
    override suspend fun buildUpdateMutation(
        requestValue: SyncAddingTitle<DislikedTitleAddingParam, GeneralSyncAddingParam>,
    ): Mutation<*, *, *> {
        throw Exception("method does not support")
    }

    override suspend fun doMapping(result: ListDislikeQuery.Data): SyncEntity<DislikedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam> {
        val dislikeData = result.listDislike()
        // A missing or empty page gives an entity with only the server's nextToken, so paging goes
        // on when the server sent one, and no lastSync is recorded.
        val items = dislikeData?.items()?.takeUnless { it.isNullOrEmpty() }
            ?: return SyncEntity(
                nextToken = dislikeData?.nextToken(), deletedTitleIds = null, addedTitles = null, lastUpdated = null
            )

        // Only an explicit true counts as deleted: for items flagged true, null and false, the
        // first goes to removeItems and the other two go to addItems.
        val (removeItems, addItems) = items.partition { it.deleted() == true }
        // lastUpdated is the updatedAt of the page's last item, whether deleted or not; with three
        // items it is the third one's.
        return SyncEntity(
            nextToken = dislikeData?.nextToken(),
            deletedTitleIds = removeItems.map {
                LibraryRemovalValue(id = it.titleID(), param = GeneralRemovalParam)
            },
            addedTitles = addItems.mapNotNull {
                // An item whose addedAt does not parse to a date is dropped, so it ends up in
                // neither list of the entity.
                val addedDate = DateTimeUtils.fromISOStringToDate(it.addedAt()) ?: return@mapNotNull null
                SyncAddingTitle(
                    LibraryAddingValue(id = it.titleID(), param = DislikedTitleAddingParam(addedDate)),
                    SyncAddingValue(id = it.titleID(), param = GeneralSyncAddingParam)
                )
            },
            lastUpdated = items.last()?.updatedAt()
        )
    }

}
