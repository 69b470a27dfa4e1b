/*
 * Turns a reading-style result and the extra-user flag into the viewer's initial data and decides
 * which ad kinds to show. Loading and error results pass through unchanged, and extra users get no
 * ads. Everyone else gets ads according to the placements in the ad config.
 */
package com.weldaren.inkr.reader.presenter.viewer

import android.util.Log
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle

internal class ViewerInitialDataCombiner(
    private val viewModel: ComicViewerViewModel
) {
    suspend operator fun invoke(
        result: DataResult<ReadingStyle>,
        isInkrExtraUser: Boolean
    ): DataResult<ViewerInitialData> {
        Log.d("VIEWER", result.toString())
        // Loading is checked before the error case, so a loading result with null data is not
        // reported as an error.
        if (result.status == DataResult.Status.LOADING) return DataResult.loading()
        val viewerTitle = result.data

        if (result.status == DataResult.Status.ERROR || viewerTitle == null) {
            return DataResult.error(result.error ?: Exception("Error when load viewer title"))
        }

        if (isInkrExtraUser) {
            val data = ViewerInitialData(
                readingStyle = viewerTitle,
                shouldShowBannerAds = false,
                shouldShowFloatingAds = false
            )
            return DataResult.success(data)
        }

        // A null config leaves both placement lists null, so no ads are shown.
        val config = viewModel.getUserAdConfigUseCase.execute()
        val bannerConfigs = config?.bannerPlacements
        val floatingConfigs = config?.floatingPlacements

        // Floating ads are only shown when there are no banner placements
        val hasBannerAds = !bannerConfigs.isNullOrEmpty()
        // For example, one banner and two floating placements give banner true and floating false.
        val hasFloatingButtonAds = !hasBannerAds && !floatingConfigs.isNullOrEmpty()

        val data = ViewerInitialData(
            readingStyle = viewerTitle,
            shouldShowBannerAds = hasBannerAds,
            shouldShowFloatingAds = hasFloatingButtonAds
        )
        return DataResult.success(data)
    }
}
