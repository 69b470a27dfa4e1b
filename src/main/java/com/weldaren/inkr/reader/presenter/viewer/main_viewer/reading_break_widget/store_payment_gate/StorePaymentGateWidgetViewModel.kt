/*
 * Picks the reading-break layout for this gate from the viewer's reading mode. Instances come only
 * from the assisted Factory, which takes the viewer info, titleOID and chapter at creation.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.store_payment_gate

import com.weldaren.inkr.android.core_viewer.ViewerInfo
import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.ReadingBreakWidgetEmbedViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class StorePaymentGateWidgetViewModel @AssistedInject constructor(
    @Assisted private val viewerInfo: ViewerInfo,
    @Assisted val titleOID: String,
    @Assisted val chapter: Chapter,
) : ReadingBreakWidgetEmbedViewModel() {

    override fun getLayout(): Int {
        // Only HORIZONTAL gets the horizontal layout; every other ReadingMode value gets the
        // vertical one.
        return if (viewerInfo.readingMode == ReadingMode.HORIZONTAL) {
            R.layout.layout_store_payment_gate_reading_break_horizontal_mode
        } else {
            R.layout.layout_store_payment_gate_reading_break_vertical_mode
        }
    }

    /**
     * Dagger generates this factory. Its three assisted parameters all have different types, so
     * they need no identifiers to tell them apart.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted viewerInfo: ViewerInfo,
            @Assisted titleOID: String,
            @Assisted chapter: Chapter,
        ): StorePaymentGateWidgetViewModel
    }
}
