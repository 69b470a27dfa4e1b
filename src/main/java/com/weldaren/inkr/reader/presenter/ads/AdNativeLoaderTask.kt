/*
 * Loads one native ad for a given ad id by walking a list of configured placements in order until
 * one returns a usable result. loadAd drives the walk and records progress in the public status
 * field. destroy sets status to DESTROY and clears this id's cached ad through AdManager. Both
 * loadAd and the recursive walk check that flag, so a cancelled load returns an error instead of
 * an ad.
 */
package com.weldaren.inkr.reader.presenter.ads

import android.content.Context

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.ads.AdFormat
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.ads.provider.AdDataResult
import com.weldaren.inkr.reader.utils.firstSuccessOrError

class AdNativeLoaderTask(
    private val placements: List<AdConfigPlacement>?,
    private val adId: String,
) {
    enum class Status {
        STARTED,
        LOADED,
        FAILED,
        INIT,
        DESTROY,
    }

    /**
     * Starts at INIT and is read and written without synchronisation; destroy can set DESTROY
     * while loadAd is suspended, which is why loadAd checks it again after the walk.
     */
    var status = Status.INIT

    suspend fun loadAd(context: Context): DataResult<NativeAdResult> {
        status = Status.STARTED

        val result = executeWaterfall(
            context = context,
            adId = adId,
            placementIndex = 0
        )
        // A destroy that arrives during the suspended walk overrides even a successful load: the
        // ad just fetched is cleared from the cache, an error is returned, and status stays
        // DESTROY.
        if (status == Status.DESTROY) {
            AdManager.clearNativeAdCache(adId)
            return DataResult.error(error = Exception("Loader Task has been cancelled"))
        }
        // LOADED needs an actual native ad in the data; an error result, or a success whose
        // nativeAd is null, both end as FAILED.
        status = if (result.data?.nativeAd == null) {
            Status.FAILED
        } else {
            Status.LOADED
        }
        return result
    }

    // Tries the native placements in order, moving on to the next one whenever a placement is unusable or fails.
    private suspend fun executeWaterfall(context: Context, adId: String, placementIndex: Int): DataResult<NativeAdResult> {
        if (status == Status.DESTROY) {
            return DataResult.error(error = Exception("Loader Task has been cancelled"))
        }

        // Reached when the list is null or empty, or once every placement has been skipped; with
        // three placements, index 3 ends the walk here with an error.
        if (placements.isNullOrEmpty() || placementIndex >= placements.size) {
            return DataResult.error(error = Exception("No successful ads found"))
        }
        val placement = placements[placementIndex]
        // Each skip recurses with the next index, so the call depth grows with the number of
        // placements.
        if (placement.format != AdFormat.NATIVE) {
            return executeWaterfall(
                context = context,
                adId = adId,
                placementIndex = placementIndex + 1
            )
        }
        val placementId = placement.placement
        if (placementId.isNullOrEmpty()) {
            return executeWaterfall(
                context = context,
                adId = adId,
                placementIndex = placementIndex + 1
            )
        }
        val network = placement.network ?: return executeWaterfall(
            context = context,
            adId = adId,
            placementIndex = placementIndex + 1
        )

        val nativeAdResult = AdManager.getNativeAd(
            context = context,
            adId = adId,
            entryId = placement.id,
            placementId = placementId,
            providerType = network,
        )?.firstSuccessOrError()
        // A null flow result and an ERROR status both fall through to the next placement; any
        // other status counts as success.
        if (nativeAdResult == null || nativeAdResult.status == DataResult.Status.ERROR) {
            return executeWaterfall(
                context = context,
                adId = adId,
                placementIndex = placementIndex + 1
            )
        }

        return DataResult.success(
            data = NativeAdResult(
                network = network,
                nativeAd = nativeAdResult.data,
            )
        )
    }

    /**
     * Can be called before, during or after loadAd; a later loadAd would reset status to STARTED.
     */
    fun destroy() {
        status = Status.DESTROY
        AdManager.clearNativeAdCache(adId)
    }

    data class NativeAdResult(
        val network: AdNetwork,
        val nativeAd: AdDataResult?
    )

}
