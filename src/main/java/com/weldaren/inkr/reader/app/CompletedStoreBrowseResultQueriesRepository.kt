package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

/**
 * Runtime qualifier that tells injection which of several same-typed bindings to use.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CompletedStoreBrowseResultQueriesRepository
