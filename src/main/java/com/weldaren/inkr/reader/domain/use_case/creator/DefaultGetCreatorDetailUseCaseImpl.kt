/*
 * Turns a list of creator ids into a flow of DomainResult lists, with DataRequestingStrategy
 * deciding how the repository's database read (getCreators), network fetch (fetchCreators) and
 * cache write (cacheCreators) are combined. Each strategy builds its own flow. A shared final step
 * then removes, from each creator in a successful result, the works whose title is null or fails
 * isValid against the compulsory title fields. The same requested title fields go to every
 * repository call, so reads, fetches and cache writes all use one field set.
 */
package com.weldaren.inkr.reader.domain.use_case.creator

import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.creator.Creator
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.repository.creator.CreatorsRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.domain.utils.isValid

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest

/**
 * Holds no mutable state of its own; each execute call builds a separate flow from the repository.
 */
class DefaultGetCreatorDetailUseCaseImpl(
    private val creatorsRepository: CreatorsRepository
) : DefaultGetCreatorDetailUseCase {
    override fun execute(
        creatorIds: List<String>,
        dataRequestingValueForTitle: DataRequestingValue<TitleRequestField>,
        strategy: DataRequestingStrategy
    ): Flow<DomainResult<List<Creator>>> {
        // Only the requested fields go to the repository; compulsory is used later, in the success
        // filter.
        val attributes = dataRequestingValueForTitle.fields
        val flow = when (strategy) {
            // Emits exactly one value and then completes, so later database changes are not seen
            // by the collector.
            DataRequestingStrategy.SINGLE_FROM_DATABASE -> flow {
                val res =
                    creatorsRepository.getCreators(creatorIds, attributes).firstSuccessOrError()
                emit(res)
            }
            DataRequestingStrategy.OBSERVE_FROM_DATABASE -> {
                // Returned as is, so the collector keeps receiving database updates for as long as
                // it collects.
                creatorsRepository.getCreators(creatorIds, attributes)
            }
            DataRequestingStrategy.ONLY_FROM_NETWORK -> flow {
                val res = creatorsRepository.fetchCreators(creatorIds, attributes)
                emit(res)
            }
            // Emits the database result or a loading value, then at most one network result. For
            // example, if the database holds A with a name and B with an empty name, it emits
            // success([A]); a network error after that emits nothing more, so A remains the last
            // value.
            DataRequestingStrategy.DATABASE_THEN_NETWORK -> flow {
                val tempFirstFetchDatabaseValue =
                    creatorsRepository.getCreators(creatorIds, attributes)
                        .firstSuccessOrError().data?.filter {
                            // Rows with an empty id or a null or empty name are not usable, so a
                            // database holding only such rows is reported as loading rather than
                            // success.
                            it.id.isNotEmpty() && it.name.isNullOrEmpty().not()
                        }
                val isFirstFetchDatabaseEmpty = tempFirstFetchDatabaseValue.isNullOrEmpty()
                // This flag is true when the database step produced usable creators; it decides
                // whether a later network error reaches the collector.
                val lastIsFirstFetchFromNetworkSuccess = isFirstFetchDatabaseEmpty.not()
                if (isFirstFetchDatabaseEmpty) {
                    emit(DomainResult.loading(null))
                } else {
                    emit(DomainResult.success(tempFirstFetchDatabaseValue))
                }
                val tempFirstFetchNetworkValue =
                    creatorsRepository.fetchCreators(creatorIds, attributes)
                when (tempFirstFetchNetworkValue.status) {
                    DomainResult.Status.SUCCESS -> {
                        emit(tempFirstFetchNetworkValue)
                    }
                    DomainResult.Status.ERROR -> {
                        // The error is only surfaced when nothing usable came from the database
                        if (lastIsFirstFetchFromNetworkSuccess.not()) {
                            emit(tempFirstFetchNetworkValue)
                        }
                        return@flow
                    }
                    // A loading result from the network ends the flow without caching anything.
                    DomainResult.Status.LOADING -> return@flow
                }
                // Reached only after a network success has been emitted, so the collector sees
                // network data before it is stored; null data is cached as an empty list.
                withContext(Dispatchers.IO) {
                    creatorsRepository.cacheCreators(
                        tempFirstFetchNetworkValue.data ?: listOf(),
                        attributes
                    )
                }
            }
            // The network is used only when the single database read returns null or empty data.
            // Every path ends by observing the database, so after a successful fetch and cache the
            // collector may see the network list and then the database copy.
            DataRequestingStrategy.FETCH_NETWORK_IF_NEEDED -> flow {
                val countryFromDatabase =
                    creatorsRepository.getCreators(creatorIds, attributes).firstSuccessOrError()
                if (countryFromDatabase.data.isNullOrEmpty()) {
                    val countryFromNetwork = creatorsRepository.fetchCreators(creatorIds, attributes)
                    when (countryFromNetwork.status) {
                        DomainResult.Status.SUCCESS -> {
                            emit(countryFromNetwork)
                            if (countryFromNetwork.data.isNullOrEmpty().not()) {
                                withContext(Dispatchers.IO) {
                                    creatorsRepository.cacheCreators(
                                        countryFromNetwork.data!!,
                                        attributes
                                    )
                                }
                            }
                        }
                        else -> {}
                    }
                }
                emitAll(creatorsRepository.getCreators(creatorIds, attributes))
            }
            // combine emits only after both inner flows have produced a value. Both start with
            // loading, so a first pair is available without waiting for any I/O.
            DataRequestingStrategy.ALWAYS_OBSERVE -> combine(
                flow {
                    emit(DomainResult.loading())
                    emitAll(creatorsRepository.getCreators(creatorIds, attributes))
                },
                flow {
                    emit(DomainResult.loading())
                    val countryFromNetwork = creatorsRepository.fetchCreators(creatorIds, attributes)
                    when (countryFromNetwork.status) {
                        DomainResult.Status.SUCCESS -> {
                            emit(countryFromNetwork)
                            if (countryFromNetwork.data.isNullOrEmpty().not()) {
                                withContext(Dispatchers.IO) {
                                    creatorsRepository.cacheCreators(
                                        countryFromNetwork.data!!,
                                        attributes
                                    )
                                }
                            }
                        }
                        // A network error is always passed on as an error with null data, using a
                        // generic exception when none is attached.
                        DomainResult.Status.ERROR -> {
                            emit(
                                DomainResult.error(
                                    countryFromNetwork.error
                                        ?: Exception("Error when fetching Creator from network"),
                                    null
                                )
                            )
                        }
                        else -> {

                        }
                    }
                }
            ) { tempDatabaseValue, tempNetworkValue ->
                if (tempDatabaseValue.data.isNullOrEmpty().not()) {
                    // Non-empty database data wins even if the network failed; database [A] with a
                    // network error still gives success([A]). Error is chosen only when the
                    // database side is empty, and the network's error is preferred.
                    DomainResult.success(tempDatabaseValue.data!!)
                } else if (tempNetworkValue.status == DomainResult.Status.ERROR || tempDatabaseValue.status == DomainResult.Status.ERROR) {
                    DomainResult.error(
                        tempNetworkValue.error ?: tempDatabaseValue.error
                        ?: Exception("Error when loading creators"),
                        null
                    )
                } else if (tempNetworkValue.status == DomainResult.Status.SUCCESS) {
                    // Reached only when neither side reports an error and the database data is
                    // empty, for example a network success with [B] while the database side is
                    // still loading.
                    DomainResult.success(tempNetworkValue.data)
                } else {
                    DomainResult.loading()
                }
            }
        }

        // Only SUCCESS values are filtered; loading and error values pass through unchanged. A
        // creator with null works keeps null, and one whose works all fail the title check ends up
        // with an empty list.
        return flow
            .mapLatest { result ->
                when (result.status) {
                    DomainResult.Status.SUCCESS -> {
                        DomainResult.success(
                            result.data?.map { data ->
                                data.copy(
                                    works = data.works?.filter { work ->
                                        work.title.let { title ->
                                            title != null && title.isValid(
                                                dataRequestingValueForTitle.compulsory
                                            )
                                        }
                                    }
                                )
                            }
                        )
                    }
                    else -> result
                }
            }
    }
}
