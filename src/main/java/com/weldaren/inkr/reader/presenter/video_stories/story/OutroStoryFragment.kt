package com.weldaren.inkr.reader.presenter.video_stories.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.weldaren.inkr.reader.databinding.FragmentOutroStoryBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment

class OutroStoryFragment : BaseFragment() {
    private var binding: FragmentOutroStoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOutroStoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
