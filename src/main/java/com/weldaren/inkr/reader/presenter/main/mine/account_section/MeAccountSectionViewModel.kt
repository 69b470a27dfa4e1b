/*
 * Builds the Me screen's account section as a stream of MeAccount states. The init block watches
 * the app state and the stored daily-free-ink date, and posts to a LiveData whether the daily free
 * ink view should animate. createSectionProvider turns that LiveData into a flow and merges it
 * with the user, subscription type, payment info, user data and email-verification flows into one
 * loading or success result. The animation check reruns only when the app state or
 * getDailyFreeInkConfig emits again.
 */
package com.weldaren.inkr.reader.presenter.main.mine.account_section

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.view_model.BasicSectionEmbedViewModel
import com.weldaren.inkr.android.masterlist.view_model.SectionDataProvider
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.domain.entities.account.SubscriptionExtraType
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.account.CalculateSubscriptionExtraTypeUseCase
import com.weldaren.inkr.reader.utils.NetworkUtils

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

/**
 * Hilt builds this through the assisted Factory below, so the caller passes the section's
 * CoroutineScope while the other dependencies are injected.
 */
class MeAccountSectionViewModel @AssistedInject constructor(
    val application: Application,
    @Assisted parentScope: CoroutineScope,
    private val getUserUseCase: GetUserUseCase,
    private val calculateSubscriptionExtraTypeUseCase: CalculateSubscriptionExtraTypeUseCase,
    private val userRepository: UserRepository,
    private val appConfigRepository: AppConfigRepository,
    @ApplicationContext val context: Context,
): BasicSectionEmbedViewModel<MeAccount, Int>(parentScope, true) {
    /**
     * Starts as false, so the section shows no animation until the date check posts its first
     * result.
     */
    private val _shouldAnimateDailyFreeInkView =  MutableLiveData<Boolean>(false)
    /**
     * If the application is not an INKRApp, the safe calls launch nothing and the flag stays
     * false.
     */
    init {
        // Animate the daily free ink view when it has not been shown yet today
        (this.application as? INKRApp)?.applicationState?.combine(appConfigRepository.getDailyFreeInkConfig()){ _, it ->
            var shouldAnimate = false
            // The app state value is ignored and only triggers a recheck; a null stored date means
            // no date was recorded, so it animates.
            if(it == null){
                shouldAnimate = true
            }else{
                // Compares today with the stored date by year and day of year; for example, a
                // stored 31 December of last year against today's 31 December differs in year, so
                // it animates.
                val pre = Calendar.getInstance()
                val current = Calendar.getInstance()
                current.time = it
                if ((pre.get(Calendar.DAY_OF_YEAR) != current.get(Calendar.DAY_OF_YEAR)) || (pre.get(
                        Calendar.YEAR
                    ) != current.get(Calendar.YEAR))
                ) {
                    shouldAnimate = true
                }
            }
            // postValue is used because this transform runs on the IO dispatcher set by flowOn,
            // not on the main thread.
            _shouldAnimateDailyFreeInkView.postValue(shouldAnimate)
        }?.flowOn(Dispatchers.IO)?.launchIn(parentScope)
    }

    /**
     * Each of the six source flows must emit once before combine produces anything, and every
     * later emission rebuilds the whole MeAccount.
     */
    override fun createSectionProvider(): SectionDataProvider<MeAccount, Int> {
        return SectionDataProvider(parentScope, {
            combine(
                getUserUseCase.execute(),
                calculateSubscriptionExtraTypeUseCase.execute(),
                userRepository.getUserPaymentInfo(),
                userRepository.getUserData(),
                userRepository.isVerifiedEmailFlow(),
                _shouldAnimateDailyFreeInkView.asFlow()
            ){ values ->
                val user = values[0] as User?
                val subscriptionExtra = values[1] as SubscriptionExtraType?
                @Suppress("UNCHECKED_CAST")
                val userPaymentInfoResult = values[2] as DomainResult<PaymentUserInfo>
                // The casts rely on the argument order of combine above, so reordering the flows
                // breaks them.
                @Suppress("UNCHECKED_CAST")
                val userDataResult = values[3] as DomainResult<IKUserData>
                val isVerifiedEmail = values[4] as Boolean
                val shouldAnimateDailyFreeInkView = values[5] as Boolean?
                if (userPaymentInfoResult.status == DomainResult.Status.LOADING || userDataResult.status == DomainResult.Status.LOADING) {
                    // While payment info or user data is still loading, the whole section reports
                    // loading, even if the user is already known.
                    DataResult.loading()
                } else {
                    if (user == null) {
                        // No user means a default, logged-out MeAccount.
                        DataResult.success(MeAccount())
                    } else {
                        // The name falls back to the email when it is null or empty, and a missing
                        // coin or ink amount shows as 0.
                        DataResult.success(
                            MeAccount(
                                isLoggedIn = true,
                                avatar = user.avatar,
                                name = if(user.name.isNullOrEmpty()) user.email else user.name,
                                coinAmount = userPaymentInfoResult.data?.combineCoin ?: 0,
                                inkAmount = userDataResult.data?.ink?.currentAmount ?: 0,
                                inkExpireDate = userDataResult.data?.ink?.expiredDate,
                                passExpireDate = userPaymentInfoResult.data?.inkrPassExpiredAt,
                                isPassUser = userPaymentInfoResult.data?.isInkrPassUser,
                                // Treated as verified while offline
                                isVerifiedEmail = isVerifiedEmail || !NetworkUtils.hasNetworkConnection(context.applicationContext),
                                subscriptionState = subscriptionExtra,
                                shouldAnimateDailyFreeInkView = shouldAnimateDailyFreeInkView
                            )
                        )
                    }
                }
            }.distinctUntilChanged()
        }, 1)
    }

    /**
     * Writes through the config repository; the animation flag changes only if
     * getDailyFreeInkConfig then emits a new date.
     */
    fun toggleDailyFreeInkConfig() {
        appConfigRepository.updateDailyFreeInkConfig()
    }

    @AssistedFactory
    interface Factory {
        fun create(parentScope: CoroutineScope): MeAccountSectionViewModel
    }
}
