/*
 * Declares a use case that streams a nullable ink config inside DomainResult; its package type
 * argument is optional and defaults to null.
 */
package com.weldaren.inkr.reader.domain.use_case.monetization

import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkPackageType
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetInkConfigUseCase {
    fun execute(type: InkPackageType? = null): Flow<DomainResult<InkConfig?>>
}
