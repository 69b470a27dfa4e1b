/*
 * Connects two configuration sources: remote config values read through the base repository's
 * getString and getBoolean, and Contentful entries fetched by the transfer service and cached as
 * JSON in the local app config SharedPreferences. Remote values reach callers through private
 * shared flows of raw strings or booleans. Each public getter seeds its flow when collection
 * starts, parses with Gson and drops repeated results. fetchAndActivate pushes freshly activated
 * values into those same flows. Contentful data takes a separate path: a fetch method converts
 * entries to domain types, a cache method stores them as JSON, and the matching reader method or
 * preference-backed flow turns the stored JSON back into objects.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import android.content.SharedPreferences
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.ContentfulDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulFWAConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulInkConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config.ContentfulAdConfig
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.config.ContentfulInHouseAdConfig
import com.weldaren.inkr.reader.data.repository.config.BaseRemoteConfigRepository
import com.weldaren.inkr.reader.data.repository.misc.SharedPreferencesRepository
import com.weldaren.inkr.reader.domain.entities.ads.AdConfig
import com.weldaren.inkr.reader.domain.entities.contentful.FWAConfig
import com.weldaren.inkr.reader.domain.entities.contentful.InHouseAdConfig
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.entities.remote.config.AppReviewModeConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.CoinShopBannerDisplayConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.ComicsReelVideo
import com.weldaren.inkr.reader.domain.entities.remote.config.CustomFWALinkConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.DeviceWhiteList
import com.weldaren.inkr.reader.domain.entities.remote.config.HideCommentConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrNpsPlacement
import com.weldaren.inkr.reader.domain.entities.remote.config.InkrTipsConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.ManhuaReelVideoConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.PagesHiddenConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.RouteMatureToWebConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.StoreProminentConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.WeeklyFreeUnlockConfig
import com.weldaren.inkr.reader.domain.entities.remote.config.WeeklyFreeUnlockDeepLinkConfig
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.utils.ConflatedMutableSharedFlow
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.utils.put
import com.weldaren.inkr.reader.utils.getBoolean
import com.weldaren.inkr.reader.utils.remove
import com.weldaren.inkr.reader.utils.longFlow
import com.weldaren.inkr.reader.utils.stringFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import org.json.JSONObject
import java.util.Date

/**
 * Two Gson instances are held. contentfulGson handles the Contentful caches and most remote JSON.
 * gson parses the store prominent, custom FWA link, device whitelist, NPS placement and weekly
 * free unlock values, so moving a key to the other parser changes how its JSON is read.
 */
