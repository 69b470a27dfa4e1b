/*
 * Picks the concrete view class for each child view model built by
 * StoreRelatedSectionEmbedViewModel. It dispatches on the runtime type of that view model. Related
 * titles, similar titles and from-creator each get their dedicated view. Skeleton placeholders
 * reuse the related-titles view. Any other type produces no view.
 */
package com.weldaren.inkr.reader.presenter.title_info.related

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.android.masterlist.view.ComposeSectionView
import com.weldaren.inkr.android.masterlist.view_model.SectionEmbedViewModel
import com.weldaren.inkr.reader.presenter.title_info.related.from_creator.StoreFromCreatorSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.from_creator.StoreFromCreatorSectionView
import com.weldaren.inkr.reader.presenter.title_info.related.related_titles.StoreRelatedTitlesSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.related_titles.StoreRelatedTitlesSectionView
import com.weldaren.inkr.reader.presenter.title_info.related.similar_titles.StoreSimilarTitlesSectionEmbedViewModelImpl
import com.weldaren.inkr.reader.presenter.title_info.related.similar_titles.StoreSimilarTitlesSectionView
import com.weldaren.inkr.reader.presenter.title_info.related.title_list_item.StoreTitleListItemSectionEmbedViewModelSkeleton

/**
 * The view model and master list are forwarded to ComposeSectionView, which calls
 * createSectionView for each child.
 */
class StoreRelatedSectionView(
    viewModel: StoreRelatedSectionEmbedViewModel,
    masterList: MasterList
): ComposeSectionView<StoreRelatedSectionEmbedViewModel>(viewModel = viewModel, masterList = masterList) {

    override fun createSectionView(sectionEmbedViewModel: SectionEmbedViewModel<*, *>): BasicSectionView<*, *, *>? {
        return when (sectionEmbedViewModel) {
            is StoreRelatedTitlesSectionEmbedViewModelImpl -> {
                StoreRelatedTitlesSectionView(sectionEmbedViewModel, masterList)
            }
            is StoreSimilarTitlesSectionEmbedViewModelImpl -> {
                StoreSimilarTitlesSectionView(sectionEmbedViewModel, masterList)
            }
            is StoreFromCreatorSectionEmbedViewModelImpl -> {
                StoreFromCreatorSectionView(sectionEmbedViewModel, masterList)
            }
            is StoreTitleListItemSectionEmbedViewModelSkeleton -> {
                // Both RelatedSkeleton and SimilarSkeleton entries reach this branch, because each
                // yields the same skeleton view model type. Both therefore render with the
                // related-titles layout.
                StoreRelatedTitlesSectionView(sectionEmbedViewModel, masterList)
            }
            else -> null
        }
    }
}
