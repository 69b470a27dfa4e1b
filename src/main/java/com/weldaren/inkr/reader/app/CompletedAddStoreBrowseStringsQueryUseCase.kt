package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

/**
 * Qualifier annotation retained at runtime for picking one same-typed binding.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CompletedAddStoreBrowseStringsQueryUseCase
