/*
 * Supplies the finished-titles search result screen with a view model that adds no behaviour of
 * its own and hands every injected dependency to BaseViewModel, specialised for Title items.
 */
package com.weldaren.inkr.reader.presenter.main.mine.a_components.finished.search

import com.weldaren.inkr.reader.domain.entities.sort_option.FinishedTitleSortOption
import com.weldaren.inkr.reader.domain.entities.title.Title
import com.weldaren.inkr.reader.domain.entities.badge.Badge
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.badge.SystemBadgeDisplayRepository
import com.weldaren.inkr.reader.domain.repository.library.LibraryTitlesRepository
import com.weldaren.inkr.reader.domain.repository.account.UserRepository
import com.weldaren.inkr.reader.domain.utils.JsonWriter
import com.weldaren.inkr.reader.presenter.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject

/**
 * Pins the library repository to Title, Any, Badge and FinishedTitleSortOption, so only a
 * repository with those type arguments can be injected here. The writer may be null and is passed
 * on unchanged, and all six arguments reach BaseViewModel in their declared order.
 */
class FinishedTitlesSearchResultFragmentViewModel @Inject constructor(
    libraryTitlesRepository: LibraryTitlesRepository<Title, Any, Badge, FinishedTitleSortOption>,
    userRepository: UserRepository,
    badgeSystemBadgeDisplayRepository: SystemBadgeDisplayRepository,
    writer: JsonWriter?,
    savedStateHandle: SavedStateHandle,
    appConfigRepository: AppConfigRepository
) : BaseViewModel<Title>(
    libraryTitlesRepository,
    userRepository,
    badgeSystemBadgeDisplayRepository,
    writer,
    savedStateHandle,
    appConfigRepository
)
