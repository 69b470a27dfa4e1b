/*
 * Implements the account repository on top of Firebase Authentication, Firestore and Storage, with
 * local caches in shared preferences, a user table and a JSON file. Most live streams start from
 * authStateChanges, which wraps a Firebase auth listener. getUser and the other per-user flows
 * switch to a new Firestore snapshot listener whenever the signed-in user changes, and cancel the
 * previous one. Writes to uid-keyed Firestore documents either merge fields directly or run
 * read-modify-write transactions that rebuild a nested map field. The email-verified state is
 * shared through verifiedEmailState, which reloadUser updates and isVerifiedEmailFlow exposes, and
 * getActiveToken supplies the token for the referral-code HTTP call.
 */
package com.weldaren.inkr.reader.data.repository.account

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.adi.data.entry_points.HiltPaymentEntryPoints
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import kotlinx.coroutines.tasks.await
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.ic.entities.ICInkrUserOptimizedVer
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.account.UserEntity
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.data.storage.user_storage.UserStorage
import com.weldaren.inkr.reader.domain.entities.InkrUser
import com.weldaren.inkr.reader.domain.entities.Shortcut
import com.weldaren.inkr.reader.domain.entities.account.Authentication
import com.weldaren.inkr.reader.domain.entities.account.Profile
import com.weldaren.inkr.reader.domain.entities.account.User
import com.weldaren.inkr.reader.domain.entities.account.UserAudiences
import com.weldaren.inkr.reader.domain.entities.account.UserFreeTitleData
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBody
import com.weldaren.inkr.reader.domain.entities.sync.IKRentData
import com.weldaren.inkr.reader.domain.entities.sync.IKUserData
import com.weldaren.inkr.reader.domain.entities.sync.InkData
import com.weldaren.inkr.reader.domain.entities.sync.IntroductoryPassOfferStatus
import com.weldaren.inkr.reader.domain.entities.sync.MyLibraryData
import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.ISO8601DateParser
import com.weldaren.inkr.reader.domain.utils.safeSendBlocking
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.HiltGlobal
import com.weldaren.inkr.reader.utils.SysUtils
import com.weldaren.inkr.reader.utils.read
import com.weldaren.inkr.reader.utils.write
import com.weldaren.inkr.reader.utils.serializeToMap
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.getString
import com.weldaren.inkr.reader.utils.remove
import com.weldaren.inkr.reader.utils.stringFlow
import dagger.hilt.EntryPoints
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import timber.log.Timber

/**
 * Takes all collaborators through the constructor. firestore, firebaseAuth and userStorage are
 * internal, so they are visible across the module, and the class passes itself
 * (this@UserRepositoryImpl) to helpers such as observeRentChapterData, emitUserFlow and
 * UserLoggedInFlatMapLatest.
 */
