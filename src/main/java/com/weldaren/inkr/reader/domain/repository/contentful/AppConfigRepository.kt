/*
 * Declares the app's remote configuration contract, mostly grouped as a fetch, a cache write and a
 * read for each config kind, with separate preview variants for ink, FWA and the introductory pass
 * package. Reads come in two shapes: Flow streams, which keep emitting, and suspend one-shot
 * calls. It also holds local state such as the saved app version, migration flags, the challenge
 * last-open date and the daily free ink date. fetchRemoteConfig returns nothing, so callers
 * observe its effect only through the Flow getters.
 */
package com.weldaren.inkr.reader.domain.repository.contentful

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
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.Flow
import java.util.Date

interface AppConfigRepository {

    /**
     * Accepts a nullable list, so a fetch result that carries no data can be passed straight
     * through.
     */
    suspend fun cacheAdConfigs(adConfig: List<AdConfig>?)

    /**
     * A one-shot read, returning DomainResult, that sits beside fetchAdConfigs; unlike ink and FWA
     * configs, ad configs have no Flow form.
     */
    suspend fun adConfigs(): DomainResult<List<AdConfig>>

    suspend fun fetchAdConfigs(): DomainResult<List<AdConfig>>

    /**
     * A stream rather than a one-shot read, so a collector can keep receiving values after
     * cacheInkConfigs writes.
     */
    fun inkConfigs(): Flow<DomainResult<List<InkConfig>>>

    suspend fun fetchInkConfigs(): DomainResult<List<InkConfig>>

    suspend fun cacheInkConfigs(inkConfig: List<InkConfig>?)

    /**
     * The preview variant mirrors the ink trio but is kept separate from the non-preview data.
     */
    fun previewInkConfigs(): Flow<DomainResult<List<InkConfig>>>

    suspend fun fetchPreviewInkConfigs(): DomainResult<List<InkConfig>>

    suspend fun cachePreviewInkConfigs(inkConfig: List<InkConfig>?)

    fun fwaConfigs(): Flow<DomainResult<List<FWAConfig>>>

    suspend fun fetchFWAConfigs(): DomainResult<List<FWAConfig>>

    suspend fun cacheFWAConfigs(fwaConfig: List<FWAConfig>?)

    fun previewFwaConfigs(): Flow<DomainResult<List<FWAConfig>>>

    suspend fun fetchPreviewFWAConfigs(): DomainResult<List<FWAConfig>>

    suspend fun cachePreviewFWAConfigs(fwaConfig: List<FWAConfig>?)

    /**
     * The non-preview pass is a single InkPackage, while the preview variants at the lines below
     * carry a List of them.
     */
    fun inkPackageIntroductoryPass(): Flow<DomainResult<InkPackage>>

    suspend fun fetchInkPackageIntroductoryPass(): DomainResult<InkPackage>

    suspend fun cacheInkPackageIntroductoryPass(inkPackageIntroductoryPass: InkPackage?)

    fun previewInkPackageIntroductoryPass(): Flow<DomainResult<List<InkPackage>>>

    suspend fun fetchPreviewInkPackageIntroductoryPass(): DomainResult<List<InkPackage>>

    suspend fun cachePreviewInkPackageIntroductoryPass(inkPackageIntroductoryPass: List<InkPackage>?)

    suspend fun inHouseAdConfigs(): DomainResult<List<InHouseAdConfig>>

    suspend fun fetchInHouseAdConfigs(): DomainResult<List<InHouseAdConfig>>

    suspend fun cacheInHouseAdConfigs(inHouseAdConfig: List<InHouseAdConfig>?)

    /**
     * Neither suspend nor returning a value, so a caller cannot await or check the update; its
     * result is read through getDailyFreeInkConfig.
     */
    fun updateDailyFreeInkConfig()

    /**
     * Emits a nullable Date, so collectors must handle the case where no date is stored.
     */
    fun getDailyFreeInkConfig(): Flow<Date?>

    /**
     * Pairs with saveAppVersion: the property reads back whatever Int was last saved.
     */
    val savedAppVersion: Int
    fun saveAppVersion(appVersion: Int)

    fun getInkrHideCommentConfig(): Flow<HideCommentConfig?>
    /**
     * Returns a non-null String for a key, while getCustomFWALink below is a suspend call whose
     * whole config may be null.
     */
    fun getInkrCustomFwaLink(key: String): String
    suspend fun getCustomFWALink(): CustomFWALinkConfig?
    fun getInkrNpsPlacements(key: String): InkrNpsPlacement?
    fun getInkrTipsConfig(): Flow<InkrTipsConfig?>
    /**
     * A separate stream from getInkrTipsConfig, giving the Me tab its own tips config.
     */
    fun getInkrTipsConfigForMeTab(): Flow<InkrTipsConfig?>

    fun getAppReviewModeConfig(): Flow<AppReviewModeConfig?>

    fun getStoreWelcomeMemberProminentConfig(): Flow<StoreProminentConfig?>
    fun getStoreWelcomeReaderProminentConfig(): Flow<StoreProminentConfig?>
    /**
     * Suspend one-shot reads, unlike most config getters here, which are Flows.
     */
    suspend fun getDeviceWhiteList(): List<DeviceWhiteList>
    suspend fun getGiftCodeEnable(): Boolean
    suspend fun getAndroidManageSubscriptionEnable(): Boolean

    /**
     * Boolean Flows, so observers receive later changes to these switches rather than a single
     * value.
     */
    fun doesAllowNonIeTradeInkToCoin(): Flow<Boolean>
    fun doesDriveIEToWeb(): Flow<Boolean>

    /**
     * Both the map and each of its values are nullable, so callers must check at both levels.
     */
    fun getChaptersHiddenPages(): Flow<Map<String, PagesHiddenConfig?>?>

    fun getWeeklyFreeUnlockDeepLinkConfig(): Flow<WeeklyFreeUnlockDeepLinkConfig?>

    fun getInkrRouteMatureToWebConfig(): Flow<RouteMatureToWebConfig?>

    fun getCoinShopBannerDisplayConfig(): Flow<CoinShopBannerDisplayConfig?>

    /**
     * Two get and set pairs of suspend Boolean flags, one for the library title migration and one
     * for the push API migration.
     */
    suspend fun isMigratedUserLibraryTitle(): Boolean
    suspend fun setMigrateUserLibraryTitle(migrated: Boolean)
    suspend fun isMigratedPushAPI(): Boolean
    suspend fun setMigratePushAPI(migrated: Boolean)

    fun getComicsReelVideoConfig(): Flow<ComicsReelVideo?>

    fun getManhuaReelVideoConfig(): Flow<ManhuaReelVideoConfig?>
    /**
     * Read as a nullable Flow and changed only through the suspend set and remove calls below, so
     * after removal collectors should expect null.
     */
    fun getChallengeLastOpenDate(): Flow<Date?>

    suspend fun setChallengeLastOpenDate(date: Date)

    suspend fun removeChallengeLastOpenDate()

    fun getInkrWeeklyFreeUnlockConfig(): Flow<WeeklyFreeUnlockConfig?>

    /**
     * Returns Unit and no DomainResult, so a failure here cannot reach the caller through the
     * return value.
     */
    suspend fun fetchRemoteConfig()
}
