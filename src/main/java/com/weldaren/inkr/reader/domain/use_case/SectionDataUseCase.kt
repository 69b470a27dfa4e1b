/*
 * Loads a list of section titles as a flow of DomainResult values, showing stored data first and
 * then a network result. executeStrategy takes one stored result, emits it or a loading state,
 * then calls the network and uses checkDataChange to decide whether the fresh list is emitted and
 * saved. The class keeps no state of its own; subclasses supply the database, network and save
 * lambdas. Saving runs on the IO dispatcher only after the network result has been emitted, and
 * only when a change was found.
 */
package com.weldaren.inkr.reader.domain.use_case

import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

abstract class SectionDataUseCase<T> {

    /**
     * With a non-empty cache the collector sees the stored result, then the network success only
     * if it changed; a network error adds nothing. With an empty or missing cache it sees loading,
     * then the network success or error.
     */
    fun executeStrategy(
        databaseQuery: suspend () -> Flow<DomainResult<List<SectionTitle>>>,
        networkCall: suspend () -> DomainResult<List<SectionTitle>>,
        saveCallResult: suspend (List<SectionTitle>?) -> Unit
    ): Flow<DomainResult<List<SectionTitle>>> = flow {

        // The database flow is reduced to one DomainResult here, so later database changes never
        // reach this flow.
        val storedItems = databaseQuery().firstSuccessOrError()
        // A null list and an empty list both count as no cache, so a stored empty list gets a
        // loading emission.
        val hasStoredItems = !storedItems.data.isNullOrEmpty()
        if (!hasStoredItems) {
            // Loading carries null data so the collector is not handed an empty list as if it were
            // content.
            emit(DomainResult.loading(null))
        } else {
            emit(storedItems)
        }

        val networkResult = networkCall()
        when (networkResult.status) {
            DomainResult.Status.SUCCESS -> {
                val networkItems = networkResult.data
                // A null cached list makes checkDataChange return true, so with no stored data any
                // success is emitted and saved; with a stored empty list and an empty network list
                // it returns false.
                val shouldEmitSuccess = checkDataChange(networkItems, storedItems.data)

                if (shouldEmitSuccess) {
                    emit(networkResult)

                    // The save follows the emit, so the collector gets the fresh list without
                    // waiting for the write.
                    withContext(Dispatchers.IO) {
                        saveCallResult(networkItems)
                    }
                } else if (!hasStoredItems) {
                    emit(networkResult)
                }
            }

            DomainResult.Status.ERROR -> {
                // With stored data shown, a network error is dropped and the collector keeps the
                // cached list.
                if (!hasStoredItems) {
                    emit(networkResult)
                }
            }

            else -> {
                // Nothing to do
            }
        }

    }

