/*
 * Turns a Firestore snapshot listener on the user's IKInkRentingData document into a producer
 * channel of rent data. Each snapshot becomes a map from chapter id to a map of Dates, is stored
 * in the repository's memory cache, and is then sent. Listener errors and missing documents are
 * sent as errors. The listener is removed when the channel closes.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.google.firebase.Timestamp
import com.weldaren.inkr.reader.domain.entities.sync.IKRentData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.RecordNotFoundException
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import java.util.Date

internal suspend fun ProducerScope<DomainResult<IKRentData>>.observeRentChapterData(
    impl: UserRepositoryImpl,
    userId: String
) {
    val firestore = impl.firestore
    val collection = firestore.collection("IKInkRentingData")
    val data = collection.document(userId)
    val registration = data.addSnapshotListener { value, error ->
        if (error != null) {
            this@observeRentChapterData.safeOffer(DomainResult.error(error))
            return@addSnapshotListener
        }
        // The cast is unchecked past the outer Map, so inner values of the wrong type only fail
        // later inside the try, which drops that entry.
        val raw = value?.data as? Map<String, Map<String, Timestamp>>
        if (value != null && value.exists() && raw != null) {
            // Example: {"42": {"k": Timestamp}, "x": {...}} becomes {"42": {"k": Date}}, because
            // "x" fails toLong and maps to null, which filterNotNull removes.
            val tmp = raw.map {
                val chapterId = it.key
                try {
                    // Entries whose key is not a numeric chapter id are skipped
                    chapterId.toLong()

                    val tmpItem = hashMapOf<String, Date>()
                    it.value.forEach { itItem ->
                        tmpItem[itItem.key] = itItem.value.toDate()
                    }
                    chapterId to tmpItem
                } catch (e: Exception) {
                    null
                }
            }.filterNotNull().toMap()
            val result = IKRentData(tmp)
            // The cache is updated before offering, so a collector that reacts to the new value
            // already sees the same data in memory.
            impl.updateMemoryCacheRentChapterData(result)
            this@observeRentChapterData.safeOffer(DomainResult.success(result))
        } else
            this@observeRentChapterData.safeOffer(DomainResult.error(RecordNotFoundException()))
    }
    awaitClose {
        registration.remove()
    }
}
