/*
 * Merges the coin ink configuration stream with the user data stream into one result, which is
 * exposed as LiveData and also handed to a ShareReferralHelper that prefetches when the ViewModel
 * starts. A separate stream keeps the latest challenge config, from which allChallengeUri builds a
 * link with a version query parameter. The master-list provider emits one fixed section,
 * ShareYourCode, whose section ViewModel comes from a Hilt entry-point factory.
 */
package com.weldaren.inkr.reader.presenter.account.earn_ink

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltAccountEntryPoints
import com.weldaren.inkr.reader.domain.entities.PendingSharingAction
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkActivity
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.service.ShareableURLGenerationService
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.monetization.GetInkConfigUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EarnInkViewModel @Inject constructor(
    application: Application,
    getInkConfigUseCase: GetInkConfigUseCase,
    userRepository: UserRepository,
    shareableURLGenerationService: ShareableURLGenerationService,
    getFWAConfigUseCase: GetFWAConfigUseCase,
) : MasterListViewModel<EarnInkData>() {

    /**
     * Stays null until the FWA config stream first emits, so allChallengeUri returns null before
     * then.
     */
    var challengeConfig: FWAConfig? = null
        private set

    private val dataFlow: Flow<DataResult<Pair<List<InkActivity>?, IKUserData?>>> = combine(
        getInkConfigUseCase.execute(InkPackageType.Coin),
        userRepository.getUserData(),
    ) { inkConfigResult, userData ->
        if (inkConfigResult.status == DomainResult.Status.ERROR || userData.toPresenter().status == DataResult.Status.ERROR) {
            val error = inkConfigResult.error ?: userData.error
            ?: Exception("Error when get ink activities data")
            DataResult.error(error)
        } else {
            // On success the activity list can still be null when the ink config result carries no
            // data.
            DataResult.success(Pair(inkConfigResult.data?.availableActivities, userData.data))
        }
    }.flowOn(Dispatchers.IO)

    val data: LiveData<DataResult<Pair<List<InkActivity>?, IKUserData?>>>
            = dataFlow.asLiveData(viewModelScope)

    private val shareReferralHelper = ShareReferralHelper(
        application,
        shareableURLGenerationService,
        dataFlow
    )

    val shareReferralEvent: LiveData<Event<PendingSharingAction>>
        get() = shareReferralHelper.shareReferralEvent

    init {
        // Kotlin runs property initializers in declaration order before init, so
        // shareReferralHelper already exists here.
        shareReferralHelper.prefetch(viewModelScope)

        // distinctUntilChanged means challengeConfig is only reassigned when the extracted config
        // actually changes.
        getFWAConfigUseCase.execute()
            .map { it.data?.challengeConfig }
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO)
            .onEach { challengeConfig = it }
            .launchIn(viewModelScope)
    }

    fun shareReferral() {
        // Runs on the IO dispatcher and is cancelled along with viewModelScope when the ViewModel
        // is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            shareReferralHelper.shareReferral()
        }
    }

    /**
     * For example, a url u with version "3" yields "u?version=3"; with no version, the current
     * epoch milliseconds are used instead. A null url makes Uri.parse throw, and the catch then
     * returns null.
     */
    fun allChallengeUri(): String? = try {
        Uri.parse(challengeConfig?.url)
            .buildUpon()
            .appendQueryParameter("version", challengeConfig?.version ?: System.currentTimeMillis().toString())
            .toString()
    } catch (_: Throwable) {
        challengeConfig?.url
    }

    override fun createProvider(): MasterListSectionProvider<List<EarnInkData>, List<EarnInkData>> {
        // Emits a single success list holding only ShareYourCode, once per collection.
        return MasterListSectionProvider(viewModelScope, {
            flow {
                val shareYourCode = listOf(EarnInkData.ShareYourCode)
                emit(DataResult.success(shareYourCode))
            }
        })
    }

    override fun createSectionViewModel(model: EarnInkData): SectionEmbedViewModel<*, *> {
        return when(model) {
            is EarnInkData.ShareYourCode -> {
                // The factory is fetched through the global application's entry point, and it is
                // given viewModelScope so the section's work ends with this ViewModel.
                val appEntryPoint = EntryPoints.get(HiltGlobal.application, HiltAccountEntryPoints::class.java)
                appEntryPoint.getEarnInkShareYourCodeSectionViewModelFactory().create(viewModelScope)
            }
        }
    }
}
