/*
 * Drives the recently read section of the library, handing its repositories and clients to
 * LibraryTitlesViewModel and supplying the ordering for recently read titles. Whenever _sorted
 * emits a sort option, data is rebuilt through RecentlyReadTitlesDataLambda for that option.
 * Clearing all titles reads the latest data snapshot, runs RemoveAllRecentlyReadTitleAction on the
 * IO dispatcher, then signals completion through deleteAllSuccessEvent.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.app.QualifierRecentlyReadTitlesRepository
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.library.titles.RemoveRecentTitlesUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecentlyReadTitlesViewModel @Inject constructor(
    @QualifierRecentlyReadTitlesRepository
    libraryTitlesRepository: LibraryTitlesRepository<
            LibrarySyncedRecentlyReadTitle,
            RecentlyReadTitleAddingParam,
            GeneralRemovalParam, RecentlyReadSortOption
            >,
    val removeRecentTitlesUseCase: RemoveRecentTitlesUseCase,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient,
) : LibraryTitlesViewModel<LibrarySyncedRecentlyReadTitle, RecentlyReadTitle>(
    libraryTitlesRepository,
    badgeSystemBadgeDisplayRepository,
    userRepository,
    calculateIESavingUseCase,
    appConfigRepository = appConfigRepository,
    icdClient = icdClient,
) {

    override fun sortConfigByOption(
        firstObject: RecentlyReadTitle,
        secondObject: RecentlyReadTitle,
        sortOption: Enum<*>,
    ): Int {
        // Matching goes by ordinal because the option arrives as an untyped Enum; every option
        // other than LAST_READ yields 0, so all pairs compare equal.
        return when (sortOption.ordinal) {
            // The arguments are swapped to put the newest first: if the second title was read
            // later, the result is positive and the first title is placed after it.
            RecentlyReadSortOption.LAST_READ.ordinal -> secondObject.lastReadDate.compareTo(firstObject.lastReadDate)
            else -> 0
        }
    }

    override val data: LiveData<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>> =
        _sorted.switchMap {
            // A new data source is built for every emitted option, and the value must be a
            // RecentlyReadSortOption or the cast throws.
            RecentlyReadTitlesDataLambda(
                badgeSystemBadgeDisplayRepository, this, libraryTitlesRepository, userRepository, icdClient, appConfigRepository
            ).invoke(it as RecentlyReadSortOption)
        }

    private val _deleteAllSuccessEvent = MutableLiveData<Event<Boolean>>()
    val deleteAllSuccessEvent: LiveData<Event<Boolean>> = _deleteAllSuccessEvent

    fun removeAllRecentlyReadTitle(clearProgress: Boolean) {
        val libraryData = data.value?.data
        // Nothing happens when no result has been published yet or its second component is null,
        // and an empty list also returns below.
        val allTitles = libraryData?.component2() ?: return
        if (allTitles.isEmpty()) {
            return
        }
        // Each title is copied into a LibrarySyncedRecentlyReadTitle with the same five fields,
        // and the action receives both the originals and these copies.
        val limited = allTitles.map {
            LibrarySyncedRecentlyReadTitle(
                it.id,
                it.lastReadDate,
                it.chapterId,
                it.progress,
                it.chapterProgresses
            )
        }
        // The coroutine starts on Main so that the event below is set on the main thread, as
        // LiveData setValue requires; withContext suspends until removal finishes, so the event
        // fires only if it returns without throwing.
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                RemoveAllRecentlyReadTitleAction(this@RecentlyReadTitlesViewModel, allTitles, limited, clearProgress).invoke(this)
            }
            // The Boolean tells observers whether reading progress was cleared as well.
            _deleteAllSuccessEvent.value = Event(clearProgress)
        }
    }
}
