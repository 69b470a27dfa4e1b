/*
 * Runtime-retained javax.inject qualifier that picks out a specific binding of a shared type.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ICRetrofit
