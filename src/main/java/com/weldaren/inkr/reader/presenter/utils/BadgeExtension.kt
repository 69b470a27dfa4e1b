/*
 * Turns title badge and info-area domain objects into what the UI shows. InfoArea becomes a
 * localized string, while BadgeSystem, ContextualInfoArea and MonetizationModel become
 * DisplayBadge values built from drawable, string and color resource ids. Each mapping is a when
 * over the subtypes and returns null when a case has nothing to show or is not handled.
 * BadgeSystem.display hands ContextualInfoArea cases to ContextualInfoArea.toDisplay, and
 * canDisplay applies similar visibility tests, over a partly different set of subtypes, without
 * building a badge. Time-based checks read the system clock on every call, so their results can
 * change between calls.
 */
package com.weldaren.inkr.reader.presenter.utils

import android.content.Context
import com.briravia.ui.kit.utils.RelativeDateTimeFormatter
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.title.MonetizationModel
import com.weldaren.inkr.reader.domain.entities.title.ScheduleDisplayType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleRepeatType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleType
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import com.weldaren.inkr.reader.domain.entities.title_badge.BadgeSystem
import com.weldaren.inkr.reader.domain.entities.title_badge.ContextualInfoArea
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.domain.entities.title_badge.TitleAccessArea
import com.weldaren.inkr.reader.utils.toStringNumber
import java.util.Locale

/**
 * Returns null for unhandled subtypes and for cases whose count or match yields nothing, so
 * callers must handle a missing label; ignoreMatureAudience only affects the Audiences case.
 */
