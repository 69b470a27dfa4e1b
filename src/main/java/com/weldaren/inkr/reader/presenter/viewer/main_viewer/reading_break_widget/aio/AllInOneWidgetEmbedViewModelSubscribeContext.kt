/*
 * Converts a domain result of SubscribeContext into the presenter's DataResult through the
 * toPresenter extension.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer.reading_break_widget.aio

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.SubscribeContext
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.utils.toPresenter

/**
 * Internal, so only code in the same module can call it.
 */
internal fun DomainResult<SubscribeContext>.toSubscribeContextResult(): DataResult<SubscribeContext> {
	return toPresenter()
}
