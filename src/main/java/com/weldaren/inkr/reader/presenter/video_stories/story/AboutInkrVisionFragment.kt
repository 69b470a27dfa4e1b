package com.weldaren.inkr.reader.presenter.video_stories.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment

class AboutInkrVisionFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FrameLayout(inflater.context).apply {
            id = R.id.about_inkr_vision
            setBackgroundResource(R.drawable.bg_about_inkr_vision)
            addView(
                ImageView(inflater.context).apply {
                    setImageResource(R.drawable.img_story_about_inkr_vision)
                },
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }
    }
}
