/*
 * A qualifier annotation, kept at runtime, that selects one injected binding.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SyncAddMultipleSubscribedUseCase
