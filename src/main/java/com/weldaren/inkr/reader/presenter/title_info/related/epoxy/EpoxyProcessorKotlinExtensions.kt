/*
 * Each extension creates the underscore-suffixed concrete model and runs the caller's builder
 * lambda on it to set attributes. It then adds the model to the ModelCollector, so all three item
 * types can be declared inline in a build block.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.storeRelatedTitleListItem(modelInitializer: StoreRelatedTitleListItemEpoxyModelBuilder.() -> Unit): Unit {
    add(StoreRelatedTitleListItemEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.storeSeeMoreButton(modelInitializer: StoreSeeMoreButtonEpoxyModelBuilder.() -> Unit): Unit {
    add(StoreSeeMoreButtonEpoxyModel_().apply { modelInitializer() })
}

inline fun ModelCollector.storeTitleItemListSkeleton(modelInitializer: StoreTitleItemListSkeletonEpoxyModelBuilder.() -> Unit): Unit {
    add(StoreTitleItemListSkeletonEpoxyModel_().apply { modelInitializer() })
}
