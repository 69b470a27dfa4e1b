/*
 * Supplies the ongoing-events banner section for a store search type. The factory passes the
 * scope, type and location, while the use cases, preferences repository and Gson are injected.
 * When the section provider runs, it emits loading and fetches the banner list for the type. It
 * then reads the stored list of selected banner ids from catalog preferences and emits the banners
 * reordered so the selected ones come last.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.contentful.ExploreBanner
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.use_case.contentful.GetFreeInkEventUseCase
import com.weldaren.inkr.reader.domain.use_case.contentful.GetStoreExploreBannerListUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class StoreExploreBannerEmbedSectionViewModelImpl @AssistedInject constructor(
        @Assisted parentScope: CoroutineScope,
        @Assisted override val type: StoreCatalogSearchType,
        @Assisted val location: String = "section_",
        private val getStoreExploreBannerListUseCase: GetStoreExploreBannerListUseCase,
        sharedPreferencesRepository: SharedPreferencesRepository,
        private val gson: Gson,
        private val getFreeInkEventUseCase: GetFreeInkEventUseCase,
) : StoreExploreBannerEmbedSectionViewModel<List<ExploreBanner>, Unit>(parentScope) {
    /**
     * A null id from createSectionId becomes an empty string, so the non-null abstract property
     * always has a value.
     */
    override val sectionId = SectionItem.createSectionId(SectionItemType.StoreCommon.OngoingEvents(type))
            .orEmpty()

    private val catalogSharedPreferences = sharedPreferencesRepository.catalogSharedPreferences

    /**
     * Narrows the base class's nullable preferences to the catalog preferences, which the provider
     * reads from.
     */
    override val sharedPreferences: SharedPreferences
        get() = catalogSharedPreferences

    override fun createSectionProvider(): SectionDataProvider<List<ExploreBanner>, Unit> {
        return SectionDataProvider(
                parentScope,
                {
                    flow<DataResult<List<ExploreBanner>>> {
                        // Loading is emitted before the banner request, so the section shows a
                        // loading state while the fetch and the preference read run on IO.
                        emit(DataResult.loading(null))
                        val items = getStoreExploreBannerListUseCase
                                .execute(type)
                                .data
                        // The stored value is parsed as a JSON array of banner ids. A missing or
                        // empty entry, a null parse result and any parse exception all fall back
                        // to an empty list, and reordering then leaves the banners in fetched
                        // order.
                        val listSelectedBannerIds = try {
                            gson
                                    .fromJson<ArrayList<String>>(
                                            sharedPreferences
                                                    .getString(
                                                            "STORE_PROMOTION_SELECTED_BANNERS",
                                                            "",
                                                    )
                                                    .orEmpty(),
                                            object :
                                                    TypeToken<ArrayList<String>>() {}.type,
                                    )
                                    ?: ArrayList()
                        } catch (e: Exception) {
                            ArrayList()
                        }
                        // The reordered list is wrapped as a domain success and converted to the
                        // presenter's DataResult.
                        emit(
                                DomainResult.success(
                                        reorderBanner(
                                                items,
                                                listSelectedBannerIds,
                                        ),
                                ).toPresenter(),
                        )
                    }.flowOn(Dispatchers.IO)
                },
                Unit,
        )
    }

    // Moves the selected banners to the end of the list, in selection order
    private fun reorderBanner(
            items: List<ExploreBanner>?,
            listSelectedBannerIds: List<String>,
    ): List<ExploreBanner> =
            items?.takeIf { it.isNotEmpty() }
                    ?.toMutableList()
                    ?.let { allItem ->
                        val listBannerPendo = mutableListOf<ExploreBanner>()
                        // Example: banners A, B, C, D with selected ids C, X, A. C and A are
                        // pulled out, X matches nothing and is skipped, giving B, D, C, A. A
                        // repeated id finds nothing the second time unless another banner shares
                        // that sysId.
                        listSelectedBannerIds.onEach { bannerId ->
                            var index = allItem.indexOfFirst { item -> item.sysId == bannerId }
                            if (index != -1) listBannerPendo.add(allItem.removeAt(index))
                        }
                        // Selected banners are appended after the unselected ones. A null or empty
                        // input never reaches this step and yields an empty list.
                        allItem.addAll(listBannerPendo)
                        allItem
                    } ?: emptyList()

    /**
     * The factory's location default matches the constructor's, so callers that omit it get the
     * same value either way.
     */
    @AssistedFactory
    interface Factory {
        fun create(
                parentScope: CoroutineScope,
                type: StoreCatalogSearchType,
                location: String = "section_",
        ): StoreExploreBannerEmbedSectionViewModelImpl

    }
}
