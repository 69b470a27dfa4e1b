/*
 * A qualifier annotation that marks which binding the injector provides.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SyncAddMultipleReadLaterUseCase
