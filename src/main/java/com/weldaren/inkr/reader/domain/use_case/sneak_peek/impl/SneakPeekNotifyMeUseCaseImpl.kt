/*
 * Subscribes the user to a sneak peek's release by storing its id and expected release time in the
 * local repository and then scheduling a local notification for it. A sneak peek with a missing
 * date, id or name, or with a release time not in the future, is dropped without storing or
 * scheduling anything.
 */
package com.weldaren.inkr.reader.domain.use_case.sneak_peek.impl

import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekNotifyMeUseCase

class SneakPeekNotifyMeUseCaseImpl(
    private val localSneakPeekRepository: LocalSneakPeekRepository,
    private val localNotification: LocalNotification,
) : SneakPeekNotifyMeUseCase {
    override suspend fun execute(sneakPeek: SneakPeek) {
        val expectedDate = sneakPeek.expectedDate ?: return
        val id = sneakPeek.id
        if (id.isNullOrEmpty()) return
        val name = sneakPeek.name
        if (name.isNullOrEmpty()) return
        // Milliseconds until release; e.g. a release 2h away gives 7,200,000, so the notification
        // below is scheduled at 10,800,000 ms.
        val delay = expectedDate.time - System.currentTimeMillis()
        // Because this check comes before the repository write, a past or current date leaves no
        // subscription behind.
        if (delay <= 0) return
        // 1. make title add to subscribed list
        localSneakPeekRepository.add(Pair(id, expectedDate.time))
        // 2. Schedule notification
        localNotification.scheduleNotification(
            id,
            name,
            sneakPeek.thumbnail,
            delay + (1 * 60 * 60 * 1000) // 1h
        )
    }
}
