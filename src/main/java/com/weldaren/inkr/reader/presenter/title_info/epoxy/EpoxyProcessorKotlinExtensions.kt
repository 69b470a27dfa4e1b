package com.weldaren.inkr.reader.presenter.title_info.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * A Kotlin `apply` block version of [TitleInfoTitleEpoxyModel_]
 * constructor using named arguments.
 *
 * @see TitleInfoTitleEpoxyModel_
 */
inline fun ModelCollector.titleInfoTitle(
    modelInitializer: TitleInfoTitleEpoxyModelBuilder.() -> Unit
) {
    add(
        TitleInfoTitleEpoxyModel_().apply {
            // The initializer runs on the new model before it is added, so every attribute it sets
            // is already in place when the collector receives the model. Each call adds exactly
            // one model.
            modelInitializer()
        }
    )
}

/**
 * A Kotlin `apply` block version of [TitleInfoSectionDividerEpoxyModel_]
 * constructor using named arguments.
 *
 * @see TitleInfoSectionDividerEpoxyModel_
 */
inline fun ModelCollector.titleInfoSectionDivider(
    modelInitializer: TitleInfoSectionDividerEpoxyModelBuilder.() -> Unit
) {
    add(
        TitleInfoSectionDividerEpoxyModel_().apply {
            modelInitializer()
        }
    )
}

/**
 * A Kotlin `apply` block version of [TitleFooterEpoxyModel_]
 * constructor using named arguments.
 *
 * @see TitleFooterEpoxyModel_
 */
inline fun ModelCollector.titleFooter(
    modelInitializer: TitleFooterEpoxyModelBuilder.() -> Unit
) {
    add(
        TitleFooterEpoxyModel_().apply {
            modelInitializer()
        }
    )
}
