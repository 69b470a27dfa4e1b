/*
 * Declares the contract for turning a title id, a requested bottom-sheet variant and its icon and
 * text resources into a stream of contextual option lists.
 */
package com.weldaren.inkr.reader.domain.use_case.contextual

import com.weldaren.inkr.reader.domain.entities.ContextualOption
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetOption
import com.weldaren.inkr.reader.domain.entities.TitleBottomSheetResources
import kotlinx.coroutines.flow.Flow

interface CreateContextualOptionUseCase {

    fun execute(
        titleId: String,
        option: TitleBottomSheetOption,
        resources: TitleBottomSheetResources
    ) : Flow<List<ContextualOption>>
}
