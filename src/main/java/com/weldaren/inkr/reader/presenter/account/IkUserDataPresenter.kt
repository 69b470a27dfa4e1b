/*
 * Suspend function value that converts a domain IKUserData result into the presenter's DataResult
 * by delegating to toPresenter.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter

internal val toPresenterResult: suspend (DomainResult<IKUserData>) -> DataResult<IKUserData> = {
        result -> result.toPresenter()
}
