/*
 * A runtime-retained qualifier that tells apart bindings of the same type.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class StyleOriginMangaStoreBrowseResultQueriesRepository
