/*
 * A runtime-retained qualifier that separates this binding from others of its type.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MatureStoreBrowseResultQueriesRepository
