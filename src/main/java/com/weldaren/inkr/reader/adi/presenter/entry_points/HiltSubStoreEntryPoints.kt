/*
 * Exposes PopularThemeSectionViewModel.Factory from the activity's Hilt component. Despite its
 * name, the getter returns that factory, not a view model.
 */
package com.weldaren.inkr.reader.adi.presenter.entry_points

import com.weldaren.inkr.reader.presenter.sub_store.popular_theme.PopularThemeSectionViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface HiltSubStoreEntryPoints {
    fun getPopularThemeSectionViewModel(): PopularThemeSectionViewModel.Factory
}
