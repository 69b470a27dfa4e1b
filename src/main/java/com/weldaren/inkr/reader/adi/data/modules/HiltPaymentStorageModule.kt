/*
 * Wires the payment layer as singletons. The payment service manager is built from the application
 * and the user repository. The store transaction manager then receives that same manager instance,
 * along with Firestore, Firebase Auth, the unqualified Gson and the user repository. Dagger orders
 * the two providers through the PaymentServiceManager parameter.
 */
package com.weldaren.inkr.reader.adi.data.modules

import android.app.Application
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.weldaren.inkr.reader.data.payment.PaymentServiceManagerImpl
import com.weldaren.inkr.reader.data.payment.StoreTransactionManagerImpl
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object HiltPaymentStorageModule {
    @Provides
    @Singleton
    fun providePaymentServiceManager(context: Application, userRepository: UserRepository): PaymentServiceManager = PaymentServiceManagerImpl(context, userRepository)

    @Provides
    @Singleton
    fun provideStoreTransactionManager(context: Application, paymentServiceManager: PaymentServiceManager, gson: Gson, userRepository: UserRepository): StoreTransactionManager {
        // Firestore and Auth come from their default getInstance calls rather than injection, so
        // the default Firebase app must be initialized before StoreTransactionManager is first
        // resolved.
        val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
        val auth: FirebaseAuth = FirebaseAuth.getInstance()
        return StoreTransactionManagerImpl(context, firestore, paymentServiceManager, gson, auth, userRepository)
    }
}
