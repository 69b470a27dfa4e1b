/*
 * Maps subscribed-title sync data between the AppSync GraphQL API and the app's library entities,
 * filling in the query and mutation hooks of the generic AppSyncService. A page fetched through
 * buildGetQuery is turned by doMapping into a SyncEntity that splits titles into removals and
 * additions and carries the paging token and a last-updated marker. The three build methods run
 * the other way, turning local adding and removal values into the add, delete and update mutation
 * inputs.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.sync

import com.amazonaws.amplify.generated.graphql.AddSubscribedsMutation
import com.amazonaws.amplify.generated.graphql.DeleteSubscribedsMutation
import com.amazonaws.amplify.generated.graphql.ListSubscribedQuery
import com.amazonaws.amplify.generated.graphql.UpdateSubscribedMutation
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils

import java.util.Date

import type.IKCSubscribedAddInput
import type.IKCSubscribedUpdateInput

internal class AppSyncSubscribedService(
    awsAppSyncClientRepository: AWSAppSyncClientRepository,
) : AppSyncService<
        SubscribedTitleAddingParam,
        GeneralSyncAddingParam,
        GeneralRemovalParam,
        GeneralSyncRemovalParam,
        ListSubscribedQuery.Data,
        ListSubscribedQuery,
        AddSubscribedsMutation,
        DeleteSubscribedsMutation,
        UpdateSubscribedMutation>(
    awsAppSyncClientRepository
) {
    /**
     * Passes the page size, the paging token and the last-sync marker straight into the generated
     * list query, so a null nextToken or lastSync is sent as null.
     */
    override suspend fun buildGetQuery(limit: Int, nextToken: String?, lastSync: String?) =
        ListSubscribedQuery(limit, nextToken, lastSync)

    /**
     * Splits one fetched page by each item's deleted flag, turning deleted items into removals and
     * the rest into additions with parsed dates, then reports the page's nextToken and the
     * updatedAt of its final item.
     */
    override suspend fun doMapping(result: ListSubscribedQuery.Data): SyncEntity<SubscribedTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam> {
        val listSubscribedResult = result.listSubscribed()
        val listSubscribes = listSubscribedResult?.items()
        // A null or empty page returns an entity that carries only the server's nextToken, so
        // paging continues when the server sent a token.
        if (listSubscribes.isNullOrEmpty()) return SyncEntity(
            nextToken = listSubscribedResult?.nextToken(),
            deletedTitleIds = null,
            addedTitles = null,
            lastUpdated = null
        )
        val removedList = mutableListOf<ListSubscribedQuery.Item>()
        val subscribedList = mutableListOf<ListSubscribedQuery.Item>()
        listSubscribes.forEach { item ->
            if (item.deleted() == true) {
                removedList.add(item)
            } else {
                subscribedList.add(item)
            }
        }
        val nextToken = listSubscribedResult.nextToken()
        val removedResponse = removedList.map { item ->
            LibraryRemovalValue(item.titleID(), GeneralRemovalParam)
        }
        // An item is dropped when either date fails to parse; for example, a page of three items
        // with one deleted and one lacking lastOpenAt yields one removal and one addition.
        val addedResponses = subscribedList.mapNotNull { item ->
            val addedDate = DateTimeUtils.fromISOStringToDate(item.addedAt())
            val lastOpenDate = DateTimeUtils.fromISOStringToDate(item.lastOpenAt())
            if (addedDate == null || lastOpenDate == null) {
                return@mapNotNull null
            }
            SyncAddingTitle(
                libraryAddingValue = LibraryAddingValue(
                    item.titleID(),
                    SubscribedTitleAddingParam(addedDate, lastOpenDate)
                ),
                syncAddingValue = SyncAddingValue(
                    id = item.titleID(),
                    param = GeneralSyncAddingParam
                )
            )
        }
        // The marker comes from the raw page, not the filtered lists, so a deleted or dropped item
        // at the end still sets lastUpdated.
        val lastUpdatedItem = listSubscribes.last()
        return SyncEntity(
            nextToken = nextToken,
            deletedTitleIds = removedResponse,
            addedTitles = addedResponses,
            lastUpdated = lastUpdatedItem?.updatedAt()
        )
    }

    /**
     * Only the title ID and the added date are sent for each title; the open date in the same
     * param is not part of the add input.
     */
    override suspend fun buildAddMutation(requestValues: List<SyncAddingTitle<SubscribedTitleAddingParam, GeneralSyncAddingParam>>): AddSubscribedsMutation {
        val inputs = requestValues.map {
            IKCSubscribedAddInput.builder()
                .titleID(it.libraryAddingValue.id)
                .addedAt(DateTimeUtils.toISODateTimeString(it.libraryAddingValue.param.addDate))
                .build()
        }
        return AddSubscribedsMutation(inputs)
    }

    override suspend fun buildDeleteMutation(requestValues: List<SyncRemovalTitle<GeneralRemovalParam, GeneralSyncRemovalParam>>): DeleteSubscribedsMutation {
        // Deletion needs only the title IDs, so the removal params are ignored here.
        val ids = requestValues.map { it.libraryRemovalValue.id }
        return DeleteSubscribedsMutation(ids)
    }

    /**
     * Sends only the title ID and the last-open time, which falls back to the current time when
     * the param has no open date.
     */
    override suspend fun buildUpdateMutation(requestValue: SyncAddingTitle<SubscribedTitleAddingParam, GeneralSyncAddingParam>): UpdateSubscribedMutation {
        val input = IKCSubscribedUpdateInput.builder()
            .titleID(requestValue.libraryAddingValue.id)
            .lastOpenAt(
                DateTimeUtils.toISODateTimeString(
                    requestValue.libraryAddingValue.param.openDate
                        ?: Date()
                )
            )
            .build()
        return UpdateSubscribedMutation(input)
    }
}
