/*
 * Placeholder section that never produces titles: its data provider emits one loading result with
 * null data and then completes. Dagger assisted injection builds it, taking the scope and three
 * section strings from the caller and the two repositories from the graph. The inherited flag
 * collectors therefore still start when it is created.
 */
package com.weldaren.inkr.reader.presenter.title_info.related.title_list_item

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.EpoxySkeleton
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class StoreTitleListItemSectionEmbedViewModelSkeleton @AssistedInject constructor(
        @Assisted parentScope: CoroutineScope,
        @Assisted("sectionTitle") override val sectionTitle: String = "",
        @Assisted("sectionSubTitleId") override val sectionSubTitleId: String = "",
        @Assisted("sectionId") override val sectionId: String = "",
        badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
        userRepository: UserRepository,
) : StoreTitleListItemSectionEmbedViewModel(
        parentScope,
        badgeSystemBadgeDisplayRepository,
        userRepository,
), EpoxySkeleton {
    @AssistedFactory
    interface Factory {
        fun create(
                parentScope: CoroutineScope,
                @Assisted("sectionTitle") sectionTitle: String = "",
                @Assisted("sectionSubTitleId") sectionSubTitleId: String = "",
                @Assisted("sectionId") sectionId: String = "",
        ): StoreTitleListItemSectionEmbedViewModelSkeleton
    }

    // Skeleton placeholder: the section only ever reports a loading state.
    override fun createSectionProvider(): SectionDataProvider<List<StoreTitleListItem>, Unit> {
        // skeleton is Unit to match the section's second type parameter.
        return SectionDataProvider(
                coroutineScope = parentScope,
                dataFlow = {
                    flow<DataResult<List<StoreTitleListItem>>> {
                        // Nothing follows this emission, and the flow completes right after it.
                        emit(DataResult.loading(null))
                    }
                },
                skeleton = Unit,
        )
    }
}
