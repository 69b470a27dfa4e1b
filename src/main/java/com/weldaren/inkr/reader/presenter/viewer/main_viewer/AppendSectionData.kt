/*
 * Pairs an embedded section's view model with the index where it belongs.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.core_viewer.SectionEmbedViewModel

data class AppendSectionData(
        val section: SectionEmbedViewModel,
        val atIndex: Int
)
