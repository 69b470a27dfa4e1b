/*
 * Builds a store section that loads explore banners for one catalog search type and reorders them
 * using banner ids saved in catalog shared preferences. The section provider's flow first emits a
 * loading result, then fetches banners through the use case and reads a JSON array of ids from
 * preferences. It then emits a success result with the reordered banners. Banners matching saved
 * ids go to the back in saved order, and the others keep their fetched order. The flow runs on the
 * IO dispatcher, and the assisted factory supplies the parent scope and type.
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

class OldStoreExploreBannerEmbedSectionViewModelImpl @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
    @Assisted override val type: StoreCatalogSearchType,
    private val getStoreExploreBannerListUseCase: GetStoreExploreBannerListUseCase,
    private val gson: Gson,
    sharedPreferencesRepository: SharedPreferencesRepository,
    private val getFreeInkEventUseCase: GetFreeInkEventUseCase,
) : StoreExploreBannerEmbedSectionViewModel<List<ExploreBanner>, Unit>(parentScope) {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted parentScope: CoroutineScope,
            @Assisted type: StoreCatalogSearchType
        ): OldStoreExploreBannerEmbedSectionViewModelImpl
    }

    /**
     * Falls back to an empty string when no section id can be created for this type.
     */
    override val sectionId: String = SectionItem.createSectionId(
        SectionItemType.StoreCommon.OngoingEvents(type)
    ) ?: ""

    override val sharedPreferences: SharedPreferences =
        sharedPreferencesRepository.catalogSharedPreferences

    override fun createSectionProvider(): SectionDataProvider<List<ExploreBanner>, Unit> {
        return SectionDataProvider(
            coroutineScope = parentScope,
            dataFlow = {
                flow {
                    emit(DataResult.loading(null))
                    // The use case's data may be null, which reorderBanner turns into an empty
                    // list.
                    val exploreBanners = getStoreExploreBannerListUseCase.execute(type).data
                    // orEmpty maps a missing preference to an empty string, which Gson parses as
                    // null, so the elvis below yields an empty id list.
                    val mkBannerId = sharedPreferences.getString(
                        "STORE_PROMOTION_SELECTED_BANNERS",
                        ""
                    ).orEmpty()
                    // Malformed stored JSON throws, and the catch turns it into an empty list, so
                    // the banners keep their fetched order.
                    val listOrderedId: ArrayList<String> = try {
                        gson.fromJson(
                            mkBannerId,
                            object : TypeToken<ArrayList<String>>() {}.type
                        ) as ArrayList<String>? ?: ArrayList()
                    } catch (e: Exception) {
                        ArrayList()
                    }
                    val exploreBannerSorted = reorderBanner(
                        items = exploreBanners,
                        listOrderedId = listOrderedId
                    )
                    emit(DomainResult.success(exploreBannerSorted).toPresenter())
                }.flowOn(Dispatchers.IO)
            },
            skeleton = Unit
        )
    }

    // Moves the banners whose ids are listed to the end, in the listed order
    private fun reorderBanner(
        items: List<ExploreBanner>?,
        listOrderedId: List<String>
    ): List<ExploreBanner> {

        // Null or empty input gives an empty list, whatever ids are saved.
        if (items.isNullOrEmpty()) {
            return listOf()
        }
        // Removing from a copy leaves the caller's list unchanged, and a removed banner can't be
        // matched again by a repeated id.
        val itemsCopied = ArrayList(items)
        val itemsCopiedOrdered = ArrayList<ExploreBanner>()
        listOrderedId.forEach { mkBannerId ->
            val index = itemsCopied.indexOfFirst { it.sysId == mkBannerId }
            // Saved ids with no matching banner are skipped.
            if (index != -1) {
                val removed = itemsCopied.removeAt(index)
                itemsCopiedOrdered.add(removed)
            }
        }
        // For banners [A, B, C] and ids [C, A], the copy holds [B] and the ordered list holds [C,
        // A], giving [B, C, A].
        itemsCopied.addAll(itemsCopiedOrdered)
        return itemsCopied
    }

}
