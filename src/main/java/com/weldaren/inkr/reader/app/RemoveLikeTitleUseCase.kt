/*
 * A runtime-retained qualifier used to mark one of several same-typed bindings.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RemoveLikeTitleUseCase
