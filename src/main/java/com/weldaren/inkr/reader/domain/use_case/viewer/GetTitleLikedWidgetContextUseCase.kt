/*
 * Contract for a stream that tells the viewer whether to show or hide the liked-title widget.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import kotlinx.coroutines.flow.Flow

interface GetTitleLikedWidgetContextUseCase {
    sealed class Context {
        object Show : Context()
        object Hide : Context()
    }

    fun execute(titleId: String): Flow<Context>
}
