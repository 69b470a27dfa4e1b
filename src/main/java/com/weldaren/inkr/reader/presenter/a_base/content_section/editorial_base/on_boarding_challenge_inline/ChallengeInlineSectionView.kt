/*
 * Turns a section's onboarding challenge data into list models. It returns null, so the section
 * shows nothing, unless the challenge, its config and an enabled flag are all present and the
 * challenge has no user status. Otherwise it emits one challenge card followed by a space model.
 * The card gets the challenge's images, description and tasks, a map from title id to thumbnail,
 * the login flag, a link built from the challenge and config, and the location given at
 * construction.
 */
package com.weldaren.inkr.reader.presenter.a_base.content_section.editorial_base.on_boarding_challenge_inline

import com.weldaren.inkr.android.masterlist.MasterList
import com.weldaren.inkr.android.masterlist.epoxy.MasterListModel
import com.weldaren.inkr.android.masterlist.view.BasicSectionView
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.a_base.content_section.SectionContentDataWrapper
import com.weldaren.inkr.reader.presenter.a_base.epoxy.HomeChallengeInlineEpoxyModel_
import com.weldaren.inkr.reader.presenter.a_base.epoxy.epoxy_space.ThirtyTwoSpaceEpoxyModel_
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.utils.buildFWAUrl

class ChallengeInlineSectionView(
    viewModel: ContentSectionViewModel,
    masterList: MasterList,
    private val location: String? = null,
) : BasicSectionView<SectionContentDataWrapper, Unit, ContentSectionViewModel>(
    viewModel, masterList
) {
    override fun createItemModels(data: SectionContentDataWrapper?): List<MasterListModel>? {
        if (data?.onboardingChallenge == null) {
            return null
        }
        val onboardingChallenge = data?.onboardingChallenge
        val challengeInfo = onboardingChallenge?.challenge ?: return null
        val mapTitles = onboardingChallenge.titles
        val isLoggedIn = onboardingChallenge.isLoggedIn
        val config = onboardingChallenge.fwaConfig ?: return null
        // Any non-null user status hides the section, whatever its value.
        if (challengeInfo.userStatus != null) {
            return null
        }
        // A null enable flag hides the section just as false does.
        if (config.enable != true) {
            return null
        }

        val fwaUrl = challengeInfo.buildFWAUrl(config)

        // Keyed by title id. A null title list leaves the map empty, and a repeated id keeps the
        // last title's thumbnail.
        val mapThumbnail = hashMapOf<String, LoadableImage>()
        mapTitles?.forEach {
            mapThumbnail[it.id] = LoadableImage(
                it.thumbnailImage?.url, it.thumbnailImage?.textBgColor
            )
        }

        val modelList = mutableListOf<MasterListModel>()
        // Fixed ids keep each model identifiable across rebuilds of the list. The card always
        // comes before the space model.
        modelList += HomeChallengeInlineEpoxyModel_()
            .id("HOME_CHALLENGE_INLINE")
            .backgroundImage(challengeInfo.bgImage?.url)
            .foregroundImage(challengeInfo.fgImage?.url)
            .challengeTitle(challengeInfo.description)
            .listTask(challengeInfo.tasks)
            .mapThumbnail(mapThumbnail)
            .isLoggedIn(isLoggedIn)
            .ctaLink(fwaUrl)
            .location(location)

        modelList += ThirtyTwoSpaceEpoxyModel_()
            .id("HOME_CHALLENGE_INLINE_32_DP_SPACE")

        return modelList
    }
}
