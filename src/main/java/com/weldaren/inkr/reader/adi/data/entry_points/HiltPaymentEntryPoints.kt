/*
 * Exposes the singleton graph's PaymentServiceManager to code outside Hilt injection, fetched on
 * demand instead of injected.
 */
package com.weldaren.inkr.reader.adi.data.entry_points

import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface HiltPaymentEntryPoints {
    val paymentServiceManager: PaymentServiceManager
}
