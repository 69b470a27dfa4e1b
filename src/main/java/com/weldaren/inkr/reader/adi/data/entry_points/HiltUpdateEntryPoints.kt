/*
 * Bundles the update-related repositories and use cases so that code outside Hilt injection can
 * fetch them all through one entry point. It is installed in both SingletonComponent and
 * ViewModelComponent, so it can be looked up from either component. Each property resolves to
 * whatever binding the component it is read from can see.
 */
package com.weldaren.inkr.reader.adi.data.entry_points

import com.weldaren.inkr.reader.domain.repository.badge.BadgeRepository
import com.weldaren.inkr.reader.domain.repository.chapter.ChaptersRepository
import com.weldaren.inkr.reader.domain.repository.title.TitlesRepository
import com.weldaren.inkr.reader.domain.use_case.app.GetFWAConfigUseCase
import com.weldaren.inkr.reader.domain.use_case.update.RefreshTitleLatestChapterPublishedDateUseCase
import com.weldaren.inkr.reader.domain.use_case.update.VerifyUpdateTitlesUseCase

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class, ViewModelComponent::class)
interface HiltUpdateEntryPoints {
    val badgeRepository: BadgeRepository
    val titlesRepository: TitlesRepository
    val chaptersRepository: ChaptersRepository

    val verifyUpdateTitlesUseCase: VerifyUpdateTitlesUseCase
    val refreshTitleLatestChapterPublishedDateUseCase: RefreshTitleLatestChapterPublishedDateUseCase

    val getFWAConfigUseCase: GetFWAConfigUseCase
}
