package com.weldaren.inkr.reader.presenter.main.update.search

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import o.S2SRewardedVideoAdListener
import o.isMeasurementUpToDate
import o.loadEvents
import o.onRewardServerSuccess
import o.onViewAttachedToWindow
import o.readPayload
import o.setListener
import o.toEncoding

@AndroidEntryPoint
class UpdateTitleSearchResultFragment : Hilt_UpdateTitleSearchResultFragment<UpdateTitleSearchResultViewModel>(), S2SRewardedVideoAdListener {
    private val viewModel by viewModels<UpdateTitleSearchResultViewModel>()
    override fun `MediaBrowserCompat$ItemReceiver`(): onViewAttachedToWindow = viewModel

    override fun `MediaBrowserCompat$SearchResultReceiver`() = 2131493045
    override fun read(sectionEmbedViewModel: isMeasurementUpToDate<*, *>): setListener<*>? {
        // Only loadEvents models get a section view here; any other model yields null.
        return if (sectionEmbedViewModel is loadEvents<*, *>) {
            toEncoding(
                sectionEmbedViewModel as loadEvents<*, readPayload>,
                this
            )
        } else null
    }

    /**
     * The same view model instance also serves as the onRewardServerSuccess handler.
     */
    override fun n_(): onRewardServerSuccess = viewModel
}
