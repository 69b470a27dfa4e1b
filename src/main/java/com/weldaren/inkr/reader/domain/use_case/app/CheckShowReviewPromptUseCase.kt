/*
 * Declares a suspending check that answers whether to show the review prompt.
 */
package com.weldaren.inkr.reader.domain.use_case.app

interface CheckShowReviewPromptUseCase {
  suspend fun execute(): Boolean
}
