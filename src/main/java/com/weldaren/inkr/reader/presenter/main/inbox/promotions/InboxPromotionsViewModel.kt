/*
 * Builds the inbox promotions list as a fixed list with one section and turns that section into an
 * embedded view model. createProvider gives MasterListSectionProvider a flow that emits a single
 * success result holding only the Events section. createSectionViewModel then maps that section to
 * a view model made by a factory, which is fetched from a Hilt entry point and bound to
 * viewModelScope.
 */
package com.weldaren.inkr.reader.presenter.main.inbox.promotions

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.MasterListSectionProvider
import com.weldaren.inkr.android.masterlist.MasterListViewModel
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.adi.presenter.entry_points.HiltUpdateEntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class InboxPromotionsViewModel @Inject constructor() :
    MasterListViewModel<InboxPromotionSectionData>() {

    override fun createProvider(): MasterListSectionProvider<List<InboxPromotionSectionData>, List<InboxPromotionSectionData>> {
        return MasterListSectionProvider(
            coroutineScope = viewModelScope,
            dataFlow = {
                flow {
                    val sections = listOf(InboxPromotionSectionData.Events)
                    emit(DataResult.success(sections))
                }
            }
        )
    }

    override fun createSectionViewModel(model: InboxPromotionSectionData): SectionEmbedViewModel<*, *> {
        return when (model) {
            is InboxPromotionSectionData.Events -> {
                // The factory is looked up through EntryPoints on the application, so it comes
                // from the application-level component and not from this class's constructor.
                val factory = EntryPoints.get(
                    HiltGlobal.application,
                    HiltUpdateEntryPoints::class.java
                ).getInboxPromotionSectionEmbedViewModelFactory()
                return factory.create(viewModelScope)
            }
        }
    }
}
