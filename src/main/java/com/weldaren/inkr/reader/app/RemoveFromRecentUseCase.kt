/*
 * A qualifier annotation, retained at runtime, that marks a specific binding.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoveFromRecentUseCase
