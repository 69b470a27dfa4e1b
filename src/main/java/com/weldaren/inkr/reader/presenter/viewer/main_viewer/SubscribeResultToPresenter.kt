/*
 * Wraps the toPresenter extension so that a domain subscribe result, whose context may be null,
 * becomes a presenter-layer DataResult; the class holds no state.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter

internal class SubscribeResultToPresenter {

    operator fun invoke(domainResult: DomainResult<SubscribeContext?>): DataResult<SubscribeContext?> {

        return domainResult.toPresenter()
    }

}
