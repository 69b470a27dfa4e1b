/*
 * Emits the cached PaymentUserInfo for the current user, or null. The user id comes from the
 * repository and serves as the shared-preferences key. The stored value is then decrypted and
 * parsed with impl's Gson. Each collection reads the id and the stored value again.
 */
package com.weldaren.inkr.reader.data.payment

import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.utils.getString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

private class CachedUserInfoFlatMapLatest(
    private val impl: PaymentServiceManagerImpl,
) : suspend (FlowCollector<PaymentUserInfo?>, Unit) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PaymentUserInfo?>, unit: Unit) {
        fun userIdFlow(): Flow<String?> = flow {
            val userId = impl.userRepository.getUserId()
            // An empty id is emitted as null, but orEmpty below turns null back into an empty key,
            // so both cases get the same lookup.
            if (!userId.isNullOrEmpty()) emit(userId) else emit(null)
        }
        collector.emitAll(
            userIdFlow().mapLatest {
                val tokenKey = impl.sharedPreferences.getString(it.orEmpty())
                if (tokenKey.isEmpty()) return@mapLatest null

                // Stored user info is AES-encrypted JSON; any failure yields no cached info
                return@mapLatest runCatching {
                    val json = tokenKey.decryptAES()
                    impl.gson.fromJson(json, PaymentUserInfo::class.java)
                }.getOrElse { null }
            }
        )
    }
}
