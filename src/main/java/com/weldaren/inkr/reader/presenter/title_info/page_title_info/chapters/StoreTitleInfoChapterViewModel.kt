/*
 * Chapters-tab view model for a title-info page. It reads the title id, location and a
 * notification flag from saved state. Its provider yields one Chapters section. For that section
 * it builds an embedded section view model through a Hilt entry point, passing this view model's
 * scope, a payload of title id and location, the flag, and the title and chapter flows it was
 * given. Instances are built through the assisted factory at the end.
 */
package com.weldaren.inkr.reader.presenter.title_info.page_title_info.chapters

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
import com.weldaren.inkr.reader.data.icd.model.chapter.IKChapter
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoSectionData
import com.weldaren.inkr.reader.presenter.utils.getBoolean
import com.weldaren.inkr.reader.presenter.utils.getLocation
import com.weldaren.inkr.reader.presenter.utils.getNonNullTitleID
import com.weldaren.inkr.reader.utils.HiltGlobal

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StoreTitleInfoChapterViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
    @Assisted("ikChapterFlow") ikChapterFlow: Flow<ICDResult<List<IKChapter>, ICDError>>
) : MasterListViewModel<StoreTitleInfoSectionData>() {

    /**
     * Held as properties so that createSectionViewModel can forward these same flow instances to
     * the section view model.
     */
    val ikTitleFlow = ikTitleFlow
    val ikChapterFlow = ikChapterFlow

    val titleId = savedStateHandle.getNonNullTitleID()
    val location = savedStateHandle.getLocation()
    /**
     * Stored from the notification saved-state key and passed on to the section as its
     * open-from-update flag.
     */
    val openFromUpdate: Boolean = savedStateHandle.getBoolean("is_open_from_notification")

    override fun createProvider(): MasterListSectionProvider<List<StoreTitleInfoSectionData>, List<StoreTitleInfoSectionData>> {
        return MasterListSectionProvider(
            viewModelScope,
            {
                // The page holds a single chapters section
                flow {
                    // Emitted once, then the flow completes, so this provider never produces an
                    // error or a second list.
                    emit(DataResult.success(listOf<StoreTitleInfoSectionData>(StoreTitleInfoSectionData.Chapters)))
                }
            }
        )
    }

    override fun createSectionViewModel(model: StoreTitleInfoSectionData): SectionEmbedViewModel<*, *>? {
        return when (model) {
            is StoreTitleInfoSectionData.Chapters -> {
                // The factory is fetched from the application's entry point, not injected. The
                // section runs in viewModelScope, so it is cancelled when this view model is
                // cleared.
                EntryPoints.get(HiltGlobal.application, HiltTitleInfoEntryPoints::class.java)
                    .getStoreChaptersSectionEmbedViewModelFactory()
                    .create(
                        viewModelScope,
                        SectionPayload.dataPayload(titleId, location),
                        openFromUpdate,
                        ikTitleFlow,
                        ikChapterFlow
                    )
            }

            else -> null
        }
    }

    /**
     * The assisted labels must match those on the constructor parameters so that each flow reaches
     * its own parameter.
     */
    @AssistedFactory
    interface StoreTitleInfoChapterViewModelFactory {
        fun create(
            savedStateHandle: SavedStateHandle,
            @Assisted("ikTitleFlow") ikTitleFlow: Flow<ICDResult<List<IKTitle>, ICDError>>,
            @Assisted("ikChapterFlow") ikChapterFlow: Flow<ICDResult<List<IKChapter>, ICDError>>
        ): StoreTitleInfoChapterViewModel
    }
}
