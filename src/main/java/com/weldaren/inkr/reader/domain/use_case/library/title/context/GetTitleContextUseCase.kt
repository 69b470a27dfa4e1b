package com.weldaren.inkr.reader.domain.use_case.library.title.context

import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

/**
 * Returns the library context of a title
 * */
interface GetTitleContextUseCase <T>{
    /**
     * Streams the context for titleId, so a caller sees later changes without asking again.
     */
    fun execute(titleId:String):Flow<DomainResult<T>>
}
