/*
 * Generic contract that removes a title by id with a parameter bounded by LibraryRemovalParam,
 * returning a Boolean.
 */
package com.weldaren.inkr.reader.domain.use_case.library.title

import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryRemovalParam

interface RemoveTitleUseCase<RemovalParam : LibraryRemovalParam> {
    suspend fun execute(titleId: String, param: RemovalParam): Boolean
}
