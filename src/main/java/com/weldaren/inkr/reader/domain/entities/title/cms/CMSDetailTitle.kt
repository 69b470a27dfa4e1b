/*
 * Holds one title's detail data as an immutable value: names and aliases, thumbnail and banner
 * images with colors, credits, publisher, genres, description, facts, reading settings and
 * counters.
 */
package com.weldaren.inkr.reader.domain.entities.title.cms

import com.weldaren.inkr.reader.domain.entities.Publisher
import com.weldaren.inkr.reader.domain.entities.creator.CMSCreditResponse
import com.weldaren.inkr.reader.domain.entities.title.ReadingDirection
import com.weldaren.inkr.reader.domain.entities.title.ReadingStyle

/**
 * The nullable fields (plot points, release frequency, publisher, subgenres, other facts,
 * artworks) may be absent. The rank and read fields default to 0, but pageReadCount has no default
 * and must always be passed.
 */
data class CMSDetailTitle(
    val id: String,
    val name: String,
    val alias: List<String>,
    val thumbnailUrl: String,
    val thumbnailColor: String,
    val completed: Boolean,
    val numOfChapters: Int,
    val bannerUrl: String,
    val bannerColor: String,
    val plotPoints: List<String>?,
    val titleAuthors: List<CMSCreditResponse>,
    val releaseFrequency: Int?,
    val publisher: Publisher?,
    val keyGenres: List<String>,
    val subGenres: List<String>?,
    val description: String,
    val otherFacts: Map<String, String>?,
    val readingDirection: ReadingDirection,
    val readingStyle: ReadingStyle,
    val lastUpdated: Long,
    val artworks: List<String>?,
    val rank: Long = 0,
    val read: Long = 0,
    val pageReadCount: Long
)
