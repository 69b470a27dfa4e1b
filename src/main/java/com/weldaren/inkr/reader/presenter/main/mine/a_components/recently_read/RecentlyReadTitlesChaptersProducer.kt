/*
 * Feeds a producer channel with chapter results for the last-read chapter of each synced title by
 * registering an observer with the client, then unregistering it once the channel closes.
 * produceChapters must run inside a ProducerScope builder and suspends until the consumer stops.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.utils.safeOffer

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class RecentlyReadTitlesChaptersProducer(
    private val syncedModels: List<LibrarySyncedRecentlyReadTitle>,
    private val icdClient: ICDClient
) {
    suspend fun ProducerScope<ICDResult<List<IKChapter>, ICDError>>.produceChapters() {
        val coroutineScope = this
        // Set by the client callback; it stays null if no ID arrives, and then nothing is removed
        // on close.
        var icdListenerID: String? = null
        // Observe the last-read chapters of the synced titles
        val chapterIDs = syncedModels.map { it.chapterId }
        icdClient.observeObjectsByIDsWithNetworkCall<IKChapter>(
            objectIDs = chapterIDs,
            requestFields = listOf(),
            isInstantRequest = true,
            onDataChange = { coroutineScope.safeOffer(it) },
            onRemoteDidFetch = {},
            onReceiveICDListenerID = { icdListenerID = it },
        )
        // Suspends until the channel is closed or cancelled, then removes the listener so
        // onDataChange stops being called.
        awaitClose {
            icdListenerID?.let { icdClient.removeListeners(listOf(it)) }
        }
    }
}
