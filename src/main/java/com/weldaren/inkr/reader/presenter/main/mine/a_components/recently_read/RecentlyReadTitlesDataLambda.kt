/*
 * Works as a function from a sort option to LiveData of recently-read data. Each value of the
 * title-access flag from the badge repository drives a new run of
 * RecentlyReadTitleOuterFlatMapLatest. The results are moved onto the IO dispatcher, deduplicated
 * and exposed as LiveData in the view model's scope.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.utils.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

internal class RecentlyReadTitlesDataLambda(
    private val badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    private val model: RecentlyReadTitlesViewModel,
    private val libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    private val userRepository: UserRepository,
    private val icdClient: ICDClient,
    private val appConfigRepository: AppConfigRepository,
) : (RecentlyReadSortOption) -> LiveData<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>> {

    override fun invoke(sortOption: RecentlyReadSortOption): LiveData<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>> {
        return badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
            .transformLatest {
                RecentlyReadTitleOuterFlatMapLatest(
                    libraryTitlesRepository,
                    model,
                    userRepository,
                    icdClient,
                    appConfigRepository
                ).invoke(this, it)
            }
            .flowOn(Dispatchers.IO)
            .distinctUntilChanged()
            .asLiveData(model.viewModelScope)
    }
}
