/*
 * Defines the closed set of info-area badges a title can show, each a subtype of BadgeSystem
 * holding only the value it displays. Status entries sit under ReleaseFrequency and date entries
 * under PublishedTime, so a `when` can match a whole group or stay exhaustive over every case.
 */
package com.weldaren.inkr.reader.domain.entities.title_badge

import com.weldaren.inkr.reader.domain.entities.title.ScheduleDisplayType
import com.weldaren.inkr.reader.domain.entities.title.ScheduleType
import com.weldaren.inkr.reader.domain.entities.title.TitleScheduleAutoConfig
import com.weldaren.inkr.reader.domain.entities.title.TitleStatus
import java.util.Date

sealed class InfoArea : BadgeSystem() {

    /**
     * Groups Completed, Dropped, OnHold, OnGoing and ReleaseInfo; DailyUpdates, declared just
     * below, extends InfoArea directly and is not in this group.
     */
    sealed class ReleaseFrequency : InfoArea()

    data class DailyUpdates(val numOfNewChapters: Int) : InfoArea()

    object Completed : ReleaseFrequency()

    object Dropped : ReleaseFrequency()

    object OnHold : ReleaseFrequency()

    data class OnGoing(val time: Int) : ReleaseFrequency()

    /**
     * Bundles the status with three nullable schedule fields, any of which may be absent
     * independently of the others.
     */
    data class ReleaseInfo(
        val releaseStatus: TitleStatus,
        val scheduleType: ScheduleType?,
        val scheduleDisplayType: ScheduleDisplayType?,
        val scheduleAutoConfig: TitleScheduleAutoConfig?,
    ) : ReleaseFrequency()

    /**
     * Released holds the first chapter's date, while LastUpdated and StoreLastUpdated both hold
     * the latest chapter's date as separate types.
     */
    sealed class PublishedTime : InfoArea()

    data class Released(val firstChapterFirstPublishedDate: Date) : PublishedTime()

    data class LastUpdated(val latestChapterFirstPublishedDate: Date) : PublishedTime()

    data class StoreLastUpdated(val latestChapterFirstPublishedDate: Date) : PublishedTime()

    data class NoOfReads(val pageReadCount: Long) : InfoArea()

    data class NoOfReadingNow(val realTimeReadCount: Long) : InfoArea()

    data class NoOfDailyReads(val dailyReadCount: Long) : InfoArea()

    data class NoOfSubscribed(val subscribedCount: Long) : InfoArea()

    data class NoOfLiked(val likedCount: Long) : InfoArea()

    data class NewChapters(val numberOfNewChapters: Int) : InfoArea()

    data class FreeChapters(val numberOfFreeChapters: Int) : InfoArea()

    data class Chapters(val totalPublishedChapters: Int) : InfoArea()

    data class ExpectedReleaseDate(val expectedDate: Date) : InfoArea()

    object Explicit : InfoArea()

    data class Theme(val themes: List<String>) : InfoArea()

    data class Audiences(val titleFirstAudience: String) : InfoArea()

    data class Custom(val message: String) : InfoArea()
}
