/*
 * Shows one intro cover image whose URL comes from the view model shared with the hosting
 * activity. Once the view exists, a loading indicator is shown and the cover URL LiveData is
 * observed. The data of each emitted result is loaded with Glide into a custom target, which sets
 * the image and hides the indicator on success or failure. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.weldaren.inkr.reader.databinding.FragmentIntroStoryBinding
import com.weldaren.inkr.reader.presenter.a_base.BaseFragment

/**
 * Fragment for Manhua intro story - displays the intro cover image.
 */
class ManhuaIntroStoryFragment : BaseFragment() {

    private var binding: FragmentIntroStoryBinding? = null
    /**
     * Scoped to the activity, so this fragment reads the same instance the activity and its other
     * fragments use.
     */
    private val viewModel: ManhuaVideoStoriesViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIntroStoryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Show loading initially
        binding?.prgLoading?.visibility = View.VISIBLE
        
        // Tied to the view lifecycle, so emissions stop after onDestroyView; each new emission
        // starts another Glide load.
        viewModel.introCoverImgUrlLiveData.observe(viewLifecycleOwner) { result ->
            context?.let {
                // Glide is bound to the context rather than the fragment, so a load can finish
                // after the view is gone; the null-safe binding calls then do nothing.
                Glide.with(it).asDrawable()
                    .load(result.data)
                    .into(object : CustomTarget<Drawable?>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable?>?
                        ) {
                            binding?.coverImgView?.setImageDrawable(resource)
                            binding?.prgLoading?.visibility = View.GONE
                        }

                        // Left empty, so the drawable already set stays on the view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding?.coverImgView?.setImageDrawable(errorDrawable)
                            binding?.prgLoading?.visibility = View.GONE
                        }
                    })
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        binding = null
    }
}
