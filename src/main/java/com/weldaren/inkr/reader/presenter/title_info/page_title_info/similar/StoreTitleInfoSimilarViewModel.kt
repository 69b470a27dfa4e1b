/*
 * Builds a one-section list for the similar-titles part of a title page, driven by the title flow
 * passed in through the Factory. createProvider shows RelatedSkeleton as the skeleton and keeps
 * the list loading until a successful, non-empty title list arrives, then emits one Related
 * section. createSectionViewModel turns each of those two sections into an embedded view model
 * from a Hilt entry point. That embedded view model shares this view model's scope and receives
 * both flows.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.similar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoSectionData
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class StoreTitleInfoSimilarViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("ikTitleFlow") val ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @Assisted("ikCreatorFlow") val ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>
) : MasterListViewModel<StoreTitleInfoSectionData>() {

    /**
     * Read from saved state once, at construction; only the Related data payload carries it.
     */
    val titleId = savedStateHandle.getNonNullTitleID()
    val location = savedStateHandle.getLocation()

    override fun createProvider(): MasterListSectionProvider<List<StoreTitleInfoSectionData>, List<StoreTitleInfoSectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                ikTitleFlow
                    .mapLatest {
                        // Errors and empty results are both shown as loading, never as a failure.
                        // For example, an error result stays loading, a success with an empty list
                        // stays loading, and a success with one title emits success([Related]).
                        when {
                            it !is ICDResult.Success -> DataResult.loading()
                            it.data.firstOrNull() == null -> {
                                DataResult.loading()
                            }
                            else -> DataResult.success(listOf(StoreTitleInfoSectionData.Related))
                        }
                    }
                    .flowOn(Dispatchers.IO)
            },
            skeleton = listOf(StoreTitleInfoSectionData.RelatedSkeleton)
        )
    }

    /**
     * Returns null for any section type other than the two handled below.
     */
    override fun createSectionViewModel(model: StoreTitleInfoSectionData): SectionEmbedViewModel<*, *>? {
        return when (model) {
            is StoreTitleInfoSectionData.Related -> {
                // Each call looks up the factory again through the application-wide entry point.
                // It passes viewModelScope as the parent scope, so the section's work is tied to
                // this view model's lifetime.
                EntryPoints
                    .get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreRelatedSectionEmbedViewModelFactory()
                    .create(
                        parentScope = viewModelScope,
                        sectionPayload = SectionPayload.dataPayload(titleId, model),
                        ikTitleFlow = ikTitleFlow,
                        ikCreatorFlow = ikCreatorFlow
                    ) as SectionEmbedViewModel<*, *>

            }
            is StoreTitleInfoSectionData.RelatedSkeleton -> {
                // Same factory and flows as Related, but the skeleton payload carries no title id
                // or model.
                EntryPoints
                    .get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreRelatedSectionEmbedViewModelFactory()
                    .create(
                        parentScope = viewModelScope,
                        sectionPayload = SectionPayload.skeletonPayload(),
                        ikTitleFlow = ikTitleFlow,
                        ikCreatorFlow = ikCreatorFlow
                    ) as SectionEmbedViewModel<*, *>

            }
            else -> null
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            savedStateHandle: SavedStateHandle,
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
            @Assisted("ikCreatorFlow") ikCreatorFlow: Flow<ICDResult<List<Pair<IKCreator, String>>, ICDError>>,
        ): StoreTitleInfoSimilarViewModel
    }

}
