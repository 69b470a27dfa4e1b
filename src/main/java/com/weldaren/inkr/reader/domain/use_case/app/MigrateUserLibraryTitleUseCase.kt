/*
 * Declares one suspending execute operation taking no arguments and returning nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.app

interface MigrateUserLibraryTitleUseCase {
  suspend fun execute()
}
