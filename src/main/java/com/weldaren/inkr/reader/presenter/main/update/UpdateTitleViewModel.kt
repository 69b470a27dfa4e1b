/*
 * Turns the update-title stream into a master list of five date sections, with LiveData for the
 * tabs, the login state and a refresh event. Each result from getUpdateTitlesUseCase passes
 * through createProvider's mapLatest. On success, groupTitlesByDate splits the titles into
 * sections, and the list builds each section's embedded view model through createSectionViewModel.
 * clearAllTitlesNewChapter fires refreshEvent only after its use case finishes. Flows are
 * collected within viewModelScope, so they stop when this ViewModel is cleared.
 */
package com.weldaren.inkr.reader.presenter.main.update

import android.app.Application
import com.weldaren.inkr.reader.utils.isLastWeek
import com.weldaren.inkr.reader.utils.isThisWeek
import com.weldaren.inkr.reader.utils.isYesterday
import com.weldaren.inkr.reader.utils.isToday
import dagger.hilt.EntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearAllTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import javax.inject.Inject
import com.weldaren.inkr.reader.presenter.main.inbox.update.UpdateTitleSectionData
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.utils.asLiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.domain.use_case.update.RefreshUpdateTitlesUseCase

class UpdateTitleViewModel @Inject constructor(
    private val application: Application,
    private val getUpdateTitlesUseCase: GetUpdateTitlesUseCase,
    private val clearAllTitlesNewChapterUseCase: ClearAllTitlesNewChapterUseCase,
    private val refreshUpdateTitlesUseCase: RefreshUpdateTitlesUseCase,
    userRepository: UserRepository,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    paymentServiceManager: PaymentServiceManager,
) : MasterListViewModel<UpdateTitleSectionData>() {

    /**
     * Written only by clearAllTitlesNewChapter, on the main thread. Because LiveData keeps its
     * last value, an observer that subscribes later still receives the latest Unit.
     */
    private val refreshSignal = MutableLiveData<Unit>()
    val refreshEvent: LiveData<Unit> = refreshSignal

    /**
     * Carries whatever isUserLoggedIn emits, with upstream work moved to Dispatchers.IO.
     */
    val isExtraUser: LiveData<Boolean> =
        userRepository.isUserLoggedIn()
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    init {
        getSubscriptionStateUseCase.execute()
            .asLiveData(viewModelScope)
    }

    /**
     * mapLatest drops a pending mapping when newer user info arrives, so the tabs follow the
     * latest info.
     */
    val tabs: LiveData<UpdateTitleTabData> =
        paymentServiceManager.cachedCurrentUserInfo()
            .mapLatest { info ->
                if (info?.isInkrExtraUser == true) {
                    UpdateTitleTabData(listOf(UpdateTab.All, UpdateTab.FreeAccess4Members))
                } else {
                    // A null info or an isInkrExtraUser of false or null gives a single All tab.
                    // Only an exact true adds FreeAccess4Members.
                    UpdateTitleTabData(listOf(UpdateTab.All))
                }
            }
            .flowOn(Dispatchers.IO)
            .asLiveData(viewModelScope)

    /**
     * Any other SectionData fails the cast with ClassCastException. An UpdateTitleSectionData that
     * is not Titles throws NoWhenBranchMatchedException.
     */
    override fun createSectionViewModel(over: UpdateTitleSectionData): SectionEmbedViewModel<*, *> {
        val model = over
        if (model !is UpdateTitleSectionData.Titles) {
            throw NoWhenBranchMatchedException()
        }
        // The factory comes from the Hilt entry point on each call rather than from the
        // constructor. Each section model receives this ViewModel's viewModelScope.
        return EntryPoints.get(HiltGlobal.application, HiltUpdateEntryPoints::class.java)
            .getUpdateTitleSectionEmbedViewModelFactory()
            .create(viewModelScope, model)
    }

    override fun createProvider(): MasterListSectionProvider<List<UpdateTitleSectionData>, List<UpdateTitleSectionData>> =
        MasterListSectionProvider(viewModelScope, {
            // There is no flowOn here, so the grouping runs on the collector's dispatcher.
            // mapLatest cancels an unfinished grouping when a newer result arrives.
            getUpdateTitlesUseCase.execute()
                .mapLatest { result ->
                    when (result.status) {
                        // Only SUCCESS groups the titles. Every other status carries no data and
                        // passes result.error as the third argument.
                        DomainResult.Status.SUCCESS -> DataResult(DataResult.Status.SUCCESS, groupTitlesByDate(result.data), null)
                        else -> DataResult(result.toPresenter().status, null, result.error)
                    }
                }
        })

    fun clearAllTitlesNewChapter() {
        // viewModelScope runs on the main dispatcher, so only the use case is moved to IO.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                clearAllTitlesNewChapterUseCase.execute()
            }
            // This line runs only after the IO block returns. If execute throws, no refresh event
            // is sent.
            refreshSignal.value = Unit
        }
    }

    fun refreshUpdateTitles() {
        viewModelScope.launch {
            // This runs on viewModelScope's dispatcher with no IO switch, and it sets no refresh
            // signal.
            refreshUpdateTitlesUseCase.execute()
        }
    }

    /**
     * Always returns exactly five sections in a fixed order: today, yesterday, this week, last
     * week, earlier. Empty groups are kept, so a null or empty list yields five empty sections.
     * For example, a title published today goes to today even if isThisWeek would also be true,
     * because that branch comes first.
     */
    private fun groupTitlesByDate(
        list: List<UpdateTitle>?,
    ): List<UpdateTitleSectionData> {
        val today = mutableListOf<UpdateTitle>()
        val yesterday = mutableListOf<UpdateTitle>()
        val thisWeek = mutableListOf<UpdateTitle>()
        val lastWeek = mutableListOf<UpdateTitle>()
        val earlier = mutableListOf<UpdateTitle>()
        // Input order is kept within each group.
        list?.forEach {
            // Branches are tried in order and the first match wins, so each title lands in exactly
            // one group. An item with a null latestChapterPublishedDate matches none and
            // goes to earlier.
            when {
                it.latestChapterPublishedDate?.time?.let { time -> time.isToday() } == true -> today.add(it)
                it.latestChapterPublishedDate?.time?.let { time -> time.isYesterday() } == true -> yesterday.add(it)
                it.latestChapterPublishedDate?.time?.let { time -> time.isThisWeek() } == true -> thisWeek.add(it)
                it.latestChapterPublishedDate?.time?.let { time -> time.isLastWeek() } == true -> lastWeek.add(it)
                else -> earlier.add(it)
            }
        }

        return mutableListOf<UpdateTitleSectionData>().also {
            // Section headers are read from string resources on every grouping, so they follow the
            // locale at the time of grouping.
            it.add(UpdateTitleSectionData.Titles(application.applicationContext.getString(R.string.today), today))
            it.add(UpdateTitleSectionData.Titles(application.applicationContext.getString(R.string.yesterday), yesterday))
            it.add(UpdateTitleSectionData.Titles(application.applicationContext.getString(R.string.common_this_week), thisWeek))
            it.add(UpdateTitleSectionData.Titles(application.applicationContext.getString(R.string.common_last_week), lastWeek))
            it.add(UpdateTitleSectionData.Titles(application.applicationContext.getString(R.string.common_earlier), earlier))
        }
    }
}
