package com.weldaren.inkr.android.core_viewer

/**
 * Base viewer fragment using the PBP viewer layout
 */
abstract class PBPViewerFragment<T : ViewerViewModel> : ViewerFragment<T>() {
    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    internal override val itemSpacing: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.default_item_spacing)
    }

    override val layoutId: Int
        get() = R.layout.fragment_pbp_viewer
}
