/*
 * Loads one banner ad into a container by walking a list of placements in order until one gives a
 * usable result. loadAd marks the task STARTED and runs the recursive waterfall from index 0. It
 * then marks the task LOADED or FAILED by whether the returned result carries data. A placement is
 * skipped when its format is not BANNER or NATIVE_BANNER, or when it lacks a name or a network;
 * otherwise AdManager is asked for the ad and its first success or error is used. After an error,
 * the view it built is destroyed and the container emptied before the next placement is tried.
 */
package com.weldaren.inkr.reader.presenter.ads

import android.app.Activity
import android.view.ViewGroup
import com.facebook.ads.AdView
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.ads.AdConfigPlacement
import com.weldaren.inkr.reader.domain.entities.ads.AdFormat
import com.weldaren.inkr.reader.domain.entities.ads.AdNetwork
import com.weldaren.inkr.reader.presenter.ads.provider.AdDataResult
import com.weldaren.inkr.reader.presenter.ads.view.FacebookNativeBanner
import com.weldaren.inkr.reader.utils.firstSuccessOrError
import timber.log.Timber

class AdBannerLoaderTask(private val placements: List<AdConfigPlacement>?) {
    /**
     * Goes from INIT to STARTED when loadAd begins, then to LOADED or FAILED when it returns.
     */
    var status: Status = Status.INIT

    suspend fun loadAd(
        context: Activity,
        container: ViewGroup,
        impressionCallback: ((String?) -> Unit)? = null
    ): DataResult<AdDataResult> {
        status = Status.STARTED
        return executeWaterfall(
            context = context, container = container, placementIndex = 0,
            impressionCallback = impressionCallback
        ).also {
            // Checks data rather than the result's status, so a non-error result without data
            // still counts as FAILED.
            status = if (it.data != null) {
                Status.LOADED
            } else {
                Status.FAILED
            }
        }
    }

    // Tries the banner placements in order, moving on to the next one whenever a placement is unusable or fails.
    private suspend fun executeWaterfall(
        context: Activity,
        container: ViewGroup,
        placementIndex: Int,
        impressionCallback: ((String?) -> Unit)? = null
    ): DataResult<AdDataResult> {
        // Ends the recursion: with three placements that are all skipped, indexes 0, 1 and 2
        // recurse and index 3 returns this error. Each placement adds one level of recursion.
        if (placements.isNullOrEmpty() || placementIndex >= placements.size) {
            return DataResult.error(Exception("No successful ads found"))
        }
        val placement = placements[placementIndex]
        if (placement.format != AdFormat.NATIVE_BANNER && placement.format != AdFormat.BANNER) {
            return executeWaterfall(
                context = context,
                container = container,
                placementIndex = placementIndex + 1,
                impressionCallback = impressionCallback
            )
        }
        val placementName = placement.placement
        if (placementName.isNullOrEmpty()) {
            return executeWaterfall(
                context = context,
                container = container,
                placementIndex = placementIndex + 1,
                impressionCallback = impressionCallback
            )
        }
        val network: AdNetwork = placement.network ?: return executeWaterfall(
            context = context,
            container = container,
            placementIndex = placementIndex + 1,
            impressionCallback = impressionCallback
        )

        // BANNER placements go to getBannerAd and NATIVE_BANNER placements to getBannerNativeAd; a
        // null from AdManager falls through to the final recursion.
        val loaderWaterFall = if (placement.format == AdFormat.BANNER) {
            AdManager.getBannerAd(context, placement.id, placementName, network, container, impressionCallback)
                ?.firstSuccessOrError()
        } else {
            AdManager.getBannerNativeAd(context, placement.id, placementName, network, container, impressionCallback)
                ?.firstSuccessOrError()
        }
        if (loaderWaterFall != null) {
            if (loaderWaterFall.status == DataResult.Status.ERROR) {
                // A failed result may still hold the ad view it created, so that view is released
                // by its concrete type before the next placement is tried.
                val data = loaderWaterFall.data?.data
                if (data is AdView) {
                    data.destroy()
                } else if (data is com.google.android.gms.ads.AdView) {
                    data.destroy()
                } else if (data is FacebookNativeBanner) {
                    data.destroy()
                }
                // Empties the container so the next placement starts with no leftover views.
                container.removeAllViews()
                Timber.tag("AdsBannerLoaderTask").v("Error load banner ads ${loaderWaterFall.error?.message}")
                return executeWaterfall(
                    context = context,
                    container = container,
                    placementIndex = placementIndex + 1,
                    impressionCallback = impressionCallback
                )
            } else {
                // Any non-error result ends the waterfall and is returned unchanged.
                return loaderWaterFall
            }
        }
        // Reached only when AdManager returned null, which counts as a failure of this placement.
        return executeWaterfall(
            context = context,
            container = container,
            placementIndex = placementIndex + 1,
            impressionCallback = impressionCallback
        )
    }


    enum class Status {
        STARTED,
        LOADED,
        FAILED,
        INIT
    }
}
