/*
 * Lets Epoxy model-building code add a BottomSheetEpoxyModel_ configured by a builder lambda.
 */
package com.weldaren.inkr.reader.presenter.a_base.bottom_sheet

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.bottomSheet(modelInitializer: BottomSheetEpoxyModelBuilder. () -> Unit) {
    add(
        BottomSheetEpoxyModel_()
            .apply(modelInitializer)
    )
}
