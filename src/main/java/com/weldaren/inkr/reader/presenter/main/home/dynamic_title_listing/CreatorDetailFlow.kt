/*
 * Streams the lookup results for one creator into a producer channel, asking the client to read
 * the database first and then the network.
 */
package com.weldaren.inkr.reader.presenter.main.home.dynamic_title_listing

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<ICDResult<List<IKCreator>, ICDError>>.creatorDetailFlow(
    icdClient: ICDClient,
    creatorId: String
) {
    icdClient.getObjectsByIDs(
        listOf(creatorId),
        emptyList(),
        ICDDataRequestStrategy.DATABASE_THEN_NETWORK
    ) {
        // Each result the client callback delivers is passed to the channel through safeOffer.
        safeOffer(it)
    }
    // Suspends until the channel is closed, so later callbacks can still reach it.
    awaitClose { }
}
