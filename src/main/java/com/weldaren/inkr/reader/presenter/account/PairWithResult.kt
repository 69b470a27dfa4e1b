/*
 * Suspend function value that bundles a Boolean flag with an IKUserData result into a Pair, with
 * the flag first.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData

internal val  pairWithResult: suspend (Boolean, DataResult<IKUserData>) -> Pair<Boolean, DataResult<IKUserData>> = { flag, result ->
    Pair<Boolean, DataResult<IKUserData>>(flag, result)
}
