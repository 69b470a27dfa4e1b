package com.weldaren.inkr.reader.presenter.main.update.edit

import com.weldaren.inkr.android.masterlist.utils.DataResult
import dagger.hilt.EntryPoints
import com.weldaren.inkr.reader.utils.HiltGlobal
import androidx.lifecycle.viewModelScope
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import o.freeze
import o.isMeasurementUpToDate
import o.`lambda$cleanUp$10`
import o.onFailedToRecycleView
import o.onViewAttachedToWindow

class EditUpdateTitleViewModel @Inject constructor() :
    onViewAttachedToWindow<`lambda$cleanUp$10`>() {

    /**
     * Only the CustomActionResultReceiver model has a mapping. Any other model throws
     * NoWhenBranchMatchedException.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(model: `lambda$cleanUp$10`): isMeasurementUpToDate<*, *> {
        return when (model) {
            // Section view model comes from the Hilt entry point of the application
            is `lambda$cleanUp$10`.CustomActionResultReceiver ->
                EntryPoints.get(HiltGlobal.application, freeze::class.java)
                    .setCancelable()
                    .`MediaBrowserCompat$CustomActionResultReceiver`(viewModelScope)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): onFailedToRecycleView<List<`lambda$cleanUp$10`>, List<`lambda$cleanUp$10`>> =
        onFailedToRecycleView(viewModelScope) {
            // Emits a single SUCCESS result with a one-item list and no error, then the flow
            // completes.
            flow {
                emit(
                    DataResult(
                        DataResult.Status.SUCCESS,
                        listOf(`lambda$cleanUp$10`.CustomActionResultReceiver.RemoteActionCompatParcelizer),
                        null
                    )
                )
            }
        }
}
