package com.weldaren.inkr.reader.presenter.main.update.edit

import com.weldaren.inkr.android.masterlist.utils.DataResult
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.flow
import o.doBestEffortWrite
import o.freeze
import o.getIntent
import o.isMeasurementUpToDate
import o.`lambda$cleanUp$10`
import o.onFailedToRecycleView
import o.onViewAttachedToWindow

class EditUpdateTitleViewModel @doBestEffortWrite constructor() :
    onViewAttachedToWindow<`lambda$cleanUp$10`>() {

    /**
     * Only the CustomActionResultReceiver model has a mapping. Any other model throws
     * NoWhenBranchMatchedException.
     */
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(model: `lambda$cleanUp$10`): isMeasurementUpToDate<*, *> {
        return when (model) {
            // Section view model comes from the Hilt entry point of the application
            is `lambda$cleanUp$10`.CustomActionResultReceiver ->
                androidx.activity.ktx.R.RemoteActionCompatParcelizer(getIntent.IconCompatParcelizer(), freeze::class.java)
                    .setCancelable()
                    .`MediaBrowserCompat$CustomActionResultReceiver`(androidx.activity.ktx.R.IconCompatParcelizer(this))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(): onFailedToRecycleView<List<`lambda$cleanUp$10`>, List<`lambda$cleanUp$10`>> =
        onFailedToRecycleView(androidx.activity.ktx.R.IconCompatParcelizer(this)) {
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
