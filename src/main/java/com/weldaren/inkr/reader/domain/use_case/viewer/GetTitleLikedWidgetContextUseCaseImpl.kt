/*
 * Works out whether the widget is visible by combining the liked and disliked context streams for
 * a title. Each source drops repeated values and keeps only success or error results before
 * combine. combine waits until both sources have emitted once, then recomputes on each new value
 * from either. So the liked stream must emit before anything appears, even though its value is
 * discarded.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.use_case.library.title.context.GetTitleContextUseCase
import com.weldaren.inkr.reader.domain.utils.filterSuccessOrError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class GetTitleLikedWidgetContextUseCaseImpl(
    private val getLikedTitleContextUseCase: GetTitleContextUseCase<Boolean>,
    private val getDislikedTitleContextUseCase: GetTitleContextUseCase<Boolean>
) : GetTitleLikedWidgetContextUseCase {
    override fun execute(titleId: String): Flow<GetTitleLikedWidgetContextUseCase.Context> {
        return combine(
            getLikedTitleContextUseCase.execute(titleId)
                .distinctUntilChanged()
                .filterSuccessOrError(),
            getDislikedTitleContextUseCase.execute(titleId)
                .distinctUntilChanged()
                .filterSuccessOrError()
        ) { _, dislikeResult ->
            // Only the dislike state decides whether the widget is hidden
            if (dislikeResult.data == true)
                // Any dislike data other than true, including null, gives Show.
                GetTitleLikedWidgetContextUseCase.Context.Hide
            else GetTitleLikedWidgetContextUseCase.Context.Show
        }
    }
}
