/*
 * Converts between domain types and presenter or viewer types: result wrappers and their status,
 * section items and reading modes, plus icons for payment product types. Each enum mapping is a
 * `when` expression, so it must cover every case, and a new enum value will not compile until it
 * gets a branch.
 */
package com.weldaren.inkr.reader.presenter.utils

import com.weldaren.inkr.android.core_viewer.support.ReadingMode
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.payment.CoinProductType
import com.weldaren.inkr.reader.domain.payment.SpecialOfferType
import com.weldaren.inkr.reader.domain.use_case.DomainReadingMode
import com.weldaren.inkr.reader.domain.utils.DomainResult

/**
 * Only the status is translated; data and error are passed through as they are, so both wrappers
 * report the same outcome.
 */
fun <T> DomainResult<T>.toPresenter(): DataResult<T> = DataResult(
    status.toPresenter(), data,
    error
)

fun DomainResult.Status.toPresenter() =
    when (this) {
        DomainResult.Status.ERROR -> DataResult.Status.ERROR
        DomainResult.Status.LOADING -> DataResult.Status.LOADING
        DomainResult.Status.SUCCESS -> DataResult.Status.SUCCESS
    }

/**
 * Maps each item in the list; a null list stays null rather than becoming empty.
 */
fun DomainResult<List<SectionItem>>.toPresenterSections(): DataResult<List<PresenterSectionItem>> =
    DataResult(status.toPresenter(), data?.map { it.toPresenter() }, error)

fun SectionItem.toPresenter(): PresenterSectionItem {
    return PresenterSectionItem(
        id,
        heading,
        subHeading,
        type,
        filteringCriteria,
        metadataBadges,
        displayedBookCover
    )
}

/**
 * The fifth constructor argument has no counterpart in PresenterSectionItem and is passed as null,
 * so a domain item converted to presenter and back loses that value.
 */
fun PresenterSectionItem.toDomain(): SectionItem {
    return SectionItem(
        id,
        heading,
        subHeading,
        type,
        null,
        filteringCriteria,
        metadataBadges,
        displayedBookCover
    )
}

fun DomainReadingMode.toViewer() = when (this) {
    DomainReadingMode.HORIZONTAL -> ReadingMode.HORIZONTAL
    DomainReadingMode.VERTICAL -> ReadingMode.VERTICAL
    DomainReadingMode.WEBTOON -> ReadingMode.WEBTOON
}

fun ReadingMode.toDomain() = when (this) {
    ReadingMode.HORIZONTAL -> DomainReadingMode.HORIZONTAL
    ReadingMode.VERTICAL -> DomainReadingMode.VERTICAL
    ReadingMode.WEBTOON -> DomainReadingMode.WEBTOON
}

/**
 * Type1 through Type4 map, in order, to the level 1 through level 4 drawables.
 */
fun SpecialOfferType.icon(): Int =
    when (this) {
        SpecialOfferType.Type1 -> R.drawable.coin_shop_subscriber_level_1
        SpecialOfferType.Type2 -> R.drawable.coin_shop_subscriber_level_2
        SpecialOfferType.Type3 -> R.drawable.coin_shop_subscriber_level_3
        SpecialOfferType.Type4 -> R.drawable.coin_shop_subscriber_level_4
    }

/**
 * Products map to option drawable levels 1 to 6 in the order listed; for example, Coin160 gives
 * level 3.
 */
fun CoinProductType.icon(): Int =
    when (this) {
        CoinProductType.Coin32 -> R.drawable.coin_shop_options_level_1
        CoinProductType.Coin80 -> R.drawable.coin_shop_options_level_2
        CoinProductType.Coin160 -> R.drawable.coin_shop_options_level_3
        CoinProductType.Coin320 -> R.drawable.coin_shop_options_level_4
        CoinProductType.Coin800 -> R.drawable.coin_shop_options_level_5
        CoinProductType.Coin1600 -> R.drawable.coin_shop_options_level_6
    }
