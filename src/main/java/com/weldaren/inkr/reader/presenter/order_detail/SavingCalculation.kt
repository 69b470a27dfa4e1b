/*
 * Builds the order-detail data for the chapters selected in the view model. It takes the title,
 * chapter list and creator results, prices the selected chapters, and asks
 * CalculateIESavingUseCase for the saving breakdown. While running it writes back to the view
 * model: coinPrice, a pruned selectedChapterIds, the discount flag and the purchase-success event.
 * selectedChapterIds must be set before invoke. It returns the title, the first creator image, and
 * the data, or null data when no selected chapter remains.
 */
package com.weldaren.inkr.reader.presenter.order_detail

import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.android.masterlist.utils.Event
import com.weldaren.inkr.reader.data.icd.local.models.ICDError
import com.weldaren.inkr.reader.data.icd.local.models.ICDResult
import com.weldaren.inkr.reader.data.icd.model.IKImage
import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.RevenueStream
import com.weldaren.inkr.reader.domain.entities.chapter.BasicChapter
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterList
import com.weldaren.inkr.reader.domain.payment.PaymentUserInfo
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.DomainResult
import com.weldaren.inkr.reader.presenter.order_detail.OrderDetailViewModel.OrderDetailData

internal class SavingCalculation(
    private val viewModel: OrderDetailViewModel,
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val paymentUserInfo: PaymentUserInfo,
) {
    suspend operator fun invoke(
        title: DataResult<IKTitle>,
        chapterList: DomainResult<ChapterList>,
        creatorResult: ICDResult<List<IKImage>, ICDError>,
    ): Triple<IKTitle?, IKImage?, OrderDetailData?> {
        val creatorSuccessData = creatorResult.successData()
        val creator: IKImage? = creatorSuccessData?.firstOrNull()
        val titleData = title.data
        // Sale targets keyed by chapter id, or an empty map when the title has none. Each value's
        // second is used before its first.
        val titleScheduledMonetizationConfig =
            titleData?.chapterScheduledMonetizationConfig?.newMapTargetConfigs
                ?: emptyMap()

        // Locked chapters sold for coins. This list feeds isPurchasedAll, the subscription check
        // and the returned chapters.
        val lockCoinChapters =
            chapterList.data?.chapters?.filter { it.isLocked && it.revenueStreams?.contains(RevenueStream.COIN) == true }
                .orEmpty()

        var totalPrice = 0

        var numberOfLockChapter = 0
        var totalPriceCoinIndividual = 0

        var numberOfChapter = 0
        var totalPriceAll = 0

        val titleScheduledMonetizationConfigData = titleData?.titleScheduledMonetizationConfig
        // A value of -1 marks an unknown price, which the first selected chapter fills below.
        viewModel.coinPrice =
            if (titleScheduledMonetizationConfigData?.isSaleOn() == true && titleScheduledMonetizationConfigData.saleCoin == true) {
                titleScheduledMonetizationConfigData.originalConfig?.coinsPerChapter ?: -1
            } else {
                titleData?.coinPerChapter ?: -1
            }

        val selectedChapters: List<BasicChapter>? =
            chapterList.data?.chapters?.filter {
                viewModel.selectedChapterIds.contains(it.id)
            }?.map {
                // Only the first selected chapter can fill an unknown price, using its
                // originalCoinPrice or 0.
                if (viewModel.coinPrice == -1) {
                    viewModel.coinPrice = it.originalCoinPrice ?: 0
                }
                val targetConfig = titleScheduledMonetizationConfig[it.id]
                // Takes the target's first, else the non-member price, else the original price.
                // For example, a target of 5 plus a chapter with non-member price 8 gives 13.
                totalPrice += targetConfig?.first
                    ?: it.nonMemberCoinPrice
                    ?: it.originalCoinPrice
                    ?: 0
                return@map it.toBasicChapter()
            }
        // Drops the ids of chapters that are missing from the list, so the counts below match the
        // chapters actually priced.
        viewModel.selectedChapterIds = selectedChapters?.mapNotNull { it.id }.orEmpty()
        val hasSaleIndividual =
            viewModel.selectedChapterIds.any { titleScheduledMonetizationConfig[it]?.second != null }
        // The discount is only ever un-hidden here, never hidden.
        if (hasSaleIndividual) {
            viewModel._isHideDiscount.postValue(false)
        }
        // A second of exactly 0 marks a free chapter.
        val hasFreeIndividual =
            viewModel.selectedChapterIds.any { titleScheduledMonetizationConfig[it]?.second == 0 }



        // An empty selection counts as already bought: the success event fires and no data is
        // built.
        if (selectedChapters.isNullOrEmpty()) {
            viewModel._purchaseSuccessEvent.postValue(Event(Unit))
            return Triple(titleData, creator, null)
        }
        // Only the sizes are compared. Selecting 3 of 3 locked coin chapters counts as buying all.
        val isPurchasedAll =
            viewModel.selectedChapterIds.size == lockCoinChapters.size
        val hasSubscriptionChapters = lockCoinChapters.any { it.allowSubscriberBundlePurchase == true && it.isLocked }
        selectedChapters.forEach { chapter ->
            val revenueStreams =
                chapter.revenueStreams
                    ?: return@forEach
            val targetConfig = titleScheduledMonetizationConfig[chapter.id]
            val targetCoinPriceSaleFirst =
                targetConfig?.first
            val targetCoinPriceSaleSecond =
                targetConfig?.second
            if (revenueStreams.contains(RevenueStream.SUBSCRIPTION) && revenueStreams.contains(
                    RevenueStream.COIN
                )
            ) {
                numberOfLockChapter++
            }
            // Counts coin-only chapters, with price order second, then first, then coinPrice.
            if (revenueStreams.contains(RevenueStream.COIN) && revenueStreams.size == 1) {
                numberOfChapter++
                totalPriceCoinIndividual += targetCoinPriceSaleSecond ?: targetCoinPriceSaleFirst ?: chapter.coinPrice ?: 0
            }
            // A chapter with second 0 and first 4 adds 0.
            totalPriceAll += targetCoinPriceSaleSecond ?: targetCoinPriceSaleFirst ?: chapter.coinPrice ?: 0
        }
        // For a full purchase, or when no chapter allows a subscriber bundle, the split counts are
        // passed. Otherwise every selected chapter is priced as coin-only, with no locked ones.
        val saleDiscountInformation = if (isPurchasedAll || !hasSubscriptionChapters) {
            calculateIESavingUseCase.execute(numberOfChapter, numberOfLockChapter, totalPriceCoinIndividual, totalPriceAll)
        } else {
            calculateIESavingUseCase.execute(viewModel.selectedChapterIds.size, 0, totalPriceAll, totalPriceAll)
        }
        // Sets the first constructor property to totalPrice, the sum from the selection loop.
        val enjoyInformationResult = saleDiscountInformation.copy(totalPrice)

        val info = OrderDetailData(
            chapters = lockCoinChapters,
            userInfo = paymentUserInfo,
            ieInfo = enjoyInformationResult,
            totalChapter = selectedChapters.size,
            hasSaleIndividual = hasSaleIndividual,
            hasFreeIndividual = hasFreeIndividual,
        )
        return Triple(titleData, creator, info)
    }
}
