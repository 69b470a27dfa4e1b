package com.weldaren.inkr.reader.presenter.main.update.search

import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.android.masterlist.utils.DataResult
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.flow
import o.clearDb
import javax.inject.Inject
import o.freeze
import o.isMeasurementUpToDate
import o.loadEvents
import o.onDrawOver
import o.onFailedToRecycleView
import o.onRewardServerSuccess
import o.onViewAttachedToWindow
import o.readPayload

class UpdateTitleSearchResultViewModel @Inject constructor() :
    onViewAttachedToWindow(), onRewardServerSuccess {

    // region - onViewAttachedToWindow methods
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(model: onDrawOver): isMeasurementUpToDate<*, *> {
        // Hilt entry point taken from the application component
        val updateTitleService = EntryPoints.get(
            HiltGlobal.application,
            freeze::class.java
        ).setCustomTitle()

        // Each call replaces cacheModel, so search strings always go to the most recently built
        // model.
        return updateTitleService.read(viewModelScope).also {
            cacheModel = it as loadEvents<clearDb, Int>
        }
    }

    /**
     * Set only by the model factory above; the search-string method below throws if it runs before
     * that factory.
     */
    private lateinit var cacheModel: loadEvents<clearDb, Int>

    // endregion

    // region - onSectionDataSource Stuff
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): onFailedToRecycleView<List<readPayload>, List<readPayload>> =
        onFailedToRecycleView(viewModelScope) {
            // Emits one SUCCESS result holding a single default readPayload and no error, then
            // completes.
            flow {
                emit(
                    DataResult<List<readPayload>>(
                        DataResult.Status.SUCCESS,
                        listOf(readPayload()),
                        null
                    )
                )
            }
        }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(searchString: String) {
        cacheModel.write.read(searchString)
    }
    // endregion
}
