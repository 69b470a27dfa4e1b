/*
 * Bridges a remote Contentful data service and a local JSON file cache to the domain layer. Each
 * fetch method calls ContentfulDataTransferService, casts every returned item's fields to the
 * expected Contentful entity and converts it, together with that item's sys metadata, into a
 * domain model while keeping the response status and error. The cache methods serialize lists with
 * the injected Gson into one file per section, whose path FileUtils.buildContentfulSectionPath
 * builds from a section key. The get methods read the file for the same key back. A get returns
 * success with null data until its matching cache call has written something, so callers fetch,
 * then cache, then read.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import android.app.Application
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.ContentfulDataTransferService
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulFreeInkEvent
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulINKRTipsList
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulListResponse
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulStoreExploreMoreBanner
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulStoreProminentBanner
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulStorePromotionSection
import com.weldaren.inkr.reader.data.infrastructure.network.contentful.entities.ContentfulWelcomeProminentBanner
import com.weldaren.inkr.reader.domain.entities.contentful.CollectionSection
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulCollectionSection
import com.weldaren.inkr.reader.domain.entities.contentful.ContentfulEntryResponse
import com.weldaren.inkr.reader.domain.entities.contentful.FreeInkEvent
import com.weldaren.inkr.reader.domain.entities.contentful.INKRTipsList
import com.weldaren.inkr.reader.domain.entities.contentful.StoreExploreMoreBanner
import com.weldaren.inkr.reader.domain.entities.ink.InkPackage
import com.weldaren.inkr.reader.domain.entities.prominent.StoreProminent
import com.weldaren.inkr.reader.domain.entities.prominent.WelcomeProminent
import com.weldaren.inkr.reader.domain.entities.promotion.StorePromotionSection
import com.weldaren.inkr.reader.domain.repository.contentful.ContentfulDataRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.DomainResult.Companion.error
import com.weldaren.inkr.reader.domain.utils.DomainResult.Companion.success
import com.weldaren.inkr.reader.utils.FileUtils
import com.weldaren.inkr.reader.utils.read
import com.weldaren.inkr.reader.utils.write
import java.io.File

/**
 * Keeps no state of its own beyond the injected collaborators; the Application only supplies the
 * context used to build cache file paths.
 */
