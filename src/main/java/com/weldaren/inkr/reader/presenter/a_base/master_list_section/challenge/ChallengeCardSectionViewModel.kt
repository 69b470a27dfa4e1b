/*
 * Backs a challenge card section that streams the user's available challenges and opens a "see
 * all" web page. The section's data provider maps each challenge list to presenter form off the
 * main thread. The init block separately keeps the latest challenge config from the app config
 * stream. seeAllChallenge reads that config to build a versioned URL and posts it as a LiveData
 * event.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.challenge

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.GetUserAvailableChallengesUseCase
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class ChallengeCardSectionViewModel(
    parentScope: CoroutineScope,
    getFWAConfigUseCase: GetFWAConfigUseCase,
    private val getUserChallengeUseCase: GetUserAvailableChallengesUseCase
) : BasicSectionEmbedViewModel<List<Challenge>, Int>(parentScope) {

    /**
     * Written only by the init collector, so it stays null until the config stream first emits.
     */
    var challengeConfig: FWAConfig? = null
        private set

    private val _viewAllChallengeEvent = MutableLiveData<Event<String>>()
    val viewAllChallengeEvent: LiveData<Event<String>> get() = _viewAllChallengeEvent

    override fun createSectionProvider(): SectionDataProvider<List<Challenge>, Int> {
        return SectionDataProvider(
            parentScope,
            {
                // mapLatest cancels an unfinished mapping when the use case emits again, so only
                // the newest list is delivered.
                getUserChallengeUseCase.execute()
                    .mapLatest { it.toPresenter() }
                    .flowOn(Dispatchers.IO)
            }
        )
    }

    init {
        // get challenge config
        getFWAConfigUseCase.execute()
            .map { it.data?.challengeConfig }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach {
                challengeConfig = it
            }
            .launchIn(parentScope)
    }

    fun seeAllChallenge() {
        val webUrl = try {
            // Without a config version, the current millisecond timestamp is used, so the query
            // value differs between calls.
            val appendVersion = (challengeConfig?.version ?: System.currentTimeMillis().toString())
            Uri.parse(challengeConfig?.url)
                .buildUpon()
                .appendQueryParameter(
                    "version",
                    appendVersion
                )
                .toString()
        } catch (ignored: Throwable) {
            // On any failure building the URI, fall back to the raw config URL without the version
            // parameter.
            challengeConfig?.url
        }
        if (webUrl != null) {
            // LiveData.setValue must run on the main thread, so seeAllChallenge must be called
            // there.
            _viewAllChallengeEvent.value = Event(webUrl)
        }
    }
}
