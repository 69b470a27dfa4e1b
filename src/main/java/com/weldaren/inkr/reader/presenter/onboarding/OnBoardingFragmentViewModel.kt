/*
 * Gives the onboarding page a single title-group section for the audience type stored under "TYPE"
 * in the saved state, falling back to ACTION. Each section's UI model is built by a factory taken
 * from a Hilt entry point on the application.
 */
package com.weldaren.inkr.reader.presenter.onboarding

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.use_case.app.NewOfferTitleAudienceType
import dagger.hilt.EntryPoints
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import com.weldaren.inkr.reader.utils.HiltGlobal

class OnBoardingFragmentViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseOnBoardingViewModel() {

    override fun createProvider(model: ISectionDataModel): ISectionEmbedViewModel<*, *> {
        // Assumes every model is a TitleGroup; any other type throws ClassCastException.
        val titleGroup = model as ISectionDataModel.TitleGroup
        val entryPoint: UiModelProvideEntryPoint = EntryPoints.get(
            HiltGlobal.application,
            UiModelProvideEntryPoint::class.java
        )
        // Looks up the entry point on each call and uses the group's own type to choose the
        // provider.
        return entryPoint.uiModelProviderFunctionFactory().create(viewModelScope, titleGroup.type)
    }

    override fun createDataProvider(): LiveSectionProviderV2<List<ISectionDataModel.TitleGroup>, List<ISectionDataModel.TitleGroup>> {
        //  SECTION:(TITLE_GROUP)
        return LiveSectionProviderV2(
            sectionFlow = {
                flow {
                    val type: NewOfferTitleAudienceType? =
                        savedStateHandle["TYPE"]
                    // The flow emits one SUCCESS result with a one-item list and then completes.
                    emit(
                        DataResult(
                            DataResult.Status.SUCCESS,
                            listOf(ISectionDataModel.TitleGroup(type = type ?: NewOfferTitleAudienceType.ACTION)),
                            null
                        )
                    )
                }
            },
            scope = viewModelScope
        )
    }
}
