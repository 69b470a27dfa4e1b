/*
 * Streams genres as a callbackFlow that observes every local IKGenre object through the ICD
 * client. Each success batch is converted to Genre entities, and errors are forwarded as error
 * results. The listener is removed when collection stops.
 */
package com.weldaren.inkr.reader.domain.use_case.catalog.store

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKGenre
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class StoreGetAllGenreUseCaseImpl(private val icdClient: ICDClient) :
    StoreGetAllGenreUseCase {
    override fun execute(): Flow<DomainResult<List<Genre>>> = callbackFlow {
        // The listener id arrives through a separate callback, so it is held here. If it never
        // arrives, nothing is removed on close.
        var icdListenerID: String? = null
        icdClient.observeAllLocalObjects(
            IKGenre::class.java,
            { result ->
                when (result) {
                    is ICDResult.Success -> {
                        // Entries for which fromIKGenre returns null are dropped. A batch of five
                        // with one unmapped entry emits four genres.
                        val genres = result.data.mapNotNull { Genre.fromIKGenre(it) }
                        safeOffer(DomainResult.success(genres))
                    }
                    is ICDResult.Error -> {
                        safeOffer(DomainResult.error(result.exception))
                    }
                }
            },
            { icdListenerID = it }
        )

        // callbackFlow requires awaitClose. Without it, the block would return and the flow would
        // fail instead of staying open until the collector cancels.
        awaitClose {
            icdListenerID?.let {
                icdClient.removeListeners(
                    listOf(
                        it
                    )
                )
            }
        }
    }
}