fun InfoArea.toDisplay(context: Context, ignoreMatureAudience: Boolean = true): String? {
    return when (this) {
        is InfoArea.Custom -> message
        is InfoArea.Completed -> context.getString(R.string.common_completed)
        is InfoArea.OnHold -> context.getString(R.string.title_info_status_hold)
        is InfoArea.Dropped -> context.getString(R.string.title_info_status_dropped)
        is InfoArea.OnGoing -> {
            this.time.let {
                // Thresholds are checked in order, so time 30 gives the daily text, 100 the weekly
                // text and 500 the monthly text; both 0 and anything from 841 up fall back to the
                // plain ongoing text.
                when {
                    it == 0 -> context.getString(R.string.title_info_status_on_going)
                    it < 48 -> context.getString(R.string.title_info_status_on_going_updates_daily)
                    it < 169 -> context.getString(R.string.title_info_status_on_going_updates_weekly)
                    it < 841 -> context.getString(R.string.title_info_status_on_going_updates_monthly)
                    else -> context.getString(R.string.title_info_status_on_going)
                }
            }
        }

        is InfoArea.ReleaseInfo -> {
            // Completed, on-hold and dropped titles show the status name itself; only ONGOING can
            // show a repeat frequency.
            when (this.releaseStatus) {
                TitleStatus.COMPLETED,
                TitleStatus.ON_HOLD,
                TitleStatus.DROPPED -> this.releaseStatus.stringName()

                TitleStatus.ONGOING -> {
                    // A frequency is shown only for chapter-schedule display with a non-manual
                    // schedule; otherwise the plain status name is used.
                    val chapterSchedule = this.scheduleDisplayType == ScheduleDisplayType.SCHEDULE_CHAPTER
                            && this.scheduleType != ScheduleType.MANUAL
                    // A missing scheduleAutoConfig makes repeatType null, which matches no branch
                    // below and falls back to the status name, as does any unknown repeat value.
                    val repeatType = this.scheduleAutoConfig?.repeatType
                    if (chapterSchedule) {
                        when (repeatType) {
                            ScheduleRepeatType.DAY.value -> context.getString(R.string.title_info_status_on_going_updates_daily)
                            ScheduleRepeatType.WEEK.value -> context.getString(R.string.title_info_status_on_going_updates_weekly)
                            ScheduleRepeatType.MONTH.value -> context.getString(R.string.title_info_status_on_going_updates_monthly)
                            else -> this.releaseStatus.stringName()
                        }!!
                    } else {
                        this.releaseStatus.stringName()
                    }
                }
            }
        }

        is InfoArea.Released -> {
            // The first-release date uses the hybrid short format inside the release_date
            // template, while the two last-updated cases below show elapsed time only.
            context.getString(
                R.string.release_date,
                RelativeDateTimeFormatter.getFormattedDate(
                    context,
                    RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                    this.firstChapterFirstPublishedDate
                )
            )
        }

        is InfoArea.LastUpdated -> RelativeDateTimeFormatter.getFormattedDate(
            context,
            RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
            this.latestChapterFirstPublishedDate
        )

        is InfoArea.StoreLastUpdated -> RelativeDateTimeFormatter.getFormattedDate(
            context,
            RelativeDateTimeFormatter.Mode.ELAPSED_SHORT,
            this.latestChapterFirstPublishedDate
        )

        is InfoArea.NewChapters -> {
            // A zero count returns null so no empty label is shown; the plural text is lowercased
            // with the device locale.
            if (this.numberOfNewChapters != 0) {
                context.resources.getQuantityString(
                    R.plurals.new_chapters_count,
                    this.numberOfNewChapters,
                    this.numberOfNewChapters
                ).lowercase(Locale.getDefault())
            } else {
                null
            }
        }

        is InfoArea.FreeChapters -> {
            // Same zero check as NewChapters, but the free-chapter text keeps its resource casing.
            if (this.numberOfFreeChapters != 0) {
                context.resources.getQuantityString(
                    R.plurals.number_free_chapters,
                    this.numberOfFreeChapters,
                    this.numberOfFreeChapters
                )
            } else {
                null
            }
        }

        is InfoArea.Chapters -> context.resources.getQuantityString(
            R.plurals.title_no_chapter,
            this.totalPublishedChapters,
            this.totalPublishedChapters
        ).lowercase(Locale.getDefault())

        is InfoArea.ExpectedReleaseDate -> {
            // The expected date of an upcoming release is formatted like the Released case and
            // wrapped in the sneak-peek template.
            context.getString(
                R.string.sneak_peek_expected, RelativeDateTimeFormatter.getFormattedDate(
                    context,
                    RelativeDateTimeFormatter.Mode.HYBRID_SHORT,
                    this.expectedDate
                )
            )
        }

        is InfoArea.Audiences -> {
            // Only the first audience is checked, against each catalog audience value in turn; an
            // unknown value gives null.
            when {
                titleFirstAudience == StoreCatalogSearchType.Audience.Action.value -> context.getString(R.string.audience_action)
                titleFirstAudience == StoreCatalogSearchType.Audience.Adventure.value -> context.getString(R.string.audience_adventure)
                titleFirstAudience == StoreCatalogSearchType.Audience.Fantasy.value -> context.getString(R.string.audience_fantasy)
                titleFirstAudience == StoreCatalogSearchType.Audience.Romance.value -> context.getString(R.string.audience_romance)
                titleFirstAudience == StoreCatalogSearchType.Audience.Comedy.value -> context.getString(R.string.audience_comedy)
                titleFirstAudience == StoreCatalogSearchType.Audience.Horror.value -> context.getString(R.string.audience_horror)
                titleFirstAudience == StoreCatalogSearchType.Audience.BL.value -> context.getString(R.string.audience_bl)
                titleFirstAudience == StoreCatalogSearchType.Audience.GL.value -> context.getString(R.string.audience_gl)
                // Mature is labelled only when the caller passes ignoreMatureAudience = false;
                // with the default true it falls through to null like an unmatched value.
                titleFirstAudience == StoreCatalogSearchType.Audience.Mature.value && !ignoreMatureAudience -> context.getString(R.string.audience_mature)
                else -> null
            }
        }

        is InfoArea.NoOfReads -> context.resources.getQuantityString(
            R.plurals.viewer_read_count,
            this.pageReadCount.toInt(),
            this.pageReadCount.toStringNumber()
        )

        is InfoArea.NoOfDailyReads -> context.resources.getQuantityString(
            R.plurals.viewer_read_count,
            this.dailyReadCount.toInt(),
            this.dailyReadCount.toStringNumber()
        )

        is InfoArea.NoOfLiked -> context.resources.getQuantityString(
            R.plurals.viewer_like_count,
            this.likedCount.toInt(),
            this.likedCount.toStringNumber()
        )

        is InfoArea.NoOfSubscribed -> context.resources.getQuantityString(
            R.plurals.viewer_subscriber_count,
            this.subscribedCount.toInt(),
            this.subscribedCount.toStringNumber()
        )

        is InfoArea.NoOfReadingNow -> {
            // A zero live count hides the label; other counts are formatted with toStringNumber.
            if (this.realTimeReadCount != 0L)
                context.getString(R.string.reading_now, this.realTimeReadCount.toStringNumber())
            else null
        }

        is InfoArea.Theme -> themes.joinToString(", ")
        is InfoArea.DailyUpdates -> "${numOfNewChapters} ${context.resources.getString(R.string.common_new)}"
        else -> null
    }
}

/**
 * Access badges: Ads gets a text-only badge and Subscription an icon-only one, passing 0 where no
 * icon or text is used; contextual cases are delegated.
 */
