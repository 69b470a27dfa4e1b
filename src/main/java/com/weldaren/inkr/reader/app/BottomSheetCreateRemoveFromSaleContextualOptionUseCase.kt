/*
 * Runtime qualifier marking which same-typed binding an injection point receives.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BottomSheetCreateRemoveFromSaleContextualOptionUseCase
