/*
 * Turns each optional review-mode config into a Boolean: true only when the config exists and its
 * enable flag is true, otherwise false.
 */
package com.weldaren.inkr.reader.presenter.account

import com.weldaren.inkr.reader.domain.entities.remote.config.AppReviewModeConfig
import kotlinx.coroutines.flow.FlowCollector

class AppReviewModeEnableCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<AppReviewModeConfig?> {
    override suspend fun emit(value: AppReviewModeConfig?) {
        collector.emit( value?.enable == true)
    }
}
