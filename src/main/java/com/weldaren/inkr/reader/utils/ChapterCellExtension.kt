/*
 * Turns chapter monetization state objects into calls on UI-kit chapter cells, with one `when` per
 * cell type. Each `is` branch smart-casts the state so its fields, such as numberOfCoins, can be
 * passed straight to the matching cell setter. A null or unmatched state falls to the last branch.
 * That branch is freeOrUnlocked for the plain cells and allAreFreeOrThisIsPurchased for the
 * country club and store-without-thumbnail cells. For StoreChapterCellWithThumbnailV2 it is a
 * no-op. Each function is an expression, so it evaluates to whatever the chosen setter returns.
 */
package com.weldaren.inkr.reader.utils

import com.briravia.ui.kit.ChapterCellWithThumbnail
import com.briravia.ui.kit.ChapterCellWithoutThumbnail
import com.briravia.ui.kit.CountryClubChapterCellWithThumbnail
import com.briravia.ui.kit.CountryClubChapterCellWithoutThumbnail
import com.weldaren.inkr.reader.domain.entities.chapter.ChapterCellStates
import com.weldaren.inkr.reader.domain.entities.chapter.CountryClubChapterCellStates
import com.weldaren.inkr.reader.domain.entities.chapter.StoreChapterCellStates
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithThumbnailV2
import com.weldaren.inkr.reader.presenter.view.store.StoreChapterCellWithoutThumbnail

/**
 * Because the state defaults to null, calling this with no argument shows the cell as free or
 * unlocked.
 */
fun ChapterCellWithoutThumbnail.correctState(
    chapterCellStates: ChapterCellStates? = null
) = when(chapterCellStates) {
    is ChapterCellStates.CoinOnly -> {
        this.coinOnly(numberOfCoins = chapterCellStates.numberOfCoins)
    }
    is ChapterCellStates.SubscriptionOnly -> {
        this.subscriptionOnly()
    }
    is ChapterCellStates.MixedPayment -> {
        this.mixedPayment(numberOfCoins = chapterCellStates.numberOfCoins)
    }
    else -> {
        this.freeOrUnlocked()
    }
}

/**
 * Same mapping as the version without a thumbnail; a state added to one should be added to the
 * other to keep both cells in step.
 */
fun ChapterCellWithThumbnail.correctState(
    chapterCellStates: ChapterCellStates? = null
) = when(chapterCellStates) {
    is ChapterCellStates.CoinOnly -> {
        this.coinOnly(numberOfCoins = chapterCellStates.numberOfCoins)
    }
    is ChapterCellStates.SubscriptionOnly -> {
        this.subscriptionOnly()
    }
    is ChapterCellStates.MixedPayment -> {
        this.mixedPayment(numberOfCoins = chapterCellStates.numberOfCoins)
    }
    else -> {
        this.freeOrUnlocked()
    }
}

/**
 * Ppc states go to payPerChapter and So states to subscriptionOnly. isActiveExtra has three values:
 * true for Subscriber, false for Pass, and null for WithoutExtra.
 */
fun CountryClubChapterCellWithoutThumbnail.correctStateCountryClub(
    chapterCellStates: CountryClubChapterCellStates? = null
) = when(chapterCellStates) {
    is CountryClubChapterCellStates.PpcCoinOnly -> {
        this.coinOnly(numberOfCoins = chapterCellStates.numberOfCoins)
    }
    is CountryClubChapterCellStates.PpcWithSubscriber -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = true
        )
    }
    is CountryClubChapterCellStates.PpcWithPass -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = false
        )
    }
    is CountryClubChapterCellStates.PpcWithoutExtra -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = null
        )
    }
    is CountryClubChapterCellStates.SoWithSubscriber -> {
        this.subscriptionOnly(isActiveExtra = true)
    }
    is CountryClubChapterCellStates.SoWithPass -> {
        this.subscriptionOnly(isActiveExtra = false)
    }
    is CountryClubChapterCellStates.SoWithoutExtra -> {
        this.subscriptionOnly(isActiveExtra = null)
    }
    is CountryClubChapterCellStates.Ads -> {
        this.free()
    }
    else -> {
        this.allAreFreeOrThisIsPurchased()
    }
}

