/*
 * Backs an embedded section of sneak-peek title cards by handing the section item and its
 * dependencies to ContentSectionViewModel and adding notify-me and unsubscribe actions keyed by
 * id. Both actions launch in the parent scope on the IO dispatcher and return at once, without
 * waiting for the use case.
 */
package com.weldaren.inkr.reader.presenter.a_base.master_list_section.sneak_peek

import com.weldaren.inkr.reader.domain.entities.section.SectionItemType
import com.weldaren.inkr.reader.domain.entities.sneak_peek.SneakPeek
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.sneak_peek.LocalSneakPeekRepository
import com.weldaren.inkr.reader.domain.use_case.StoreFilterViewingRestrictionTitleUseCase
import com.weldaren.inkr.reader.domain.use_case.app.GetSectionBadgeUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekNotifyMeUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeekUnSubscribeUseCase
import com.weldaren.inkr.reader.domain.use_case.sneak_peek.SneakPeeksToTitlesUseCase
import com.weldaren.inkr.reader.presenter.a_base.content_section.ContentSectionViewModel
import com.weldaren.inkr.reader.presenter.utils.PresenterSectionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class TitleCardSneakPeekSectionEmbedViewModel(
    parentScope: CoroutineScope,
    item: PresenterSectionItem,
    location: String = "section_",
    sneakPeeksToTitlesUseCase: SneakPeeksToTitlesUseCase,
    localSneakPeekRepository: LocalSneakPeekRepository,
    private var sneakPeeks: List<SneakPeek> = (item.type as SectionItemType.Editorial.EditorialSneakPeek).sneakPeek,
    private val sneakPeekNotifyMeUseCase: SneakPeekNotifyMeUseCase,
    private val sneakPeekUnSubscribeUseCase: SneakPeekUnSubscribeUseCase,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase: StoreFilterViewingRestrictionTitleUseCase,
    getSectionBadgeUseCase: GetSectionBadgeUseCase
) : ContentSectionViewModel(
    parentScope = parentScope,
    item = item,
    sneakPeeksToTitlesUseCase = sneakPeeksToTitlesUseCase,
    localSneakPeekRepository = localSneakPeekRepository,
    getSectionBadgeUseCase = getSectionBadgeUseCase,
    badgeSystemBadgeDisplayRepository = badgeSystemBadgeDisplayRepository,
    filterViewingRestrictionTitleUseCase = filterViewingRestrictionTitleUseCase,
    location = location
) {
    fun add(titleId : String) {
        // With NonCancellable as the job, cancelling parentScope after the tap does not cancel the
        // notify-me request.
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            // Matches against SneakPeek.id; first throws NoSuchElementException inside the
            // coroutine when no sneak peek in this list has the id.
            val sneakPeek = sneakPeeks.first{it.id == titleId}
            sneakPeekNotifyMeUseCase.execute(sneakPeek)
        }
    }
    fun remove(titleId : String) {
        parentScope.launch(Dispatchers.IO + NonCancellable) {
            // Sends only the id, as a one-element list, without looking it up in sneakPeeks, so it
            // also runs for ids outside this section.
            sneakPeekUnSubscribeUseCase.execute(listOf(titleId))
        }
    }
}
