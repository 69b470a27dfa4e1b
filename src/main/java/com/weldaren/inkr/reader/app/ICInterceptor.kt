/*
 * Runtime-retained javax.inject qualifier separating one injected binding from same-typed ones.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ICInterceptor
