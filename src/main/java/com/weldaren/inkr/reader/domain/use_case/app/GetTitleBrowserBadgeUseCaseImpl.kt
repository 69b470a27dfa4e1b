/*
 * Builds the badge list for a store title and returns it paired with a saving rate computed from
 * the title's chapter counts and coin prices. Each overload runs the same sequence: return early
 * on a missing id, compute the rate, fetch the user's payment info, then append badges in a fixed
 * order. That order is at most one monetization badge (skipped for the title browser), at most one
 * content-rating badge, at most one freshness badge, and an optional trending badge. The overloads
 * differ only in how they read the title: one casts to StoreTitleAccess and compares enums, the
 * other compares raw enum values on IKTitle.
 */
package com.weldaren.inkr.reader.domain.use_case.app

import com.weldaren.inkr.reader.data.icd.model.title.IKTitle
import com.weldaren.inkr.reader.domain.entities.AgeRating
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.title.MonetizationType
import com.weldaren.inkr.reader.domain.entities.title.StoreBadgeTitle
import com.weldaren.inkr.reader.domain.entities.title.StoreTitleAccess
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.use_case.content_section.CalculateIESavingUseCase
import com.weldaren.inkr.reader.domain.utils.firstSuccessOrError
import java.util.concurrent.TimeUnit

