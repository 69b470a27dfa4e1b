/*
 * Emits exactly one false, then completes: the signed-out presence value.
 */
package com.weldaren.inkr.reader.data.repository.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LoggedOutFlow : Flow<Boolean> by flow({ emit(false) })
