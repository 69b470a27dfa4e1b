/*
 * Builds the ordered list of sections for a user's library feed, choosing which sections appear
 * from the current login state. Login state is read once, at the start of each call. Embedded
 * sections are made through SectionItem.create with the content section repository. Store sections
 * are made through createStoreSection, and some get a heading that the same repository generates
 * for their type. The list is rebuilt from scratch on every call and wrapped in a success result.
 */
package com.weldaren.inkr.reader.domain.use_case.mine

import com.weldaren.inkr.reader.domain.entities.catalog.StoreCatalogSearchType
import com.weldaren.inkr.reader.domain.entities.section.SectionItem
import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.repository.section_data.ContentSectionRepository
import com.weldaren.inkr.reader.domain.utils.DomainResult
import kotlinx.coroutines.flow.firstOrNull

class GetLibraryFeedUseCaseImpl constructor(
    private val userRepository: UserRepository,
    private val contentSectionRepository: ContentSectionRepository,
) : GetLibraryFeedUseCase {

    override suspend fun execute(forceReload: Boolean, appSession: Int): DomainResult<List<SectionItem>> {
        // Only the first emission is used, so a later login change does not affect this call; an
        // empty flow or a null first value both count as logged out.
        val isLoggedIn = userRepository.isUserLoggedIn().firstOrNull() ?: false

        // Sections appear in the feed in the order they are added here.
        val items: MutableList<SectionItem> = mutableListOf()

        // Both login states begin with these same two sections: the account section, then the tips
        // store section scoped to the Me catalog type.
        items.add(
            SectionItem.create(
                type = SectionItemType.Embedded.MeAccount,
                contentSectionRepository = contentSectionRepository,
            )
        )
        items.add(
            SectionItem.createStoreSection(
                type = SectionItemType.StoreCommon.INKRTips(storeCatalogSearchType = StoreCatalogSearchType.Me),
            )
        )

        // Logged in adds six sections, for eight in total; logged out adds three, for five in
        // total.
        if (isLoggedIn) {
            items.add(
                SectionItem.create(
                    type = SectionItemType.Embedded.LibraryShortcut,
                    contentSectionRepository = contentSectionRepository,
                )
            )
            items.add(
                SectionItem.create(
                    type = SectionItemType.Embedded.ChallengesReminder,
                    contentSectionRepository = contentSectionRepository,
                )
            )
            items.add(
                SectionItem.create(
                    type = SectionItemType.Embedded.RecentlyRead,
                    contentSectionRepository = contentSectionRepository,
                )
            )
            // The run block keeps `type` local so one value sets both the section type and its
            // generated heading, and the name can be declared again further down.
            run {
                val type = SectionItemType.Recommendation.CatchLatestChapter
                items.add(
                    SectionItem.createStoreSection(
                        type = type,
                        heading = contentSectionRepository.generateStoreHeading(type = type),
                    )
                )
            }
            items.add(
                SectionItem.create(
                    type = SectionItemType.Embedded.UnreadMessage,
                    contentSectionRepository = contentSectionRepository,
                )
            )
            run {
                val type = SectionItemType.StoreLibrary.BaseOnYourList
                items.add(
                    SectionItem.createStoreSection(
                        type = type,
                        heading = contentSectionRepository.generateStoreHeading(type = type),
                    )
                )
            }
        } else {
            // Keeps the shortcut, recently read and unread message sections in the same relative
            // order as the logged-in branch, but leaves out the challenges reminder and both store
            // sections that need headings.
            items.add(
                SectionItem.create(
                    type = SectionItemType.Embedded.LibraryShortcut,
                    contentSectionRepository = contentSectionRepository,
                )
            )
            items.add(
                SectionItem.create(
                    type = SectionItemType.Embedded.RecentlyRead,
                    contentSectionRepository = contentSectionRepository,
                )
            )
            items.add(
                SectionItem.create(
                    type = SectionItemType.Embedded.UnreadMessage,
                    contentSectionRepository = contentSectionRepository,
                )
            )
        }

        // This method has no failure branch of its own; an exception thrown by a repository call
        // leaves the method without a result.
        return DomainResult.success(items)
    }

}
