/*
 * Lists the billing failure kinds, ending with a general ERROR.
 */
package com.weldaren.inkr.reader.presenter.a_base

enum class InkrBillingError {
    UNLOCK,
    SUBSCRIPTION,
    RESTORE_SUBSCRIPTION,
    PAYMENT_USER_INFO_AFTER_SUBSCRIBED,
    ERROR,
}
