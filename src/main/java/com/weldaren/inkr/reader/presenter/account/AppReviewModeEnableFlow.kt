/*
 * Exposes a config flow as a Boolean flow: collecting it collects the source through
 * AppReviewModeEnableCollector, giving one Boolean per config.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.reader.domain.entities.remote.config.AppReviewModeConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppReviewModeEnableFlow(
    private val flow: Flow<AppReviewModeConfig?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(AppReviewModeEnableCollector<Boolean>(collector))
    }
}
