/*
 * Declares a suspending job that fetches genres and stores them locally.
 */
package com.weldaren.inkr.reader.domain.use_case.app

interface FetchAndCacheAllGenresUseCase {
  suspend fun execute()
}
