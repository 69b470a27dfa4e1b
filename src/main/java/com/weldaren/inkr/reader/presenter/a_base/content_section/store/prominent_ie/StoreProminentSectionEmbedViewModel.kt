/*
 * Builds the data and UI state for a store section that shows titles whose first chapter came out
 * in the last 14 days. For a real payload, the section provider runs two steps: it fetches
 * matching title ids, then fetches full title data for those ids. It converts that data to view
 * data through TitleItemFlow. For a skeleton payload it only reports loading. Alongside the data,
 * the view model keeps the last selected position, one-shot status color events and the login
 * state, which the view reads as LiveData.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.prominent_ie

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryDateRange
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryOrder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryOrderDirection
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetStoreContentSectionTitleUseCase
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.utils.asLiveData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The parent scope and payload come from Factory, and the other dependencies are injected. The
 * application and the badge use case are internal so that TitleItemCollector can reach them
 * through this view model.
 */
class StoreProminentSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    userRepository: UserRepository,
    internal val application: Application,
    internal val getStoreContentSectionTitleUseCase: GetStoreContentSectionTitleUseCase,
    internal val sectionTitleRepository: SectionTitleRepository,
    internal val getSectionBadgeUseCase: GetSectionBadgeUseCase,
) : BasicSectionEmbedViewModel<StoreProminentViewData, Unit>(parentScope) {
    /**
     * Starts at 1 before the view reports a selection.
     */
    private val _lastSelectedPosition = MutableLiveData<Int>().apply { value = 1 }
    val lastSelectedPosition: LiveData<Int> = _lastSelectedPosition
    /**
     * Each Pair holds the contrast color first and the background color second, in the order
     * updateColor builds it.
     */
    private val _updateStatusColorEvent = MutableLiveData<Event<Pair<Int, Int>>>()
    val updateStatusColorEvent: LiveData<Event<Pair<Int, Int>>> = _updateStatusColorEvent
    /**
     * Writes through setValue, so it must be called on the main thread.
     */
    fun updateLastSelectedPosition(position: Int) {
        _lastSelectedPosition.value = position
    }

    /**
     * Uses postValue, so it can be called from any thread. If several posts happen before the main
     * thread runs, observers may see only the last one.
     */
    fun updateColor(contrastColor: Int, backgroundColor: Int) {
        _updateStatusColorEvent.postValue(Event(Pair(contrastColor, backgroundColor)))
    }

    /**
     * Login state is read on the IO dispatcher, repeated values are dropped, and the result is
     * exposed as LiveData tied to the parent scope.
     */
    val isUserLoggedIn = userRepository.isUserLoggedIn()
        .flowOn(Dispatchers.IO)
        .distinctUntilChanged()
        .asLiveData(parentScope)

    /**
     * Only a non-skeleton payload builds the real query, so the elvis fallback is reached only for
     * skeletons.
     */
    override fun createSectionProvider(): SectionDataProvider<StoreProminentViewData, Unit> {
        return SectionDataProvider(parentScope, {
            (if (!sectionPayload.isSkeleton) {
                // The first payload parameter is read as a Boolean. It decides later whether each
                // title's description shows its status or its chapter count.
                val params = PayloadParameters(sectionPayload.params.toList())
                val isInInkrExtra = params.elementAt(0, Boolean::class)
                // The whole block, including both repository calls, runs on Dispatchers.IO because
                // of the flowOn after it.
                flow<DataResult<StoreProminentViewData>> {
                    emit(DataResult.loading(null))
                    // Titles whose first chapter was published within the last 14 days
                    val cal = Calendar.getInstance()
                    // The cutoff is now minus 14 days at the same time of day. For example, if now
                    // is the 20th at 10:00, the range starts on the 6th at 10:00.
                    cal.add(Calendar.DATE, -14)
                    // The query keeps titles that are subscription or pay-per-chapter and sorts
                    // them newest first by first chapter date. The id order returned is then
                    // passed into the second request.
                    val queryRequestBody = ContentQueryRequestBodyBuilder.builder()
                        .firstChapterPublishedDate(
                            ContentQueryDateRange(
                                ISO8601DateParser.format(cal.time)
                            )
                        )
                        .orPublishingMonetizationModel(
                            listOf(
                                "subscription",
                                "pay-per-chapter"
                            )
                        )
                        .order(ContentQueryOrder.FirstChapterPublishedDate)
                        .orderDirection(ContentQueryOrderDirection.DESC)
                        .build()
                    val idsDomain = sectionTitleRepository.fetchTitleIds(queryRequestBody)
                    val ids = idsDomain.data
                    // A null or empty id list skips the second request entirely.
                    if (!ids.isNullOrEmpty()) {
                        val requestBody = DataRequestBodyBuilder.builder()
                            .ids(ids)
                            .addSectionTitleFields()
                            .includeKeyGenres()
                            .build()
                        // Every value from the title use case becomes one success result here.
                        // Loading is emitted only once, at the start.
                        emitAll(
                            TitleItemFlow(
                                getStoreContentSectionTitleUseCase.execute(
                                    null,
                                    requestBody
                                ), this@StoreProminentSectionEmbedViewModel, isInInkrExtra
                            )
                        )
                    } else {
                        // No matching ids give success with null data rather than an empty item
                        // list.
                        emit(DataResult.success(null))
                    }
                }.flowOn(Dispatchers.IO)
            } else null) ?: flow<DataResult<StoreProminentViewData>> {
                // A skeleton never moves past loading.
                emit(DataResult.loading(null))
            }
        }, Unit)
    }

    /**
     * The caller supplies only the scope and the payload, and Dagger generates the rest of the
     * construction.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted sectionPayload: SectionPayload,
        ): StoreProminentSectionEmbedViewModel
    }
}
