package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.domain.utils.safeOffer

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class RecentlyReadTitlesThumbnailsProducer(
    private val icdClient: ICDClient,
    private val thumbnailIDs: List<String>
) {
    suspend fun ProducerScope<ICDResult<List<IKImage>, ICDError>>.produceThumbnails() {
        val coroutineScope = this
        var icdListenerID: String? = null
        // Observe the thumbnail images of the listed titles
        icdClient.observeObjectsByIDsWithNetworkCall<IKImage>(
            objectIDs = thumbnailIDs,
            requestFields = listOf(),
            isInstantRequest = true,
            onDataChange = { coroutineScope.safeOffer(it) },
            onRemoteDidFetch = {},
            onReceiveICDListenerID = { icdListenerID = it },
        )
        awaitClose {
            icdListenerID?.let { icdClient.removeListeners(listOf(it)) }
        }
    }
}
