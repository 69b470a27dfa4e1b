/*
 * Builds the body of a flatMapLatest step: for each PaymentUserInfo it emits everything from a
 * combine of the title detail, the locked chapters and the thumbnail flow, joined by what
 * OrderDetailViewModelSaving21 builds from the use case and that user info.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import androidx.lifecycle.asFlow
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll

/**
 * The use case is captured once, while each new user info starts a fresh combine that emitAll
 * follows until it completes or is cancelled.
 */
fun OrderDetailViewModel.OrderDetailViewModelSavingInvokeFlatMapLatest(
    calculateIESavingUseCase: CalculateIESavingUseCase,
): suspend FlowCollector<Any?>.(PaymentUserInfo) -> Unit =
    {
        emitAll(
            combine(
                getTitleDetail().asFlow(),
                lockedChapters.asFlow(),
                ikThumbnailImageFlow,
                OrderDetailViewModelSaving21(calculateIESavingUseCase, it)
            )
        )
    }
