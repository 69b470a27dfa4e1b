/*
 * Backs a store browse screen: it builds a master list whose sections depend on the catalog search
 * type, creates an embedded view model for each section, and exposes a header genre name and the
 * user's stored custom filter. userSelectedFilter joins the stored filter with the full genre list
 * and turns the result into tags for display. As it does so, it refills the selected* fields.
 * storeCustomFilter later saves whatever those fields hold when it is called. So the fields carry
 * the last loaded filter plus any changes made to them since.
 */
package com.weldaren.inkr.reader.presenter.main.catalog.store.browse

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltCatalogEntryPoints
import com.weldaren.inkr.reader.domain.entities.Genre
import com.weldaren.inkr.reader.domain.entities.TitleListingDeepLink
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetAllGenreUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreGetCustomFilterByIdUseCase
import com.weldaren.inkr.reader.domain.use_case.catalog.store.StoreSaveCustomFilterUseCase
import com.weldaren.inkr.reader.domain.use_case.content_section.GetGenreUseCase
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagGroupView
import com.weldaren.inkr.reader.presenter.main.catalog.widget.FilterTagState
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import com.weldaren.inkr.reader.utils.asLiveData
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * type, titleListingDeepLink and shouldFilterExplicit are given at runtime through Factory, while
 * Hilt injects the application and use cases.
 */