class ContentfulDataRepositoryImpl(
    private val application: Application,
    private val gson: Gson,
    private val contentfulDataTransferService: ContentfulDataTransferService
) : ContentfulDataRepository {

    /**
     * An ERROR status becomes an error result, and a generic exception is substituted when the
     * service gave none, so the error result always carries one. Any other status is copied
     * through with the mapped items. Data is null when either the response data or its items list
     * is null. Because the cast uses as, an item whose fields are another type throws instead of
     * being skipped.
     */
    override suspend fun fetchStoreProminentBanners(): DomainResult<List<StoreProminent>> {
        val response = contentfulDataTransferService.getStoreProminentList()
        return when (response.status) {
            DomainResult.Status.ERROR -> error(
                response.error ?: Exception("Error when get list prominent promotion")
            )
            else -> {
                DomainResult(
                    status = response.status,
                    data = response.data?.items?.map { item ->
                        (item.fields as ContentfulStoreProminentBanner).storeProminent(item.sys)
                    },
                    error = response.error
                )
            }
        }
    }

    /**
     * Has no ERROR branch, so status and error pass through unchanged. Here the service data is
     * already a list of entries, not a wrapper with an items field as in
     * fetchStoreProminentBanners.
     */
    override suspend fun fetchStoreExploreBanners(): DomainResult<List<StoreExploreMoreBanner>> {
        val response = contentfulDataTransferService.getStoreExploreMoreBanners()
        return DomainResult(
            status = response.status,
            data = response.data?.map { item ->
                (item.fields as ContentfulStoreExploreMoreBanner).storeExploreMoreBanner(item.sys)
            },
            error = response.error
        )
    }

    /**
     * Uses the same error handling as fetchStoreProminentBanners, including the same fallback
     * message, but maps to WelcomeProminent.
     */
    override suspend fun fetchWelcomeProminentBanners(): DomainResult<List<WelcomeProminent>> {
        val response = contentfulDataTransferService.getWelcomeProminentBanners()
        return when (response.status) {
            DomainResult.Status.ERROR -> error(
                response.error ?: Exception("Error when get list prominent promotion")
            )
            else -> {
                DomainResult(
                    status = response.status,
                    data = response.data?.items?.map { item ->
                        (item.fields as ContentfulWelcomeProminentBanner).welcomeProminent(item.sys)
                    },
                    error = response.error
                )
            }
        }
    }

    /**
     * Mirrors fetchStoreExploreBanners: there is no error substitution, and each item's cast is
     * unchecked.
     */
    override suspend fun fetchFreeInkEvents(): DomainResult<List<FreeInkEvent>> {
        val response = contentfulDataTransferService.getFreeInkEvents()
        return DomainResult(
            status = response.status,
            data = response.data?.map { item ->
                (item.fields as ContentfulFreeInkEvent).toFreeInkEvent(item.sys)
            },
            error = response.error
        )
    }

    override suspend fun fetchINKRTipsList(): DomainResult<List<INKRTipsList>> {
        val response = contentfulDataTransferService.getINKRTipsList()
        return when (response.status) {
            DomainResult.Status.ERROR -> error(
                response.error ?: Exception("Error when get INKR Tips List")
            )
            else -> {
                // The includes entries are read once from the whole response and handed to every
                // item's conversion, so each tips list can resolve linked entries shipped
                // alongside it. This is null when the response carries no includes.
                val entryContentful = response.data?.includes?.entry
                DomainResult(
                    status = response.status,
                    data = response.data?.items?.map { item ->
                        (item.fields as ContentfulINKRTipsList).toDomainModel(item.sys, entryContentful)
                    },
                    error = response.error
                )
            }
        }
    }

    /**
     * The fields use a safe cast, so a payload that is not an InkPackage yields null data rather
     * than throwing. On success the copy replaces the id with the entry's sys id. The non-null
     * assertion is reached only after the cast succeeded, which already implies the data is
     * non-null.
     */
    override suspend fun fetchPass30InkPackage(): DomainResult<InkPackage> {
        val response = contentfulDataTransferService.getPass30InkPackage()
        return DomainResult(
            status = response.status,
            data = (response.data?.fields as? InkPackage)?.copy(
                id = response.data!!.sys.id
            ),
            error = response.error
        )
    }

    /**
     * Serializes the whole list under the store_prominent key. getStoreProminentBanners reads the
     * same key, so the two literals must stay identical.
     */
    override suspend fun cacheStoreProminentBanners(data: List<StoreProminent>) {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "store_prominent"
        )
        val json = gson.toJson(data)
        File(cacheFile).write(json)
    }

    /**
     * Pairs with getStoreExploreBanners through the store_explore_banner key.
     */
    override suspend fun cacheStoreExploreBanner(data: List<StoreExploreMoreBanner>) {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "store_explore_banner"
        )
        val json = gson.toJson(data)
        File(cacheFile).write(json)
    }

    /**
     * Pairs with getWelcomeProminentBanners through the welcome_prominent key.
     */
    override suspend fun cacheWelcomeProminentBanners(data: List<WelcomeProminent>) {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "welcome_prominent"
        )
        val json = gson.toJson(data)
        File(cacheFile).write(json)
    }

    /**
     * Pairs with getFreeInkEvent through the free_ink_event key.
     */
    override suspend fun cacheFreeInkEvent(data: List<FreeInkEvent>) {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "free_ink_event"
        )
        val json = gson.toJson(data)
        File(cacheFile).write(json)
    }

    /**
     * Uses the shared constant as its key, so this writer and getINKRTipsList cannot drift apart.
     */
    override suspend fun cacheINKRTipsList(data: List<INKRTipsList>) {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            STORE_INKR_TIPS_LIST
        )
        val json = gson.toJson(data)
        File(cacheFile).write(json)
    }

    override suspend fun getStoreProminentBanners(): DomainResult<List<StoreProminent>> {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "store_prominent"
        )
        val json = File(cacheFile).read()

        // A missing or empty cache is reported as success with null data, not as an error, so
        // "nothing cached yet" is told apart only by the null data.
        return if (json.isNullOrEmpty()) {
            success(null)
        } else {
            // The anonymous TypeToken subclass keeps the generic List<StoreProminent> type at
            // runtime, so Gson builds StoreProminent elements instead of untyped maps.
            val type = object : TypeToken<List<StoreProminent>>() {}.type
            // A malformed cache file is not caught here, so the Gson parse exception propagates to
            // the caller.
            success(gson.fromJson(json, type))
        }
    }

    override suspend fun getWelcomeProminentBanners(): DomainResult<List<WelcomeProminent>> {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "welcome_prominent"
        )
        val json = File(cacheFile).read()

        return if (json.isNullOrEmpty()) {
            success(null)
        } else {
            val type = object : TypeToken<List<WelcomeProminent>>() {}.type
            success(gson.fromJson(json, type))
        }
    }

    override suspend fun getINKRTipsList(): DomainResult<List<INKRTipsList>> {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            STORE_INKR_TIPS_LIST
        )
        val json = File(cacheFile).read()

        return if (json.isNullOrEmpty()) {
            success(null)
        } else {
            val type = object : TypeToken<List<INKRTipsList>>() {}.type
            // This is the only cache reader that catches parse failures; it turns a malformed file
            // into an error result with null data.
            try {
                success(gson.fromJson(json, type))
            } catch (e: Exception) {
                error(e, null)
            }
        }
    }

    override suspend fun getStoreExploreBanners(): DomainResult<List<StoreExploreMoreBanner>> {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "store_explore_banner"
        )
        val json = File(cacheFile).read()

        // Uses the same empty-means-success(null) rule as the other readers, and parse failures
        // propagate.
        return if (json.isNullOrEmpty()) {
            success(null)
        } else {
            val type = object : TypeToken<List<StoreExploreMoreBanner>>() {}.type
            success(gson.fromJson(json, type))
        }
    }

    override suspend fun getFreeInkEvent(): DomainResult<List<FreeInkEvent>> {
        val cacheFile = FileUtils.buildContentfulSectionPath(
            application.applicationContext,
            "free_ink_event"
        )
        val json = File(cacheFile).read()

        // Uses the same empty-means-success(null) rule, and parse failures propagate.
        return if (json.isNullOrEmpty()) {
            success(null)
        } else {
            val type = object : TypeToken<List<FreeInkEvent>>() {}.type
            success(gson.fromJson(json, type))
        }
    }

    /**
     * Follows the fetchStoreExploreBanners pattern: there is no ERROR branch, and each item's cast
     * is unchecked.
     */
    override suspend fun fetchStorePromotionSection(): DomainResult<List<StorePromotionSection>> {
        val response = contentfulDataTransferService.getStorePromotionSection()
        return DomainResult(
            status = response.status,
            data = response.data?.map { item ->
                (item.fields as ContentfulStorePromotionSection).storePromotionSection(item.sys)
            },
            error = response.error
        )
    }

    /**
     * The ids go straight to the service. Which entries come back and in what order is decided
     * there, and each one is then mapped to a CollectionSection.
     */
    override suspend fun fetchCollectionByIds(entryIds: List<String>): DomainResult<List<CollectionSection>> {
        val response = contentfulDataTransferService.getCollectionSectionIds(entryIds)
        return DomainResult(
            status = response.status,
            data = response.data?.map { item ->
                (item.fields as ContentfulCollectionSection).collectionSection(item.sys)
            },
            error = response.error
        )
    }

    /**
     * Returns the service result untouched, so callers and cacheCollectionSections work with raw
     * Contentful entries rather than domain models.
     */
    override suspend fun fetchCollectionSection():
            DomainResult<List<ContentfulEntryResponse<ContentfulCollectionSection>>> {
        return contentfulDataTransferService.getCollectionSections()
    }

    /**
     * Stores the raw entries under collection_sections.
     */
    override suspend fun cacheCollectionSections(sections: List<ContentfulEntryResponse<ContentfulCollectionSection>>) {
        val cacheFile =
            FileUtils.buildContentfulSectionPath(application.applicationContext, "collection_sections")
        val json = gson.toJson(sections)
        File(cacheFile).write(json)
    }

    /**
     * Pairs with getStorePromotionSection through the store_promotion_section key.
     */
    override suspend fun cacheStorePromotionSection(data: List<StorePromotionSection>) {
        val cacheFile =
            FileUtils.buildContentfulSectionPath(application.applicationContext, "store_promotion_section")
        val json = gson.toJson(data)
        File(cacheFile).write(json)
    }

    /**
     * Filters the cached promotion sections down to those whose sysId appears in entryIds. Output
     * keeps cache order, not id order. For example, cache [A, B, C] with ids [C, A, X] gives [A,
     * C]. Duplicate ids add nothing extra, because the loop runs over sections. When nothing is
     * cached, data is an empty list rather than null, while status and error still come from the
     * cache read.
     */
    override suspend fun getStorePromotionSectionByIds(entryIds: List<String>): DomainResult<List<StorePromotionSection>> {
        val data = mutableListOf<StorePromotionSection>()
        val res = getStorePromotionSection()
        res.data?.forEach { section ->
            entryIds.find { id ->
                id == section.sysId
            }?.let {
                data.add(section)
            }
        }

        return DomainResult(
            status = res.status,
            data = data,
            error = res.error
        )
    }

    /**
     * Reads the file written by cacheStorePromotionSection. getStorePromotionSectionByIds also
     * depends on it for its filtering.
     */
    override suspend fun getStorePromotionSection(): DomainResult<List<StorePromotionSection>> {
        val cacheFile =
            FileUtils.buildContentfulSectionPath(application.applicationContext, "store_promotion_section")
        val json = File(cacheFile).read()

        return if (json.isNullOrEmpty()) {
            success(null)
        } else {
            val type = object : TypeToken<List<StorePromotionSection>>() {}.type
            success(gson.fromJson(json, type))
        }
    }

    companion object {
        /**
         * This is the cache section key shared by cacheINKRTipsList and getINKRTipsList.
         */
        private const val STORE_INKR_TIPS_LIST = "Store_INKR_Tips_List"
    }

}
