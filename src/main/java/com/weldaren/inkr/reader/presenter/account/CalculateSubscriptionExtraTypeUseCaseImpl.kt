/*
 * Maps the current user's cached subscription info and the configured timer thresholds into a
 * subscription extra type, recomputed whenever either flow emits. Cancelled, paused and
 * grace-period states measure the whole hours and days until expiry. Beyond the configured
 * threshold they report a plain state; within it they report a localized countdown string built
 * from plural resources. For Play Store payments, the grace-period branch first moves the expiry
 * 14 days later. A missing user yields NonSubscriber, and a missing config or expiry date in the
 * timed states yields Error.
 */
package com.weldaren.inkr.reader.presenter.account

import android.app.Application

import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import com.weldaren.inkr.reader.domain.payment.PaymentMethod
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.SubscriptionState
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository

import java.util.Date

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The Application is used only to reach a context for resources and for the relative date
 * formatter.
 */
class CalculateSubscriptionExtraTypeUseCaseImpl(
    private val paymentServiceManager: PaymentServiceManager,
    private val subscriptionStateTimerConfigRepository: SubscriptionStateTimerConfigRepository,
    private val application: Application,
) : CalculateSubscriptionExtraTypeUseCase {
    /**
     * Returns a cold flow. combine waits until both sources have emitted once, then re-evaluates
     * with the latest pair on each new emission from either.
     */
    override fun execute(): Flow<SubscriptionExtraType> {
        return paymentServiceManager
            .cachedCurrentUserInfo()
            .combine(subscriptionStateTimerConfigRepository.subscriptionStateTimer()) { u, c ->
                val context = application.applicationContext
                // run exposes the user's fields, such as subscriptionState and expiredAt, without
                // qualification. A null user skips the block and falls through to the
                // NonSubscriber default at the end.
                u?.run {
                    when (subscriptionState) {
                        SubscriptionState.CANCELLED -> {
                            if (c != null && expiredAt != null) {
                                // Each integer division truncates toward zero. An expiry 30 h 59
                                // min ahead gives 30 hours and 1 day, and one 50 hours ahead gives
                                // 2 days. A past expiry gives zero or negative values.
                                val differenceInMillis = expiredAt.time - Date().time
                                val timeUntilInSeconds = differenceInMillis / 1000
                                val timeUntilInHours = timeUntilInSeconds / 60 / 60
                                val timeUntilInDays = timeUntilInHours / 24

                                // c.canceling is compared as a count of hours. With c.canceling at
                                // 48 and 30 hours left, the countdown branch is taken, and an
                                // equal count also shows the countdown.
                                if (timeUntilInHours > c.canceling) {
                                    SubscriptionExtraType.Normal
                                } else {
                                    // With 0 or 1 whole days left, the text counts hours, so 30
                                    // hours reads as hours rather than 1 day. From 2 days up it
                                    // counts days and drops the leftover hours. A day count of -1
                                    // or below also lands in the days branch.
                                    val timer = when (timeUntilInDays) {
                                        // The count is passed twice: once to pick the plural form
                                        // and once as the format argument.
                                        1L, 0L -> context.resources.getQuantityString(
                                            R.plurals.subscription_hours,
                                            timeUntilInHours.toInt(),
                                            timeUntilInHours.toInt(),
                                        )
                                        else -> context.resources.getQuantityString(
                                            R.plurals.subscription_days,
                                            timeUntilInDays.toInt(),
                                            timeUntilInDays.toInt(),
                                        )
                                    }
                                    SubscriptionExtraType.CancelingWithTimer(timer)
                                }
                            } else {
                                // Error covers either a missing timer config or a missing expiry
                                // date.
                                SubscriptionExtraType.Error
                            }
                        }
                        SubscriptionState.PAUSED -> {
                            if (c != null && expiredAt != null) {
                                val differenceInMillis = expiredAt.time - Date().time
                                val timeUntilInSeconds = differenceInMillis / 1000
                                val timeUntilInHours = timeUntilInSeconds / 60 / 60
                                val timeUntilInDays = timeUntilInHours / 24

                                // Uses the same hour arithmetic as the cancelled case, but against
                                // c.pausing. Above that threshold the result is plain Paused, with
                                // no timer.
                                if (timeUntilInHours > c.pausing) {
                                    SubscriptionExtraType.Paused
                                } else {
                                    val timer = when (timeUntilInDays) {
                                        1L, 0L -> context.resources.getQuantityString(
                                            R.plurals.subscription_hours,
                                            timeUntilInHours.toInt(),
                                            timeUntilInHours.toInt(),
                                        )
                                        else -> context.resources.getQuantityString(
                                            R.plurals.subscription_days,
                                            timeUntilInDays.toInt(),
                                            timeUntilInDays.toInt(),
                                        )
                                    }
                                    SubscriptionExtraType.PausingWithTimer(timer)
                                }
                            } else {
                                SubscriptionExtraType.Error
                            }
                        }
                        // These states need neither the timer config nor an expiry date, so they
                        // map directly.
                        SubscriptionState.ACTIVE -> SubscriptionExtraType.Normal
                        SubscriptionState.NON_SUBSCRIBED,
                        SubscriptionState.EXPIRED,
                        -> SubscriptionExtraType.NonSubscriber
                        SubscriptionState.ON_HOLD -> SubscriptionExtraType.OnHold
                        SubscriptionState.GRACE_PERIOD -> {
                            // The offset is added before the hour arithmetic. A Play Store expiry
                            // one hour from now gives 337 hours, or 14 days, left, so the days
                            // text is used.
                            if (c != null && expiredAt != null) {
                                // Play Store subscriptions get 14 more days past the expiry date
                                val gracePeriodOffset = if (u.subscriptionPaymentMethod == PaymentMethod.PlayStore) 14 * 24 * 60 * 60 * 1000L else 0L
                                val expiredDateTime = expiredAt.time + gracePeriodOffset

                                val differenceInMillis = expiredDateTime - Date().time
                                val timeUntilInSeconds = differenceInMillis / 1000
                                val timeUntilInHours = timeUntilInSeconds / 60 / 60
                                val timeUntilInDays = timeUntilInHours / 24

                                // Above c.inGracePeriod hours, the shifted expiry date itself is
                                // shown through the HYBRID_SHORT relative formatter instead of a
                                // countdown.
                                if (timeUntilInHours > c.inGracePeriod) {
                                    val date = RelativeDateTimeFormatter.getFormattedDate(
                                        context,
                                        RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                                        Date(expiredDateTime),
                                    )
                                    SubscriptionExtraType.GracePeriod(date)
                                } else {
                                    val timer = when (timeUntilInDays) {
                                        1L, 0L -> context.resources.getQuantityString(
                                            R.plurals.subscription_hours,
                                            timeUntilInHours.toInt(),
                                            timeUntilInHours.toInt(),
                                        )
                                        else -> context.resources.getQuantityString(
                                            R.plurals.subscription_days,
                                            timeUntilInDays.toInt(),
                                            timeUntilInDays.toInt(),
                                        )
                                    }
                                    SubscriptionExtraType.GracePeriodWithTimer(timer)
                                }
                            } else {
                                SubscriptionExtraType.Error
                            }
                        }
                    }
                } ?: SubscriptionExtraType.NonSubscriber
            }
    }
}
