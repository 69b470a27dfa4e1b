/*
 * Turns a Firestore snapshot listener on the user's IKUserFreeTitleData document into a producer
 * channel of DomainResult values. Existing documents are mapped through the repository's
 * mapUserFreeTitleData, while listener errors and missing or empty documents are sent as errors.
 * The producer suspends until the channel closes and then removes the listener.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.google.firebase.firestore.MetadataChanges
import com.weldaren.inkr.reader.domain.entities.account.UserFreeTitleData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.RecordNotFoundException
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<DomainResult<UserFreeTitleData>>.observeFreeTitleData(
    impl: UserRepositoryImpl,
    userId: String
) {
    val firestore = impl.firestore
    val collection = firestore.collection("IKUserFreeTitleData")
    val data = collection.document(userId)
    // INCLUDE also fires on metadata-only changes such as pending-write or cache-state flips, so
    // identical data can be sent more than once.
    val registration = data.addSnapshotListener(MetadataChanges.INCLUDE) { value, error ->
        if (error != null) {
            this@observeFreeTitleData.safeOffer(DomainResult.error(error))
            return@addSnapshotListener
        }
        val raw = value?.data
        if (value != null && value.exists() && raw != null) {
            val tmp = impl.mapUserFreeTitleData(raw)
            this@observeFreeTitleData.safeOffer(DomainResult.success(tmp))
        } else
            this@observeFreeTitleData.safeOffer(DomainResult.error(RecordNotFoundException()))
    }
    awaitClose {
        registration.remove()
    }
}
