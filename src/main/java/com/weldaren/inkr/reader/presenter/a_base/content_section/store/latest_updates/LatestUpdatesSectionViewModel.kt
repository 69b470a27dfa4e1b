/*
 * Supplies the fixed list of four latest-updates shortcuts (manga, manhua, webtoon, comics) to the
 * section view. createSectionProvider wraps a flow that emits one successful DataResult and then
 * completes, run on Dispatchers.IO, so the section never shows a loading or error state from this
 * source. The Factory lets callers supply the parent coroutine scope at creation time through
 * assisted injection.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.store.latest_updates

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.presenter.a_base.content_section.store.shortcut.StoreShortcutViewData
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The parent scope is an assisted parameter because it belongs to the hosting screen and cannot
 * come from the dependency graph.
 */
class LatestUpdatesSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope
) : BasicSectionEmbedViewModel<List<StoreShortcutViewData>, Unit>(parentScope) {

    override fun createSectionProvider(): SectionDataProvider<List<StoreShortcutViewData>, Unit> {
        // The provider receives the parent scope, a lambda that builds the data flow, and Unit as
        // the value for the section's second type parameter.
        return SectionDataProvider(
            parentScope, {
                // A new cold flow is built each time the lambda runs, and each collection emits
                // the same hard-coded list exactly once.
                flow {
                    emit(
                        DataResult.success(
                            listOf(
                                StoreShortcutViewData(
                                    titleRes = R.string.common_manga,
                                    iconRes = R.drawable.vector_ic_latest_updates_manga,
                                    colorRes = com.briravia.ui_kit.R.color.color_systemOrange,
                                    showBadge = false,
                                    storeCatalogSearchType = StoreCatalogSearchType.LatestUpdates.Manga
                                ),
                                StoreShortcutViewData(
                                    titleRes = R.string.common_manhua,
                                    iconRes = R.drawable.vector_ic_latest_updates_manhua,
                                    colorRes = com.briravia.ui_kit.R.color.color_systemOrange,
                                    showBadge = false,
                                    storeCatalogSearchType = StoreCatalogSearchType.LatestUpdates.Manhua
                                ),
                                StoreShortcutViewData(
                                    titleRes = R.string.webtoon_title,
                                    iconRes = R.drawable.vector_ic_latest_updates_webtoon,
                                    colorRes = com.briravia.ui_kit.R.color.color_systemOrange,
                                    showBadge = false,
                                    storeCatalogSearchType = StoreCatalogSearchType.LatestUpdates.Webtoon
                                ),
                                StoreShortcutViewData(
                                    titleRes = R.string.common_comics,
                                    iconRes = R.drawable.vector_ic_latest_updates_comics,
                                    colorRes = com.briravia.ui_kit.R.color.color_systemOrange,
                                    showBadge = false,
                                    storeCatalogSearchType = StoreCatalogSearchType.LatestUpdates.Comics
                                ),
                            )
                        )
                    )
                }.flowOn(Dispatchers.IO)
            },
            Unit
        )
    }

    /**
     * Dagger generates the implementation, and callers must go through create because the
     * constructor needs the runtime scope.
     */
    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): LatestUpdatesSectionViewModel
    }
}
