/*
 * Binds the account-related use case interfaces to their implementation classes in Hilt's app-wide
 * component. Any class that Hilt injects with an interface such as SignInUseCase receives the
 * matching Impl, built from the listed repositories and services. The providers feed one another:
 * when a parameter's type is another use case from this module, Dagger calls that type's provider
 * here. So SignOutUseCase flows into sign-in, sign-up, auth-state and session checks, and
 * GetAudiencesUseCase flows into RefreshUserDataUseCase. Providers marked @Singleton build one
 * instance for the component's lifetime, while the rest build a new instance on each injection.
 */
package com.weldaren.inkr.reader.adi.domain.modules

import android.app.Application

import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.repository.account.AdminToolRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.challenge.ChallengeRepository
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.home.HomeRepository
import com.weldaren.inkr.reader.domain.repository.misc.DeviceRepository
import com.weldaren.inkr.reader.domain.repository.misc.MiscRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.domain.repository.subscription.SubscriptionStateTimerConfigRepository
import com.weldaren.inkr.reader.domain.repository.sync.SyncRepository
import com.weldaren.inkr.reader.domain.service.AnalyticTracking
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.account.AuthStateChangeUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckExistUserForEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrExtraUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsInkrPassUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsUserAdminRemoteUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckIsVerifiedEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckUserSessionDeletedUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetSubscriptionStateUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserAudienceOIDUseCase
import com.weldaren.inkr.reader.domain.use_case.account.GetUserUseCase
import com.weldaren.inkr.reader.domain.use_case.account.HandleAccountSignInSuccessUseCase
import com.weldaren.inkr.reader.domain.use_case.account.RefreshUserDataUseCase
import com.weldaren.inkr.reader.domain.use_case.account.ResendVerificationEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.ResetPasswordUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignInUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignUpWithEmailUseCase
import com.weldaren.inkr.reader.domain.use_case.account.UpdateAvatarUseCase
import com.weldaren.inkr.reader.domain.use_case.account.UpdateDisplayNameUseCase
import com.weldaren.inkr.reader.domain.use_case.account.impl.AuthStateChangeUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.CheckExistUserForEmailUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.CheckIsInkrExtraUserUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.CheckIsInkrPassUserUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.CheckIsUserAdminRemoteUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.CheckIsVerifiedEmailUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.CheckUserSessionDeletedUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.GetAudiencesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.GetSubscriptionStateUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.GetUserAudienceOIDUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.GetUserUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.HandleAccountSignInSuccessUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.RefreshUserDataUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.ResendVerificationEmailUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.ResetPasswordUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.SignInUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.SignOutUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.SignUpWithEmailUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.UpdateAvatarUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.account.impl.UpdateDisplayNameUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.app.PurchasePass30DayUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.CreateDailyChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.main.AddFirebaseUserAudiencesUseCase
import com.weldaren.inkr.reader.domain.use_case.main.AddFirebaseUserAudiencesUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.main.CheckIsUserAdminUseCase
import com.weldaren.inkr.reader.domain.use_case.main.CheckIsUserAdminUseCaseImpl
import com.weldaren.inkr.reader.domain.use_case.mine.RemoveDownloadedShortcutUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.ClearStatusAndFailQueueUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.RemoveLocalLibraryDataUseCase
import com.weldaren.inkr.reader.presenter.account.CalculateSubscriptionExtraTypeUseCase
import com.weldaren.inkr.reader.presenter.account.CalculateSubscriptionExtraTypeUseCaseImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object HiltAccountUseCaseModule {

    /**
     * Unscoped, so each injection site gets its own GetUserUseCaseImpl built over whatever
     * UserRepository binding Dagger supplies.
     */
    @Provides
    fun provideGetUserUseCase(
        userRepository: UserRepository
    ): GetUserUseCase {
        return GetUserUseCaseImpl(
            userRepository = userRepository
        )
    }

    /**
     * Unscoped like the provider above. Hilt binds by the declared return type, so callers see the
     * Impl only as GetUserAudienceOIDUseCase.
     */
    @Provides
    fun provideGetUserAudienceOIDUseCase(
        userRepository: UserRepository
    ): GetUserAudienceOIDUseCase {
        return GetUserAudienceOIDUseCaseImpl(
            userRepository = userRepository
        )
    }

    /**
     * One instance holds the payment manager, the timer config repository and the Application for
     * the whole process. The Application comes from Hilt's built-in binding, not from a provider
     * in this module.
     */
    @Provides
    @Singleton
    fun provideCalculateSubscriptionExtraTypeUseCase(
        paymentServiceManager: PaymentServiceManager,
        subscriptionStateTimerConfigRepository: SubscriptionStateTimerConfigRepository,
        application: Application
    ): CalculateSubscriptionExtraTypeUseCase {
        return CalculateSubscriptionExtraTypeUseCaseImpl(
            paymentServiceManager = paymentServiceManager,
            subscriptionStateTimerConfigRepository = subscriptionStateTimerConfigRepository,
            application = application
        )
    }

    @Provides
    fun provideSignInUseCase(
        userRepository: UserRepository,
        signOutUseCase: SignOutUseCase,
        refreshUserDataUseCase: RefreshUserDataUseCase,
        deviceRepository: DeviceRepository,
        purchasePass30DayUseCase: PurchasePass30DayUseCase
    ): SignInUseCase {
        return SignInUseCaseImpl(
            userRepository = userRepository,
            signOutUseCase = signOutUseCase,
            refreshUserDataUseCase = refreshUserDataUseCase,
            deviceRepository = deviceRepository,
            purchasePass30DayUseCase = purchasePass30DayUseCase
        )
    }

    /**
     * None of its four dependencies is provided in this module, so each must be bound by another
     * module that SingletonComponent can see.
     */
    @Provides
    fun provideHandleAccountSignInSuccessUseCase(
        sectionTitleRepository: SectionTitleRepository,
        createDailyChallengeUseCase: CreateDailyChallengeUseCase,
        homeRepository: HomeRepository,
        userRepository: UserRepository
    ): HandleAccountSignInSuccessUseCase {
        return HandleAccountSignInSuccessUseCaseImpl(
            sectionTitleRepository = sectionTitleRepository,
            createDailyChallengeUseCase = createDailyChallengeUseCase,
            homeRepository = homeRepository,
            userRepository = userRepository
        )
    }


    /**
     * Takes fifteen collaborators, the widest set here, and is unscoped. Four providers in this
     * module inject it: sign-in, auth-state change, session-deleted check and sign-up, and each of
     * those gets its own instance. Dagger matches parameters by type, so the name
     * clearFailQueueUseCase for a ClearStatusAndFailQueueUseCase does not affect resolution.
     */
    @Provides
    fun provideSignOutUseCase(
        adminToolRepository: AdminToolRepository,
        syncRepository: SyncRepository,
        pushService: PushService,
        userRepository: UserRepository,
        removeLocalLibraryDataUseCase: RemoveLocalLibraryDataUseCase,
        clearFailQueueUseCase: ClearStatusAndFailQueueUseCase,
        getAllUseCase: GetAllUseCase,
        removeDownloadedShortcutUseCase: RemoveDownloadedShortcutUseCase,
        paymentServiceManager: PaymentServiceManager,
        badgeRepository: BadgeRepository,
        deviceRepository: DeviceRepository,
        challengeRepository: ChallengeRepository,
        appConfigRepository: AppConfigRepository,
        homeRepository: HomeRepository,
        icdClient: ICDClient
    ): SignOutUseCase {
        // Named arguments keep this mapping independent of the order of SignOutUseCaseImpl's
        // constructor parameters.
        return SignOutUseCaseImpl(
            adminToolRepository = adminToolRepository,
            syncRepository = syncRepository,
            pushService = pushService,
            userRepository = userRepository,
            removeLocalLibraryDataUseCase = removeLocalLibraryDataUseCase,
            clearFailQueueUseCase = clearFailQueueUseCase,
            getAllUseCase = getAllUseCase,
            removeDownloadedShortcutUseCase = removeDownloadedShortcutUseCase,
            paymentServiceManager = paymentServiceManager,
            badgeRepository = badgeRepository,
            deviceRepository = deviceRepository,
            challengeRepository = challengeRepository,
            appConfigRepository = appConfigRepository,
            homeRepository = homeRepository,
            icdClient= icdClient
        )
    }

    /**
     * Also consumed by provideGetAudiencesUseCase below. The single argument is positional, so the
     * Impl's first constructor parameter must accept a UserRepository.
     */
    @Provides
    fun provideCheckIsUserAdminRemoteUseCase(
        userRepository: UserRepository,
    ): CheckIsUserAdminRemoteUseCase {
        return CheckIsUserAdminRemoteUseCaseImpl(userRepository)
    }

    /**
     * Kept separate from the remote admin check above, though both wrap only UserRepository.
     * Nothing in this module injects this binding.
     */
    @Provides
    fun provideCheckIsUserAdminUseCase(
        userRepository: UserRepository,
    ): CheckIsUserAdminUseCase {
        return CheckIsUserAdminUseCaseImpl(userRepository)
    }

    /**
     * Consumed only by provideGetAudiencesUseCase in this module. The arguments are positional, so
     * analyticTracking must stay first and paymentServiceManager second to match the Impl
     * constructor.
     */
    @Provides
    fun provideAddFirebaseUserAudiencesUseCase(
        analyticTracking: AnalyticTracking,
        paymentServiceManager: PaymentServiceManager,
    ): AddFirebaseUserAudiencesUseCase {
        return AddFirebaseUserAudiencesUseCaseImpl(
            analyticTracking,
            paymentServiceManager
        )
    }

    @Provides
    fun provideAuthStateChangeUseCase(
        signOutUseCase: SignOutUseCase,
        syncRepository: SyncRepository,
        userRepository: UserRepository
    ): AuthStateChangeUseCase {
        // Dagger fills the function's parameters by type, but this call is positional. The order
        // signOut, user, sync must therefore follow AuthStateChangeUseCaseImpl's constructor, not
        // the parameter list above it.
        return AuthStateChangeUseCaseImpl(
            signOutUseCase,
            userRepository,
            syncRepository,
        )
    }

    @Provides
    fun provideCheckUserSessionDeletedUseCase(
        signOutUseCase: SignOutUseCase,
        userRepository: UserRepository
    ): CheckUserSessionDeletedUseCase {
        // Positional again, with userRepository passed before signOutUseCase, the reverse of the
        // parameter list. Reordering either list needs the Impl constructor checked.
        return CheckUserSessionDeletedUseCaseImpl(
            userRepository,
            signOutUseCase
        )
    }

    @Provides
    @Singleton
    fun provideCheckExistUserForEmailUseCase(
        userRepository: UserRepository
    ): CheckExistUserForEmailUseCase {
        return CheckExistUserForEmailUseCaseImpl(userRepository)
    }

    @Provides
    @Singleton
    fun provideCheckIsVerifiedEmailUseCase(
        userRepository: UserRepository
    ): CheckIsVerifiedEmailUseCase {
        return CheckIsVerifiedEmailUseCaseImpl(userRepository)
    }

    @Provides
    @Singleton
    fun provideResetPasswordUseCase(
        userRepository: UserRepository
    ): ResetPasswordUseCase {
        return ResetPasswordUseCaseImpl(userRepository)
    }

    /**
     * Also injected into provideSignUpWithEmailUseCase, so sign-up and every other caller share
     * this one instance.
     */
    @Provides
    @Singleton
    fun provideUpdateDisplayNameUseCase(
        userRepository: UserRepository
    ): UpdateDisplayNameUseCase {
        return UpdateDisplayNameUseCaseImpl(userRepository)
    }

    @Provides
    @Singleton
    fun provideUpdateAvatarUseCase(
        userRepository: UserRepository
    ): UpdateAvatarUseCase {
        return UpdateAvatarUseCaseImpl(userRepository)
    }

    @Provides
    @Singleton
    fun provideSignUpWithEmailUseCase(
        miscRepository: MiscRepository,
        userRepository: UserRepository,
        updateDisplayNameUseCase: UpdateDisplayNameUseCase,
        resendVerificationEmailUseCase: ResendVerificationEmailUseCase,
        signOutUseCase: SignOutUseCase,
        purchasePass30DayUseCase: PurchasePass30DayUseCase,
        syncRepository: SyncRepository,
    ): SignUpWithEmailUseCase {
        return SignUpWithEmailUseCaseImpl(
            miscRepository,
            userRepository,
            updateDisplayNameUseCase,
            resendVerificationEmailUseCase,
            signOutUseCase,
            purchasePass30DayUseCase,
            syncRepository,
        )
    }

    /**
     * Declared after its consumer provideSignUpWithEmailUseCase. Declaration order inside a Dagger
     * module has no effect on resolution.
     */
    @Provides
    @Singleton
    fun provideResendVerificationEmailUseCase(
        userRepository: UserRepository
    ): ResendVerificationEmailUseCase {
        return ResendVerificationEmailUseCaseImpl(userRepository)
    }

    /**
     * Holds one GetAudiencesUseCase for the process lifetime, taken from the unscoped provider
     * below, and is injected into provideSignInUseCase. The parameter name getUserAudiencesUseCase
     * differs from its type, but only the type guides Dagger.
     */
    @Provides
    @Singleton
    fun provideRefreshUserDataUseCase(
        miscRepository: MiscRepository,
        userRepository: UserRepository,
        getUserAudiencesUseCase: GetAudiencesUseCase,
        paymentServiceManager: PaymentServiceManager,
    ): RefreshUserDataUseCase {
        // Named arguments let this order differ from the function's parameters without swapping
        // values.
        return RefreshUserDataUseCaseImpl(
            paymentServiceManager = paymentServiceManager,
            userRepository = userRepository,
            miscRepository = miscRepository,
            getUserAudiencesUseCase = getUserAudiencesUseCase,
        )
    }

    /**
     * Unscoped, but its only consumer in this module is the singleton RefreshUserDataUseCase, so
     * through that path just one instance is built. It pulls in both CheckIsUserAdminRemoteUseCase
     * and AddFirebaseUserAudiencesUseCase from providers above.
     */
    @Provides
    fun provideGetAudiencesUseCase(
        adminToolRepository: AdminToolRepository,
        userRepository: UserRepository,
        checkIsUserAdminRemoteUseCase: CheckIsUserAdminRemoteUseCase,
        addFirebaseUserAudiencesUseCase: AddFirebaseUserAudiencesUseCase,
    ): GetAudiencesUseCase {
        return GetAudiencesUseCaseImpl(
            adminToolRepository = adminToolRepository,
            checkIsUserAdminRemoteUseCase = checkIsUserAdminRemoteUseCase,
            userRepository = userRepository,
            addFirebaseUserAudiencesUseCase = addFirebaseUserAudiencesUseCase,
        )
    }

    /**
     * This provider and the two below are unscoped and take only UserRepository, so each injection
     * builds a new Impl.
     */
    @Provides
    fun provideGetSubscriptionStateUseCase(
        userRepository: UserRepository,
    ): GetSubscriptionStateUseCase {
        return GetSubscriptionStateUseCaseImpl(
            userRepository = userRepository,
        )
    }

    /**
     * A named argument, so renaming the Impl's constructor parameter breaks compilation here
     * rather than passing the value to the wrong slot.
     */
    @Provides
    fun provideCheckIsInkrExtraUserUseCase(
        userRepository: UserRepository,
    ): CheckIsInkrExtraUserUseCase {
        return CheckIsInkrExtraUserUseCaseImpl(
            userRepository = userRepository,
        )
    }

    /**
     * Same shape as the Extra check above. Dagger tells these two bindings apart only by their
     * interface return types, so each interface needs exactly one provider.
     */
    @Provides
    fun provideCheckIsInkrPassUserUseCase(
        userRepository: UserRepository,
    ): CheckIsInkrPassUserUseCase {
        return CheckIsInkrPassUserUseCaseImpl(
            userRepository = userRepository,
        )
    }
}
