/*
 * Declares a stream of results, each holding the introductory pass InkPackage.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow

interface GetInkPackageIntroductoryPassUseCase {
  fun execute(): Flow<DomainResult<InkPackage>>
}
