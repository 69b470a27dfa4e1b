/*
 * Builds the list of store shortcuts for one content section from app configuration. The section
 * provider's flow runs on the IO dispatcher. It reads the app review mode config once. If review
 * mode is off, it relays the FWA config flow and turns each emitted result into a fresh list of
 * shortcuts. The parent scope is passed in through the assisted Factory, and the same scope drives
 * the provider.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

/**
 * The repository and use case are injected, while parentScope comes from the caller through
 * Factory.create.
 */
class StoreShortcutSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    private val appConfigRepository: AppConfigRepository,
    private val getFWAConfigUseCase: GetFWAConfigUseCase
) : BasicSectionEmbedViewModel<List<StoreShortcutViewData>, Unit>(
    parentScope = parentScope
) {

    /**
     * The dataFlow lambda returns a new cold flow each time it is invoked, so the review mode
     * check and the FWA subscription run again on every collection.
     */
    override fun createSectionProvider(): SectionDataProvider<List<StoreShortcutViewData>, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow {
                    // firstOrNull takes only the first emission, so a later change of review mode
                    // does not reach this flow. If the repository flow completes empty, the value
                    // is null and is treated as review mode being off.
                    val appReviewModeConfig = appConfigRepository.getAppReviewModeConfig()
                        .firstOrNull()
                    // In app review mode the section gets no shortcuts
                    if (appReviewModeConfig?.enable == true) {
                        // The result reports success but carries null data, so consumers must
                        // accept a null list and not only an empty one.
                        emit(DataResult.success(null))
                    } else {
                        // emitAll forwards every mapped result until the FWA config flow
                        // completes. mapLatest would drop a mapping still in progress when a newer
                        // result arrives.
                        emitAll(getFWAConfigUseCase.execute()
                            .mapLatest { result ->
                                val fwaConfig = result.data
                                // A null data payload, for example while loading or on error,
                                // leaves onSaleConfig null and so hides the on sale shortcut.
                                val onSaleConfig = fwaConfig?.onSaleConfig
                                // Insertion order is display order. With on sale enabled there are
                                // five entries and on sale is second; otherwise there are four,
                                // starting with free to read.
                                val data = ArrayList<StoreShortcutViewData>()
                                data.add(
                                    StoreShortcutViewData(
                                        R.string.free_to_read,
                                        R.drawable.vector_ic_store_shortcut_v2_free_to_read,
                                        com.briravia.ui_kit.R.color.color_systemBlue,
                                        storeCatalogSearchType = StoreCatalogSearchType.Popular.Free
                                    )
                                )
                                // Only the on sale entry carries a url, and it is forwarded even
                                // if the config holds none.
                                if (onSaleConfig?.enable == true) {
                                    data.add(
                                        StoreShortcutViewData(
                                            R.string.common_on_sale_1,
                                            R.drawable.vector_ic_store_shortcut_v2_on_sale,
                                            com.briravia.ui_kit.R.color.color_systemGreen,
                                            url = onSaleConfig.url
                                        )
                                    )
                                }
                                data.add(
                                    StoreShortcutViewData(
                                        R.string.rent_with_ink,
                                        R.drawable.vector_ic_store_shortcut_v2_read_with_ink,
                                        com.briravia.ui_kit.R.color.color_systemPink,
                                        storeCatalogSearchType = StoreCatalogSearchType.Popular.ReadWithInk
                                    )
                                )
                                // This entry and the next carry neither a search type nor a url,
                                // so only their resources tell them apart.
                                data.add(
                                    StoreShortcutViewData(
                                        R.string.common_inkr_extra,
                                        R.drawable.vector_ic_store_shortcut_v2_ie,
                                        com.briravia.ui_kit.R.color.color_systemPurple
                                    )
                                )
                                data.add(
                                    StoreShortcutViewData(
                                        R.string.get_free_ink,
                                        R.drawable.vector_ic_store_shortcut_v2_earn_free_ink,
                                        com.briravia.ui_kit.R.color.color_systemIndigo
                                    )
                                )
                                // The list is built whatever the status, so even a loading or
                                // error result arrives with at least four shortcuts. The error is
                                // passed through unchanged.
                                DataResult(
                                    result.status.toPresenter(),
                                    data,
                                    result.error
                                )
                            })
                    }
                }.flowOn(Dispatchers.IO)
            },
            Unit
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): StoreShortcutSectionViewModel
    }

}
