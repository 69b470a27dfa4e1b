/*
 * Merges a database flow and a one-shot network call into a single DomainResult flow, where rows
 * already in the database take priority over network state. The network branch emits loading, then
 * either an error or saves the fetched data. The combined flow re-evaluates every time either side
 * emits.
 */
package com.weldaren.inkr.reader.domain.use_case

import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

// Null, or an empty collection
private fun Any?.isNullOrEmpty(): Boolean = if (this is Collection<*>) isEmpty() else this == null

abstract class SingleSourceStrategyUseCase<T> {

    /**
     * @param databaseQuery That function should be query database once
     * @param networkCall That function should be call api once
     * @param saveCallResult Update or insert data to the database function
     */
    fun <T, A> executeStrategy(
        databaseQuery: suspend () -> Flow<DomainResult<T>>,
        networkCall: suspend () -> DomainResult<A>,
        saveCallResult: suspend (A) -> Unit
    ): Flow<DomainResult<T>> {

        // Cold flow: databaseQuery runs only when the combined flow is collected, and its results
        // pass through filterSuccessOrError.
        val dbSource =
            flow {
                emitAll(databaseQuery().filterSuccessOrError())
            }

        val networkSource = flow {
            // Emitted first so that combine has a network value as soon as the database emits;
            // with empty database data the output stays loading until the call finishes.
            emit(DomainResult.loading())

            val apiResponse = networkCall()

            if (apiResponse.status == DomainResult.Status.ERROR) {
                emit(
                    DomainResult.error(
                        apiResponse.error
                            ?: Exception("Error when load network request SingleSourceStrategyUseCase"),
                        null
                    )
                )
            } else if (apiResponse.status == DomainResult.Status.SUCCESS) {
                if (apiResponse.data.isNullOrEmpty()) {
                    emit(DomainResult.success(null))
                }
                // Saving runs on the IO dispatcher and emits nothing afterwards, so saved data
                // reaches the output only through a later database emission.
                withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    saveCallResult(apiResponse.data as A)
                }
            }
        }.catch {
            // An exception from networkCall or saveCallResult becomes an error item instead of
            // propagating to the collector.
            emit(DomainResult.error(it))
        }

        // Example: empty database plus network loading gives loading; empty database plus network
        // SUCCESS gives success with the empty data; database rows give success whatever the
        // network reports.
        return combine(dbSource, networkSource) { db, api ->
            when {
                db.data.isNullOrEmpty().not() -> {
                    DomainResult.success(db.data)
                }
                api.status == DomainResult.Status.ERROR
                    || db.status == DomainResult.Status.ERROR -> {
                    DomainResult.error(
                        api.error ?: db.error
                        ?: Exception("Error when download data"),
                        null
                    )
                }
                api.status == DomainResult.Status.SUCCESS -> {
                    DomainResult.success(db.data)
                }
                else -> DomainResult.loading()
            }
        }

    }

}
