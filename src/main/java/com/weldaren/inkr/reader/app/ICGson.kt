/*
 * Runtime-retained javax.inject qualifier that tells apart bindings of one type.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ICGson
