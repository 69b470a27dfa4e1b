/*
 * Shows a single manhua video story by reusing the shared story screen, changing only that the
 * effect notes view is hidden.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.video_stories.story.VideoStoryFragment
import com.weldaren.inkr.reader.presenter.video_stories.model.StoryItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManhuaVideoStoryFragment : Hilt_ManhuaVideoStoryFragment() {

    /**
     * Scoped to the activity, so every story page shares one view model and its loaded lists.
     */
    override val viewModel: ManhuaVideoStoriesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // INVISIBLE keeps the view's space in the layout; the non-null assertion throws if the
        // layout lacks this view.
        view.findViewById<View>(R.id.tvEffectNotes)!!.visibility = View.INVISIBLE
    }

    companion object {
        private const val TAG = "VideoStoryFragment"
        fun newInstance(storyItem: StoryItem): Fragment {
            val fragment = ManhuaVideoStoryFragment()
            val args = Bundle().apply {
                // The story is passed as a Serializable argument under the STORY_ITEM key.
                putSerializable("STORY_ITEM", storyItem)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
