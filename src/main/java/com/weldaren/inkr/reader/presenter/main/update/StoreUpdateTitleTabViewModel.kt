/*
 * Builds the sectioned list for one tab of a store updates screen. It loads update titles and, on
 * success, fetches chapters for those titles. For each title it counts chapters whose subscriber
 * access end time is still in the future, and on the FreeAccess4Members tab it keeps only titles
 * with a count above zero. The kept titles are sorted into five date sections. A non-success
 * titles result is passed through as a result with no data, and each section is rendered by an
 * embed view model made through a Hilt entry point.
 */
package com.weldaren.inkr.reader.presenter.main.update

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.weldaren.inkr.reader.utils.asLiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.utils.DomainResult
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.use_case.update.GetUpdateTitlesUseCase
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.domain.entities.title.UpdateTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ChapterRequestField
import com.weldaren.inkr.reader.presenter.main.inbox.update.UpdateTitleSectionData
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.utils.isLastWeek
import com.weldaren.inkr.reader.utils.isThisWeek
import com.weldaren.inkr.reader.utils.isToday
import com.weldaren.inkr.reader.utils.isYesterday

class StoreUpdateTitleTabViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val application: Application,
    private val getUpdateTitlesUseCase: GetUpdateTitlesUseCase,
    userRepository: UserRepository,
    private val chaptersRepository: ChaptersRepository,
    private val appConfigRepository: AppConfigRepository,
) : MasterListViewModel<UpdateTitleSectionData>() {

    /**
     * Read once at construction from saved state, defaulting to All when the key is absent; the
     * provider below reads this value on every chapters emission.
     */
    val updateTab: UpdateTab =
        savedStateHandle["StoreUpdateTitleTabTYPE"] ?: UpdateTab.All

    /**
     * Login state is collected on the IO dispatcher and exposed as LiveData tied to
     * viewModelScope.
     */
    val isLoggedIn: LiveData<Boolean> = userRepository.isUserLoggedIn()
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    /**
     * The embed view model is built by a factory taken from the application-level Hilt entry point
     * and receives this view model's scope, so its work is cancelled when this view model is
     * cleared.
     */
    override fun createSectionViewModel(model: UpdateTitleSectionData): SectionEmbedViewModel<*, *> {
        return when (model) {
            is UpdateTitleSectionData.Titles -> {
                val entryPoint = EntryPoints.get(
                    HiltGlobal.application,
                    HiltUpdateEntryPoints::class.java
                )

                entryPoint.getUpdateTitleSectionEmbedViewModelFactory().create(viewModelScope, model)
            }
        }
    }

    /**
     * Returns null when the repository has no custom link config; otherwise returns its
     * ieFreePeriod, which may itself be null.
     */
    suspend fun getLearnMoreFreePeriodLink(): String? {
        return appConfigRepository.getCustomFWALink()?.ieFreePeriod
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun createProvider(): MasterListSectionProvider<List<UpdateTitleSectionData>, List<UpdateTitleSectionData>> {
        // With flatMapLatest, a new titles emission cancels the chapters flow started for the
        // previous one, so old chapters are never matched against a new title list.
        return MasterListSectionProvider(viewModelScope, {
            getUpdateTitlesUseCase.execute()
                .flatMapLatest { titlesResult ->
                    if (titlesResult.status != DomainResult.Status.SUCCESS) {
                        // For loading or error states, a single result is emitted carrying the
                        // mapped status and the titles error, with null data.
                        flow<DataResult<List<UpdateTitleSectionData>>> {
                            emit(
                                DataResult(
                                    status = titlesResult.status.toPresenter(),
                                    data = null,
                                    error = titlesResult.error
                                )
                            )
                        }
                    } else {
                        // Null title data is treated as an empty list, so the chapters request is
                        // then made with no ids.
                        val mangaList = titlesResult.data ?: emptyList()

                        val ids = mangaList.map { it.id }
                        chaptersRepository.getChaptersForTitles(ids, listOf(ChapterRequestField.Essential, ChapterRequestField.MonetizationInfo, ChapterRequestField.SubscriberEndedAt, ChapterRequestField.AllowSubscriberBundlePurchase))
                            .mapLatest { chaptersResult ->
                                val chaptersMap = chaptersResult.data ?: emptyMap()


                                // Chapter data is used whatever its status; null data becomes an
                                // empty map, which leaves every title's count at 0.
                                val transformed = ArrayList<UpdateTitle>()

                                mangaList.forEach { title ->
                                    val id = title.id
                                    var freeChapterCnt = 0
                                    if (id.isNotEmpty()) {
                                        // A missing map entry gives null, and comparing with true
                                        // turns that into false. If any chapter is locked and
                                        // allows subscriber bundle purchase, counting is skipped
                                        // and the title's count stays 0.
                                        val isFreeAccess4Members = chaptersMap[id]
                                            ?.any { chapter ->
                                                chapter.isLocked && chapter.allowSubscriberBundlePurchase == true
                                            } == true
                                        // Count chapters whose subscriber access has not ended yet
                                        if (!isFreeAccess4Members) {
                                            chaptersMap[id]?.forEach { chapter ->
                                                val subscriberAccessEndedAt =
                                                    chapter.subscriberAccessEndedAt
                                                // A null end date becomes 0, so left is negative and
                                                // the chapter is not counted. For example, an end
                                                // 5000 ms after now gives left 5000 and is counted,
                                                // while one that ended 1000 ms ago gives -1000 and
                                                // is not.
                                                val left =
                                                    (subscriberAccessEndedAt?.time
                                                        ?: 0) - System.currentTimeMillis()
                                                if (left > 0) {
                                                    freeChapterCnt++
                                                }
                                            }
                                        }
                                    }

                                    // On any tab other than FreeAccess4Members every title is
                                    // kept, even with a count of 0. On FreeAccess4Members a title
                                    // with count 0 is dropped, which includes every title skipped
                                    // at the bundle-purchase check.
                                    if (updateTab != UpdateTab.FreeAccess4Members || freeChapterCnt > 0) {
                                        // The copy keeps all other fields of the title and
                                        // replaces only the subscriber-access chapter count.
                                        transformed.add(
                                            title.copy(
                                                numberOfSubscriberAccessChapters = freeChapterCnt
                                            )
                                        )
                                    }
                                }

                                // The status here is always SUCCESS, even when the chapters result
                                // carried another status.
                                DataResult(
                                    status = DataResult.Status.SUCCESS,
                                    data = groupByDate(transformed),
                                    error = null
                                )
                            }
                    }
                }
        })
    }

    /**
     * Titles are placed in one of five buckets by latest chapter publish date, keeping their input
     * order within each bucket.
     */
    private fun groupByDate(list: List<UpdateTitle>): List<UpdateTitleSectionData> {
        val groupToday = ArrayList<UpdateTitle>()
        val groupYesterday = ArrayList<UpdateTitle>()
        val groupThisWeek = ArrayList<UpdateTitle>()
        val groupLastWeek = ArrayList<UpdateTitle>()
        val groupEarlier = ArrayList<UpdateTitle>()

        list.forEach {
            when {
                // The checks run top to bottom and the first match wins, so a title published
                // today lands in Today even if the this-week check would also hold. A null date
                // fails every check and falls to Earlier.
                it.latestChapterPublishedDate?.time?.isToday() == true -> {
                    groupToday.add(it)
                }

                it.latestChapterPublishedDate?.time?.isYesterday() == true -> {
                    groupYesterday.add(it)
                }

                it.latestChapterPublishedDate?.time?.isThisWeek() == true -> {
                    groupThisWeek.add(it)
                }

                it.latestChapterPublishedDate?.time?.isLastWeek() == true -> {
                    groupLastWeek.add(it)
                }

                else -> {
                    groupEarlier.add(it)
                }
            }
        }

        val context = application.applicationContext
        // All five sections are always returned in this fixed order, including empty ones, and
        // their labels are read from string resources through the application context.
        return ArrayList<UpdateTitleSectionData>().apply {
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.today),
                    groupToday
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.yesterday),
                    groupYesterday
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.common_this_week),
                    groupThisWeek
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.common_last_week),
                    groupLastWeek
                )
            )
            add(
                UpdateTitleSectionData.Titles(
                    context.getString(R.string.common_earlier),
                    groupEarlier
                )
            )
        }
    }
}
