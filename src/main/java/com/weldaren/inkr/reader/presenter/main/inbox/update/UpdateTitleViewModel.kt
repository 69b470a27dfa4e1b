/*
 * Serves the inbox update list. The title data comes from a MasterListSectionProvider built around
 * GetUpdateTitlesUseCase's flow. Each successful result is split into five date sections, and any
 * other result passes on only its status and error. Login state, subscription state, the
 * review-mode flag and the tab list are exposed as LiveData collected in viewModelScope. Two
 * actions are offered: clearing new-chapter markers, which then fires a one-shot event, and a
 * fire-and-forget refresh.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearAllTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.use_case.update.RefreshUpdateTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.isLastWeek
import com.weldaren.inkr.reader.utils.isThisWeek
import com.weldaren.inkr.reader.utils.isToday
import com.weldaren.inkr.reader.utils.isYesterday
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * userRepository, getSubscriptionStateUseCase and paymentServiceManager are plain constructor
 * parameters. They are read only by the property initializers below and are not kept as fields.
 */
class UpdateTitleViewModel @Inject constructor(
    private val application: Application,
    private val getUpdateTitlesUseCase: GetUpdateTitlesUseCase,
    private val clearAllTitlesNewChapterUseCase: ClearAllTitlesNewChapterUseCase,
    private val refreshUpdateTitlesUseCase: RefreshUpdateTitlesUseCase,
    private val appConfigRepository: AppConfigRepository,
    userRepository: UserRepository,
    getSubscriptionStateUseCase: GetSubscriptionStateUseCase,
    paymentServiceManager: PaymentServiceManager
) : MasterListViewModel<UpdateTitleSectionData>() {

    override fun createProvider(): MasterListSectionProvider<List<UpdateTitleSectionData>, List<UpdateTitleSectionData>> {
        return MasterListSectionProvider(viewModelScope, {
            getUpdateTitlesUseCase.execute()
                .mapLatest { result ->
                    when (result.status) {
                        DomainResult.Status.SUCCESS -> {
                            DataResult.success(groupUpdateTitles(result.data))
                        }

                        else -> DataResult(result.toPresenter().status, null, result.error)
                    }
                }
        })
    }

    /**
     * This is set only by clearAllTitlesNewChapter. Because LiveData keeps its last value, an
     * observer that attaches later still receives the Unit.
     */
    private val _clearAllSuccessEvent = MutableLiveData<Unit>()
    val clearAllSuccessEvent: LiveData<Unit> = _clearAllSuccessEvent

    val isUserLoggedIn = userRepository.isUserLoggedIn()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val subscriptionState: LiveData<SubscriptionState> = getSubscriptionStateUseCase.execute()
        .asLiveData(viewModelScope)

    val appInReview = flow {
        // This emits exactly once. The value is null if the config flow completes empty or has no
        // config. Later config changes are not picked up.
        val reviewModeConfig = appConfigRepository.getAppReviewModeConfig().firstOrNull()
        emit(reviewModeConfig?.enable)
    }.flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    val updateTabs = paymentServiceManager.cachedCurrentUserInfo()
        .mapLatest { UpdateTitleTabData(tabs = listOf(UpdateTab.All)) }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    fun clearAllTitlesNewChapter() {
        // The coroutine starts on Main because setting LiveData.value must happen on the main
        // thread. withContext suspends until the IO clear finishes, so the event fires only after
        // the clear completes. If execute throws, no event is sent.
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                clearAllTitlesNewChapterUseCase.execute()
            }
            _clearAllSuccessEvent.value = Unit
        }
    }

    fun refreshUpdateTitles() {
        // The refresh result is discarded, and nothing here reports success or failure.
        viewModelScope.launch(Dispatchers.IO) {
            refreshUpdateTitlesUseCase.execute()
        }
    }

    // Titles without a publish date fall into the "earlier" section
    private fun groupUpdateTitles(updateTitle: List<UpdateTitle>?): List<UpdateTitleSectionData> {
        val today = ArrayList<UpdateTitle>()
        val yesterday = ArrayList<UpdateTitle>()
        val thisWeek = ArrayList<UpdateTitle>()
        val lastWeek = ArrayList<UpdateTitle>()
        val earlier = ArrayList<UpdateTitle>()
        // A null list produces five empty sections. The checks run in order and the first match
        // wins. A chapter published today can also count as this week, but it lands only in today.
        updateTitle?.forEach {
            when {
                it.latestChapterPublishedDate?.let { date ->
                    date.time.isToday()
                } == true -> today.add(it)

                it.latestChapterPublishedDate?.let { date ->
                    date.time.isYesterday()
                } == true -> yesterday.add(it)

                it.latestChapterPublishedDate?.let { date ->
                    date.time.isThisWeek()
                } == true -> thisWeek.add(it)

                it.latestChapterPublishedDate?.let { date ->
                    date.time.isLastWeek()
                } == true -> lastWeek.add(it)

                else -> earlier.add(it)
            }
        }
        val context = application.applicationContext
        // The result always holds five sections in fixed order: today, yesterday, this week, last
        // week, earlier. A section stays in the list even when it has no titles.
        return ArrayList<UpdateTitleSectionData>().apply {
            add(
                UpdateTitleSectionData.Titles(
                    sectionName = context.getString(com.briravia.ui_kit.R.string.today),
                    updateTitles = today
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    sectionName = context.getString(com.briravia.ui_kit.R.string.yesterday),
                    updateTitles = yesterday
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    sectionName = context.getString(R.string.common_this_week),
                    updateTitles = thisWeek
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    sectionName = context.getString(R.string.common_last_week),
                    updateTitles = lastWeek
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    sectionName = context.getString(R.string.common_earlier),
                    updateTitles = earlier
                )
            )
        }
    }

    /**
     * Every section model gets null here, so no section is given an embedded view model.
     */
    override fun createSectionViewModel(model: UpdateTitleSectionData): SectionEmbedViewModel<*, *>? = null
}
