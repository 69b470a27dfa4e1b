/*
 * A qualifier annotation that picks which binding the injector supplies.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoveSubscribedTitlesUseCase
