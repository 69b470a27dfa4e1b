/*
 * Dagger qualifier that selects one binding among same-typed ones.
 */
package com.weldaren.inkr.reader.app

import javax.inject.Qualifier

@Qualifier
annotation class AddLikedStringsQueryUseCase
