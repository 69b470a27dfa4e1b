/*
 * Coordinates app-wide startup and foreground work for the reader. Constructing the class
 * registers the purchase observer and starts ad setup, one-shot background jobs and long-lived
 * flows, all in GlobalScope. Each onResume fetches config again, checks the user session,
 * prefetches ads and may create a daily challenge. It then starts an incremental content warm-up
 * unless one is still running. The warm-up reads the last saved sync time from local config
 * preferences, syncs the titles the server reports as changed since then, deletes chapters that
 * disappeared and saves the new time. The class also exposes a server-sent message stream, stores
 * the app session value and starts concurrent story downloads.
 */
package com.weldaren.inkr.reader.app

import android.app.Application
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.ICDClient
import com.weldaren.inkr.reader.data.icd.model.ICDDataRequestStrategy
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.data.infrastructure.network.ServerSetting
import com.weldaren.inkr.reader.data.infrastructure.network.ic.ICDataTransferService
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.DailyFreeInkNotificationStatus
import com.weldaren.inkr.reader.domain.entities.FWAConfigWrapper
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.domain.entities.ads.UserAdConfig
import com.weldaren.inkr.reader.domain.entities.data_request_builder.ContentQueryRequestBody
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.data_request_builder.TitleRequestField
import com.weldaren.inkr.reader.domain.payment.PaymentServiceManager
import com.weldaren.inkr.reader.domain.payment.StoreTransactionManager
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.service.notification.LocalNotification
import com.weldaren.inkr.reader.domain.service.push.PushService
import com.weldaren.inkr.reader.domain.use_case.account.AuthStateChangeUseCase
import com.weldaren.inkr.reader.domain.use_case.account.CheckUserSessionDeletedUseCase
import com.weldaren.inkr.reader.domain.use_case.account.RefreshUserDataUseCase
import com.weldaren.inkr.reader.domain.use_case.account.SignOutUseCase
import com.weldaren.inkr.reader.domain.use_case.app.CleanUpOnlineReadingResourcesUseCase
import com.weldaren.inkr.reader.domain.use_case.app.DeleteExpireDownloadedChapterUseCase
import com.weldaren.inkr.reader.domain.use_case.app.FetchAndHandleContentfulDataUseCase
import com.weldaren.inkr.reader.domain.use_case.app.FetchAppConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetUserAdConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.app.MigratePushAPIUseCase
import com.weldaren.inkr.reader.domain.use_case.app.MigrateUserLibraryTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.RemoveScheduleDailyFreeInkNotiIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.app.ScheduleDailyFreeInkNotiIfNeededUseCase
import com.weldaren.inkr.reader.domain.use_case.app.TrackPassStatusUseCase
import com.weldaren.inkr.reader.domain.use_case.app.TrackUserInfoUseCase
import com.weldaren.inkr.reader.domain.use_case.challenge.CreateDailyChallengeUseCase
import com.weldaren.inkr.reader.domain.use_case.device.FetchPassEligibilityUseCase
import com.weldaren.inkr.reader.domain.use_case.home.FetchFirebaseConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.DeleteUnpublishedChaptersUseCase
import com.weldaren.inkr.reader.domain.use_case.sync.GetAllUseCase
import com.weldaren.inkr.reader.domain.use_case.update.TrackSubscribeTitlesUseCase
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import com.weldaren.inkr.reader.presenter.ads.AdManager
import com.weldaren.inkr.reader.presenter.ads.provider.RewardAdType
import com.weldaren.inkr.reader.utils.SysUtils
import com.weldaren.inkr.reader.domain.utils.concat
import com.weldaren.inkr.reader.utils.determineRequestSize
import com.weldaren.inkr.reader.utils.getAvailableRamAmount
import com.weldaren.inkr.reader.utils.getLong
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.warmup
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class INKRAppViewModel @Inject constructor(
    internal val application: Application,
    internal val pushService: PushService,
    private val fetchFirebaseConfigUseCase: FetchFirebaseConfigUseCase,
    private val getAllUseCase: GetAllUseCase,
    cleanUpOnlineReadingResourcesUseCase: CleanUpOnlineReadingResourcesUseCase,
    private val refreshUserDataUseCase: RefreshUserDataUseCase,
    private val signOutUseCase: SignOutUseCase,
    private val deleteExpireDownloadedChapterUseCase: DeleteExpireDownloadedChapterUseCase,
    trackSubscribeTitlesUseCase: TrackSubscribeTitlesUseCase,
    private val checkUserSessionDeletedUseCase: CheckUserSessionDeletedUseCase,
    trackUserInfoUseCase: TrackUserInfoUseCase,
    private val fetchAndHandleContentfulDataUseCase: FetchAndHandleContentfulDataUseCase,
    private val fetchAppConfigUseCase: FetchAppConfigUseCase,
    private val transactionManager: StoreTransactionManager,
    private val userRepository: UserRepository,
    internal val getUserAdConfigUseCase: GetUserAdConfigUseCase,
    private val getFWAConfigUseCase: GetFWAConfigUseCase,
    authStateChangeUseCase: AuthStateChangeUseCase,
    trackPassStatusUseCase: TrackPassStatusUseCase,
    fetchPassEligibilityUseCase: FetchPassEligibilityUseCase,
    private val createDailyChallengeUseCase: CreateDailyChallengeUseCase,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val migratePushAPIUseCase: MigratePushAPIUseCase,
    private val paymentServiceManager: PaymentServiceManager,
    private val migrateUserLibraryTitleUseCase: MigrateUserLibraryTitleUseCase,
    private val scheduleDailyFreeInkNotiIfNeededUseCase: ScheduleDailyFreeInkNotiIfNeededUseCase,
    internal val removeScheduleDailyFreeInkNotiIfNeededUseCase: RemoveScheduleDailyFreeInkNotiIfNeededUseCase,
    private val localNotification: LocalNotification,
    private val icdClient: ICDClient,
    private val icDataTransferService: ICDataTransferService,
    private val deleteUnpublishedChaptersUseCase: DeleteUnpublishedChaptersUseCase
) {

    // Resolved from the repository on first access, so building the view model does not touch
    // preferences.
    private val homeSharedPreferences by lazy { sharedPreferencesRepository.homeSharedPreferences }

    internal val accountSharedPreferences by lazy { sharedPreferencesRepository.accountSharedPreferences }

    // Emitted to without suspending at the start of every onResume, so observers learn the app
    // came to the foreground.
    val onEnterForeground: MutableSharedFlow<Unit> = ConflatedMutableSharedFlow()

    // The mutable backing field stays private, and callers observe only the read-only LiveData
    // below.
    private val mutableHasNewUpdatesEvent = MutableLiveData<Event<Unit>>()
    val hasNewUpdatesEvent: LiveData<Event<Unit>> = mutableHasNewUpdatesEvent

    /**
     *  SharePreferences
     */
    private val localConfigSharedPreferences: SharedPreferences by lazy {
        // Holds the warm-up checkpoint under "ICDClient.Warmup.updatedSinceISOString". The value
        // is the epoch-millisecond time of the last successful warm-up and is read again on the
        // next one.
        sharedPreferencesRepository.appLocalConfigSharedPreferences
    }

    fun setHasNewUpdatesEvent(event: Event<Unit>) {
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, observers see only the last one.
        mutableHasNewUpdatesEvent.postValue(event)
    }

    /**
     *  FWA
     */
    var fwaConfigWrapper: FWAConfigWrapper? = null

    // Holds the most recent warm-up coroutine so that onResume can tell whether a warm-up is still
    // active and avoid starting a second one.
    private var warmUpJob: Job? = null

    // Everything here starts on construction. Each launch is independent, so the blocks run
    // concurrently with no ordering between them, and ordering holds only inside a single block.
    init {
        // Runs synchronously before any coroutine below starts, so the purchase observer is in
        // place first.
        transactionManager.setupObserver()
        GlobalScope.launch(Dispatchers.Main) {
            // Ad SDK setup runs on the main dispatcher, apart from the IO work below.
            AdManager.initialize(
                application,
                userRepository
            )
        }

        GlobalScope.launch(Dispatchers.IO) {
            // Clean up online reading resources
            CleanUpAndStartPush(cleanUpOnlineReadingResourcesUseCase, this@INKRAppViewModel)()
        }

        GlobalScope.launch(Dispatchers.IO) {
            // Process Pass Eligibility
            fetchPassEligibilityUseCase.execute()
        }

        GlobalScope.launch(Dispatchers.IO) {
            // Fetch Saving Configuration
            paymentServiceManager.fetchSavingConfiguration()
        }

        // This flow and the three below are collected in GlobalScope for the life of the process,
        // with their upstream work moved to IO.
        trackSubscribeTitlesUseCase.execute()
            .flowOn(Dispatchers.IO)
            .launchIn(GlobalScope)

        authStateChangeUseCase.execute()
            .flowOn(Dispatchers.IO)
            .launchIn(GlobalScope)

        trackUserInfoUseCase.execute()
            .flowOn(Dispatchers.IO)
            .launchIn(GlobalScope)

        trackPassStatusUseCase.execute()
            .flowOn(Dispatchers.IO)
            .launchIn(GlobalScope)

        GlobalScope.launch(Dispatchers.IO) {
            migratePushAPIUseCase.execute()
        }
        // scheduleIfNeeded finishes before the login watcher is attached, so the watcher never
        // races the first scheduling.
        GlobalScope.launch(Dispatchers.IO) {
            // Schedule Daily Free Ink
            scheduleIfNeeded()

            // Track login changes for the daily free ink notification
            userRepository.isUserLoggedIn()
                .distinctUntilChanged()
                .scan(null as Pair<Boolean?, Boolean>?) { previous, isLoggedIn ->
                    previous?.second to isLoggedIn
                }
                .filter { it != null }
                .onEach { loginState ->
                    // Logged out after having been logged in
                    if (loginState?.first == true && !loginState.second) {
                        // scan starts from null and turns each value into a pair of the previous
                        // and current login state, and filter drops the null seed. The first
                        // emission, false, becomes (null, false) and removes nothing. The sequence
                        // true then false produces (true, false), which removes the schedule.
                        // distinctUntilChanged keeps repeated equal values from producing pairs.
                        removeScheduleDailyFreeInkNotiIfNeededUseCase.execute()
                    }
                }
                .launchIn(GlobalScope)
        }

        GlobalScope.launch(Dispatchers.Default) {
            // Runs on the Default dispatcher and removes the weekly free unlock notification only
            // when one is present.
            if (localNotification.isContainsWeeklyFreeUnlock()) {
                localNotification.removeWeeklyFreeUnlock()
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            // With no stored user id the whole refresh is skipped.
            val userId = userRepository.getUserId() ?: return@launch
            val dataRequestWrapper =
                DataRequestBodyBuilder.builder().id("ik-user-${userId}")
                    .addInkrUserField().includePurchasedChapters().build()
            val userResult = userRepository.fetchInkrUser(dataRequestWrapper)
            // The user is cached only when the status is SUCCESS and data is present. Any other
            // result leaves the cache as it was.
            if (userResult.status == DomainResult.Status.SUCCESS) {
                val inkrUser = userResult.data ?: return@launch
                userRepository.cacheInkrUser(inkrUser)
            }
        }
    }

    // If user has free ink -> Turn on free daily notification
    internal suspend fun scheduleIfNeeded() {
        // A missing result, user, ink or amount counts as 0.
        val inkAmount =
            userRepository.getUserData().firstSuccessOrError().data?.ink?.amount ?: 0
        // Only a positive balance sets the allowance flag and schedules the notification. A zero
        // balance changes nothing here and removes no existing schedule.
        if (inkAmount > 0) {
            accountSharedPreferences.put("daily_free_ink_allowance", "YES")
            scheduleDailyFreeInkNotiIfNeededUseCase.execute(DailyFreeInkNotificationStatus.YES)
        }
    }

    // Every call repeats all the launches below. Only the warm-up at the end is guarded against
    // running twice at once.
    fun onResume() {
        onEnterForeground.tryEmit(Unit)

        GlobalScope.launch(Dispatchers.IO) {
            // Migrate user library title
            migrateUserLibraryTitleUseCase.execute()
        }

        // Both rewarded ad types are prefetched before the ad config is loaded. The interstitial
        // then uses the first configured placement. With no config or no placements, null id and
        // placement are passed on.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // Prefetch rewarded and interstitial ads
                AdManager.apply {
                    prefetchRewardedAdIfNeeded(
                        application.applicationContext,
                        RewardAdType.CLOSE_VIEWER,
                        AdNetwork.ADMOB
                    )
                    prefetchRewardedAdIfNeeded(
                        application.applicationContext,
                        RewardAdType.CHALLENGE,
                        AdNetwork.ADMOB
                    )
                    val userAdConfig: UserAdConfig? = withContext(Dispatchers.IO) {
                        getUserAdConfigUseCase.execute()
                    }
                    val placement: AdConfigPlacement? =
                        userAdConfig?.interstitialPlacements?.firstOrNull()
                    prefetchInterstitialAd(
                        application.applicationContext,
                        placement?.id,
                        placement?.placement,
                        AdNetwork.ADMOB
                    )
                }
            } catch (throwable: Throwable) {
                Log.w("INKRAppInitializer", "Error when prefetch video ad")
            }
        }

        // The four calls run in order, so an exception in any of them skips the rest. For example,
        // a failing app config fetch leaves the Firebase config unfetched and fwaConfigWrapper
        // unchanged.
        GlobalScope.launch(Dispatchers.IO) {
            // Config Feature
            try {
                fetchAndHandleContentfulDataUseCase.execute()
                fetchAppConfigUseCase.execute()
                fetchFirebaseConfigUseCase.execute()
                fwaConfigWrapper =
                    getFWAConfigUseCase.execute().firstSuccessOrError().data
            } catch (exception: Exception) {
                Log.v("INKRAppInitializer", "Fetch exception ${exception.message}")
            }
        }
        // The session check runs before the refresh. Expired downloaded chapters are deleted only
        // if neither earlier step throws.
        GlobalScope.launch(Dispatchers.IO) {
            // Check User Data
            try {
                checkUserSessionDeletedUseCase.execute()
                refreshUserDataUseCase.execute()?.let { deletedSessionIdList ->
                    if (deletedSessionIdList.contains(SysUtils.getDeviceUniqueId(application.applicationContext))) {
                        getAllUseCase.execute()
                        pushService.resume()
                    } else {
                        signOutUseCase.execute(false)
                    }
                }
                deleteExpireDownloadedChapterUseCase.execute()
            } catch (exception: Exception) {
                Log.v("INKRAppInitializer", "Invalidate data exception ${exception.message}")
            }
        }
        // Acknowledging incomplete purchases finishes before the daily challenge check, because
        // both run in sequence in this coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            // Try to fulfill incomplete purchases
            transactionManager.tryToAcknowledgeIncompletePurchases()

            // Create Daily Challenge
            val isUserLoggedIn = userRepository.isUserLoggedIn().firstOrNull() ?: false
            // The check compares UTC day-of-year and the time since the stored creation time.
            // Created at 10:00 and checked at 12:00 the same day gives the same day and 2 hours
            // elapsed, so nothing is created. Checked at 13:30, 3.5 hours have elapsed, so a
            // challenge is created. A stored 0 always passes. This code only reads the stored time
            // and never writes it.
            if (isUserLoggedIn) {
                val challengeSharedPref =
                    sharedPreferencesRepository.challengeSharedPreferences
                val lastCreateDailyTime =
                    challengeSharedPref.getLong("DATE_CREATE_DAILY_CHALLENGE", 0)
                val lastCreateDailyDate = DateTime(lastCreateDailyTime, DateTimeZone.UTC)
                val nextCreateDailyDate = DateTime(DateTimeZone.UTC)

                // Three hours in milliseconds, which is 10,800,000.
                val updateTime = 3 * 60 * 60 * 1000
                if (nextCreateDailyDate.dayOfYear != lastCreateDailyDate.dayOfYear ||
                    (System.currentTimeMillis() - lastCreateDailyTime) > updateTime
                ) {
                    createDailyChallengeUseCase.execute()
                }
            }
        }

        // Skip while a warm-up is still running
        if (warmUpJob?.isCancelled == false && warmUpJob?.isCompleted == false) {
            return
        }

        // Only this job is stored, so the guard above covers the warm-up and none of the earlier
        // launches.
        warmUpJob = GlobalScope.launch(Dispatchers.IO) {
            // Start time, used only for the duration logged at the end.
            val now = System.currentTimeMillis()
            val warmupLastSuccessfulfuledDate = Date(
                localConfigSharedPreferences.getLong("ICDClient.Warmup.updatedSinceISOString")
            )

            Log.i("WARM-UP", "START with: $warmupLastSuccessfulfuledDate")

            // Asks for up to 10000 title ids updated since the last successful warm-up.
            val requestBody = ContentQueryRequestBody(
                limit = 10000,
                updatedSince = warmupLastSuccessfulfuledDate
            )
            // A result without data falls back to an empty list, and the warm-up then continues
            // with no ids.
            val titleIDsWarmup = icDataTransferService.fetchTitleIdsFromIcqRequestBody(
                requestBody
            ).data ?: listOf()
            Log.i("WARM-UP", "TitleIds (${titleIDsWarmup.count()}): $titleIDsWarmup")

            // Turns the callback lookup into a suspending call that resumes with the successful
            // data from the local database read. This snapshot is taken before the warm-up changes
            // anything.
            val beforeWarmupTitlesFromDB = suspendCancellableCoroutine<List<IKTitle>?> { continuation ->
                icdClient.getObjectsByIDs<IKTitle>(
                    objectIDs = titleIDsWarmup,
                    requestFields = listOf(
                        TitleRequestField.Essential,
                        TitleRequestField.IKChapters
                    ),
                    strategy = ICDDataRequestStrategy.SINGLE_FROM_DB,
                    onReceiveResult = { result ->
                        continuation.resume(result.successData())
                    }
                )
            }

            // The batch size passed to warmup comes from the device's currently available RAM.
            val batchLimit = icdClient.determineRequestSize(
                application.getAvailableRamAmount()
            )
            // Titles without a chapter list are skipped, and the chapters of the remaining titles
            // are flattened into one list.
            val beforeWarmupChapters = beforeWarmupTitlesFromDB?.let {
                it.mapNotNull { it.chapterList }.flatten()
            }
            // A non-null date marks success. On null, the checkpoint stays as it was and no
            // chapters are deleted, so the next warm-up asks again from the old time.
            val warmupSucessfullPublishedDate = icdClient.warmup(
                titleIDsWarmup,
                batchLimit
            )

            if (warmupSucessfullPublishedDate != null) {
                // Storing the returned time in milliseconds moves the updatedSince window forward
                // for the next onResume.
                localConfigSharedPreferences.put(
                    "ICDClient.Warmup.updatedSinceISOString",
                    warmupSucessfullPublishedDate.time
                )

                /* Delete unpublished chapters */
                val chaaptersToDeletes = arrayListOf<String>()

                // The second database read happens only when there were chapters before, since
                // with none there is nothing to compare.
                if (!beforeWarmupChapters.isNullOrEmpty()) {
                    val afterWarmupTitlesFromDB = suspendCancellableCoroutine<List<IKTitle>?> { continuation ->
                        icdClient.getObjectsByIDs<IKTitle>(
                            objectIDs = titleIDsWarmup,
                            requestFields = listOf(
                                TitleRequestField.Essential,
                                TitleRequestField.IKChapters
                            ),
                            strategy = ICDDataRequestStrategy.SINGLE_FROM_DB,
                            onReceiveResult = { result ->
                                continuation.resume(result.successData())
                            }
                        )
                    }
                    val afterWarmupChapters = afterWarmupTitlesFromDB?.let {
                        it.mapNotNull { it.chapterList }.flatten()
                    } ?: beforeWarmupChapters

                    // Chapters read before the warm-up but missing afterwards are treated as
                    // unpublished. For example, before [a, b, c] and after [a, c] gives [b]. A
                    // null result from the second read lists no chapters.
                    chaaptersToDeletes.addAll(beforeWarmupChapters - afterWarmupChapters.toSet())
                }

                // The delete use case is called only when the difference found at least one
                // chapter.
                if (chaaptersToDeletes.isNotEmpty()) {
                    Log.d("WARM-UP", "Delete unpublished chapters: ${chaaptersToDeletes}")
                    deleteUnpublishedChaptersUseCase.execute(chaaptersToDeletes)
                }
            }

            Log.i("WARM-UP", "Did finish within ${System.currentTimeMillis() - now}")
        }
    }

    // Stopping push is launched on IO and not awaited, so onStop returns at once.
    fun onStop() {
        GlobalScope.launch(Dispatchers.IO) {
            pushService.stop()
        }
    }

    // Only configures the request after passing the URL through ServerSetting.rewrite.
    // Accept-Encoding identity asks for an uncompressed body, and no-cache asks for a fresh
    // response.
    private suspend fun getStreamConnection(url: String): HttpURLConnection {
        return withContext(Dispatchers.IO) {
            (URL(ServerSetting.rewrite(url)).openConnection() as HttpURLConnection).apply {
                requestMethod = "GET"
                setRequestProperty("Connection", "Keep-alive")
                setRequestProperty("Accept-Encoding", "identity")
                setRequestProperty("Cache-Control", "no-cache")
                doInput = true
            }
        }
    }

    // A cold flow, so each collector opens its own connection. If the login state is missing or
    // false, it completes without emitting.
    fun getMessageEventsFlow(): Flow<Event<Unit>> {
        return flow {
            val isLoggedIn = userRepository.isUserLoggedIn().firstOrNull() ?: return@flow

            if (!isLoggedIn) return@flow
            val streamConnection =
                getStreamConnection("https://messages-api.example".concat("/api/v0/message/update-sse"))
            val streamReader = streamConnection.inputStream.bufferedReader(Charsets.UTF_8)
            try {
                streamConnection.connect()
                // Reading stops when the collecting coroutine is cancelled or when readLine
                // returns null at the end of the stream.
                while (currentCoroutineContext().isActive) {
                    (streamReader.readLine() ?: break).let {
                        // Any line containing "update" produces one event, and other lines are
                        // ignored.
                        if (it.contains("update")) {
                            emit(Event(Unit))
                        }
                    }
                }
            } catch (e: Exception) {
                currentCoroutineContext().cancel(CancellationException("Network Problem", e))
            } finally {
                // Runs on normal end, on error and on cancellation, so the connection and reader
                // are released in every case.
                streamConnection.disconnect()
                streamReader.close()
            }
        }.flowOn(
            Dispatchers.IO
        ).catch {
            // Stream failures end the flow without an event
        }
    }

    fun saveAppSession(session: Int) {
        // Stored in the home preferences under "APP_SESSION".
        homeSharedPreferences.put("APP_SESSION", session)
    }

    /*
    * STORIES
    * */
    @OptIn(FlowPreview::class)
    fun downloadStories(urls: List<String>, cacheDir: File) {
        // Both cache directories are created on demand, so calling this again with the same
        // cacheDir reuses them.
        val storyDir = File(cacheDir, "downloaded_stories")
        if (!storyDir.exists()) {
            storyDir.mkdirs()
        }
        val storyMediaDir = File(cacheDir, "downloaded_stories_temp")
        if (!storyMediaDir.exists()) {
            storyMediaDir.mkdirs()
        }
        // One inner flow per story so up to 3 downloads run concurrently
        flow<Flow<Boolean>> {
            // The function returns at once. The merged flow is collected in GlobalScope, so each
            // call starts its own download run, separate from any earlier one.
            DownloadStoriesBody(urls, storyMediaDir, storyDir)(this)
        }
            .flattenMerge(3)
            .let { TrueOnlyFlow(it) }
            .onEach { logDownloadStories(it) }
            .launchIn(GlobalScope)
    }
}