    /**
     * Returns true when any item in newData has no cached item with the same id, or differs from
     * it in a tracked field whose new value is non-null. Only items in newData are checked: a
     * cached item absent from newData, or a change of order, does not count.
     */
    fun checkDataChange(
        newData: Collection<SectionTitle>?,
        cacheData: Collection<SectionTitle>?,
    ): Boolean {
        // Checked first, so two null lists still return true.
        if (cacheData == null) return true
        if (newData == null) return false

        // Cached items with a null or empty id are left out; for duplicate ids the last item wins.
        val cacheDataMap = HashMap<String, SectionTitle>()
        cacheData.forEach{
            if(!it.id.isNullOrEmpty()){
                cacheDataMap[it.id!!] = it
            }
        }
        var needUpdateCache = false
        // return@forEach only skips to the next item, and needUpdateCache never goes back to false
        // once set.
        newData.forEach{
            val newSectionTitle = it
            // A new item with a null or empty id finds no entry, since no such key is stored, and
            // so counts as a change.
            val oldSectionTitle = cacheDataMap[newSectionTitle.id]

            if(oldSectionTitle == null){
                needUpdateCache = true
                return@forEach
            }

            // A null new value never counts as a change: new name null against cached "X" passes
            // this check.
            if(newSectionTitle.name != null && newSectionTitle.name != oldSectionTitle.name) {
                needUpdateCache = true
                return@forEach
            }

            if((newSectionTitle.status != null) && newSectionTitle.status != oldSectionTitle.status){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.numOfChapters != null && newSectionTitle.numOfChapters != oldSectionTitle.numOfChapters){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.keyGenres != null && newSectionTitle.keyGenres != oldSectionTitle.keyGenres){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.latestChapterPublishedDate != null && newSectionTitle.latestChapterPublishedDate != oldSectionTitle.latestChapterPublishedDate){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.firstChapterFirstPublishedDate != null && newSectionTitle.firstChapterFirstPublishedDate != oldSectionTitle.firstChapterFirstPublishedDate){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.lastUpdated != null && newSectionTitle.lastUpdated != oldSectionTitle.lastUpdated){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.isAvailable != null && newSectionTitle.isAvailable != oldSectionTitle.isAvailable){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.read != null && newSectionTitle.read != oldSectionTitle.read){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.pageReadCount != null && newSectionTitle.pageReadCount != oldSectionTitle.pageReadCount){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.liked != null && newSectionTitle.liked != oldSectionTitle.liked){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.subscribed != null && newSectionTitle.subscribed != oldSectionTitle.subscribed){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.realTimeRead != null && newSectionTitle.realTimeRead != oldSectionTitle.realTimeRead){
                needUpdateCache = true
                return@forEach
            }

            // The banner is compared only when its logotype URL, background colour and characters
            // URL are all non-empty; if any is null or empty, banner differences are ignored.
            if(
                !newSectionTitle.richGraphicLogotypeBanner?.logotypeImageURL.isNullOrEmpty()
                && !newSectionTitle.richGraphicLogotypeBanner?.bgColor.isNullOrEmpty()
                && !newSectionTitle.richGraphicLogotypeBanner?.charactersImageURL.isNullOrEmpty()){
                // This compares the whole banner objects, so any field inside them can trigger the
                // update, not only the three checked above.
                if(newSectionTitle.richGraphicLogotypeBanner != oldSectionTitle.richGraphicLogotypeBanner){
                    needUpdateCache = true
                    return@forEach
                }
            }

            // Unlike most fields, an empty new audience list is skipped just like null, so it
            // cannot clear a cached list.
            if(!newSectionTitle.audienceList.isNullOrEmpty() && newSectionTitle.audienceList != oldSectionTitle.audienceList) {
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.enableSmartZoom != null && newSectionTitle.enableSmartZoom != oldSectionTitle.enableSmartZoom){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.ageRating != null && newSectionTitle.ageRating != oldSectionTitle.ageRating){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.dailyRank != null && newSectionTitle.dailyRank != oldSectionTitle.dailyRank){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.releaseFrequency != null && newSectionTitle.releaseFrequency != oldSectionTitle.releaseFrequency){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.styleOrigin != null && newSectionTitle.styleOrigin != oldSectionTitle.styleOrigin){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.nearestSchedulePublishChapterDate != null && newSectionTitle.nearestSchedulePublishChapterDate != oldSectionTitle.nearestSchedulePublishChapterDate){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.comingSoonChapterStats != null && newSectionTitle.comingSoonChapterStats != oldSectionTitle.comingSoonChapterStats){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.coinPerChapter != null && newSectionTitle.coinPerChapter != oldSectionTitle.coinPerChapter){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.totalCoinOnlyChapters != null && newSectionTitle.totalCoinOnlyChapters != oldSectionTitle.totalCoinOnlyChapters){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.totalSubscriptionChapters != null && newSectionTitle.totalSubscriptionChapters != oldSectionTitle.totalSubscriptionChapters){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.allTimeRank != null && newSectionTitle.allTimeRank != oldSectionTitle.allTimeRank){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.isRemovedFromSale != null && newSectionTitle.isRemovedFromSale != oldSectionTitle.isRemovedFromSale){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.isExplicit != null && newSectionTitle.isExplicit != oldSectionTitle.isExplicit){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.subscriberBundleEnabled != null && newSectionTitle.subscriberBundleEnabled != oldSectionTitle.subscriberBundleEnabled){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.subscriberAccessTimeInSecs != null && newSectionTitle.subscriberAccessTimeInSecs != oldSectionTitle.subscriberAccessTimeInSecs){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.titleScheduledMonetizationConfig != null && newSectionTitle.titleScheduledMonetizationConfig != oldSectionTitle.titleScheduledMonetizationConfig){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.monetizationType != null && newSectionTitle.monetizationType != oldSectionTitle.monetizationType){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.defaultBookCover != null && newSectionTitle.defaultBookCover != oldSectionTitle.defaultBookCover){
                needUpdateCache = true
                return@forEach
            }

            if(newSectionTitle.thumbnailImage != null && newSectionTitle.thumbnailImage != oldSectionTitle.thumbnailImage){
                needUpdateCache = true
                return@forEach
            }

        }

        // True as soon as one item differed in one field; false for an empty newData.
        return needUpdateCache
    }
}
