/*
 * Unsubscribes titles by removing all given ids from the local sneak-peek repository in one call,
 * then cancelling the scheduled notification for each id in turn. An empty list cancels nothing.
 */
package com.weldaren.inkr.reader.domain.use_case.sneak_peek.impl

import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekUnSubscribeUseCase

class SneakPeekUnSubscribeUseCaseImpl(
    private val localSneakPeekRepository: LocalSneakPeekRepository,
    private val localNotification: LocalNotification,
) : SneakPeekUnSubscribeUseCase {
    override suspend fun execute(titleIds: List<String>) {
        localSneakPeekRepository.remove(titleIds)
        titleIds.forEach {
            // Notifications are keyed by the same title id that the notify-me use case passes when
            // it schedules them.
            localNotification.removeScheduleNotification(it)
        }
    }
}
