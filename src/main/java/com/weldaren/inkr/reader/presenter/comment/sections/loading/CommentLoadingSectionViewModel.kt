/*
 * Supplies data for the comment loading section. The provider's flow reads no input, emits one
 * success result and then completes, so every instance yields the same value. Instances come from
 * the assisted factory, which takes the caller's coroutine scope.
 */
package com.weldaren.inkr.reader.presenter.comment.sections.loading

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

class CommentLoadingSectionViewModel @AssistedInject constructor(
    @Assisted parentScope: CoroutineScope,
) : BasicSectionEmbedViewModel<Any, Unit>(parentScope) {

    /**
     * Dagger generates this factory. The scope passed to create goes to the base class and is read
     * back as parentScope when the provider is built.
     */
    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): CommentLoadingSectionViewModel
    }

    // Emits a single placeholder value so the section is always shown.
    override fun createSectionProvider(): SectionDataProvider<Any, Unit> {
        return SectionDataProvider(
            parentScope,
            {
                flow {
                    // The value true carries no meaning. CommentLoadingSectionView only checks its
                    // data for null and never reads the value.
                    emit(DataResult.success(true))
                }
            },
        )
    }
}
