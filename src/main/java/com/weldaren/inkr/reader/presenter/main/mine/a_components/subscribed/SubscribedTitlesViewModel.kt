/*
 * Adapts the generic library-titles view model to subscribed titles. It passes the qualified
 * subscribed repository and shared dependencies up to LibraryTitlesViewModel. It adds openTitle,
 * which forwards a title-open event to the sync use case, and sortConfigByOption, which orders
 * titles for the three subscribed sort options. Every comparator puts the newest date first by
 * comparing the second object against the first.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.subscribed

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.app.SubscribedTitlesRepository
import com.weldaren.inkr.reader.app.SyncMultipleUpdateSubscribedUseCase
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.SubscribedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.SubscribedTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedSubscribedTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.UpdateTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * The qualifier annotations select the subscribed-specific bindings for the repository and for the
 * sync use case, out of their generic types.
 */
class SubscribedTitlesViewModel @Inject constructor(
    @SubscribedTitlesRepository libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedSubscribedTitle, SubscribedTitleAddingParam, GeneralRemovalParam, SubscribedTitleSortOption>,
    @SyncMultipleUpdateSubscribedUseCase private val updateToAppSyncUseCase: UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    calculateIESavingUseCase: CalculateIESavingUseCase,
    appConfigRepository: AppConfigRepository,
    icdClient: ICDClient,
) : LibraryTitlesViewModel<LibrarySyncedSubscribedTitle, SubscribedTitle>(
    libraryTitlesRepository,
    badgeSystemBadgeDisplayRepository,
    userRepository,
    calculateIESavingUseCase,
    appConfigRepository = appConfigRepository,
    icdClient = icdClient,
) {

    fun openTitle(param: LibraryAddingValue<SubscribedTitleAddingParam>) {
        // NonCancellable keeps this job from being cancelled along with viewModelScope, so the
        // sync still finishes if the screen closes right after the tap. It runs on the IO
        // dispatcher.
        viewModelScope.launch(NonCancellable + Dispatchers.IO) {
            // The original adding value is sent together with a SyncAddingValue for the same title
            // id that carries the GeneralSyncAddingParam object.
            updateToAppSyncUseCase.execute(
                SyncAddingTitle(
                    param,
                    SyncAddingValue(
                        param.id,
                        GeneralSyncAddingParam,
                    )
                )
            )
        }
    }

    override fun sortConfigByOption(
        firstObject: SubscribedTitle,
        secondObject: SubscribedTitle,
        sortOption: Enum<*>
    ): Int = when (sortOption.ordinal) {
        SubscribedTitleSortOption.LAST_READ.ordinal -> {
            when {
                // Titles that were never read go after read ones, and two unread titles compare
                // equal. For example, if first is unread and second has a date, the result is 1,
                // so first moves after second.
                firstObject.lastReadDate == null -> if (secondObject.lastReadDate == null) 0 else 1
                secondObject.lastReadDate == null -> -1
                else -> secondObject.lastReadDate!!.compareTo(firstObject.lastReadDate!!)
            }
        }
        SubscribedTitleSortOption.LAST_ADDED.ordinal -> {
            // For example, if first was added later than second, second.compareTo(first) is
            // negative, so the newer addition comes first.
            secondObject.addedAt.compareTo(firstObject.addedAt)
        }
        SubscribedTitleSortOption.LAST_UPDATED.ordinal -> {
            // A missing publish date counts as time 0, so dated titles sort ahead of undated ones
            // and two undated titles count as equal.
            (secondObject.latestChapterPublishedDate?.time ?: 0L)
                .compareTo(firstObject.latestChapterPublishedDate?.time ?: 0L)
        }
        else -> 0
    }

}
