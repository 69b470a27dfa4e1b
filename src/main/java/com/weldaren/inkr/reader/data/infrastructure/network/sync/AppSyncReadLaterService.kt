/*
 * Connects read-later titles to the generic AppSync sync service. It builds the paged list query
 * and turns each returned page into a SyncEntity of removed and added titles. It also builds the
 * batch add and delete mutations. Incoming addedAt strings become dates in
 * ReadLaterTitleAddingParam, and outgoing adds turn those dates back into ISO strings.
 */
package com.weldaren.inkr.reader.data.infrastructure.network.sync

import com.amazonaws.amplify.generated.graphql.AddReadLatersMutation
import com.amazonaws.amplify.generated.graphql.DeleteReadLatersMutation
import com.amazonaws.amplify.generated.graphql.ListReadLaterQuery
import com.apollographql.apollo.api.Mutation
import com.weldaren.inkr.reader.data.repository.misc.AWSAppSyncClientRepository
import com.weldaren.inkr.reader.domain.entities.sync.SyncEntity
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncRemovalTitle
import com.weldaren.inkr.reader.domain.utils.DateTimeUtils

import type.IKCTitleAddInput

/**
 * Fills the base service's type parameters with read-later params, the list query and its Data,
 * and the add and delete mutations; the last slot is a bare Mutation because this class never
 * builds an update mutation.
 */
class AppSyncReadLaterService(awsAppSyncClientRepository: AWSAppSyncClientRepository) :
    AppSyncService<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam, GeneralSyncRemovalParam, ListReadLaterQuery.Data, ListReadLaterQuery, AddReadLatersMutation, DeleteReadLatersMutation, Mutation<*, *, *>>(
        awsAppSyncClientRepository
    ) {

    override suspend fun buildGetQuery(
        limit: Int,
        nextToken: String?,
        lastSync: String?
    ): ListReadLaterQuery {
        // Arguments go to the generated query by position, so limit, nextToken and lastSync must
        // stay in this order.
        return ListReadLaterQuery(limit, nextToken, lastSync)
    }

    override suspend fun doMapping(result: ListReadLaterQuery.Data): SyncEntity<ReadLaterTitleAddingParam, GeneralSyncAddingParam, GeneralRemovalParam> {
        val listReadLaterData = result.listReadLater()
        val itemList = listReadLaterData?.items()
        // An empty page counts the same as a missing one. Either way the result carries only the
        // server's next token, with no lists and no cursor.
        val items = if (itemList.isNullOrEmpty()) null else itemList
        // Split into removed/added list
        return if (items != null) {
            // deleted() is a nullable Boolean; comparing it with true puts both false and null
            // items into partition.second, the added side, while only explicit true goes to
            // partition.first.
            val partition = items.partition { it.deleted() == true }
            val nextToken = listReadLaterData?.nextToken()
            val newRemovedTitles = partition.first.map {
                LibraryRemovalValue(
                    id = it.titleID(),
                    param = GeneralRemovalParam,
                )
            }
            // mapNotNull drops any item whose addedAt does not parse to a date, so such a title
            // lands in neither the added nor the removed list. Each kept item uses its titleID for
            // both the library value and the sync value.
            val newAddedTitles =
                partition.second.mapNotNull {
                    DateTimeUtils.fromISOStringToDate(
                        it.addedAt()
                    )?.let { addedDate ->
                        SyncAddingTitle(
                            libraryAddingValue = LibraryAddingValue(
                                id = it.titleID(),
                                param = ReadLaterTitleAddingParam(
                                    addDate = addedDate
                                )
                            ),
                            SyncAddingValue(
                                it.titleID(),
                                GeneralSyncAddingParam
                            )
                        )
                    }
                }
            // The cursor comes from the last item in page order, whether deleted or added, and is
            // null if that item or its updatedAt is null.
            val lastSync = items.last()?.updatedAt()

            SyncEntity(nextToken, newRemovedTitles, newAddedTitles, lastSync)
        } else {
            // The next token is still passed on, so paging can go on past an empty page.
            SyncEntity(listReadLaterData?.nextToken(), null, null, null)
        }
    }

    override suspend fun buildAddMutation(requestValues: List<SyncAddingTitle<ReadLaterTitleAddingParam, GeneralSyncAddingParam>>): AddReadLatersMutation {
        return AddReadLatersMutation(
            requestValues.map {
                // Each request value becomes one input holding its title ID and its add date as an
                // ISO string, in the same order as requestValues.
                IKCTitleAddInput.builder()
                    .titleID(it.libraryAddingValue.id)
                    .addedAt(
                        DateTimeUtils.toISODateTimeString(it.libraryAddingValue.param.addDate)
                    )
                    .build()
            }
        )
    }

    override suspend fun buildDeleteMutation(requestValues: List<SyncRemovalTitle<GeneralRemovalParam, GeneralSyncRemovalParam>>): DeleteReadLatersMutation {
        // Only title IDs are sent; the removal params carry nothing the mutation uses.
        return DeleteReadLatersMutation(
            requestValues.map { it.libraryRemovalValue.id }
        )
    }

    override suspend fun buildUpdateMutation(requestValue: SyncAddingTitle<ReadLaterTitleAddingParam, GeneralSyncAddingParam>): Mutation<*, *, *> {
        // Every call throws, so read-later sync must never reach the update path.
        throw Exception("INKR does not support update mutation for ReadLaterTitle")
    }

}
