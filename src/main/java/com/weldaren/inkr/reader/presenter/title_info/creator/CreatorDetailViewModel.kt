/*
 * Drives the creator detail list. It streams the record for one creator from the local database
 * and then the network, and turns each result into a Detail section and a CreatorWorks section.
 * Until data arrives, the provider shows two matching skeleton entries. createSectionViewModel
 * then maps each skeleton or data entry to the matching embedded view model factory from
 * HiltTitleInfoEntryPoints. The SavedStateHandle is passed in through the assisted factory, while
 * ICDClient comes from the dependency graph.
 */
package com.weldaren.inkr.reader.presenter.title_info.creator

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionPayload
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltTitleInfoEntryPoints
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKCreator
import com.weldaren.inkr.reader.presenter.utils.getString
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.getIKObjectsFromDBThenNetwork
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

class CreatorDetailViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val icdClient: ICDClient
) : MasterListViewModel<CreatorSectionData>() {
    /**
     * Uses the same "creator_id" key as the activity extra; it is requested below as a one-element
     * id list.
     */
    private val creatorId = savedStateHandle.getString("creator_id")

    /**
     * Built once per view model; flowOn runs the upstream database and network work on the IO
     * dispatcher.
     */
    private val ikCreatorFlow: Flow<ICDResult<List<IKCreator>, ICDError>> = icdClient
        .getIKObjectsFromDBThenNetwork<IKCreator>(
            listOf(creatorId),
            emptyList()
        )
        .flowOn(Dispatchers.IO)

    /**
     * mapLatest cancels a mapping still in progress when a newer result arrives, so only the
     * latest creator record reaches the list.
     */
    override fun createProvider(): MasterListSectionProvider<List<CreatorSectionData>, List<CreatorSectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = { ikCreatorFlow.mapLatest { result ->
                when (result) {
                    is ICDResult.Success -> {
                        // Stay in loading state while no creator is available
                        val creator =
                            result.data.firstOrNull() ?: return@mapLatest DataResult.loading()
                        // A creator without a name is reported as an error rather than shown with
                        // a blank header.
                        val name =
                            creator.name
                                ?: return@mapLatest DataResult.error(Exception("Author name can't be null"), null)
                        val avatar = creator.avatarURL
                        // Title ids are deduplicated keeping first-seen order, so oids [a, b, a]
                        // become [a, b]; a null titles list stays null and is passed on as null.
                        val titleIds = creator.titles?.map { it.oid }?.distinct()
                        // The order here matches the skeleton list below: Detail first, then
                        // CreatorWorks.
                        DataResult.success(
                            listOf(
                                CreatorSectionData.Detail(name, avatar),
                                CreatorSectionData.CreatorWorks(titleIds)
                            )
                        )
                    }
                    is ICDResult.Error -> DataResult.error(result.exception)
                }
            }.onStart {
                // Emits loading before the first database result, so the skeleton sections show
                // immediately.
                emit(DataResult.loading(null))
            } },
            skeleton = listOf(
                CreatorSectionData.DetailSkeleton,
                CreatorSectionData.CreatorWorksSkeleton
            )
        )
    }

    /**
     * Skeleton variants get a skeleton payload and data variants get a data payload, each from its
     * section's factory. The works section also receives creatorId along with the title ids.
     */
    override fun createSectionViewModel(model: CreatorSectionData): SectionEmbedViewModel<*, *> {
        return when (model) {
            is CreatorSectionData.DetailSkeleton -> EntryPoints
                .get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                .getCreatorDetailSectionEmbedViewModelFactory()
                .create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.skeletonPayload()
                )
            is CreatorSectionData.Detail -> EntryPoints
                .get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                .getCreatorDetailSectionEmbedViewModelFactory()
                .create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.dataPayload(model)
                )
            is CreatorSectionData.CreatorWorksSkeleton -> EntryPoints
                .get(
                    HiltGlobal.application,
                    HiltTitleInfoEntryPoints::class.java
                )
                .getCreatorWorksSectionEmbedViewModelFactory()
                .create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.skeletonPayload()
                )
            is CreatorSectionData.CreatorWorks -> EntryPoints
                .get(
                    HiltGlobal.application,
                    HiltTitleInfoEntryPoints::class.java
                )
                .getCreatorWorksSectionEmbedViewModelFactory()
                .create(
                    parentScope = viewModelScope,
                    sectionPayload = SectionPayload.dataPayload(model.titleIds, creatorId)
                )
        }
    }

    /**
     * Callers supply the SavedStateHandle, and Hilt supplies ICDClient.
     */
    @AssistedFactory
    interface CreatorDetailViewModelFactory {
        fun create(
            savedStateHandle: SavedStateHandle
        ): CreatorDetailViewModel
    }
}