fun BadgeSystem.display(): DisplayBadge? {
    return when (this) {
        is ContextualInfoArea -> this.toDisplay()
        is TitleAccessArea.Ads -> DisplayBadge(
            0,
            R.string.badge_free,
            com.briravia.ui_kit.R.color.color_systemIndigo
        )

        is TitleAccessArea.Subscription -> DisplayBadge(
            R.drawable.vector_ic_special_deal,
            0,
            com.briravia.ui_kit.R.color.color_systemIndigo
        )

        else -> null
    }
}

/**
 * Each case builds a badge only when its flag or date test passes; subtypes such as LatestUpdate,
 * StoreTrending, BestSeller and Explicit are not handled here and give null even when canDisplay
 * returns true for them.
 */
fun ContextualInfoArea.toDisplay(): DisplayBadge? {
    return when (this) {
        is ContextualInfoArea.SpecialDeal4Subscriber -> if (this.bulkDiscountEnable) {
            DisplayBadge(
                R.drawable.vector_ic_special_deal,
                R.string.badge_special_deal,
                com.briravia.ui_kit.R.color.color_systemIndigo,
                false
            )
        } else null

        is ContextualInfoArea.VisionSupported -> if (this.enableSmartZoom) {
            DisplayBadge(
                R.drawable.vector_ic_badge_vision,
                R.string.badge_vision,
                com.briravia.ui_kit.R.color.color_systemYellow,
                false
            )
        } else null

        is ContextualInfoArea.AgeRating -> if (this.isMature) {
            DisplayBadge(
                0,
                R.string.badge_age_rating,
                com.briravia.ui_kit.R.color.color_systemOrange,
                true
            )
        } else null

        is ContextualInfoArea.Trending ->
            if (this.dailyRank in 1..20)
                // Rank must be within 1..20 inclusive: rank 20 shows the trending badge, while
                // rank 0 or 21 gives null.
                DisplayBadge(0, R.string.badge_trending, com.briravia.ui_kit.R.color.color_systemRed, false) else null

        is ContextualInfoArea.NewReleases -> {
            // Despite its name, second holds milliseconds; dividing the difference by 86,400,000
            // (ms per day) gives days. For example, 10 days ago gives 10.0 and shows the badge,
            // and 14.5 gives null; a publish time in the future gives a negative value and still
            // passes.
            val second = System.currentTimeMillis()
            val diff = second.minus(this.firstChapterFirstPublishedDate)
            val elapsedDays = diff.toFloat() / 86400000f
            if (elapsedDays <= 14f) {
                DisplayBadge(0, R.string.badge_new, com.briravia.ui_kit.R.color.color_systemGreen, true)
            } else null
        }

        else -> null
    }
}

/**
 * Matches the icon-only TitleAccessArea.Subscription badge; every other model gives null.
 */
fun MonetizationModel.toDisplay(): DisplayBadge? {
    return when (this) {
        MonetizationModel.Subscription -> DisplayBadge(
            R.drawable.vector_ic_special_deal,
            0,
            com.briravia.ui_kit.R.color.color_systemIndigo
        )

        else -> null
    }
}

/**
 * Tests visibility without building a badge, using the same rules as toDisplay for shared cases
 * plus extra ones: BestSeller needs allTimeRank 1..150, Explicit always passes, and unlisted
 * subtypes are false.
 */
fun ContextualInfoArea.canDisplay(): Boolean =
    when (this) {
        is ContextualInfoArea.SpecialDeal4Subscriber -> this.bulkDiscountEnable
        is ContextualInfoArea.VisionSupported -> this.enableSmartZoom
        is ContextualInfoArea.AgeRating -> this.isMature
        is ContextualInfoArea.NewReleases -> {
            // Same 14-day elapsed-time rule as toDisplay, re-evaluated against the current clock
            // on each call.
            val second = System.currentTimeMillis()
            val diff = second.minus(this.firstChapterFirstPublishedDate)
            val elapsedDays = diff.toFloat() / 86400000f
            elapsedDays <= 14f
        }

        is ContextualInfoArea.LatestUpdate -> {
            // A latest update counts as recent for up to 7 days, half the 14-day NewReleases
            // window; for example, 8 days since latestChapterPublishedDate returns false.
            val second = System.currentTimeMillis()
            val diff = second.minus(this.latestChapterPublishedDate)
            val elapsedDays = diff.toFloat() / 86400000f
            elapsedDays <= 7f
        }

        is ContextualInfoArea.StoreTrending -> this.dailyRank in 1..20
        is ContextualInfoArea.BestSeller -> this.allTimeRank in 1..150
        is ContextualInfoArea.Explicit -> true
        else -> false
    }