class GetTitleBrowserBadgeUseCaseImpl(
    private val calculateIESavingUseCase: CalculateIESavingUseCase,
    private val userRepository: UserRepository,
) : GetTitleBrowserBadgeUseCase {

    override suspend fun execute(
        title: StoreBadgeTitle,
        isTitleBrowser: Boolean,
    ): Pair<List<ContextBadge>, Int> {
        // A null or empty id returns no badges and a rate of 0, skipping both the saving
        // calculation and the user lookup.
        if (title.id.isNullOrEmpty()) return emptyList<ContextBadge>() to 0

        // Missing counts and prices are passed as 0. The resulting rate is returned to the caller
        // and also tested against exactly 100 in the MIXED branch.
        val rate = calculateIESavingUseCase.execute(
            totalCoinOnlyChapters = title.totalCoinOnlyChapters ?: 0,
            totalSubscriptionChapters = title.totalSubscriptionChapters ?: 0,
            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice ?: 0,
            listedCoinPrice = title.listedCoinPrice ?: 0
        ).rate

        // Fetched on every call that passes the id check, though only the MIXED branch with
        // subscriberBundleEnabled reads it. A null result makes the isInkrExtraUser check false.
        val userInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data

        val badges = arrayListOf<ContextBadge>()
        // If the title is not a StoreTitleAccess, the cast yields null and the whole monetization
        // block is skipped, leaving only rating, freshness and trending badges.
        val titleApi3 = title as? StoreTitleAccess

        if (isTitleBrowser.not() && titleApi3 != null) {
            val monetizationConfig = titleApi3.titleScheduledMonetizationConfig
            // An active scheduled sale takes precedence: Promo replaces whatever the monetization
            // type would have given.
            if (monetizationConfig?.isSaleOn() == true) {
                badges.add(ContextBadge.Promo())
            } else {
                when (titleApi3.monetizationType) {
                    MonetizationType.FREE -> {
                        badges.add(ContextBadge.Free())
                    }

                    MonetizationType.MIXED -> {
                        if (titleApi3.subscriberBundleEnabled == true) {
                            // With the bundle enabled, IE appears only for a full saving and an
                            // extra user. For example, rate 99, or rate 100 with a null or
                            // non-extra user, gives Coin.
                            if (rate == 100 && userInfo?.isInkrExtraUser == true) {
                                badges.add(ContextBadge.IE())
                            } else {
                                badges.add(ContextBadge.Coin())
                            }
                        } else {
                            //show coin if saving rate less than 100
                            if (rate == 100) {
                                // A null access time counts as 0, so only a positive value yields
                                // SubscriberAccess instead of IE.
                                if ((titleApi3.subscriberAccessTimeInSecs ?: 0L) > 0L) {
                                    badges.add(ContextBadge.SubscriberAccess())
                                } else {
                                    badges.add(ContextBadge.IE())
                                }
                            } else {
                                badges.add(ContextBadge.Coin())
                            }
                        }
                    }

                    MonetizationType.SUBSCRIPTION_ONLY -> badges.add(ContextBadge.IE())

                    MonetizationType.COIN_ONLY -> badges.add(ContextBadge.Coin())

                    else -> {
                        //do nothing
                    }
                }
            }
        }

        // Explicit wins over a MATURE age rating, so at most one of the two is added.
        if (title.isExplicit == true) {
            badges.add(ContextBadge.Explicit())
        } else if (title.ageRating == AgeRating.MATURE) {
            badges.add(ContextBadge.AgeRating())
        }

        // Create new release if the first release was at most 14 days ago
        if (System.currentTimeMillis() - (title.firstChapterFirstPublishedDate?.time
                ?: 0L) <= TimeUnit.DAYS.toMillis(14)
        ) {
            // Reached when the first chapter was published within 14 days of now. A null date
            // counts as epoch 0, so the gap is decades and no badge is added. A future date gives
            // a negative gap and does qualify.
            badges.add(ContextBadge.NewReleases())
        }
        //Create latest update if latest chapter was at most 7 days ago
        else if (System.currentTimeMillis() - (title.latestChapterPublishedDate?.time
                ?: 0L) <= TimeUnit.DAYS.toMillis(7)
        ) {
            // Checked only when NewReleases was not added, so a title gets at most one of the two;
            // a null date is handled the same way as above.
            badges.add(ContextBadge.LatestUpdate())
        }

        if ((title.dailyRank
                ?: Long.MAX_VALUE) in 1L..20L
        ) {
            // A null rank becomes Long.MAX_VALUE and falls outside 1..20. For example, rank 20
            // adds Trending, while 0 or 21 does not.
            badges.add(ContextBadge.Trending())
        }

        return badges to rate
    }

    /**
     * Same steps as the StoreBadgeTitle overload, but reads IKTitle directly. The id check tests
     * only whether oid is empty, monetization and age rating are compared against the enums' value
     * fields, and no cast gates the monetization block.
     */
    override suspend fun execute(
        title: IKTitle,
        isTitleBrowser: Boolean,
    ): Pair<List<ContextBadge>, Int> {
        if (title.oid.isEmpty()) return emptyList<ContextBadge>() to 0

        val rate = calculateIESavingUseCase.execute(
            totalCoinOnlyChapters = title.totalCoinOnlyChapters ?: 0,
            totalSubscriptionChapters = title.totalSubscriptionChapters ?: 0,
            coinOnlyListedCoinPrice = title.coinOnlyListedCoinPrice ?: 0,
            listedCoinPrice = title.listedCoinPrice ?: 0
        ).rate

        val userInfo = userRepository.getUserPaymentInfo().firstSuccessOrError().data

        val badges = arrayListOf<ContextBadge>()
        if (isTitleBrowser.not()) {
            val monetizationConfig = title.titleScheduledMonetizationConfig
            if (monetizationConfig?.isSaleOn() == true) {
                badges.add(ContextBadge.Promo())
            } else {
                when (title.monetizationType) {
                    MonetizationType.FREE.value -> {
                        badges.add(ContextBadge.Free())
                    }

                    MonetizationType.MIXED.value -> {
                        if (title.subscriberBundleEnabled == true) {
                            if (rate == 100 && userInfo?.isInkrExtraUser == true) {
                                badges.add(ContextBadge.IE())
                            } else {
                                badges.add(ContextBadge.Coin())
                            }
                        } else {
                            //show coin if saving rate less than 100
                            if (rate == 100) {
                                if ((title.subscriberAccessTimeInSecs ?: 0L) > 0L) {
                                    badges.add(ContextBadge.SubscriberAccess())
                                } else {
                                    badges.add(ContextBadge.IE())
                                }
                            } else {
                                badges.add(ContextBadge.Coin())
                            }
                        }
                    }

                    MonetizationType.SUBSCRIPTION_ONLY.value -> badges.add(ContextBadge.IE())

                    MonetizationType.COIN_ONLY.value -> badges.add(ContextBadge.Coin())

                    else -> {
                        //do nothing
                    }
                }
            }
        }

        if (title.isExplicit == true) {
            badges.add(ContextBadge.Explicit())
        } else if (title.ageRating == AgeRating.MATURE.value) {
            badges.add(ContextBadge.AgeRating())
        }

        // Create new release if the first release was at most 14 days ago
        if (System.currentTimeMillis() - (title.firstChapterFirstPublishedDate?.time
                ?: 0L) <= TimeUnit.DAYS.toMillis(14)
        ) {
            badges.add(ContextBadge.NewReleases())
        }
        //Create latest update if latest chapter was at most 7 days ago
        else if (System.currentTimeMillis() - (title.latestChapterFirstPublishedDate?.time
                ?: 0L) <= TimeUnit.DAYS.toMillis(7)
        ) {
            // The 7-day check here reads latestChapterFirstPublishedDate, whereas the other
            // overload reads latestChapterPublishedDate.
            badges.add(ContextBadge.LatestUpdate())
        }

        if ((title.dailyRank
                ?: Long.MAX_VALUE) in 1L..20L
        ) {
            badges.add(ContextBadge.Trending())
        }

        return badges to rate
    }
}
