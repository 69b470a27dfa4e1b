/*
 * Maps each subscription state to the builder of its Epoxy rows. For the states that carry a time,
 * it passes that time text along.
 */
package com.weldaren.inkr.reader.presenter.account.more.extra

import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType

object ExtraBuilder {
    fun build(type: SubscriptionExtraType): BaseExtraEpoxyModel {
        // The when is used as an expression with no else branch, so a new subtype will not compile
        // until it gets a branch here. Error reuses the on-hold row.
        return when (type) {
            is SubscriptionExtraType.NonSubscriber -> TypeNonSubscriber()
            is SubscriptionExtraType.Normal -> TypeNormalSubscriber()
            is SubscriptionExtraType.GracePeriod -> TypeGracePeriod(type.time)
            is SubscriptionExtraType.GracePeriodWithTimer -> TypeGracePeriodWithTime(type.time)
            is SubscriptionExtraType.OnHold -> TypeOnHold()
            is SubscriptionExtraType.PausingWithTimer -> TypePausingWithTime(type.time)
            is SubscriptionExtraType.Paused -> TypePaused()
            is SubscriptionExtraType.CancelingWithTimer -> TypeCancellingWithTime(type.time)
            is SubscriptionExtraType.Error -> TypeOnHold()
        }
    }
}
