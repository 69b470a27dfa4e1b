/*
 * Declares a suspending job that fetches the app configuration.
 */
package com.weldaren.inkr.reader.domain.use_case.app

interface FetchAppConfigUseCase {
  suspend fun execute()
}
