package com.weldaren.inkr.reader.presenter.main.mine.a_components.recently_read

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.sort_option.RecentlyReadSortOption
import com.weldaren.inkr.reader.domain.entities.title.LibraryDataModel
import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.GeneralRemovalParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.synced_model.LibrarySyncedRecentlyReadTitle
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.main.mine.a_components.a_base.LibraryTitlesViewModel
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Transform body for each title access result: the synced recently read titles, looked up and
 * combined into the list data.
 */
internal class RecentlyReadTitleOuterFlatMapLatest(
    private val libraryTitlesRepository: LibraryTitlesRepository<LibrarySyncedRecentlyReadTitle, RecentlyReadTitleAddingParam, GeneralRemovalParam, RecentlyReadSortOption>,
    private val model: RecentlyReadTitlesViewModel,
    private val userRepository: UserRepository,
    private val icdClient: ICDClient,
    private val appConfigRepository: AppConfigRepository,
) {

    suspend fun invoke(
        collector: FlowCollector<DataResult<LibraryTitlesViewModel.LibraryDataWrapper<RecentlyReadTitle>>>,
        titleAccessResult: DomainResult<Boolean>
    ) {
        val flatMap = RecentlyReadTitleFlatMapLatest(appConfigRepository, icdClient, titleAccessResult)
        collector.emitAll(
            libraryTitlesRepository.titles()
                .distinctUntilChangedBy(DistinctDataMapper)
                .transformLatest { domainResult ->
                    val syncedTitles = domainResult.data
                    if (syncedTitles == null) {
                        emitEmptyTitleIdsWithError()
                        return@transformLatest
                    }
                    model.isSubscriber = userRepository.getUserPaymentInfo()
                        .firstSuccessOrError()?.data?.isInkrExtraUser == true
                    emitAll(
                        RecentlyReadTitleMappedFlow(
                            icdClient.getIKObjectsFromDBThenNetwork<IKTitle>(
                                ids = syncedTitles.map { it.oid },
                                requestFields = LibraryDataModel.requestFields
                            ),
                            domainResult
                        )
                    )
                }
                .transformLatest { flatMap.invoke(this, it) }
        )
    }
}
