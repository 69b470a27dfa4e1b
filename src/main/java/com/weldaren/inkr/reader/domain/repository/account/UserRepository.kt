/*
 * Defines the domain contract for the signed-in user: authentication, session and devices, the
 * cached user record, viewing restrictions, audiences, avatar and display name, referrals, free
 * titles and account deletion. Observable state comes back as Flows for callers to collect, and
 * one-shot work is suspend. Several concepts are split into separate read, fetch, cache and clear
 * calls, so callers choose when local or remote access happens. Results wrapped in DomainResult
 * carry failures as values, while calls such as signIn and reloadUser return nullable types
 * instead.
 */
package com.weldaren.inkr.reader.domain.repository.account

import com.weldaren.inkr.reader.domain.entities.InkrUser
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.domain.entities.account.Profile
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.account.UserAudiences
import com.weldaren.inkr.reader.domain.entities.account.UserFreeTitleData
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.sync.IKRentData
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.utils.DomainResult

import kotlinx.coroutines.flow.Flow

interface UserRepository {

    /**
     * The element type is nullable, so collectors must handle a null User.
     */
    fun authStateChanges(): Flow<User?>

    /**
     * Takes the uid explicitly instead of using the current user, so it can look up the devices of
     * any given account.
     */
    suspend fun getCurrentLoggedInDeviceIds(uid: String): List<String>

    suspend fun getActiveToken(): String?

    suspend fun getInkrUserFromCache(): DomainResult<InkrUser>

    /**
     * Failures come back as a DomainResult rather than being thrown.
     */
    suspend fun fetchInkrUser(dataRequestBody: DataRequestBody): DomainResult<InkrUser>

    fun getLocalViewingRestriction(): Flow<ViewingRestriction?>

    /**
     * The parameter is nullable, so a null restriction can be stored and later emitted by
     * getLocalViewingRestriction.
     */
    suspend fun setLocalViewingRestriction(
        viewingRestriction: ViewingRestriction?
    )

    suspend fun cacheInkrUser(inkrUser: InkrUser?)

    suspend fun clearInkrUserCache()

    fun isUserLoggedIn(): Flow<Boolean>

    fun getUser(): Flow<User?>

    /**
     * Non-suspending, unlike getUser, so it returns at once without waiting for a Flow emission.
     */
    fun getUserCreationTimestamp(): Long

    fun isSignedUpUnder(numberOfDays: Int): Boolean

    fun getUserId(): String?

    suspend fun getProfile(): Profile?

    fun updateMemoryCacheRentChapterData(data: IKRentData?)

    /**
     * Counterpart of updateMemoryCacheRentChapterData, which also accepts null. This read is
     * synchronous and nullable, unlike the Flow of DomainResult from getRentChapterData.
     */
    fun getInMemoryCacheRentChapterData(): IKRentData?

    fun getRentChapterData(): Flow<DomainResult<IKRentData>>

    fun getUserData(): Flow<DomainResult<IKUserData>>

    fun getUserAvatar(): Flow<String?>

    fun isUserAdmin(): Flow<Boolean>

    /**
     * isUserAdmin is an observable stream, while this call is a one-shot query for an explicit
     * uid.
     */
    suspend fun fetchUserAdmin(uid: String): Boolean

    fun trackCurrentUser(userId: String)

    suspend fun registerDevice(userId: String)

    fun isVerifiedEmail(): Boolean

    /**
     * Flow form of isVerifiedEmail, for callers that must react to later changes rather than read
     * one snapshot.
     */
    fun isVerifiedEmailFlow(): Flow<Boolean>

    /**
     * May return null, so callers cannot assume a user exists after reloading.
     */
    suspend fun reloadUser(): User?

    suspend fun isViewingRestrictionChanged() : Boolean

    suspend fun updateViewingRestriction(uid : String,viewingRestriction: ViewingRestriction)

    fun getUserPaymentInfo(): Flow<DomainResult<PaymentUserInfo>>

    /**
     * Reports success as a Boolean rather than a DomainResult.
     */
    suspend fun saveUser(user: User): Boolean

    suspend fun signUpWithEmail(email: String, password: String): User?

    suspend fun isExistUserForEmail(email: String): Boolean

    /**
     * userAudiences, fetchUserAudiences, cacheUserAudiences and clearUserAudiences each do one
     * step on their own, and callers combine them in the order they need.
     */
    suspend fun userAudiences(): DomainResult<UserAudiences>

    suspend fun cacheUserAudiences(userAudiences: UserAudiences)

    suspend fun fetchUserAudiences(): DomainResult<UserAudiences>

    suspend fun clearUserAudiences()

    /**
     * Returns a nullable User with no DomainResult wrapper.
     */
    suspend fun signIn(authentication: Authentication): User?

    suspend fun uploadAvatar(path: String): String?

    suspend fun updateAvatarToFirebaseUser(uri: String)

    suspend fun submitReferralTitleId(titleId: String, referrerId: String)

    fun getFreeTitleData(): Flow<DomainResult<UserFreeTitleData>>

    /**
     * Takes a list, so several titles are set in one call.
     */
    suspend fun setFreeTitleForCurrentWeek(
        userId: String,
        titleIds: List<String>,
    )

    suspend fun generateReferralCode(): DomainResult<String>

    suspend fun submitLastDidSurveyNPS(userId: String, surveyID: String)

    suspend fun cacheDisplayName(userId: String, name: String)

    /**
     * cacheDisplayName is keyed by a userId, while this call takes only the name and acts on the
     * current Firebase user. The avatar pair follows the same split.
     */
    suspend fun updateDisplayNameToFirebaseUser(name: String)

    suspend fun cacheAvatar(userId: String, url: String)

    suspend fun signOut()

    suspend fun resendVerificationEmail()

    suspend fun resetPassword(email: String)

    /**
     * isCancel selects between placing and withdrawing the deletion request within one call.
     */
    suspend fun setRequestedForAccountDeletion(userId: String, isCancel: Boolean)

    suspend fun submitAvatar(uri: String)

    suspend fun submitDisplayName(name: String)

    /**
     * Values are nullable, so null entries can be passed through in the map.
     */
    suspend fun setUserData(uid: String, value: Map<String, Any?>)

    suspend fun setViewingRestrictionChanged(change: Boolean)

}