class UserRepositoryImpl(
    internal val firestore: FirebaseFirestore,
    private val context: Context,
    private val gson: Gson,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    internal val firebaseAuth: FirebaseAuth,
    private val icDataTransferService: ICDataTransferService,
    internal val userStorage: UserStorage,
    private val googleSignInClient: GoogleSignInClient,
) : UserRepository {

    companion object {
        /**
         * Five minutes in milliseconds (1000 * 60 * 5 = 300,000). getActiveToken forces a token
         * refresh when the cached ID token expires within this window.
         */
        private const val EXPIRED_GAP: Long = 1000 * 60 * 5
        /**
         * Shared-preferences key for the locally stored viewing restriction, held as a Gson JSON
         * string.
         */
        private const val LOCAL_VIEWING_RESTRICTION: String =
            "local_viewing_restriction"
        /**
         * Shared-preferences key holding the cached UserAudiences as JSON; an empty value means
         * nothing is cached.
         */
        private const val USER_AUDIENCES = "user_audiences"
        /**
         * Firestore collection holding one free-title document per user, keyed by uid.
         */
        private const val FREE_TITLE_DATA_COLLECTION: String = "IKUserFreeTitleData"
        /**
         * Public key for a boolean flag in the account shared preferences, written by
         * setViewingRestrictionChanged and read by isViewingRestrictionChanged.
         */
        const val VIEWING_RESTRICTION_CHANGED: String =
            "viewing_restriction_changed"
    }

    /**
     * Resolved on first use, so the preferences object is fetched from the repository only when a
     * preference method first runs.
     */
    private val sharePreferences by lazy {
        sharedPreferencesRepository.accountSharedPreferences
    }

    /**
     * In-memory rent data that lives only as long as this instance. It is not persisted and is set
     * only through updateMemoryCacheRentChapterData.
     */
    private var rentData: IKRentData? = null

    /**
     * HTTP client used by generateReferralCode. Every request passes through
     * ServerSetting.interceptor, and a connection attempt may take up to 60 seconds.
     */
    private var client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ServerSetting.interceptor)
        .connectTimeout(60, TimeUnit.SECONDS)
        .build()

    /**
     * Seeded with false so a new collector of isVerifiedEmailFlow gets a value at once; reloadUser
     * emits the refreshed verification state into it.
     */
    private val verifiedEmailState: MutableSharedFlow<Boolean> =
        ConflatedMutableSharedFlow<Boolean>().apply {
            tryEmit(false)
        }

    /**
     * Maps an external sign-in provider to the provider ID string that OAuthProvider expects; only
     * Apple is defined.
     */
    enum class ExternalSignInProvider(val providerId: String) {
        APPLE("apple.com")
    }

    override fun getUserId() = firebaseAuth.currentUser?.uid

    /**
     * Returns 0 when no user is signed in or the metadata is missing.
     */
    override fun getUserCreationTimestamp(): Long {
        return firebaseAuth.currentUser?.metadata?.creationTimestamp ?: 0
    }

    // check by number of days that user signed up
    override fun isSignedUpUnder(numberOfDays: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        // With no signed-in user the creation time is taken as now, so the difference is 0: any
        // positive numberOfDays returns true and zero returns false. A signed-in user without
        // metadata gets creation time 0 and so returns false.
        val creationTimeStamp =
            if (firebaseAuth.currentUser == null) currentTime else getUserCreationTimestamp()
        // The final 1000L moves the product into Long before the millisecond step. For 7 days this
        // is 604,800,000 ms, so a user created 3 days ago (259,200,000 ms) returns true.
        val numberOfDaysInMilli = numberOfDays * 24 * 60 * 60 * 1000L
        return currentTime - creationTimeStamp < numberOfDaysInMilli
    }

    /**
     * Returns the cached ID token unless it expires within EXPIRED_GAP, in which case it asks
     * Firebase for a fresh one. Returns null when nobody is signed in or any step throws.
     */
    override suspend fun getActiveToken(): String? {
        return try {
            var idTokenResult = firebaseAuth.currentUser?.getIdToken(false)
                ?.await()
            // Without a token the expiry is 0, so the gap is negative, and the forced refresh on
            // the null user yields null.
            var linux = idTokenResult?.expirationTimestamp ?: 0L
            // Treats values below 10^12 as seconds and scales them to milliseconds. A millisecond
            // expiry is already above that threshold, so it passes unchanged.
            if (linux < 1000000000000L) {
                linux *= 1000
            }
            val now = System.currentTimeMillis()
            val gap = linux - now
            // Also true for an already expired token, since the gap is then negative. Example: a
            // token expiring 4 minutes from now gives 240,000 ≤ 300,000, so a refresh is forced.
            if (gap <= EXPIRED_GAP) {
                idTokenResult = firebaseAuth.currentUser?.getIdToken(true)
                    ?.await()
            }
            idTokenResult?.token
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Signs out of both Firebase and the Google sign-in client; a failure is printed and not
     * rethrown.
     */
    override suspend fun signOut() {
        try {
            firebaseAuth.signOut()
            googleSignInClient.signOut()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches on the authentication kind and returns the signed-in user. Any failure returns
     * null except a wrong password, which is rethrown so callers can tell it apart.
     */
    override suspend fun signIn(authentication: Authentication): User? {
        return try {
            when (authentication) {
                is Authentication.Email -> signInWithEmail(authentication.email, authentication.password)
                is Authentication.Apple -> {
                    val activity = authentication.activity
                    // Apple sign-in launches a provider flow from an Activity. The exception
                    // thrown here is caught below, so signIn returns null when no Activity is
                    // passed.
                    if (activity !is Activity) {
                        throw Exception("You must pass activity to do authentication")
                    }
                    signInWithApple(activity)
                }
                is Authentication.Google -> signInWithGoogle(authentication.idToken)
            }
        } catch (ex: Throwable) {
            // Only an invalid-credentials error with code ERROR_WRONG_PASSWORD escapes; other
            // invalid-credential codes and every other error map to null.
            if (ex is FirebaseAuthInvalidCredentialsException) {
                // not allow login when invalid password
                if (ex.errorCode == "ERROR_WRONG_PASSWORD") {
                    throw (ex)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Returns the in-memory rent data set by updateMemoryCacheRentChapterData, or null until it is
     * set.
     */
    override fun getInMemoryCacheRentChapterData(): IKRentData? = rentData

    override fun updateMemoryCacheRentChapterData(data: IKRentData?) {
        rentData = data
    }

    /**
     * Merges the given fields into IKUserDatas/{uid}, creating the document if it is absent;
     * fields not in value are kept. Firestore errors propagate to the caller.
     */
    override suspend fun setUserData(uid: String, value: Map<String, Any?>) {
        firestore
            .collection("IKUserDatas")
            .document(uid)
            .set(value, SetOptions.merge())
            .await()
    }

    /**
     * Follows the signed-in user, and flatMapLatest cancels the previous user's flow when the user
     * changes. A missing or empty uid goes to emitEmptyRentData; otherwise observeRentChapterData
     * drives a callback flow for that uid.
     */
    override fun getRentChapterData() = getUser()
        .flatMapLatest { user ->
            val uid = user?.id
            if (uid.isNullOrEmpty()) {
                flow<DomainResult<IKRentData>> { emitEmptyRentData() }
            } else {
                callbackFlow<DomainResult<IKRentData>> { observeRentChapterData(this@UserRepositoryImpl, uid) }
            }
        }
        .distinctUntilChanged()

    /**
     * Streams the IKUserDatas/{uid} document mapped through mapUserData and restarts when the user
     * changes. A signed-out user yields a single success(null).
     */
    override fun getUserData() = getUser()
        .flatMapLatest { user ->
            val uid = user?.id
            if (uid.isNullOrEmpty()) {
                flow<DomainResult<IKUserData>> { emit(DomainResult.success(null)) }
            } else {
                callbackFlow<DomainResult<IKUserData>> {
                    val listenerRegistration =
                        firestore.collection("IKUserDatas").document(uid)
                            .addSnapshotListener { snapshot, error ->
                                if (error != null) {
                                    // A listener error is dropped without emitting, so collectors
                                    // keep the last value and the listener stays registered.
                                    return@addSnapshotListener
                                }
                                // A missing or empty document is reported as a success with null
                                // data, not as an error.
                                if (snapshot == null || !snapshot.exists() || snapshot.data == null) {
                                    safeSendBlocking(this, DomainResult.success(null))
                                } else {
                                    // A malformed document makes mapUserData throw, and
                                    // runCatching turns that into success(null) so the flow does
                                    // not close.
                                    val data =
                                        runCatching { mapUserData(snapshot.data ?: HashMap()) }.getOrNull()
                                    safeSendBlocking(this, DomainResult.success(data))
                                }
                            }
                    // Removes the Firestore listener when the collector cancels or flatMapLatest
                    // switches to another user.
                    awaitClose { listenerRegistration.remove() }
                }
            }
        }
        .distinctUntilChanged()

    /**
     * Signs in with email and password and lets Firebase errors propagate, so signIn decides which
     * ones to swallow. The email defaults to an empty string when the account has none.
     */
    private suspend fun signInWithEmail(email: String, password: String): User? {
        val user = firebaseAuth.signInWithEmailAndPassword(email, password).await().user
        return user?.let {
            User(
                id = it.uid,
                email = it.email ?: "",
                name = it.displayName,
                it.photoUrl?.toString()
            )
        }
    }

    /**
     * Runs Firebase's provider sign-in for Apple from the given Activity and awaits the result.
     */
    private suspend fun signInWithApple(activity: Activity): User? {
        val user = firebaseAuth.startActivityForSignInWithProvider(
            activity,
            OAuthProvider.newBuilder(ExternalSignInProvider.APPLE.providerId, firebaseAuth)
                .build()
        ).await().user
        return user?.let {
            User(
                id = it.uid,
                email = it.email ?: "",
                name = it.displayName,
                it.photoUrl?.toString()
            )
        }
    }

    /**
     * Exchanges a Google ID token for a Firebase credential, passing null as the access token.
     */
    private suspend fun signInWithGoogle(idToken: String): User? {
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val user = firebaseAuth.signInWithCredential(credential)
            .await()
            .user
        return user?.let {
            User(
                id = it.uid,
                email = it.email ?: "",
                name = it.displayName,
                avatar = it.photoUrl?.toString()
            )
        }
    }

    /**
     * Reads the isAdmin field of Users/{uid}. A missing document, a missing or non-boolean field,
     * or any exception gives false.
     */
    override suspend fun fetchUserAdmin(uid: String): Boolean {
        return try {
            val snapshot = firestore.collection("Users").document(uid)
                .get().await()
            if (snapshot.exists() && snapshot.data != null) {
                snapshot.data!!["isAdmin"] as? Boolean ?: false
            } else {
                false
            }
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Returns true when Firebase lists at least one sign-in method for the email; Firebase errors
     * propagate.
     */
    override suspend fun isExistUserForEmail(email: String): Boolean {
        return !firebaseAuth
            .fetchSignInMethodsForEmail(email)
            .await()
            .signInMethods.isNullOrEmpty()
    }

    /**
     * Answers from the current user's cached provider data while a background reload refreshes it.
     * The reload's result reaches verifiedEmailState, not this return value, so a just-verified
     * email may read false until the next call.
     */
    override fun isVerifiedEmail(): Boolean {
        val currentUser = firebaseAuth.currentUser ?: return false
        GlobalScope.launch(Dispatchers.IO) {
            reloadUser()
        }
        // Iterates a copy of providerData, so the loop does not walk the list while the background
        // reload may be updating the user.
        for (profile in ArrayList(currentUser.providerData)) {
            if (profile.isEmailVerified) return true
        }
        return false
    }

    /**
     * distinctUntilChanged hides the repeated emissions that reloadUser makes, one per verified
     * provider profile.
     */
    override fun isVerifiedEmailFlow(): Flow<Boolean> = verifiedEmailState.distinctUntilChanged()

    /**
     * Wraps the Firebase auth state listener in a cold flow. Each collector registers its own
     * listener, gets a User for a signed-in account or null after sign-out, and unregisters on
     * cancellation.
     */
    override fun authStateChanges(): Flow<User?> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { auth ->
            auth.currentUser?.let {
                safeSendBlocking(
                    this,
                    User(
                        it.uid,
                        it.email ?: "",
                        it.displayName,
                        it.photoUrl?.toString()
                    )
                )
            } ?: run {
                safeSendBlocking(this, null)
            }
        }
        firebaseAuth.addAuthStateListener(listener)
        awaitClose { firebaseAuth.removeAuthStateListener(listener) }
    }

    /**
     * Records a server timestamp for surveyID in the npsSurvey map of IKUserDatas/{userId};
     * repeating a survey ID overwrites its time. The transaction reads the document first, so the
     * rebuilt map keeps the entries stored at that moment.
     */
    override suspend fun submitLastDidSurveyNPS(userId: String, surveyID: String) {
        val docRef = firestore
            .collection("IKUserDatas")
            .document(userId)
        firestore
            .runTransaction { transaction ->
                val snapshot = transaction.get(docRef)
                // A missing document, or an empty or absent npsSurvey map, is written with a
                // merge-set that creates just this entry.
                if (!snapshot.exists()) {
                    val data = mapOf(
                        "npsSurvey" to mapOf(
                            surveyID to FieldValue.serverTimestamp()
                        )
                    )
                    transaction.set(docRef, data, SetOptions.merge())
                } else {
                    val npsSurvey = snapshot.data?.get("npsSurvey") as? Map<String, Timestamp>
                    if (npsSurvey?.isNotEmpty() == true) {
                        // toMutableMap returns a LinkedHashMap, which is a HashMap subclass, so
                        // this cast holds. The update replaces the whole npsSurvey field with the
                        // old entries plus the new one.
                        val newNpsSurvey = npsSurvey.toMutableMap() as HashMap<String, Any?>
                        newNpsSurvey[surveyID] = FieldValue.serverTimestamp()
                        val data = mapOf("npsSurvey" to newNpsSurvey)
                        transaction.update(docRef, data)
                    } else {
                        val data = mapOf(
                            "npsSurvey" to mapOf(
                                surveyID to FieldValue.serverTimestamp()
                            )
                        )
                        transaction.set(docRef, data, SetOptions.merge())
                    }
                }
            }
            .await()
    }

    /**
     * Stamps this device's ID with a server timestamp in the deviceIDs map of Users/{userId}. The
     * map is capped at 10 devices, and the most recently stamped ones are kept.
     */
    override suspend fun registerDevice(userId: String) {
        val docRef = firestore
            .collection("Users")
            .document(userId)
        firestore.runTransaction { transaction ->
            val snapshot = transaction.get(docRef)
            val uniqueId = SysUtils.getDeviceUniqueId(context)
            if (!snapshot.exists()) {
                val data = mapOf(
                    "deviceIDs" to mapOf(
                        uniqueId to FieldValue.serverTimestamp()
                    )
                )
                transaction.set(docRef, data, SetOptions.merge())
            } else {
                val deviceIds = snapshot.data?.get("deviceIDs") as? Map<String, Timestamp>
                if (deviceIds?.isNotEmpty() == true) {
                    // Orders the stored devices newest first (Timestamp is Comparable and toMap
                    // keeps the order). It then drops the current ID so it is re-added last with a
                    // fresh time.
                    val sortedDeviceIds = deviceIds.toList().sortedByDescending { it.second }.toMap().toMutableMap()
                    if (sortedDeviceIds.keys.contains(uniqueId)) {
                        sortedDeviceIds.remove(uniqueId)
                    }
                    val updatedDeviceIds = hashMapOf<String, Any>()
                    // Copies the newest entries until 9 are kept, leaving room for the current
                    // device. Example: 12 other devices give the 9 newest plus this one, 10 in
                    // total; the other 3 are lost because update replaces the whole field.
                    for ((key, value) in sortedDeviceIds) {
                        updatedDeviceIds[key] = value
                        // keep at most 10 devices, including the current one
                        if (updatedDeviceIds.size + 1 >= 10) {
                            break
                        }
                    }
                    updatedDeviceIds[uniqueId] = FieldValue.serverTimestamp()
                    val data = mapOf("deviceIDs" to updatedDeviceIds)
                    transaction.update(docRef, data)
                } else {
                    val data = mapOf(
                        "deviceIDs" to mapOf(
                            uniqueId to FieldValue.serverTimestamp()
                        )
                    )
                    transaction.set(docRef, data, SetOptions.merge())
                }
            }
        }.await()
    }

    /**
     * Returns the device IDs stored as keys of deviceIDs in Users/{uid}. A missing document or
     * field gives an empty list, and Firestore errors propagate.
     */
    override suspend fun getCurrentLoggedInDeviceIds(uid: String): List<String> {
        val docRef = firestore
            .collection("Users")
            .document(uid)
        val snapshot = docRef.get().await()
        val deviceIds = (if (snapshot.exists()) {
            snapshot.data?.get("deviceIDs") as? Map<String, Timestamp>
        } else {
            null
        }) ?: emptyMap<String, Timestamp>()
        return deviceIds.keys.map { it } // convert from hashkeys to list
    }

    /**
     * Sends Firebase's password reset email; Firebase errors propagate to the caller.
     */
    override suspend fun resetPassword(email: String) {
        firebaseAuth.sendPasswordResetEmail(email).await()
    }

    /**
     * Writes the name to Users/{uid}.profile.displayName, the field getProfile reads. It does not
     * change the Firebase Auth profile, which updateDisplayNameToFirebaseUser does, and it does
     * nothing when signed out.
     */
    override suspend fun submitDisplayName(name: String) {
        val currentUser = firebaseAuth.currentUser ?: return
        // save on firebase db
        updateProfile(currentUser.uid, "displayName", name)
    }

    /**
     * Updates the display name on the Firebase Auth user and does nothing when signed out.
     */
    override suspend fun updateDisplayNameToFirebaseUser(name: String) {
        firebaseAuth.currentUser?.apply {
            val profileUpdates = UserProfileChangeRequest.Builder()
                .setDisplayName(name)
                .build()
            updateProfile(profileUpdates).await()
        }
    }

    /**
     * Sets the Firebase Auth photo URI from the given string and does nothing when signed out.
     */
    override suspend fun updateAvatarToFirebaseUser(uri: String) {
        firebaseAuth.currentUser?.apply {
            val profileUpdates = UserProfileChangeRequest.Builder()
                .setPhotoUri(Uri.parse(uri))
                .build()
            updateProfile(profileUpdates).await()
        }
    }

    /**
     * Uploads the file at path to ud/{uid}/profilePic.jpg, replacing any earlier avatar at that
     * path, and returns its download URL. Returns null when signed out, and a missing file throws.
     */
    override suspend fun uploadAvatar(path: String): String? {
        val currentUser = firebaseAuth.currentUser
        if (currentUser != null) {
            // File upload
            val storageRef = FirebaseStorage.getInstance().reference.child(
                "ud/${currentUser.uid}/profilePic.jpg"
            )
            storageRef.putStream(FileInputStream(File(path)))
                .await()
            return storageRef.downloadUrl.await()?.toString()
        } else {
            return null
        }
    }

    /**
     * Reads avatarUrl and displayName from the profile map that updateProfile writes. A missing
     * document or profile map returns null, while a single missing field just leaves that property
     * null.
     */
    override suspend fun getProfile(): Profile? {
        val currentUser = firebaseAuth.currentUser ?: return null
        val docRef = firestore
            .collection("Users")
            .document(currentUser.uid)
        val snapshot = docRef.get().await()
        if (!snapshot.exists()) {
            return null
        }
        val profile =
            snapshot.data?.get("profile") as? Map<String, Any?> ?: return null
        return Profile(
            avatar = profile["avatarUrl"] as? String,
            name = profile["displayName"] as? String
        )
    }

    /**
     * Serializes the restriction to a map and merges it into IKUserDatas/{uid}, where mapUserData
     * reads it back through Gson.
     */
    override suspend fun updateViewingRestriction(
        uid: String,
        viewingRestriction: ViewingRestriction
    ) {
        setUserData(
            uid,
            hashMapOf("viewingRestriction" to viewingRestriction.serializeToMap())
        )
    }

    /**
     * Stores the flag in the account shared preferences, where it stays until overwritten.
     */
    override suspend fun setViewingRestrictionChanged(change: Boolean) {
        sharePreferences.put(VIEWING_RESTRICTION_CHANGED, change)
    }

    override suspend fun isViewingRestrictionChanged(): Boolean {
        return sharePreferences.getBoolean(VIEWING_RESTRICTION_CHANGED, false)
    }

    /**
     * Writes the URI to Users/{uid}.profile.avatarUrl through updateProfile and does nothing when
     * signed out.
     */
    override suspend fun submitAvatar(uri: String) {
        val currentUser = firebaseAuth.currentUser ?: return
        // save on firebase db
        updateProfile(currentUser.uid, "avatarUrl", uri)
    }

    /**
     * Records that referrerId referred the current user to a title, in IKTitleReferral/{uid} as
     * {titleId: {referrerId: false}}. Self-referrals and signed-out calls do nothing, and errors
     * are logged and swallowed.
     */
    override suspend fun submitReferralTitleId(titleId: String, referrerId: String) {
        val currentUser = firebaseAuth.currentUser ?: return
        if (currentUser.uid == referrerId) return
        try {
            // Strips the prefix, so "ik-title-42" is stored under the key "42"; an ID without the
            // prefix is used as is.
            val normalizeTitleId = titleId.replace("ik-title-", "")
            // save on firebase db
            val docRef = firestore
                .collection("IKTitleReferral")
                .document(currentUser.uid)
            firestore.runTransaction { transaction ->
                val snapshot = transaction.get(docRef)
                if (!snapshot.exists()) {
                    val data = mapOf(
                        normalizeTitleId to mapOf(
                            referrerId to false
                        )
                    )
                    transaction.set(docRef, data, SetOptions.merge())
                } else {
                    val titles =
                        snapshot.data?.get(normalizeTitleId) as? Map<String, Boolean>
                    if (titles?.isNotEmpty() == true) {
                        // An existing referrer entry is left untouched, so a value already changed
                        // from false is not reset.
                        if (titles.entries.any { it.key == referrerId }) {
                            // already registered
                            return@runTransaction
                        }
                        val data = mapOf(
                            normalizeTitleId to mapOf(
                                referrerId to false
                            )
                        )
                        // The merge-set deep-merges the nested title map, so other referrers
                        // already stored for the same title are kept.
                        transaction.set(docRef, data, SetOptions.merge())
                    } else {
                        val data = mapOf(
                            normalizeTitleId to mapOf(
                                referrerId to false
                            )
                        )
                        transaction.set(docRef, data, SetOptions.merge())
                    }
                }
            }.await()
        } catch (ex: Throwable) {
            Log.v("UserRepository", "Error when submit firestore")
        }
    }

    /**
     * Creates an email account and returns it. Unlike signIn, it lets every Firebase error
     * propagate.
     */
    override suspend fun signUpWithEmail(email: String, password: String): User? {
        val user = firebaseAuth
            .createUserWithEmailAndPassword(email, password)
            .await()
            .user
        return user?.let {
            User(
                id = it.uid,
                email = it.email ?: "",
                name = it.displayName,
                it.photoUrl?.toString()
            )
        }
    }

    /**
     * Sends a verification email to the signed-in user and does nothing when signed out.
     */
    override suspend fun resendVerificationEmail() {
        firebaseAuth.currentUser?.apply {
            sendEmailVerification().await()
        }
    }

    /**
     * Reloads the Firebase user, pushes its email-verified state into verifiedEmailState and
     * returns the refreshed user. Returns null when signed out or on any exception, and in that
     * case the state is not updated.
     */
    override suspend fun reloadUser(): User? {
        try {
            firebaseAuth.currentUser?.reload()?.await()
            val currentUser = firebaseAuth.currentUser ?: return null
            var isVerifiedEmail = false
            // The user counts as verified if any provider profile reports a verified email, and
            // true may be emitted once per such profile.
            currentUser.providerData.forEach { profile ->
                if (profile.isEmailVerified) {
                    isVerifiedEmail = true
                    verifiedEmailState.emit(true)
                }
            }
            if (!isVerifiedEmail) verifiedEmailState.emit(false)
            return currentUser.let {
                User(
                    id = it.uid,
                    email = it.email ?: "",
                    name = it.displayName,
                    it.photoUrl?.toString()
                )
            }
        } catch (ex: Exception) {
            return null
        }
    }

    /**
     * Upserts the user into local storage and reports success when the storage call returns a
     * positive value.
     */
    override suspend fun saveUser(user: User): Boolean {
        return userStorage.upsert(
            UserEntity(
                id = user.id,
                name = user.name,
                avatar = user.avatar,
                email = user.email
            )
        ) > 0
    }

    /**
     * Maps each auth state through emitUserFlow. transformLatest cancels the previous user's inner
     * flow on each auth change, and distinctUntilChanged drops repeated equal users.
     */
    override fun getUser(): Flow<User?> {
        return authStateChanges()
            .transformLatest { firebaseUser ->
                emitUserFlow(this@UserRepositoryImpl, firebaseUser)
            }
            .distinctUntilChanged()
    }

    /**
     * Emits the auth profile's avatar at once, then everything avatarFlowFor produces for that
     * user until the next auth change cancels it.
     */
    override fun getUserAvatar(): Flow<String?> {
        return authStateChanges()
            .transformLatest { user ->
                emit(user?.avatar)
                emitAll(avatarFlowFor(user))
            }
    }

    /**
     * Each auth change runs UserLoggedInFlatMapLatest for the new user and cancels the run for the
     * previous one.
     */
    override fun isUserLoggedIn(): Flow<Boolean> {
        return authStateChanges()
            .transformLatest { firebaseUser ->
                UserLoggedInFlatMapLatest(this@UserRepositoryImpl)(this, firebaseUser)
            }
    }

    /**
     * Emits false when signed out, else the isAdmin field from Firestore; mapLatest cancels a
     * pending lookup when the auth state changes.
     */
    override fun isUserAdmin(): Flow<Boolean> {
        return authStateChanges()
            .mapLatest { user ->
                if (user == null) return@mapLatest false
                fetchUserAdmin(user.id)
            }
    }

    override suspend fun cacheDisplayName(userId: String, name: String) {
        userStorage.updateDisplayName(userId, name)
    }

    override suspend fun cacheAvatar(userId: String, url: String) {
        userStorage.updateAvatar(userId, url)
    }

    /**
     * Returns the cached UserAudiences parsed from JSON, or success(null) when the key holds an
     * empty string. Malformed JSON makes Gson throw to the caller.
     */
    override suspend fun userAudiences(): DomainResult<UserAudiences> {
        val data = sharePreferences.getString(USER_AUDIENCES)
        if (data.isEmpty()) {
            return DomainResult.success(null)
        }
        val userAudiences = gson.fromJson(data, UserAudiences::class.java)
        return DomainResult.success(userAudiences)
    }

    /**
     * Stores the audiences as JSON under USER_AUDIENCES, overwriting any earlier cache.
     */
    override suspend fun cacheUserAudiences(userAudiences: UserAudiences) {
        val json = gson.toJson(userAudiences)
        sharePreferences.put(USER_AUDIENCES, json)
    }

    /**
     * Fetches audience IDs from the service and stamps them with the current time as updatedAt.
     * Status and error are passed through, data stays null when the service returns none, and
     * nothing is cached here.
     */
    override suspend fun fetchUserAudiences(): DomainResult<UserAudiences> {
        val newResult = icDataTransferService.userAudiences()
        val userAudiences = if (newResult.data != null) {
            UserAudiences(updatedAt = Date(), newResult.data as List<String>)
        } else {
            null
        }
        return DomainResult(
            status = newResult.status,
            data = userAudiences,
            error = newResult.error
        )
    }

    override suspend fun clearUserAudiences() {
        sharePreferences.remove(USER_AUDIENCES)
    }

    /**
     * Looks up the payment service manager through a Hilt entry point on each call, then wraps
     * every cached user info value as a success.
     */
    override fun getUserPaymentInfo(): Flow<DomainResult<PaymentUserInfo>> {
        return EntryPoints.get(HiltGlobal.application, HiltPaymentEntryPoints::class.java)
            .paymentServiceManager
            .cachedCurrentUserInfo()
            .map { DomainResult.success(it) }
    }

    /**
     * Tags later Crashlytics reports with this user ID.
     */
    override fun trackCurrentUser(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    /**
     * Calls the referral service with the current ID token and returns the code from a JSON body
     * whose code is 0. Other codes, non-200 responses, a missing token and any exception become
     * errors.
     */
    override suspend fun generateReferralCode(): DomainResult<String> {
        var response: Response? = null
        return try {
            val activeToken = getActiveToken() ?: return DomainResult.error(
                Exception("Active token is null")
            )

            // FORCE_NETWORK skips the HTTP cache, so each call asks the server for a code. The
            // token is sent bare in the Authorization header.
            val request = Request.Builder()
                .url("https://ink-referral-payment-service-api.briravia.com/ink-referral-service/generateCode")
                .cacheControl(CacheControl.FORCE_NETWORK)
                .addHeader(
                    "Authorization",
                    activeToken
                )
                .build()

            response = FirebasePerfOkHttpClient.execute(client.newCall(request))

            // use closes the body, and the finally block still closes the response on paths that
            // never reach this point.
            response.body.use { body ->
                if (response.code == 200 && body != null) {
                    val jsonResponse = JSONObject(body.string())
                    // A missing code key or a non-Int value throws and is caught below as an
                    // error. Example: {"code":0,"data":"ABC"} returns success("ABC").
                    if (jsonResponse["code"] as Int == 0) {
                        DomainResult.success(jsonResponse["data"] as String)
                    } else {
                        // Uses data as the error message when it is a string, otherwise a fixed
                        // message.
                        DomainResult.error(
                            Exception(
                                if (jsonResponse["data"] is String) {
                                    jsonResponse["data"] as String
                                } else {
                                    "Error when generate referral code"
                                }
                            )
                        )
                    }
                } else {
                    DomainResult.error(Exception(response.message))
                }
            }
        } catch (ex: Exception) {
            DomainResult.error(ex)
        } finally {
            response?.close()
        }
    }

    /**
     * Sets profile.{type} = data in Users/{uid} inside a transaction and keeps the other profile
     * keys. Unlike submitReferralTitleId, errors are logged and rethrown.
     */
    private suspend fun updateProfile(uid: String, type: String, data: Any) {
        try {
            val docRef = firestore
                .collection("Users")
                .document(uid)
            firestore
                .runTransaction { transaction ->
                    val snapshot = transaction.get(docRef)
                    if (!snapshot.exists()) {
                        val profileData = hashMapOf(
                            "profile" to hashMapOf(type to data)
                        )
                        transaction.set(docRef, profileData, SetOptions.merge())
                    } else {
                        // A non-empty profile is copied, the key is set and the whole profile
                        // field is replaced by update. A missing or empty profile is merge-set
                        // with just this key.
                        val profile = snapshot.data?.get("profile") as? Map<String, Any>
                        if (profile?.isNotEmpty() == true) {
                            val profileData = hashMapOf<String, Any>()
                            profile.forEach {
                                profileData[it.key] = it.value
                            }
                            profileData[type] = data
                            val newProfileData = mapOf("profile" to profileData)
                            transaction.update(docRef, newProfileData)
                        } else {
                            val profileData = mapOf("profile" to mapOf(type to data))
                            transaction.set(docRef, profileData, SetOptions.merge())
                        }
                    }
                }
                .await()
        } catch (ex: Throwable) {
            Timber.tag("UserRepository").v("Error when submit firestore")
            throw ex
        }
    }

    /**
     * Converts a raw IKUserDatas document into IKUserData. Absent keys become null, except the
     * welcome-gift flags, which become false. The hard casts on myLibraryData, ink and
     * recsysAudienceList throw for a wrong shape, which getUserData turns into success(null).
     */
    internal fun mapUserData(userData: Map<String, Any?>): IKUserData {
        val myLibraryData = if (userData.containsKey("myLibraryData")) {
            val myLibraryDataObject = userData["myLibraryData"] as Map<String, Any>
            // Both enable and list must be present; if either is missing, its cast throws.
            val enable = myLibraryDataObject["enable"] as Map<String, Boolean>
            val list = myLibraryDataObject["list"] as List<String>
            MyLibraryData(
                enable.mapKeys { shortcutString -> Shortcut.fromString(shortcutString.key) },
                list.map { shortcutString -> Shortcut.fromString(shortcutString) }
            )
        } else {
            null
        }
        val inkData = if (userData.containsKey("ink")) {
            val inkDataObject = userData["ink"] as Map<String, Any>
            InkData(
                inkDataObject["amount"].toString().takeIf(String::isNotEmpty)?.run {
                    toIntOrNull() ?: 0
                },
                inkDataObject["expiredDate"]?.let { expiredDate ->
                    val dateTime = expiredDate as? String
                    ISO8601DateParser.parse(dateTime)
                }
            )
        } else {
            null
        }
        val referralCode =
            if (userData.containsKey("referralCode")) userData["referralCode"].toString() else null
        val referrerCode =
            if (userData.containsKey("referrerCode")) userData["referrerCode"].toString() else null
        val introductoryPassOfferStatus =
            if (userData.containsKey("introductoryPassOfferStatus")) {
                userData["introductoryPassOfferStatus"].toString()
            } else {
                null
            }
        val audiences = if (userData.containsKey("recsysAudienceList")) {
            userData["recsysAudienceList"] as Map<String, Float>
        } else {
            null
        }
        val viewingRestriction = if (userData.containsKey("viewingRestriction")) {
            // Round-trips the Firestore map through a Gson JSON tree to build the typed
            // ViewingRestriction.
            val type = object : TypeToken<ViewingRestriction>() {}.type
            gson.fromJson<ViewingRestriction>(
                gson.toJsonTree(userData["viewingRestriction"]),
                type
            )
        } else {
            null
        }
        // An absent key gives false, but a present value that is not a Boolean gives null.
        val readerWelcomeGiftClaimed = if (userData.containsKey("readerWelcomeGiftClaimed")) {
            userData["readerWelcomeGiftClaimed"] as? Boolean
        } else {
            false
        }
        val ieWelcomeGiftClaimed = if (userData.containsKey("ieWelcomeGiftClaimed")) {
            userData["ieWelcomeGiftClaimed"] as? Boolean
        } else {
            false
        }

        // Firestore Timestamps become Dates, and a field of another type is ignored as null.
        val npsSurvey = (userData["npsSurvey"] as? Map<String, Timestamp>)?.mapValues { it.value.toDate() }
        val requestedForAccountDeletion = (userData["requestedForAccountDeletion"] as? Timestamp)?.toDate()
        val userPreferences = userData["userPreferences"] as? Map<String, Any?>
        return IKUserData(
            ink = inkData,
            myLibraryData = myLibraryData,
            referralCode = referralCode,
            referrerCode = referrerCode,
            introductoryPassOfferStatus = IntroductoryPassOfferStatus.from(introductoryPassOfferStatus),
            recsysAudienceList = audiences,
            viewingRestriction = viewingRestriction,
            readerWelcomeGiftClaimed = readerWelcomeGiftClaimed,
            ieWelcomeGiftClaimed = ieWelcomeGiftClaimed,
            npsSurvey = npsSurvey,
            requestedForAccountDeletion = requestedForAccountDeletion,
            userPreferences = userPreferences
        )
    }

    /**
     * Re-parses the stored JSON on each preference change. A stored "null", written by
     * setLocalViewingRestriction(null), parses to null.
     */
    override fun getLocalViewingRestriction(): Flow<ViewingRestriction?> {
        return sharePreferences.stringFlow(LOCAL_VIEWING_RESTRICTION)
            .mapLatest {
                val type = object : TypeToken<ViewingRestriction?>() {}.type
                gson.fromJson<ViewingRestriction>(
                    it,
                    type
                )
            }
    }

    /**
     * gson.toJson(null) yields the text "null", so clearing the restriction still writes a value.
     */
    override suspend fun setLocalViewingRestriction(viewingRestriction: ViewingRestriction?) {
        val json = gson.toJson(viewingRestriction)
        sharePreferences.put(LOCAL_VIEWING_RESTRICTION, json)
    }

    /**
     * Uses the same listener pattern as getUserData, on the free title collection and mapped by
     * mapUserFreeTitleData.
     */
    override fun getFreeTitleData(): Flow<DomainResult<UserFreeTitleData>> {
        return getUser()
            .flatMapLatest { user ->
                if (user?.id.isNullOrEmpty()) {
                    flow<DomainResult<UserFreeTitleData>> { emit(DomainResult.success(null)) }
                } else {
                    callbackFlow<DomainResult<UserFreeTitleData>> {
                        val listenerRegistration =
                            firestore.collection(FREE_TITLE_DATA_COLLECTION)
                                .document(user?.id.orEmpty())
                                .addSnapshotListener { snapshot, error ->
                                    if (error != null) {
                                        return@addSnapshotListener
                                    }
                                    if (snapshot == null || !snapshot.exists() || snapshot.data == null) {
                                        safeSendBlocking(this, DomainResult.success(null))
                                    } else {
                                        val data =
                                            runCatching { mapUserFreeTitleData(snapshot.data ?: hashMapOf()) }.getOrNull()
                                        safeSendBlocking(this, DomainResult.success(data))
                                    }
                                }
                        awaitClose { listenerRegistration.remove() }
                    }
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Replaces the weekly free unlock in one transaction. The first merge-set clears
     * weeklyFreeUnlock so the second does not deep-merge into last week's titles map. Example:
     * ["a","b"] stores titles {a: false, b: false} with a server-set generatedDate, and an empty
     * list changes nothing.
     */
    override suspend fun setFreeTitleForCurrentWeek(userId: String, titleIds: List<String>) {
        if (titleIds.isEmpty()) return
        val freeTitleDataRef = firestore
            .collection(FREE_TITLE_DATA_COLLECTION)
            .document(userId)
        firestore
            .runTransaction { transaction ->
                // clear weeklyFreeUnlock field before writing the new value
                transaction.set(freeTitleDataRef, hashMapOf("weeklyFreeUnlock" to null), SetOptions.merge())
                // update weeklyFreeUnlock field from transaction
                val freeTitleData = hashMapOf<String, Any?>(
                    "generatedDate" to FieldValue.serverTimestamp(),
                    "titles" to hashMapOf(*(titleIds.map { it to false }.toTypedArray()))
                )
                transaction.set(freeTitleDataRef, hashMapOf("weeklyFreeUnlock" to freeTitleData), SetOptions.merge())
            }
            .await()
    }

    /**
     * Builds the weekly unlock from generatedDate and titles, and holds null when there is no
     * weeklyFreeUnlock key. A missing field throws, and so does a generatedDate the server has not
     * yet set, since Firestore reports a pending server timestamp as null by default.
     */
    internal fun mapUserFreeTitleData(source: Map<String, Any?>): UserFreeTitleData {
        val weeklyFreeUnlockData = if (source.containsKey("weeklyFreeUnlock")) {
            val weeklyFreeUnlockObject = source["weeklyFreeUnlock"] as Map<String, Any?>
            val generatedDate =
                (weeklyFreeUnlockObject["generatedDate"] as Timestamp).toDate()
            val titles = (weeklyFreeUnlockObject["titles"] as Map<String, Boolean>)
            UserFreeTitleData.WeeklyFreeUnlock(generatedDate, titles)
        } else {
            null
        }
        return UserFreeTitleData(weeklyFreeUnlockData)
    }

    /**
     * Skips the service call when no IDs are requested and returns success(null). Errors from the
     * service, or from converting its data, become DomainResult errors.
     */
    override suspend fun fetchInkrUser(dataRequestBody: DataRequestBody): DomainResult<InkrUser> {
        val newResult = try {
            if (dataRequestBody.ids.isEmpty()) return DomainResult.success(null)
            icDataTransferService.getInkrUserEffectively(dataRequestBody)
        } catch (ex: Exception) {
            return DomainResult.error(ex)
        }
        return try {
            DomainResult(
                status = newResult.status,
                data = (newResult.data as ICInkrUserOptimizedVer?)?.toInkrUser(),
                error = newResult.error
            )
        } catch (ex: Exception) {
            DomainResult.error(ex)
        }
    }

    /**
     * Overwrites the cache file with the user as JSON; a null user is written as "null".
     */
    override suspend fun cacheInkrUser(inkrUser: InkrUser?) {
        val path = FileUtils.buildInkrUserFilePath(context)
        val json = gson.toJson(inkrUser)
        val file = File(path)
        file.write(json)
    }

    /**
     * Reads the cached user and treats no text as an error. If parsing fails, the JSON is "null",
     * or id or purchasedTitles is null, the file is deleted and an error returned, so a bad cache
     * is not read twice.
     */
    override suspend fun getInkrUserFromCache(): DomainResult<InkrUser> {
        val path = FileUtils.buildInkrUserFilePath(context)
        val json = File(path).read()
        if (json.isNullOrEmpty()) {
            return DomainResult.error(Throwable("There is no data in cache"), null)
        }
        return try {
            gson.fromJson(json, InkrUser::class.java).run {
                if (this.id == null || purchasedTitles == null) {
                    throw Exception("Error when reading from cache")
                }
                DomainResult.success(this)
            }
        } catch (ex: Throwable) {
            clearInkrUserCache()
            DomainResult.error(ex, null)
        }
    }

    /**
     * Deletes the cache file only if it exists.
     */
    override suspend fun clearInkrUserCache() {
        val path = FileUtils.buildInkrUserFilePath(context)
        File(path).takeIf { it.exists() }?.delete()
    }

    /**
     * Cancelling deletes the requestedForAccountDeletion field; otherwise the field is set to the
     * server time, which mapUserData reads back as a Date.
     */
    override suspend fun setRequestedForAccountDeletion(userId: String, isCancel: Boolean) {
        if (isCancel) {
            setUserData(userId, mapOf("requestedForAccountDeletion" to FieldValue.delete()))
        } else {
            setUserData(userId, mapOf("requestedForAccountDeletion" to FieldValue.serverTimestamp()))
        }
    }
}
