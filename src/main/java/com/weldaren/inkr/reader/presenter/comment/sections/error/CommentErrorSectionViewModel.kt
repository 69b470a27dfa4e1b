/*
 * Supplies the data for the comment error section. Its section provider runs in the parent
 * coroutine scope, and its flow emits one successful result and then completes. The assisted
 * factory lets callers supply that scope when they create the view model.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.error

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class CommentErrorSectionViewModel @AssistedInject constructor(
        @Assisted parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<Any, Unit>(parentScope) {
    override fun createSectionProvider(): SectionDataProvider<Any, Unit> {
        return SectionDataProvider(
                coroutineScope = parentScope,
                dataFlow = {
                    flow {
                        // The value true matters only because it is not null.
                        // CommentErrorSectionView checks for null alone, so this one emission
                        // makes its error row appear.
                        emit(DataResult.success(true))
                    }
                }
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): CommentErrorSectionViewModel
    }
}
