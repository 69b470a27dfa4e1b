/*
 * Turns a source of title ids into a stream of results holding lists of titles. The ids come from
 * an awaited provider, a fixed list, or a content-query fetch, and duplicates are dropped. The
 * chosen strategy then reads the titles repository's database, its network fetch, or both. The
 * stream starts with a loading result and drops consecutive equal results. Successful non-empty
 * lists are narrowed to valid, available titles, with an extra explicit/mature filter while review
 * mode is enabled. isDataChanged decides whether a network list is re-emitted, and any exception
 * thrown upstream ends the stream with an error result.
 */
package com.weldaren.inkr.reader.domain.use_case.titles

import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.DataRequestingStrategy
import com.weldaren.inkr.reader.domain.entities.DataRequestingValue
import com.weldaren.inkr.reader.domain.entities.TitleIdentifiersProviderType
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.entities.title.DomainTitle
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.isEqualTo
import com.weldaren.inkr.reader.domain.utils.isValid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class DefaultGetTitlesUseCaseImpl(
    internal val titlesRepository: TitlesRepository,
    internal val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase,
    private val appConfigRepository: AppConfigRepository,
) : GetTitlesUseCase {
    override fun execute(
        iProviderType: TitleIdentifiersProviderType,
        requestingValue: DataRequestingValue<TitleRequestField>,
        strategy: DataRequestingStrategy,
    ): Flow<DomainResult<List<DomainTitle>>> {
        val fields = requestingValue.fields
        return when (iProviderType) {
            is TitleIdentifiersProviderType.Await -> {
                // getIds runs only when the returned flow is collected, not when execute is
                // called.
                flow { emit(iProviderType.getIds()) }
            }

            is TitleIdentifiersProviderType.Plain -> {
                flow { emit(iProviderType.ids) }
            }

            is TitleIdentifiersProviderType.ContentQuery -> {
                // Null data from the id fetch becomes an empty list, so the strategies below run
                // with no ids.
                flow { emit(titlesRepository.fetchTitleIds(iProviderType.contentQueryRequestBody)) }
                    .map { it.data.orEmpty() }
            }
        }
            // drop duplicate ids while keeping their first order
            .map { it.toSet().toList() }
            .flatMapLatest {
                // Each id source emits a single list, so one inner flow is built here;
                // flatMapLatest would cancel it if another list arrived.
                when (strategy) {
                    DataRequestingStrategy.SINGLE_FROM_DATABASE -> {
                        flow {
                            // Only the first database snapshot is emitted, so later database
                            // changes are not seen.
                            emit(titlesRepository.getTitles(ids = it, requestFields = fields).first())
                        }
                    }

                    DataRequestingStrategy.OBSERVE_FROM_DATABASE -> {
                        titlesRepository.getTitles(
                            ids = it,
                            requestFields = fields,
                        )
                    }

                    DataRequestingStrategy.ONLY_FROM_NETWORK -> {
                        flow {
                            emit(titlesRepository.fetchDomainTitles(ids = it, requestFields = fields))
                        }
                    }

                    DataRequestingStrategy.DATABASE_THEN_NETWORK -> {
                        flow {
                            // Two results can follow each other here: the local snapshot first,
                            // then the network result. The network result is emitted only when the
                            // fetch did not succeed or its titles differ from the local ones in a
                            // requested field. For example, with three local titles and three
                            // equal remote titles, only the local result is emitted.
                            val localResult = titlesRepository.getTitles(ids = it, requestFields = fields).first()
                            emit(localResult)
                            val remoteResult = titlesRepository.fetchDomainTitles(ids = it, requestFields = fields)
                            if (remoteResult.status != DomainResult.Status.SUCCESS ||
                                isDataChanged(
                                    remoteResult.data.orEmpty(),
                                    localResult.data.orEmpty(),
                                    requestingValue.fields,
                                )
                            ) {
                                emit(remoteResult)
                            }
                        }
                    }

                    DataRequestingStrategy.FETCH_NETWORK_IF_NEEDED -> {
                        flow {
                            // The count check relies on the earlier de-duplication. For example,
                            // with five ids and four local titles, the network fetch is used. Five
                            // valid local titles are returned without any network call.
                            val localResult = titlesRepository.getTitles(ids = it, requestFields = fields).first()
                            val localTitles = localResult.data.orEmpty()
                            // only hit the network when the local copy is incomplete
                            if (localTitles.size == it.size &&
                                localTitles.all { title -> title.isValid(requestingValue.compulsory) }
                            ) {
                                emit(localResult)
                            } else {
                                emit(titlesRepository.fetchDomainTitles(ids = it, requestFields = fields))
                            }
                        }
                    }

                    DataRequestingStrategy.ALWAYS_OBSERVE -> {
                        // combine emits nothing until both sides have produced a value, so the
                        // first result waits for the network call. After that, each database
                        // update is paired with the same remote result. The catch turns a network
                        // exception into an error result, which keeps the database side running.
                        combine(
                            flow { emitAll(titlesRepository.getTitles(ids = it, requestFields = fields)) },
                            flow {
                                emit(
                                    titlesRepository.fetchDomainTitles(
                                        ids = it,
                                        requestFields = fields
                                    )
                                )
                            }.catch { emit(DomainResult.error(it)) },
                        ) { localResult, remoteResult ->
                            val localTitles = localResult.data.orEmpty()
                            // An empty local list falls back to the remote result. Any local title
                            // missing a compulsory field also makes the remote result win.
                            if (localTitles.isNotEmpty() &&
                                localTitles.all { title -> title.isValid(requestingValue.compulsory) }
                            ) {
                                localResult
                            } else {
                                remoteResult
                            }
                        }
                    }
                }
            }
            .onStart { emit(DomainResult.loading()) }
            .distinctUntilChanged()
            .mapLatest {
                // Read once for each result passed down. It is null when no config is emitted or
                // review mode is disabled; mapLatest cancels this work if a newer result arrives.
                val appReviewModeConfig =
                    appConfigRepository.getAppReviewModeConfig().firstOrNull()?.takeIf { it.enable }
                // Loading and error results pass through untouched.
                return@mapLatest if (it.status == DomainResult.Status.SUCCESS) {
                    if (!it.data.isNullOrEmpty())
                        DomainResult.success(
                            it.data
                                .filter {
                                    // A title must satisfy the compulsory fields and be available.
                                    // In review mode it must also pass isValidInReviewMode.
                                    val result = it.isValid(requestingValue.compulsory)
                                        && it.isAvailable
                                    if (appReviewModeConfig == null) {
                                        result
                                    } else {
                                        result
                                            && isValidInReviewMode(
                                                title = it,
                                            )
                                    }
                                }
                                .toList()
                        )
                    else {
                        // A success with null or empty data is returned as is, with no filtering.
                        DomainResult.success(it.data)
                    }
                } else {
                    it
                }
            }
            .catch { emit(DomainResult.error(it)) }
    }

    internal fun isDataChanged(
        newData: Collection<DomainTitle>,
        oldData: Collection<DomainTitle>,
        requestFields: List<TitleRequestField>,
    ): Boolean {
        // With no requested fields nothing counts as changed, so DATABASE_THEN_NETWORK never
        // re-emits a successful network result.
        if (requestFields.isEmpty())
            return false

        val oldDataMap = oldData.associateBy { it.id }
        return !newData.all {
            // A new title with no old counterpart makes the result true. Titles that appear only
            // in the old data are ignored. For example, old {A, B} and an equal new {A} give
            // false.
            val oldTitle = oldDataMap[it.id] ?: return true
            it.isEqualTo(other = oldTitle, requestFields = requestFields)
        }
    }

    private fun isValidInReviewMode(
        title: DomainTitle,
    ): Boolean {
        // An isExplicit of null is treated as not explicit.
        return title.isExplicit != true &&
            title.ageRating != AgeRating.MATURE
    }
}
