/*
 * Supplies the data behind an embedded inbox section of titles with new updates, and clears their
 * new-chapter markers. The section provider watches the title-access flag from the badge
 * repository. On each value it reads the user's payment info, computes a badge pair per title and
 * emits one successful UpdateTitleData, with that work on the IO dispatcher. clearNewChapters is
 * fire-and-forget: it clears the marker and then runs two sync use cases in a coroutine of the
 * parent scope.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.update.update_title

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.SyncMultipleUpdateSubscribedUseCase
import com.weldaren.inkr.reader.app.SyncSingleUpdateSubscribedUseCase
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.GeneralSyncAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingTitle
import com.weldaren.inkr.reader.domain.entities.title.request_value.sync.SyncAddingValue
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.multiple.UpdateTitlesToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.single.UpdateTitleToAppSyncUseCase
import com.weldaren.inkr.reader.domain.use_case.update.ClearTitlesNewChapterUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.main.inbox.update.UpdateTitleSectionData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class UpdateTitleSectionEmbedViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted val sectionData: UpdateTitleSectionData.Titles,
    private val clearTitlesNewChapterUseCase: ClearTitlesNewChapterUseCase,
    @SyncMultipleUpdateSubscribedUseCase private val updateTitlesToAppSyncUseCase: UpdateTitlesToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>,
    @SyncSingleUpdateSubscribedUseCase private val updateToAppSyncUseCase: UpdateTitleToAppSyncUseCase<SubscribedTitleAddingParam, GeneralSyncAddingParam>,
    private val badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    val getSectionBadgeUseCase: GetSectionBadgeUseCase,
    val userRepository: UserRepository,
) : UpdateTitleSectionEmbedViewModel<UpdateTitleData, Int>(parentScope) {

    override val title: String = sectionData.sectionName

    override fun createSectionProvider(): SectionDataProvider<UpdateTitleData, Int> {
        return SectionDataProvider(parentScope, {
            badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
                .transformLatest {
                    emitAll(flow {
                        // If the payment result carries no data, the user is treated as not an
                        // extra subscriber.
                        val isInkrExtra = userRepository.getUserPaymentInfo()
                            .firstSuccessOrError().data?.isInkrExtraUser ?: false
                        // Keyed by title id, so two titles with the same id keep only the badge
                        // computed last; the Int? half of each pair may be null.
                        val resultUpdateTitles = hashMapOf<String, Pair<List<ContextBadge>, Int?>>()
                        // Badges are computed one title at a time; an empty updateTitles list
                        // still emits a result, with an empty map.
                        sectionData.updateTitles.forEach {
                            val badge = getSectionBadgeUseCase.execute(it)
                            resultUpdateTitles[it.id] = badge
                        }
                        // Each access value yields exactly one emission. titleAccessEnabled is
                        // true only when the flag's data is exactly true; null data gives false,
                        // just as false does.
                        emit(
                            DataResult.success(
                                data = UpdateTitleData(
                                    titles = sectionData.updateTitles,
                                    mapContextBadge = resultUpdateTitles,
                                    titleAccessEnabled = it.data == true,
                                    isSubscriber = isInkrExtra
                                )
                            )
                        )
                    })
                }
                .flowOn(Dispatchers.IO)
        })
    }

    fun clearNewChapters(requestValue: LibraryAddingValue<SubscribedTitleAddingParam>) {
        // The call returns at once; the work lives as long as parentScope, and no result or error
        // is passed back to the caller.
        parentScope.launch(Dispatchers.IO) {
            // Only this one id is cleared, wrapped in a single-element list; the three steps run
            // in this order inside one coroutine.
            clearTitlesNewChapterUseCase.execute(listOf(requestValue.id))
            // The multi-title sync gets the original request value plus a sync value that reuses
            // the same id with the general param.
            updateTitlesToAppSyncUseCase.execute(
                SyncAddingTitle(
                    requestValue,
                    SyncAddingValue(
                        id = requestValue.id,
                        param = GeneralSyncAddingParam
                    )
                )
            )
            // The single-title sync receives a fresh param that copies only addDate and openDate
            // from the request.
            updateToAppSyncUseCase.execute(
                requestValue.id,
                SubscribedTitleAddingParam(
                    addDate = requestValue.param.addDate,
                    openDate = requestValue.param.openDate
                ),
                GeneralSyncAddingParam
            )
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies the other constructor arguments; parentScope and data are passed in
         * here, and data becomes sectionData.
         */
        fun create(
            parentScope: CoroutineScope,
            data: UpdateTitleSectionData.Titles
        ): UpdateTitleSectionEmbedViewModelImpl
    }
}
