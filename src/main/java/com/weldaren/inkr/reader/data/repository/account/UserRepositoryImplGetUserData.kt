/*
 * Streams a user's data document from the "IKUserDatas" Firestore collection as domain results,
 * bridging the snapshot listener into a flow. It also offers a one-shot success-with-null flow for
 * callers without a user.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.google.firebase.firestore.MetadataChanges
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.RecordNotFoundException
import com.weldaren.inkr.reader.domain.utils.safeOffer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun UserRepositoryImpl.userDataCallbackFlow(userId: String): Flow<DomainResult<IKUserData>> {
    return callbackFlow {
        val docRef = firestore.collection("IKUserDatas").document(userId)
        // INCLUDE makes the listener fire on metadata-only changes too, so the same data may be
        // emitted again.
        val listener = docRef.addSnapshotListener(
            MetadataChanges.INCLUDE,
        ) { snapshot, error ->
            if (error != null) {
                // Returning here skips reading the snapshot, so each callback sends exactly one
                // result.
                safeOffer(DomainResult.error(error))
                return@addSnapshotListener
            }
            val data = snapshot?.data
            if (snapshot?.exists() == true && data != null) {
                safeOffer(DomainResult.success(mapUserData(data)))
            } else {
                // An absent document or empty data both map to RecordNotFoundException instead of
                // a success.
                safeOffer(DomainResult.error(RecordNotFoundException()))
            }
        }
        // Suspends until the collector cancels, then detaches the listener. callbackFlow requires
        // this call.
        awaitClose { listener.remove() }
    }
}

internal fun emptyUserDataFlow(): Flow<DomainResult<IKUserData>> = flow {
    emit(DomainResult.success(null))
}
