/*
 * Hilt-injected fragment that passes its view-model-backed section model to the base class and
 * supplies a layout id. Only ToolTipMode embed models get a renderer.
 */
package com.weldaren.inkr.reader.presenter.browse_by.switches

import androidx.fragment.app.viewModels
import o.LoginButton.ToolTipMode
import o.isMeasurementUpToDate
import o.onViewAttachedToWindow
import o.setDefaultProfilePicture
import o.setListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrowseBySwitchFragment: Hilt_BrowseBySwitchFragment() {

    private val sectionViewModel by viewModels<BrowseBySwitchFragmentViewModel>()

    override fun `MediaBrowserCompat$ItemReceiver`(): onViewAttachedToWindow = sectionViewModel

    /**
     * For a ToolTipMode model, builds setDefaultProfilePicture bound to this fragment. Any other
     * model type yields null.
     */
    override fun read(sectionEmbedViewModel: isMeasurementUpToDate<*, *>): setListener<*>? = when(sectionEmbedViewModel) {
        is ToolTipMode -> setDefaultProfilePicture(sectionEmbedViewModel, this)
        else -> null
    }

    // Layout resource id
    override fun `MediaBrowserCompat$SearchResultReceiver`(): Int = 2131493010

}