class AppConfigRepositoryImpl(
    private val contentfulGson: Gson,
    private val contentfulDataTransferService: ContentfulDataTransferService,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    firebaseRemoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) : BaseRemoteConfigRepository(firebaseRemoteConfig), AppConfigRepository {

    /**
     * Returns NO_APP_VERSION (-1) until saveAppVersion has run, so callers can tell "never saved"
     * apart from any real version number.
     */
    override val savedAppVersion: Int
        get() = appConfigSharedPreferences.getInt(APP_VERSION, NO_APP_VERSION)

    /**
     * Activates fetched values through the base class first, so every getString and getBoolean
     * below reads the new values. It then pushes each raw value into its shared flow so that
     * subscribed collectors parse it again. A key left out of this list only refreshes for
     * collectors that start later, through their onStart.
     */
    override suspend fun fetchAndActivate() {
        super.fetchAndActivate()
        // Uses tryEmit, unlike the suspending emits that follow. tryEmit returns false instead of
        // waiting when the value can't be taken at once.
        storeProminent()
        appReviewModeConfig.emit(getString(APP_REVIEW_MODE))
        comicsReelVideoConfig.emit(getString(APP_COMICS_REEL_VIDEO))
        manhuaReelVideoConfig.emit(getString(APP_MANHUA_REEL_VIDEO))
        chaptersHiddenPagesConfig.emit(getString(CHAPTERS_HIDDEN_PAGES))
        inkrWeeklyFreeUnlockConfiguration.emit(getString(INKR_WEEKLY_FREE_UNLOCK_CONFIGURATION))
        coinShopBannerDisplayConfig.emit(getString(COIN_SHOP_BANNER_DISPLAY_CONFIG))
        inkrTipsConfig.emit(getString(INKR_TIPS_CONFIG))
        inkrTipsConfigMe.emit(getString(INKR_TIPS_CONFIG_ME))
        weeklyFreeUnlockDeepLinkConfig.emit(getString(INKR_WEEKLY_FREE_UNLOCK_DEEP_LINK_CONFIG))
        inkrRouteMatureToWebConfig.emit(getString(INKR_ROUTE_MATURE_TO_WEB_CONFIG))
        inkrHideCommentConfig.emit(getString(INKR_HIDE_COMMENT))
        inkrAllowNonIeTradeInkToCoin.emit(getBoolean(INKR_ALLOW_NON_IE_TRADE_INK_TO_COIN))
        inkrDriveIEToWeb.emit(getBoolean(INKR_DRIVE_IE_TO_WEB))
    }

    private fun storeProminent() {
        storeWelcomeReaderProminentConfig.tryEmit(
            storeWelcomeProminent("reader")
        )
        storeWelcomeMemberProminentConfig.tryEmit(
            storeWelcomeProminent("member")
        )
    }

    /**
     * Reads the whole store welcome JSON object and returns the text under key. org.json's
     * optString turns a nested object into its JSON text, so {"reader":{...}} gives the inner
     * object as a string that parseStoreProminentConfig can read. An empty remote value, a missing
     * key or malformed JSON all give an empty string.
     */
    private fun storeWelcomeProminent(key: String): String {
        val configString = getString(STORE_WELCOME_PROMINENT)
        if (configString.isNotEmpty()) {
            return try {
                JSONObject(configString).optString(key, "")
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
        return ""
    }

    /**
     * Does the same work as fetchAndActivate; both are overrides, so callers may use either name.
     */
    override suspend fun fetchRemoteConfig() {
        fetchAndActivate()
    }

    /**
     * Returns null for an empty string, for a parsed result whose isEmpty() is true, and for any
     * exception thrown while parsing or checking. Downstream code therefore only sees a usable
     * config or null.
     */
    private fun parseStoreProminentConfig(json: String): StoreProminentConfig? {
        return try {
            if (json.isEmpty()) {
                return null
            }
            val type = object : TypeToken<StoreProminentConfig?>() {}.type
            val result = gson.fromJson<StoreProminentConfig>(json, type)
            when {
                result.isEmpty() -> null
                else -> result
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Both store welcome flows share this shape. On collection they seed the shared flow with the
     * current value, mapLatest parses it (a newer string cancels a parse still running), and
     * results equal to the previous one are dropped. The seed is emitted before this collector
     * subscribes, so this collector only receives it if the shared flow replays a value;
     * collectors already subscribed do receive it.
     */
    override fun getStoreWelcomeReaderProminentConfig(): Flow<StoreProminentConfig?> {
        return storeWelcomeReaderProminentConfig
            .onStart {
                storeWelcomeReaderProminentConfig.emit(
                    storeWelcomeProminent("reader")
                )
            }
            .mapLatest { parseStoreProminentConfig(it) }
            .distinctUntilChanged()
    }

    /**
     * Same pipeline as the reader variant, applied to the member subkey of the same remote JSON.
     */
    override fun getStoreWelcomeMemberProminentConfig(): Flow<StoreProminentConfig?> {
        return storeWelcomeMemberProminentConfig
            .onStart {
                storeWelcomeMemberProminentConfig.emit(
                    storeWelcomeProminent("member")
                )
            }
            .mapLatest { parseStoreProminentConfig(it) }
            .distinctUntilChanged()
    }

    /**
     * This parse has no try/catch, so a malformed review mode value throws out of mapLatest and
     * ends the collector's flow with the Gson exception. An empty string maps to null.
     */
    override fun getAppReviewModeConfig(): Flow<AppReviewModeConfig?> {
        return appReviewModeConfig
            .onStart {
                appReviewModeConfig.emit(getString(APP_REVIEW_MODE))
            }
            .mapLatest {
                if (it.isNotEmpty()) {
                    contentfulGson.fromJson<AppReviewModeConfig>(it, object : TypeToken<AppReviewModeConfig>() {}.type)
                } else {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Same pattern as the review mode flow, so a malformed value also throws to the collector.
     */
    override fun getComicsReelVideoConfig(): Flow<ComicsReelVideo?> {
        return comicsReelVideoConfig
            .onStart {
                comicsReelVideoConfig.emit(getString(APP_COMICS_REEL_VIDEO))
            }
            .mapLatest {
                if (it.isNotEmpty()) {
                    contentfulGson.fromJson<ComicsReelVideo>(it, object : TypeToken<ComicsReelVideo>() {}.type)
                } else {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Parses the custom FWA link JSON, then rebuilds the config so that each field left null or
     * empty falls back to its own remote config key. Example: a parsed value with readWithInk = ""
     * and ieComparison set keeps ieComparison and takes readWithInk from
     * getString("read_with_ink"). An empty stored value makes Gson return null, the field access
     * inside run then throws, and runCatching turns that into a null result, as it does for
     * malformed JSON.
     */
    override suspend fun getCustomFWALink(): CustomFWALinkConfig? {
        val json = getString(INKR_CUSTOM_FWA_LINK)
        return runCatching {
            val type = object : TypeToken<CustomFWALinkConfig?>() {}.type
            gson.fromJson<CustomFWALinkConfig>(json, type).run {
                // Empty remote values fall back to the default remote config keys
                CustomFWALinkConfig(
                    ieComparison = ieComparison?.takeIf { it.isNotEmpty() } ?: getString("ie_comparison"),
                    readWithInk = readWithInk?.takeIf { it.isNotEmpty() } ?: getString("read_with_ink"),
                    ieFreePeriod = ieFreePeriod?.takeIf { it.isNotEmpty() } ?: getString("ie_free_period"),
                )
            }
        }.getOrNull()
    }

    /**
     * An empty value gives an empty list. Otherwise the JSON array is parsed with no catch, so
     * malformed data throws to the caller.
     */
    override suspend fun getDeviceWhiteList(): List<DeviceWhiteList> {
        val config = getString(DEVICE_WHITELIST)
        return when {
            config.isEmpty() -> emptyList()
            else -> gson.fromJson(
                config,
                object : TypeToken<List<DeviceWhiteList>>() {}.type,
            )
        }
    }

    /**
     * Expects an object such as {"enable": true}. Empty input, malformed JSON and a missing enable
     * field all give false.
     */
    override suspend fun getGiftCodeEnable(): Boolean {
        val json = getString(GIFT_CODE_ENABLE)
        return when {
            json.isEmpty() -> false
            else -> runCatching {
                JSONObject(json)
                    .optBoolean("enable", false)
            }.getOrDefault(false)
        }
    }

    /**
     * Reads one raw string field from the same JSON that getCustomFWALink parses, without the
     * per-field fallback keys. Empty input, malformed JSON and a missing key all return an empty
     * string.
     */
    override fun getInkrCustomFwaLink(key: String): String {
        val json = getString(INKR_CUSTOM_FWA_LINK)
        return when {
            json.isEmpty() -> ""
            else -> try {
                JSONObject(json).optString(key, "")
            } catch (e: Exception) {
                ""
            }
        }
    }

    /**
     * Looks the value up in two steps. getNpsPlacements takes the entry for key out of the
     * placements object as text, then Gson parses that text. Example: for key "home" and the value
     * {"home":{...}}, the inner object comes back as JSON text and becomes an InkrNpsPlacement. A
     * missing key gives null, and so does a parse failure.
     */
    override fun getInkrNpsPlacements(key: String): InkrNpsPlacement? {
        return try {
            val jsonKey = getNpsPlacements(key)
            when {
                jsonKey.isEmpty() -> null
                else -> {
                    val type = object : TypeToken<InkrNpsPlacement>() {}.type
                    val result = gson.fromJson<InkrNpsPlacement>(jsonKey, type)
                    result
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * optString on an object value returns its JSON text, which is what lets getInkrNpsPlacements
     * parse it again with Gson.
     */
    private fun getNpsPlacements(key: String): String {
        val json = getString(INKR_NPS_PLACEMENTS)
        val placements = when {
            json.isEmpty() -> ""
            else -> try {
                val obj = JSONObject(json)
                obj.optString(key, "")
            } catch (e: Exception) {
                ""
            }
        }
        return placements
    }

    /**
     * Same rule as getGiftCodeEnable, for the manage subscription key: only an enable field that
     * reads true gives true.
     */
    override suspend fun getAndroidManageSubscriptionEnable(): Boolean {
        val json = getString(ANDROID_MANAGE_SUBSCRIPTION_ENABLE)
        return when {
            json.isEmpty() -> false
            else -> runCatching {
                JSONObject(json)
                    .optBoolean("enable", false)
            }.getOrDefault(false)
        }
    }

    /**
     * Writes to the local preferences key that savedAppVersion reads.
     */
    override fun saveAppVersion(appVersion: Int) {
        appConfigSharedPreferences.put(APP_VERSION, appVersion)
    }

    /**
     * Migration markers are local flags only; isMigratedPushAPI reads the same key back.
     */
    override suspend fun setMigratePushAPI(migrated: Boolean) {
        appConfigSharedPreferences.put(MIGRATED_PUSH_API, migrated)
    }

    override suspend fun isMigratedPushAPI(): Boolean {
        return appConfigSharedPreferences.getBoolean(MIGRATED_PUSH_API)
    }

    /**
     * Same flag pattern as the push API marker, under its own key.
     */
    override suspend fun setMigrateUserLibraryTitle(migrated: Boolean) {
        appConfigSharedPreferences.put(MIGRATED_LIBRARY_TITLE, migrated)
    }

    override suspend fun isMigratedUserLibraryTitle(): Boolean {
        return appConfigSharedPreferences.getBoolean(MIGRATED_LIBRARY_TITLE)
    }

    /**
     * Stored as epoch milliseconds from Date.time; getChallengeLastOpenDate wraps them back into a
     * Date.
     */
    override suspend fun setChallengeLastOpenDate(date: Date) {
        appConfigSharedPreferences.put(CHALLENGE_LAST_OPEN_DATE, date.time)
    }

    /**
     * Maps each value that longFlow emits for the key to a Date.
     */
    override fun getChallengeLastOpenDate(): Flow<Date> {
        return appConfigSharedPreferences.longFlow(CHALLENGE_LAST_OPEN_DATE).mapLatest { Date(it) }
    }

    /**
     * Deletes the key instead of writing a sentinel timestamp.
     */
    override suspend fun removeChallengeLastOpenDate() {
        appConfigSharedPreferences.remove(CHALLENGE_LAST_OPEN_DATE)
    }

    /**
     * All the fetch methods below share one shape. On ERROR they return an error result, using a
     * generic exception when the service supplied none. Otherwise they map each item's fields to a
     * domain object and pass status, list and error through unchanged. Null data or null items
     * give a null list with the original status.
     */
    override suspend fun fetchAdConfigs(): DomainResult<List<AdConfig>> {
        val result = contentfulDataTransferService.getAdConfigs()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(result.error ?: Exception("Error when get list config"))
        }
        // The response's linked entries are handed to each conversion along with the item's sys.
        val includes = result.data?.includes?.entry
        val list = result.data?.items?.map {
            // The cast expects fields to be a ContentfulAdConfig; any other type throws
            // ClassCastException out of this method.
            val config = it.fields as ContentfulAdConfig
            config.adConfig(it.sys, includes)
        }
        return DomainResult(result.status, list, result.error)
    }

    /**
     * In-house configs come back as a plain list, so there are no included entries to pass on.
     */
    override suspend fun fetchInHouseAdConfigs(): DomainResult<List<InHouseAdConfig>> {
        val result = contentfulDataTransferService.getInHouseConfigs()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(result.error ?: Exception("Error when get list config"))
        }
        val list = result.data?.map {
            val config = it.fields as ContentfulInHouseAdConfig
            config.inHouseAdConfig(it.sys)
        }
        return DomainResult(result.status, list, result.error)
    }

    /**
     * Same shape as fetchAdConfigs, converting through toInkConfig with the included entries.
     */
    override suspend fun fetchInkConfigs(): DomainResult<List<InkConfig>> {
        val result = contentfulDataTransferService.getInkConfigs()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(result.error ?: Exception("Error when get list ink config"))
        }
        val includes = result.data?.includes?.entry
        val list = result.data?.items?.map {
            val config = it.fields as ContentfulInkConfig
            config.toInkConfig(it.sys, includes)
        }
        return DomainResult(result.status, list, result.error)
    }

    /**
     * Identical to fetchInkConfigs except that it calls getPreviewInkConfigs.
     */
    override suspend fun fetchPreviewInkConfigs(): DomainResult<List<InkConfig>> {
        val result = contentfulDataTransferService.getPreviewInkConfigs()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(result.error ?: Exception("Error when get list ink config"))
        }
        val includes = result.data?.includes?.entry
        val list = result.data?.items?.map {
            val config = it.fields as ContentfulInkConfig
            config.toInkConfig(it.sys, includes)
        }
        return DomainResult(result.status, list, result.error)
    }

    /**
     * Plain-list response like the in-house configs; each entry's sys goes to toFWAConfig.
     */
    override suspend fun fetchFWAConfigs(): DomainResult<List<FWAConfig>> {
        val result = contentfulDataTransferService.getFWAConfigs()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(result.error ?: Exception("Error when get list ink config"))
        }
        val list = result.data?.map {
            val fwa = it.fields as ContentfulFWAConfig
            fwa.toFWAConfig(it.sys)
        }
        return DomainResult(result.status, list, result.error)
    }

    /**
     * Preview counterpart of fetchFWAConfigs, with the same conversion.
     */
    override suspend fun fetchPreviewFWAConfigs(): DomainResult<List<FWAConfig>> {
        val result = contentfulDataTransferService.getPreviewFWAConfigs()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(result.error ?: Exception("Error when get list ink config"))
        }
        val list = result.data?.map {
            val fwa = it.fields as ContentfulFWAConfig
            fwa.toFWAConfig(it.sys)
        }
        return DomainResult(result.status, list, result.error)
    }

    /**
     * Keeps only the first item. With no items the data is null but the status stays as returned.
     * The nullable cast still throws if fields holds another type.
     */
    override suspend fun fetchInkPackageIntroductoryPass(): DomainResult<InkPackage> {
        val result = contentfulDataTransferService.getInkPackageIntroductoryPass()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(
                result.error ?: Exception("Error when get ink package introductory pass")
            )
        }
        val ip = result.data?.items?.firstOrNull()?.fields as InkPackage?
        return DomainResult(result.status, ip, result.error)
    }

    /**
     * Returns every preview item, each copied with its sys id passed as the first argument of
     * copy, so that value comes from the entry's sys and not from its fields.
     */
    override suspend fun fetchPreviewInkPackageIntroductoryPass(): DomainResult<List<InkPackage>> {
        val result = contentfulDataTransferService.getPreviewIntroductoryPass()
        if (result.status == DomainResult.Status.ERROR) {
            return DomainResult.error(result.error ?: Exception("Error when get list ink config"))
        }
        val list = result.data?.items?.map {
            val config = it.fields as InkPackage
            config.copy(it.sys.id)
        }
        return DomainResult(result.status, list, result.error)
    }

    /**
     * Reads what cacheAdConfigs stored. A missing or empty value gives success(null), and so does
     * malformed JSON, because runCatching hides the parse error. A success result therefore does
     * not mean that data is present.
     */
    override suspend fun adConfigs(): DomainResult<List<AdConfig>> {
        val result = appConfigSharedPreferences.getString(AD_CONFIG, null)
        if (!result.isNullOrEmpty()) {
            val ads = runCatching {
                contentfulGson.fromJson<List<AdConfig>>(result, object : TypeToken<List<AdConfig>>() {}.type)
            }.getOrNull()
            return DomainResult.success(ads)
        }
        return DomainResult.success(null)
    }

    /**
     * Same rules as adConfigs, for the in-house cache key.
     */
    override suspend fun inHouseAdConfigs(): DomainResult<List<InHouseAdConfig>> {
        val result = appConfigSharedPreferences.getString(IN_HOUSE_AD_CONFIG, null)
        if (!result.isNullOrEmpty()) {
            val ads = runCatching {
                contentfulGson.fromJson<List<InHouseAdConfig>>(
                    result,
                    object : TypeToken<List<InHouseAdConfig>>() {}.type
                )
            }.getOrNull()
            return DomainResult.success(ads)
        }
        return DomainResult.success(null)
    }

    /**
     * Parses again each time the preference string flow emits, and an empty string gives
     * success(null). The parse has no catch, so corrupt cached JSON throws into the collector.
     * This flow and previewInkConfigs do not drop repeated results, unlike the FWA and
     * introductory pass flows.
     */
    override fun inkConfigs(): Flow<DomainResult<List<InkConfig>>> {
        return appConfigSharedPreferences.stringFlow(INK_CONFIG)
            .mapLatest { json ->
                when {
                    json.isEmpty() -> DomainResult.success(null)
                    else -> DomainResult.success(
                        contentfulGson.fromJson<List<InkConfig>>(json, object : TypeToken<List<InkConfig>>() {}.type)
                    )
                }
            }
    }

    /**
     * Preview twin of inkConfigs, reading its own cache key.
     */
    override fun previewInkConfigs(): Flow<DomainResult<List<InkConfig>>> {
        return appConfigSharedPreferences.stringFlow(PREVIEW_INK_CONFIG)
            .mapLatest { json ->
                when {
                    json.isEmpty() -> DomainResult.success(null)
                    else -> DomainResult.success(
                        contentfulGson.fromJson<List<InkConfig>>(json, object : TypeToken<List<InkConfig>>() {}.type)
                    )
                }
            }
    }

    /**
     * Like inkConfigs, but a result that equals the previous one by equals() is dropped, so
     * rewriting identical JSON does not deliver it again.
     */
    override fun fwaConfigs(): Flow<DomainResult<List<FWAConfig>>> {
        return appConfigSharedPreferences.stringFlow(FWA_CONFIG)
            .mapLatest { json ->
                when {
                    json.isEmpty() -> DomainResult.success(null)
                    else -> DomainResult.success(
                        contentfulGson.fromJson<List<FWAConfig>>(json, object : TypeToken<List<FWAConfig>>() {}.type)
                    )
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Preview twin of fwaConfigs, reading its own cache key.
     */
    override fun previewFwaConfigs(): Flow<DomainResult<List<FWAConfig>>> {
        return appConfigSharedPreferences.stringFlow(PREVIEW_FWA_CONFIG)
            .mapLatest { json ->
                when {
                    json.isEmpty() -> DomainResult.success(null)
                    else -> DomainResult.success(
                        contentfulGson.fromJson<List<FWAConfig>>(
                            json,
                            object : TypeToken<List<FWAConfig>>() {}.type
                        )
                    )
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Parses a single package, not a list, matching the single object that
     * cacheInkPackageIntroductoryPass writes.
     */
    override fun inkPackageIntroductoryPass(): Flow<DomainResult<InkPackage>> {
        return appConfigSharedPreferences.stringFlow(INK_PACKAGE_INTRODUCTORY_PASS)
            .mapLatest { json ->
                when {
                    json.isEmpty() -> DomainResult.success(null)
                    else -> DomainResult.success(
                        contentfulGson.fromJson<InkPackage>(json, object : TypeToken<InkPackage>() {}.type)
                    )
                }
            }
            .distinctUntilChanged()
    }

    /**
     * List form, matching what cachePreviewInkPackageIntroductoryPass stores.
     */
    override fun previewInkPackageIntroductoryPass(): Flow<DomainResult<List<InkPackage>>> {
        return appConfigSharedPreferences.stringFlow(PREVIEW_INK_PACKAGE_INTRODUCTORY_PASS)
            .mapLatest { json ->
                when {
                    json.isEmpty() -> DomainResult.success(null)
                    else -> DomainResult.success(
                        contentfulGson.fromJson<List<InkPackage>>(json, object : TypeToken<List<InkPackage>>() {}.type)
                    )
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Each cache method writes only when serialization succeeds, so a failed toJson leaves the
     * previous cache in place. A null argument is serialized by Gson as the text "null", and that
     * text is stored. adConfigs later sees a non-empty string, Gson parses it to null, and the
     * result is success(null).
     */
    override suspend fun cacheAdConfigs(adConfig: List<AdConfig>?) {
        val json = runCatching { contentfulGson.toJson(adConfig) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(AD_CONFIG, json)
        }
    }

    /**
     * Same write rule as cacheAdConfigs, for the key that inHouseAdConfigs reads.
     */
    override suspend fun cacheInHouseAdConfigs(inHouseAdConfig: List<InHouseAdConfig>?) {
        val json = runCatching { contentfulGson.toJson(inHouseAdConfig) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(IN_HOUSE_AD_CONFIG, json)
        }
    }

    /**
     * This key is the one inkConfigs() observes through stringFlow.
     */
    override suspend fun cacheInkConfigs(inkConfig: List<InkConfig>?) {
        val json = runCatching { contentfulGson.toJson(inkConfig) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(INK_CONFIG, json)
        }
    }

    /**
     * Writes the key that previewInkConfigs() observes.
     */
    override suspend fun cachePreviewInkConfigs(inkConfig: List<InkConfig>?) {
        val json = runCatching { contentfulGson.toJson(inkConfig) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(PREVIEW_INK_CONFIG, json)
        }
    }

    /**
     * Writes the key that fwaConfigs() observes.
     */
    override suspend fun cacheFWAConfigs(fwaConfig: List<FWAConfig>?) {
        val json = runCatching { contentfulGson.toJson(fwaConfig) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(FWA_CONFIG, json)
        }
    }

    /**
     * Writes the key that previewFwaConfigs() observes.
     */
    override suspend fun cachePreviewFWAConfigs(fwaConfig: List<FWAConfig>?) {
        val json = runCatching { contentfulGson.toJson(fwaConfig) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(PREVIEW_FWA_CONFIG, json)
        }
    }

    /**
     * A null package is stored as "null", which inkPackageIntroductoryPass() parses back into a
     * success with null data.
     */
    override suspend fun cacheInkPackageIntroductoryPass(ip: InkPackage?) {
        val json = runCatching { contentfulGson.toJson(ip) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(INK_PACKAGE_INTRODUCTORY_PASS, json)
        }
    }

    /**
     * Writes the key that previewInkPackageIntroductoryPass() observes.
     */
    override suspend fun cachePreviewInkPackageIntroductoryPass(list: List<InkPackage>?) {
        val json = runCatching { contentfulGson.toJson(list) }.getOrNull()
        if (json != null) {
            appConfigSharedPreferences.put(PREVIEW_INK_PACKAGE_INTRODUCTORY_PASS, json)
        }
    }

    /**
     * Lazy, so the preferences are taken from sharedPreferencesRepository on first use and not
     * during construction. The daily free ink methods read the same repository property directly
     * instead of going through this field.
     */
    private val appConfigSharedPreferences: SharedPreferences by lazy {
        sharedPreferencesRepository.appLocalConfigSharedPreferences
    }

    /**
     * Shared flows of raw remote strings, one per key. fetchAndActivate and each getter's onStart
     * feed them, and the getters parse what passes through. Because the flows hold raw strings,
     * the parsing and fallback rules stay in the getters.
     */
    private val storeWelcomeReaderProminentConfig: MutableSharedFlow<String> =
        ConflatedMutableSharedFlow()
    private val storeWelcomeMemberProminentConfig: MutableSharedFlow<String> =
        ConflatedMutableSharedFlow()
    private val chaptersHiddenPagesConfig: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    private val inkrWeeklyFreeUnlockConfiguration: MutableSharedFlow<String> =
        ConflatedMutableSharedFlow()
    private val coinShopBannerDisplayConfig: MutableSharedFlow<String> =
        ConflatedMutableSharedFlow()
    private val inkrTipsConfig: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    private val inkrTipsConfigMe: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    private val weeklyFreeUnlockDeepLinkConfig: MutableSharedFlow<String> =
        ConflatedMutableSharedFlow()
    private val appReviewModeConfig: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    private val comicsReelVideoConfig: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    private val manhuaReelVideoConfig: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    private val inkrRouteMatureToWebConfig: MutableSharedFlow<String> =
        ConflatedMutableSharedFlow()
    private val inkrHideCommentConfig: MutableSharedFlow<String> = ConflatedMutableSharedFlow()
    /**
     * The boolean flags are pushed as is, since getBoolean already returns the typed value.
     */
    private val inkrAllowNonIeTradeInkToCoin: MutableSharedFlow<Boolean> =
        ConflatedMutableSharedFlow()
    private val inkrDriveIEToWeb: MutableSharedFlow<Boolean> = ConflatedMutableSharedFlow()

    /**
     * Emits each stored timestamp as a Date; updateDailyFreeInkConfig writes the current time to
     * the same key.
     */
    override fun getDailyFreeInkConfig(): Flow<Date?> {
        return sharedPreferencesRepository.appLocalConfigSharedPreferences
            .longFlow(DAILY_FREE_INK_CONFIG)
            .map { Date(it) }
    }

    /**
     * Overwrites the key with the current time in epoch milliseconds.
     */
    override fun updateDailyFreeInkConfig() {
        sharedPreferencesRepository.appLocalConfigSharedPreferences.put(
            DAILY_FREE_INK_CONFIG,
            Date().time
        )
    }

    /**
     * Same seed, parse and dedupe pipeline as the comics reel flow. There is no catch, so a
     * malformed value throws to the collector.
     */
    override fun getManhuaReelVideoConfig(): Flow<ManhuaReelVideoConfig?> {
        return manhuaReelVideoConfig
            .onStart { manhuaReelVideoConfig.emit(getString(APP_MANHUA_REEL_VIDEO)) }
            .mapLatest { s ->
                if (s.isNotEmpty()) {
                    contentfulGson.fromJson<ManhuaReelVideoConfig>(s, object : TypeToken<ManhuaReelVideoConfig>() {}.type)
                } else {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Parses a map from string keys to hidden-page configs. Empty or malformed input gives an
     * empty map instead of null, so a lookup on a missing key simply returns null.
     */
    override fun getChaptersHiddenPages(): Flow<Map<String, PagesHiddenConfig?>?> {
        return chaptersHiddenPagesConfig
            .onStart { chaptersHiddenPagesConfig.emit(getString(CHAPTERS_HIDDEN_PAGES)) }
            .mapLatest { json ->
                if (json.isNotEmpty()) {
                    try {
                        contentfulGson.fromJson<Map<String, PagesHiddenConfig?>>(
                            json,
                            object : TypeToken<Map<String, PagesHiddenConfig>>() {}.type
                        )
                    } catch (e: Exception) {
                        mapOf()
                    }
                } else {
                    mapOf()
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Parsed with gson, not contentfulGson; empty or malformed input gives null.
     */
    override fun getInkrWeeklyFreeUnlockConfig(): Flow<WeeklyFreeUnlockConfig?> {
        return inkrWeeklyFreeUnlockConfiguration
            .onStart {
                inkrWeeklyFreeUnlockConfiguration.emit(getString(INKR_WEEKLY_FREE_UNLOCK_CONFIGURATION))
            }
            .mapLatest { json ->
                if (json.isNotEmpty()) {
                    try {
                        gson.fromJson<WeeklyFreeUnlockConfig>(json, object : TypeToken<WeeklyFreeUnlockConfig>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Empty or malformed input falls back to CoinShopBannerDisplayConfig(true) instead of null, so
     * a missing remote value acts as that default.
     */
    override fun getCoinShopBannerDisplayConfig(): Flow<CoinShopBannerDisplayConfig> {
        return coinShopBannerDisplayConfig
            .onStart { coinShopBannerDisplayConfig.emit(getString(COIN_SHOP_BANNER_DISPLAY_CONFIG)) }
            .mapLatest { json ->
                if (json.isNotEmpty()) {
                    try {
                        contentfulGson.fromJson<CoinShopBannerDisplayConfig>(
                            json,
                            object : TypeToken<CoinShopBannerDisplayConfig>() {}.type
                        )
                    } catch (e: Exception) {
                        CoinShopBannerDisplayConfig(true)
                    }
                } else {
                    CoinShopBannerDisplayConfig(true)
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Empty or malformed input gives null.
     */
    override fun getInkrTipsConfig(): Flow<InkrTipsConfig?> {
        return inkrTipsConfig
            .onStart { inkrTipsConfig.emit(getString(INKR_TIPS_CONFIG)) }
            .mapLatest {
                if (it.isNotEmpty()) {
                    try {
                        contentfulGson.fromJson<InkrTipsConfig>(it, object : TypeToken<InkrTipsConfig>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Same parse as getInkrTipsConfig, but fed by the separate me-tab key and flow, so the two
     * update independently.
     */
    override fun getInkrTipsConfigForMeTab(): Flow<InkrTipsConfig?> {
        return inkrTipsConfigMe
            .onStart { inkrTipsConfigMe.emit(getString(INKR_TIPS_CONFIG_ME)) }
            .mapLatest {
                if (it.isNotEmpty()) {
                    try {
                        contentfulGson.fromJson<InkrTipsConfig>(it, object : TypeToken<InkrTipsConfig>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Same rules as the tips config; this when on a Boolean works like an if, and empty or
     * malformed input gives null.
     */
    override fun getWeeklyFreeUnlockDeepLinkConfig(): Flow<WeeklyFreeUnlockDeepLinkConfig?> {
        return weeklyFreeUnlockDeepLinkConfig
            .onStart {
                weeklyFreeUnlockDeepLinkConfig.emit(getString(INKR_WEEKLY_FREE_UNLOCK_DEEP_LINK_CONFIG))
            }
            .mapLatest {
                when (it.isNotEmpty()) {
                    true -> {
                        try {
                            contentfulGson.fromJson<WeeklyFreeUnlockDeepLinkConfig>(
                                it,
                                object : TypeToken<WeeklyFreeUnlockDeepLinkConfig>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
                    else -> {
                        null
                    }
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Empty or malformed input gives null, following the same pattern.
     */
    override fun getInkrRouteMatureToWebConfig(): Flow<RouteMatureToWebConfig?> {
        return inkrRouteMatureToWebConfig
            .onStart {
                inkrRouteMatureToWebConfig.emit(getString(INKR_ROUTE_MATURE_TO_WEB_CONFIG))
            }
            .mapLatest {
                when (it.isNotEmpty()) {
                    true -> {
                        try {
                            contentfulGson.fromJson<RouteMatureToWebConfig>(
                                it,
                                object : TypeToken<RouteMatureToWebConfig>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        }
                    }
                    else -> {
                        null
                    }
                }
            }
            .distinctUntilChanged()
    }

    /**
     * Empty or malformed input gives null, following the same pattern.
     */
    override fun getInkrHideCommentConfig(): Flow<HideCommentConfig?> {
        return inkrHideCommentConfig
            .onStart {
                inkrHideCommentConfig.emit(getString(INKR_HIDE_COMMENT))
            }
            .mapLatest {
                if (it.isNotEmpty()) {
                    try {
                        contentfulGson.fromJson<HideCommentConfig>(it, object : TypeToken<HideCommentConfig>() {}.type)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            }
            .distinctUntilChanged()
    }

    /**
     * mapLatest { it } passes values through unchanged, and distinctUntilChanged drops repeats.
     * For example, true, true, false reaches the collector as true, false.
     */
    override fun doesAllowNonIeTradeInkToCoin(): Flow<Boolean> {
        return inkrAllowNonIeTradeInkToCoin
            .onStart {
                inkrAllowNonIeTradeInkToCoin.emit(getBoolean(INKR_ALLOW_NON_IE_TRADE_INK_TO_COIN))
            }
            .mapLatest { it }
            .distinctUntilChanged()
    }

    /**
     * Same boolean pipeline as doesAllowNonIeTradeInkToCoin, for its own key.
     */
    override fun doesDriveIEToWeb(): Flow<Boolean> {
        return inkrDriveIEToWeb
            .onStart { inkrDriveIEToWeb.emit(getBoolean(INKR_DRIVE_IE_TO_WEB)) }
            .mapLatest { it }
            .distinctUntilChanged()
    }

    companion object {
        /**
         * Keys in the local app config preferences for cached Contentful JSON. Renaming one leaves
         * data saved under the old key unread.
         */
        private const val AD_CONFIG = "ad_config"
        private const val IN_HOUSE_AD_CONFIG = "in_house_ad_config"
        private const val INK_CONFIG = "ink_config"
        private const val PREVIEW_INK_CONFIG = "preview_ink_config"
        private const val FWA_CONFIG = "fwa_config"
        private const val PREVIEW_FWA_CONFIG = "preview_fwa_config"
        /**
         * Local preferences key for the daily free ink timestamp.
         */
        private const val DAILY_FREE_INK_CONFIG = "daily_free_ink_config"
        /**
         * Remote config keys read through getString; each must match the key name set on the
         * remote config side.
         */
        private const val CHAPTERS_HIDDEN_PAGES = "inkr_hide_pages_for_chapter"
        private const val INKR_WEEKLY_FREE_UNLOCK_CONFIGURATION =
            "inkr_weekly_free_unlock_configuration"
        private const val INKR_WEEKLY_FREE_UNLOCK_DEEP_LINK_CONFIG =
            "inkr_weekly_free_unlock_deeplink_hander"
        /**
         * Local preferences keys for the cached introductory pass package and its preview list.
         */
        private const val INK_PACKAGE_INTRODUCTORY_PASS = "ink_package_introductory_pass"
        private const val PREVIEW_INK_PACKAGE_INTRODUCTORY_PASS =
            "preview_ink_package_introductory_pass"
        /**
         * Local preferences keys for the saved app version and the push API migration flag.
         */
        private const val APP_VERSION = "app_install_app_version"
        private const val MIGRATED_PUSH_API = "migrated_push_api"
        /**
         * Public sentinel that savedAppVersion returns when no version has been saved.
         */
        const val NO_APP_VERSION = -1
        /**
         * Remote config keys. The trade ink to coin and drive IE to web keys are read as booleans;
         * the others are read as strings.
         */
        private const val COIN_SHOP_BANNER_DISPLAY_CONFIG = "inkr_coin_shop_banner_display"
        private const val APP_REVIEW_MODE = "inkr_app_android_review_mode"
        private const val APP_COMICS_REEL_VIDEO = "inkr_comics_reel_video"
        private const val APP_MANHUA_REEL_VIDEO = "inkr_manhua_reel_video"
        private const val INKR_CUSTOM_FWA_LINK = "inkr_custom_fwa_link"
        private const val INKR_TIPS_CONFIG = "inkr_tips_config"
        private const val STORE_WELCOME_PROMINENT = "inkr_comics_store_welcome_banner"
        private const val SUB_STORE_PROMO_CONFIG = "inkr_sub_stores_promotion_section_data"
        /**
         * Local preferences key, unlike the remote keys around it.
         */
        private const val MIGRATED_LIBRARY_TITLE = "migrated_library_title"
        private const val INKR_TIPS_CONFIG_ME = "inkr_tips_config_me"
        private const val INKR_ROUTE_MATURE_TO_WEB_CONFIG = "inkr_app_android_route_mature_to_web"
        private const val INKR_HIDE_COMMENT = "inkr_app_android_hide_comment"
        private const val INKR_ALLOW_NON_IE_TRADE_INK_TO_COIN =
            "inkr_allow_non_ie_trade_ink_to_coin"
        private const val INKR_DRIVE_IE_TO_WEB = "inkr_drive_ie_to_web"
        /**
         * Local preferences key for the challenge timestamp; the keys after it are remote config
         * keys again.
         */
        private const val CHALLENGE_LAST_OPEN_DATE = "challenge_last_open_date"
        private const val DEVICE_WHITELIST = "device_whitelist"
        private const val GIFT_CODE_ENABLE = "inkr_android_gift_code"
        private const val INKR_NPS_PLACEMENTS = "inkr_nps_placements"
        private const val ANDROID_MANAGE_SUBSCRIPTION_ENABLE =
            "inkr_android_manage_subscription_enable"
        const val INKR_LOCALIZATION = "inkr_localization"
        const val INKR_VISION = "inkr_vision"
    }
}
