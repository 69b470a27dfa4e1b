/*
 * Supplies data for the comment top bar section, in the same way as the loading section. Its flow
 * emits a single success result with no inputs and then completes. Dagger assisted injection lets
 * the caller supply the parent coroutine scope when the view model is created.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.top

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class CommentTopBarSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<Any, Unit>(parentScope) {

    @AssistedFactory
    interface Factory {
        /**
         * The scope given here is the one the base class exposes as parentScope to
         * createSectionProvider.
         */
        fun create(parentScope: CoroutineScope): CommentTopBarSectionViewModel
    }

    // Emits a single placeholder value so the section is always shown.
    override fun createSectionProvider(): SectionDataProvider<Any, Unit> {
        return SectionDataProvider(
            parentScope,
            {
                flow {
                    // The value true is only a marker. CommentTopBarSectionView checks its data
                    // for null and ignores the value.
                    emit(DataResult.success(true))
                }
            },
        )
    }
}