class StoreBrowseFragmentViewModel @AssistedInject constructor(
    private val application: Application,
    @Assisted private val type: StoreCatalogSearchType,
    @Assisted private val titleListingDeepLink: TitleListingDeepLink?,
    @Assisted private val shouldFilterExplicit: Boolean,
    storeGetCustomFilterByIdUseCase: StoreGetCustomFilterByIdUseCase,
    storeGetAllGenreUseCase: StoreGetAllGenreUseCase,
    private val storeSaveCustomFilterUseCase: StoreSaveCustomFilterUseCase,
    private val getGenreUseCase: GetGenreUseCase
) : MasterListViewModel<PresenterSectionItem>() {

    override fun createProvider(): MasterListSectionProvider<List<PresenterSectionItem>, List<PresenterSectionItem>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow {
                    // Emits a single success list and then completes, so there is no loading or
                    // error state. A Theme type gets one section (ALL_TITLES); any other type gets
                    // two, with the banner above ALL_TITLES.
                    emit(
                        DataResult.success(
                            if (type is StoreCatalogSearchType.Theme) {
                                listOf(PresenterSectionItem(id = "ALL_TITLES"))
                            } else listOf(
                                PresenterSectionItem(
                                    id = "BANNER",
                                    type = SectionItemType.StoreIEPage.IEBanner
                                ),
                                PresenterSectionItem(id = "ALL_TITLES")
                            )
                        )
                    )
                }
            }
        )
    }

    override fun createSectionViewModel(model: PresenterSectionItem): SectionEmbedViewModel<*, *> {
        // The choice is made by item type, not by id. The banner item gets the banner view model,
        // and every other item, here ALL_TITLES, gets the browse section view model.
        return if (model.type is SectionItemType.StoreIEPage.IEBanner) {
            // Factories are looked up from the global Hilt entry point each time a section is
            // created, rather than being injected in the constructor.
            EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)!!
                .getStoreExploreBannerEmbedSectionViewModelFactory()
                .create(
                parentScope = viewModelScope,
                type = type
            )
        } else {
            EntryPoints.get(HiltGlobal.application, HiltCatalogEntryPoints::class.java)!!
                .getStoreBrowseSectionViewV2ViewModelFactory()
                .create(
                parentScope = viewModelScope,
                type = type,
                titleListingDeepLink = titleListingDeepLink,
                shouldFilterExplicit = shouldFilterExplicit
            )
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * shouldFilterExplicit defaults to false when callers omit it.
         */
        fun create(
            type: StoreCatalogSearchType,
            titleListingDeepLink: TitleListingDeepLink?,
            shouldFilterExplicit:Boolean = false
        ): StoreBrowseFragmentViewModel
    }

    data class StoreRecentFilterItem(
        val id: String,
        val styles: List<FilterTagGroupView.FilterTag>?,
        val status: List<FilterTagGroupView.FilterTag>?,
        val methods: List<FilterTagGroupView.FilterTag>?,
        val ageRatings: List<FilterTagGroupView.FilterTag>?,
        val includeGenres: List<Genre>?
    ) {
        /**
         * True only when all five lists are null or empty. An item with just one status tag
         * returns false.
         */
        fun isFilterTagEmpty(): Boolean = (styles == null || styles.isEmpty()) &&
                (status == null || status.isEmpty()) &&
                (methods == null || methods.isEmpty()) &&
                (includeGenres == null || includeGenres.isEmpty()) && 
                (ageRatings == null || ageRatings.isEmpty())
    }

    /**
     * List user selected filter for passing with default chips
     */
    val selectedCategorizes = CopyOnWriteArrayList<String>()
    /**
     * Release status is a single value, unlike the list fields below, because the stored filter
     * holds at most one.
     */
    var selectedStatus: String? = null
    /**
     * These lists are rewritten inside the IO-dispatched combine block and read by
     * storeCustomFilter in a separate IO coroutine, so a copy-on-write list is used for concurrent
     * access.
     */
    val selectedUnlockMethods = CopyOnWriteArrayList<String>()
    val selectedIncludeGenres = CopyOnWriteArrayList<String>()
    val selectedAgeRatings = CopyOnWriteArrayList<String>()

    /**
     * Theme with a genreOID: follows the name of the first genre the use case returns, updating
     * whenever its flow emits. Theme without a genreOID: the "all titles" string. Any other type:
     * null, meaning no genre header.
     */
    val genreName: LiveData<String?> = liveData {
        if (type is StoreCatalogSearchType.Theme) {
            type.genreOID?.let { genreOID ->
                getGenreUseCase.execute(listOf(genreOID))
                    .map { it.data?.firstOrNull()?.name }
                    .asLiveData(viewModelScope)
                    .also {
                        emitSource(it)
                    }
            } ?: also {
                // Runs only when genreOID is null.
                emit(application.getString(R.string.common_all_titles))
            }
        } else {
            emit(null)
        }
    }

    /**
     * Recomputes whenever either the stored-filter flow or the all-genres flow emits. The mapping
     * runs on Dispatchers.IO, and results are observed through viewModelScope.
     */
    val userSelectedFilter: LiveData<StoreRecentFilterItem> = combine(
        storeGetCustomFilterByIdUseCase.execute(type.value),
        storeGetAllGenreUseCase.execute()
    ) { storedFilter, allGenre ->
        storedFilter.data?.let { stored ->
            val categorizesSelected = stored.category?.map {
                // Every stored selection becomes a tag in the Include state.
                toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include)
            }

            val methodsSelected = stored.pricing?.map {
                toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include)
            }

            // Status becomes a list of zero or one tag and is never null. The other fields stay
            // null when nothing is stored for them.
            val statusSelected = stored.releaseStatus?.let {
                listOf(toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include))
            } ?: emptyList()

            val ageRatingSelected = stored.ageRating?.map {
                toFilterTag(it.value, it.stringName(), FilterTagState.ResultState.Include)
            }

            // Indexes genres by id. Stored genre ids missing from the catalog are dropped by
            // mapNotNull: if the stored list is [a, b] and only a exists, the result is [a].
            val genreMap = hashMapOf<String, Genre>()
            allGenre.data?.forEach { item ->
                genreMap[item.id] = item
            }

            val genreSelected = stored.genres?.mapNotNull {
                genreMap[it]
            }

            // Each list is cleared before refilling, so values from the previous emission do not
            // pile up. Genres missing from the catalog are also left out of selectedIncludeGenres,
            // and therefore out of the next save.
            selectedCategorizes.apply {
                clear()
                addAll(categorizesSelected?.map { it.id } ?: emptyList())
            }
            selectedStatus = stored.releaseStatus?.value
            selectedUnlockMethods.apply {
                clear()
                addAll(methodsSelected?.map { it.id } ?: emptyList())
            }
            selectedIncludeGenres.apply {
                clear()
                addAll(genreSelected?.map { it.id } ?: emptyList())
            }

            selectedAgeRatings.apply {
                clear()
                addAll(ageRatingSelected?.map { it.id } ?: emptyList())
            }

            StoreRecentFilterItem(
                id = type.value,
                styles = categorizesSelected,
                status = statusSelected,
                methods = methodsSelected,
                ageRatings = ageRatingSelected,
                includeGenres = genreSelected
            )
        } ?: run {
            // If no filter is stored, all selections are reset and an item of empty lists is
            // returned, so isFilterTagEmpty() is true.
            selectedCategorizes.apply {
                clear()
            }
            selectedStatus = null
            selectedUnlockMethods.apply {
                clear()
            }
            selectedIncludeGenres.apply {
                clear()
            }
            selectedAgeRatings.apply {
                clear()
            }
            StoreRecentFilterItem(
                id = type.value,
                styles = emptyList(),
                status = emptyList(),
                methods = emptyList(),
                includeGenres = emptyList(),
                ageRatings = emptyList()
            )
        }
    }.distinctUntilChanged().flowOn(Dispatchers.IO).asLiveData(viewModelScope)

    private fun toFilterTag(
        tagId: String,
        tagName: String,
        tagState: FilterTagState = FilterTagState.NotChangeState
    ): FilterTagGroupView.FilterTag = object : FilterTagGroupView.FilterTag {
        override val id: String
            get() = tagId
        override val name: String
            get() = tagName

        // state is mutable so a tag group can switch a tag between states after it is created.
        override var state: FilterTagState = tagState
    }

    fun storeCustomFilter() {
        // NonCancellable lets the save run to completion even if viewModelScope is cancelled as
        // the screen closes. The filter is saved under type.value, the same key userSelectedFilter
        // reads, so the next load shows these selections.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            storeSaveCustomFilterUseCase.execute(
                id = type.value,
                category = selectedCategorizes,
                releaseStatus = selectedStatus,
                pricing = selectedUnlockMethods,
                ageRating = selectedAgeRatings,
                includeGenres = selectedIncludeGenres
            )
        }
    }

}
