/*
 * Supplies the data for a title info section. For a non-skeleton payload it reads a location
 * string and a title info object from the payload parameters. It then emits a loading state,
 * followed by a success result for each value of the title-access flag flow, with that flag copied
 * into the title info. Each time the flag arrives it also refreshes isSubscriber from the user's
 * payment info. Skeleton payloads get only a loading emission.
 */
package com.weldaren.inkr.reader.presenter.title_browser.title_browser_info

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.PayloadParameters
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.title_browser.TitleBrowserSectionData

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class TitleBrowserInfoSectionEmbedViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted private val sectionPayload: SectionPayload,
    val badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    val userRepository: UserRepository,
) : BasicSectionEmbedViewModel<TitleBrowserSectionData.TitleBrowserInfo, Unit>(parentScope) {

    /**
     * Set from the first payload parameter when the data flow is built, and left null for skeleton
     * payloads.
     */
    var location: String? = null

    /**
     * Recomputed on every access-flag emission. It is false when the payment info has no data or
     * isInkrExtraUser is not true.
     */
    var isSubscriber: Boolean = false

    override fun createSectionProvider(): SectionDataProvider<TitleBrowserSectionData.TitleBrowserInfo, Unit> {

        return SectionDataProvider(parentScope, dataFlow = {
            // Skeleton payloads carry no parameters, so only a loading state is emitted for them
            (if (!sectionPayload.isSkeleton) {

                val parameters = PayloadParameters(sectionPayload.params.toList())

                val locationParam = parameters.elementAt(0, String::class)
                val titleArg = parameters.elementAt(1, TitleBrowserSectionData.TitleBrowserInfo::class)

                location = locationParam

                // The loading emission runs in the collector's context, while flowOn moves only
                // the repository work below onto Dispatchers.IO.
                flow {
                    emit(DataResult.loading(null))
                    emitAll(
                        badgeSystemBadgeDisplayRepository.isTitleAccessEnable()
                            .mapLatest {
                                // With mapLatest, a new flag value cancels a payment lookup that
                                // is still running, so isSubscriber follows the latest emission.
                                isSubscriber = userRepository.getUserPaymentInfo().firstSuccessOrError().data?.isInkrExtraUser == true

                                DataResult.success(titleArg.copy(isTitleAccessEnable = it.data))
                            }
                            .flowOn(Dispatchers.IO)
                    )
                }
            } else null) ?: flow {
                emit(DataResult.loading(null))
            }
        })
    }

    @AssistedFactory
    interface Factory {
        /**
         * The scope and payload come from the caller, and the repositories are injected.
         */
        fun create(parentScope: CoroutineScope, sectionPayload: SectionPayload): TitleBrowserInfoSectionEmbedViewModel
    }

}
