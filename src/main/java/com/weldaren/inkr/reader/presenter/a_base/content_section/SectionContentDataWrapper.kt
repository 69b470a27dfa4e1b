/*
 * Holds the content that one section may show, with each kind of content nullable so a section
 * fills only the fields it uses. Only isTitleAccessEnable has no default, so every caller must
 * pass it.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section

import androidx.lifecycle.LiveData
import com.weldaren.inkr.reader.domain.entities.ContextBadge
import com.weldaren.inkr.reader.domain.entities.browse_by.BrowseByCard
import com.weldaren.inkr.reader.domain.entities.challenge.Challenge
import com.weldaren.inkr.reader.domain.entities.challenge.OnboardingChallengeData
import com.weldaren.inkr.reader.domain.entities.contentful.InkConfig
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeekTitle
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle

/**
 * All fields are val, so a change means calling copy. sneakPeekTitles pairs an optional list with
 * optional LiveData of strings, and mapContextBadge maps each string key to a badge list and an
 * Int.
 */
data class SectionContentDataWrapper(
    val sectionTitles: List<SectionTitle>? = null,
    val browseByCards: List<BrowseByCard>? = null,
    val onboardingChallenge: OnboardingChallengeData? = null,
    val sneakPeekTitles: Pair<List<SneakPeekTitle>?, LiveData<List<String>>?>? = null,
    val userChallenges: List<Challenge>? = null,
    val challengesReminder: Pair<List<Challenge>, InkConfig>? = null,
    val isTitleAccessEnable: Boolean,
    val mapContextBadge: Map<String, Pair<List<ContextBadge>, Int>>? = null,
    val isSubscriber: Boolean = false
)