/**
 * Mirrors the thumbnail-less country club mapping branch for branch, including which isActiveExtra
 * value each Ppc and So state passes.
 */
fun CountryClubChapterCellWithThumbnail.correctStateCountryClub(
    chapterCellStates: CountryClubChapterCellStates? = null
) = when(chapterCellStates) {
    is CountryClubChapterCellStates.PpcCoinOnly -> {
        this.coinOnly(numberOfCoins = chapterCellStates.numberOfCoins)
    }
    is CountryClubChapterCellStates.PpcWithSubscriber -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = true
        )
    }
    is CountryClubChapterCellStates.PpcWithPass -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = false
        )
    }
    is CountryClubChapterCellStates.PpcWithoutExtra -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = null
        )
    }
    is CountryClubChapterCellStates.SoWithSubscriber -> {
        this.subscriptionOnly(isActiveExtra = true)
    }
    is CountryClubChapterCellStates.SoWithPass -> {
        this.subscriptionOnly(isActiveExtra = false)
    }
    is CountryClubChapterCellStates.SoWithoutExtra -> {
        this.subscriptionOnly(isActiveExtra = null)
    }
    is CountryClubChapterCellStates.Ads -> {
        this.free()
    }
    else -> {
        this.allAreFreeOrThisIsPurchased()
    }
}

/**
 * Takes CountryClubChapterCellStates rather than StoreChapterCellStates, and uses the same ten
 * branches as the country club functions. A PpcWithPass state therefore reaches payPerChapter with
 * isActiveExtra false.
 */
fun StoreChapterCellWithoutThumbnail.correctStateStore(
    chapterCellStates: CountryClubChapterCellStates? = null
) = when (chapterCellStates) {
    is CountryClubChapterCellStates.PpcCoinOnly -> {
        this.coinOnly(numberOfCoins = chapterCellStates.numberOfCoins)
    }
    is CountryClubChapterCellStates.PpcWithSubscriber -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = true
        )
    }
    is CountryClubChapterCellStates.PpcWithPass -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = false
        )
    }
    is CountryClubChapterCellStates.PpcWithoutExtra -> {
        this.payPerChapter(
            numberOfCoins = chapterCellStates.numberOfCoins,
            isActiveExtra = null
        )
    }
    is CountryClubChapterCellStates.SoWithSubscriber -> {
        this.subscriptionOnly(isActiveExtra = true)
    }
    is CountryClubChapterCellStates.SoWithPass -> {
        this.subscriptionOnly(isActiveExtra = false)
    }
    is CountryClubChapterCellStates.SoWithoutExtra -> {
        this.subscriptionOnly(isActiveExtra = null)
    }
    is CountryClubChapterCellStates.Ads -> {
        this.free()
    }
    else -> {
        this.allAreFreeOrThisIsPurchased()
    }
}

/**
 * This cell takes StoreChapterCellStates, whose variants carry richer data, such as coinSaleInfo
 * and rent flags, that is forwarded unchanged.
 */
fun StoreChapterCellWithThumbnailV2.correctStateStore(
    chapterCellStates: StoreChapterCellStates? = null
) = when (chapterCellStates) {
    is StoreChapterCellStates.Free -> {
        this.free()
    }
    is StoreChapterCellStates.SubOnly -> {
        this.subOnly(
            isInkrExtra = chapterCellStates.isInkrExtra,
            isRent = chapterCellStates.isRent
        )
    }
    is StoreChapterCellStates.CoinOnly -> {
        this.coinOnly(coinSaleInfo = chapterCellStates.coinSaleInfo)
    }
    is StoreChapterCellStates.Mixed -> {
        // All six Mixed fields are passed through as-is; the cell decides how subscriber access,
        // bundle, rent and sale info combine.
        this.mixed(
            subscriberAccess = chapterCellStates.subscriberAccess,
            subscriberBundle = chapterCellStates.subscriberBundle,
            isInkrExtra = chapterCellStates.isInkrExtra,
            isRent = chapterCellStates.isRent,
            coinSaleInfo = chapterCellStates.coinSaleInfo,
            shouldShowIEPerks = chapterCellStates.shouldShowIEPerks
        )
    }
    is StoreChapterCellStates.UnlockedByCoin -> {
        this.unlockedByCoin()
    }
    else -> {}
}
