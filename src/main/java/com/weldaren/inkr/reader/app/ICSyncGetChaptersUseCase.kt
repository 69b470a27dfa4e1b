/*
 * Runtime-retained javax.inject qualifier distinguishing one binding from others of that type.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ICSyncGetChaptersUseCase
