/*
 * Supplies data for an embedded challenges-reminder section and opens the accepted-challenges
 * page. The init block keeps challengeConfig up to date from the FWA config flow.
 * createSectionProvider builds a SectionDataProvider whose flow pairs ongoing challenges with the
 * InkrPass ink config, and skeleton payloads only ever show loading. seeAcceptedChallenges reads
 * the latest challengeConfig, adds a version query parameter and posts the URL through
 * viewAcceptedChallengesEvent.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.embedded.challenges_reminder

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetOnGoingChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ChallengesReminderSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    internal val getInkConfigUseCase: GetInkConfigUseCase,
    private val getOnGoingChallengeUseCase: GetOnGoingChallengeUseCase
) : BasicSectionEmbedViewModel<Pair<List<Challenge>, InkConfig?>, Unit>(parentScope) {

    /**
     * Stays null until the config flow first emits, and seeAcceptedChallenges reads whatever value
     * is current when it is called.
     */
    private var challengeConfig: FWAConfig? = null

    init {
        // This collection runs until parentScope is cancelled, and distinctUntilChanged skips
        // rewriting challengeConfig when an equal config is emitted again.
        getFWAConfigUseCase.execute()
            .map { it.data?.challengeConfig }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { challengeConfig = it }
            .launchIn(parentScope)
    }

    override fun createSectionProvider(): SectionDataProvider<Pair<List<Challenge>, InkConfig?>, Unit> {
        val loadFlow: (PayloadParameters) -> Flow<DataResult<Pair<List<Challenge>, InkConfig?>>> =
            {
                flow {
                    // Loading is emitted first because combine yields its first pair only after
                    // both use-case flows have emitted at least once. After that, a new emission
                    // from either flow produces a new pair. A null challenge list becomes empty,
                    // while a null ink config stays null.
                    emit(DataResult.loading(null))
                    emitAll(
                        combine(
                            getOnGoingChallengeUseCase.execute(),
                            getInkConfigUseCase.execute(InkPackageType.InkrPass)
                        ) { challengesResult, inkConfigResult ->
                            DataResult.success(
                                Pair(
                                    challengesResult.data.orEmpty(),
                                    inkConfigResult.data
                                )
                            )
                        }.flowOn(Dispatchers.IO)
                    )
                }
            }
        // A skeleton payload gets one loading emission and never loads. Otherwise its params are
        // wrapped in PayloadParameters for loadFlow, whose lambda does not use them.
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                sectionPayload.takeIf { !it.isSkeleton }
                    ?.let { loadFlow.invoke(PayloadParameters(it.params.toList())) }
                    ?: flow { emit(DataResult.loading(null)) }
            },
            Unit
        )
    }

    /**
     * Only seeAcceptedChallenges writes this, through LiveData.setValue, so that method must be
     * called on the main thread.
     */
    private val _viewAcceptedChallengesEvent = MutableLiveData<Event<String>>()
    val viewAcceptedChallengesEvent: LiveData<Event<String>>
        get() = _viewAcceptedChallengesEvent

    fun seeAcceptedChallenges() {
        // Falls back to the plain URL when it cannot be parsed or extended
        val url: String? = try {
            Uri.parse(challengeConfig?.url)
                .buildUpon()
                .appendQueryParameter(
                    "version",
                    challengeConfig?.version ?: System.currentTimeMillis().toString()
                )
                .toString()
        } catch (ex: Throwable) {
            // If parsing or building throws, the raw configured URL is used instead and may still
            // be null.
            challengeConfig?.url
        }
        // A null URL posts no event.
        url?.let { _viewAcceptedChallengesEvent.value = Event(it) }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only the scope and payload are passed here, and the use cases come from injection.
         */
        fun create(parentScope: CoroutineScope, sectionPayload: SectionPayload): ChallengesReminderSectionEmbedViewModel
    }
}
