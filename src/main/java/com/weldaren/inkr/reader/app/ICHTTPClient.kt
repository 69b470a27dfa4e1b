/*
 * Runtime-retained javax.inject qualifier marking one binding among others of its type.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ICHTTPClient
