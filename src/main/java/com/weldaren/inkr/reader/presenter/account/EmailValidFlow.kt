/*
 * Turns a trigger flow into an email-validity flow, where each upstream signal re-checks
 * model.email through EmailValidCollector.
 */
package com.weldaren.inkr.reader.presenter.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailValidFlow(
    private val flow: Flow<Unit?>,
    private val model: AccountViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(EmailValidCollector<Boolean>(collector, model))
    }
}
