/*
 * Declares the contract for loading a user's purchased titles and chapters as a flow of results,
 * where the chosen Strategy controls how cache and remote are used and each State reports one step
 * of the load.
 */
package com.weldaren.inkr.reader.domain.use_case.user

import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.IKUser
import com.weldaren.inkr.reader.data.icd.model.chapter.IKPurchasedChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import kotlinx.coroutines.flow.Flow

interface GetUserPurchasedTitlesDataUseCase {

    enum class Strategy {
        FETCH_ONLY_FROM_CACHE,
        FETCH_CACHE_THEN_REMOTE,
        SILENT_CACHING;

        /**
         * SILENT_CACHING has no matching ICD request strategy and yields null, so callers must
         * handle that case themselves.
         */
        fun toICDStrategy(): ICDDataRequestStrategy? {
            return when (this) {
                FETCH_ONLY_FROM_CACHE -> ICDDataRequestStrategy.SINGLE_FROM_DB
                FETCH_CACHE_THEN_REMOTE -> ICDDataRequestStrategy.DATABASE_THEN_NETWORK
                SILENT_CACHING -> null
            }
        }
    }

    sealed class State {
        class UserLoaded(val user: IKUser) : State()
        class Loaded(
            val data: Pair<Map<String, List<IKPurchasedChapter>>, List<IKTitle>>
        ) : State()

        object CacheCompleted : State()
    }

    fun execute(
        userId: String,
        strategy: Strategy
    ): Flow<ICDResult<State, ICDError>>
}
