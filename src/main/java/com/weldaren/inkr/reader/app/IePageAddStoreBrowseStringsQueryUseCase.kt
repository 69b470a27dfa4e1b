/*
 * Dagger qualifier kept at runtime, telling apart injected bindings that share a type.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(
    RUNTIME,
)
annotation class IePageAddStoreBrowseStringsQueryUseCase
