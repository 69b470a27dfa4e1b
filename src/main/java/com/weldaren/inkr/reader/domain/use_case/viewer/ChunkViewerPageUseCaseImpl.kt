/*
 * Splits tall pages into vertical chunks for scroll reading, so each chunk loads as its own
 * cropped image. Chunking happens only for vertical scrolling with a non-empty list. Each
 * qualifying page is replaced in place by its chunks, in order. Crop ranges are computed
 * separately at two fixed widths, 800 for the small image and 1600 for the large one.
 */
package com.weldaren.inkr.reader.domain.use_case.viewer

import com.weldaren.inkr.reader.domain.entities.page.Page
import com.weldaren.inkr.reader.domain.entities.page.PageImage
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle
import kotlin.math.ceil

class ChunkViewerPageUseCaseImpl : ChunkViewerPageUseCase {

    override suspend fun execute(input: List<Page>, readingStyle: ReadingStyle): List<Page> {
        // Other reading styles and empty input return the same list untouched.
        if (readingStyle == ReadingStyle.VERTICAL_SCROLLING && input.isNotEmpty()) {
            val updatedList = mutableListOf<Page>()
            input.forEachIndexed { pageIndex, page ->
                // Tall .ikc pages are split into chunks, each pointing at a cropped vertical range of the image
                if (page.largeImage.url.endsWith(".ikc") && page.smallImage.url.endsWith(".ikc") && page.originalHeight > CROPPED_HEIGHT_LIMIT) {
                    val heightRatio = 1.5
                    // A chunk is at most 1.5 times as tall as the page is wide: a 1000 by 4000
                    // page gives ceil(4000 / 1500) = ceil(2.67) = 3 chunks.
                    val numberOfChunks =
                        ceil(page.originalHeight / (page.originalWidth * heightRatio)).toInt()
                    // At 800 wide that page is 3200 tall, cut into chunks of ceil(3200 / 3) = 1067
                    // rows.
                    val originScaledSmallHeight = (page.originalHeight * 800f / page.originalWidth).toInt()
                    val croppedSmallHeight = ceil(originScaledSmallHeight / numberOfChunks.toFloat()).toInt()
                    val originScaledLargeHeight = (page.originalHeight * 1600f / page.originalWidth).toInt()
                    val croppedLargeHeight = ceil(originScaledLargeHeight / numberOfChunks.toFloat()).toInt()

                    // The text after the last slash is removed later to leave the base path that
                    // the crop name is appended to.
                    val smallImageSuffix = page.smallImage.url.split("/").last()
                    val largeImageSuffix = page.largeImage.url.split("/").last()

                    var processedSmallHeight = 0
                    var processedLargeHeight = 0
                    repeat(numberOfChunks) { index ->
                        val currentSmallHeight = if(index == numberOfChunks -1) (originScaledSmallHeight - processedSmallHeight) else croppedSmallHeight
                        val smallStep = currentSmallHeight
                        val smallCroppedScale = page.smallImage.width.toFloat() * smallStep / 800f
                        val smallCy = processedSmallHeight + smallStep
                        val smallImageUrl =
                            page.smallImage.url.replace(smallImageSuffix, "") + "w800" + "cy$processedSmallHeight-$smallCy" + ".ikc"
                        val smallImage = PageImage(
                            width = page.smallImage.width,
                            height = smallCroppedScale.toInt(),
                            regionIndex = index,
                            url = smallImageUrl
                        )
                        processedSmallHeight += smallStep


                        val currentLargeHeight = if(index == numberOfChunks -1) (originScaledLargeHeight - processedLargeHeight) else croppedLargeHeight
                        val largeStep = currentLargeHeight
                        val largeCroppedScale = page.largeImage.width.toFloat() * largeStep.toFloat() / 1600f
                        val largeCy = processedLargeHeight + largeStep
                        val largeImageUrl =
                            page.largeImage.url.replace(largeImageSuffix, "") + "w1600" + "cy$processedLargeHeight-$largeCy" + ".ikc"
                        processedLargeHeight += largeStep
                        // Converts the chunk's 1600-scale height back to original units, e.g. 2134
                        // * 1000 / 1600 = 1333.75, stored as originalHeight.
                        val currentScaledWidth = currentLargeHeight.toFloat() * page.originalWidth / 1600f
                        val largeImage = PageImage(
                            width = page.largeImage.width,
                            height = largeCroppedScale.toInt(),
                            regionIndex = index,
                            url = largeImageUrl
                        )
                        // All chunks of a page share its source index as originalOrder, while
                        // regionIndex gives each chunk's position.
                        updatedList.add(
                            page.copy(
                                smallImage = smallImage,
                                largeImage = largeImage,
                                originalWidth = page.originalWidth,
                                originalHeight = currentScaledWidth,
                                originalOrder = pageIndex
                            )
                        )
                    }
                } else {
                    updatedList.add(page)
                }
            }
            return updatedList
        }
        return input
    }

    companion object {
        /**
         * Pages whose originalHeight is at or below this are never chunked.
         */
        private const val CROPPED_HEIGHT_LIMIT = 2400
    }
}
