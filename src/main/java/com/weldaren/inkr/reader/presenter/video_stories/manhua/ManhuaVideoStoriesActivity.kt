/*
 * Hosts Manhua video stories and gives the base class a view model scoped to this activity.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Activity for Manhua video stories.
 */
@AndroidEntryPoint
class ManhuaVideoStoriesActivity : Hilt_ManhuaVideoStoriesActivity() {

    override val viewModel: ManhuaVideoStoriesViewModel by viewModels()
}
