/*
 * Shows one video story page: a looping HLS video in an ExoPlayer, artwork loaded with Glide, and
 * a title info panel fed by the activity-scoped view model. onViewCreated sets the resize mode,
 * wires the mute and title observers, then calls playVideoStory. playVideoStory gets the player
 * through getPlayer, which builds the player and the cache-backed data source factory together.
 * That factory must exist before prepareMedia runs, because prepareMedia does nothing without it.
 * onPause and onResume toggle playWhenReady, onDestroy stops and releases the player, and
 * playerCallback hides the loading view once playback starts.
 */
package com.weldaren.inkr.reader.presenter.video_stories.story

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.Util
import com.briravia.ui.kit.utils.MiscUtils
import com.weldaren.inkr.reader.app.INKRApp
import com.weldaren.inkr.reader.databinding.FragmentVideoStoryBinding
import com.weldaren.inkr.reader.domain.entities.title_badge.InfoArea
import com.weldaren.inkr.reader.presenter.utils.toDisplay
import com.weldaren.inkr.reader.presenter.video_stories.VideoStoriesViewModel
import com.weldaren.inkr.reader.presenter.video_stories.manhua.ManhuaVideoStoriesViewModel
import com.weldaren.inkr.reader.presenter.video_stories.model.StoryItem
import com.weldaren.inkr.reader.utils.setOnSingleClickListener
import com.weldaren.inkr.reader.utils.startTitleInfoActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class VideoStoryFragment : Hilt_VideoStoryFragment() {
    private var binding: FragmentVideoStoryBinding? = null

    /**
     * Read lazily from the arguments that newInstance fills in. It is null if the key is missing
     * or holds another type, and then no media is prepared.
     */
    private val storyItem by lazy {
        arguments?.getSerializable(STORY_ITEM) as? StoryItem
    }

    private var simplePlayer: ExoPlayer? = null
    private var toPlayVideoPosition: Int = -1
    /**
     * Set only by prepareVideoPlayer; prepareMedia skips all setup while this is still null.
     */
    private var cacheDataSourceFactory: DataSource.Factory? = null
    /**
     * Uses activityViewModels, so every fragment of the same activity shares one view model and
     * its mute and titles state. It is open so subclasses can supply a different view model type.
     */
    open val viewModel: VideoStoriesViewModel by activityViewModels()
    /**
     * When true, onPause rewinds to the default position. Setting it to false skips the rewind for
     * exactly one pause, because onPause sets it back to true right after.
     */
    var shouldSeekToStart = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoStoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            val isTablet = MiscUtils.isTablet(context)
            val isPortrait = MiscUtils.isPortrait(context)
            // Zoom crops the video to fill the view only on a phone in portrait; a tablet, or any
            // device in landscape, gets fit.
            val isFitPlayerView = !isTablet && isPortrait
            binding?.storyPlayer?.resizeMode =
                if (isFitPlayerView) AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                else AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
        viewModel.muteLiveData.observe(viewLifecycleOwner) {
            // Volume 0 when muted, 1 otherwise. It has no effect until simplePlayer exists.
            simplePlayer?.volume = if (it) 0f else 1f
        }
        viewModel.titlesInfo.observe(viewLifecycleOwner) { dataResult ->
            val sectionTitle = dataResult.data?.firstOrNull { it.id == storyItem?.titleId } ?: return@observe
            sectionTitle.run {
                val context = context ?: return@observe
                binding?.lnlTitleInfo?.isVisible = true
                binding?.imgThumbnail?.setImageUrl(thumbnailImage?.url, thumbnailImage?.textBgColor)
                binding?.tvName?.text = name
                binding?.tvSubTitle?.text = audienceList?.mapNotNull {
                    InfoArea.Audiences(it).toDisplay(context)
                }?.joinToString(separator = ", ")
                // Manhua view models supply their own tracking location, or an empty string when
                // unset; every other view model uses the fixed "comics_reel".
                val location = if (viewModel is ManhuaVideoStoriesViewModel) {
                    (viewModel as ManhuaVideoStoriesViewModel).trackingLocation.value ?: ""
                } else {
                    "comics_reel"
                }
                fun onClick() {
                    // With a null title id the tap does nothing.
                    val id = id ?: return
                    activity?.startTitleInfoActivity(id, location)
                }
                binding?.btnReadNow?.setOnSingleClickListener {
                    onClick()
                }
                binding?.lnlTitleInfo?.setOnSingleClickListener {
                    onClick()
                }
            }
        }
        binding?.btnPlayVideo?.setOnSingleClickListener {
            playVideo()
            it.isVisible = false
        }
        playVideoStory()
    }

    private fun playVideoStory() {
        // Creates the player and the cache factory if needed. This must run before prepareMedia
        // below, or no media is set.
        val player = getPlayer()
        binding?.storyPlayer?.player = player
        binding?.storyPlayer?.videoSurfaceView?.setOnClickListener {
            player?.run {
                // Tapping the video surface flips between playing and paused.
                playWhenReady = !playWhenReady
                // The play button shows only while paused and not loading
                binding?.btnPlayVideo?.isVisible = !playWhenReady && binding?.loading?.isVisible != true
            }
        }
        storyItem?.let {
            prepareMedia(it.playableUrl)
            context?.let { con ->
                Glide.with(con)
                    .asDrawable()
                    .load(it.artworkUrl)
                    .into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            binding?.storyPlayer?.setArtwork(resource)
                            // Once the artwork has loaded, the play button is hidden.
                            binding?.btnPlayVideo?.isVisible = false
                        }

                        // Left empty, so the artwork already set on the player view stays in
                        // place.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    override fun onPause() {
        // Example: with the default true, a story swiped away and back restarts from the
        // beginning. With false, it resumes where it was paused.
        if (shouldSeekToStart) {
            simplePlayer?.seekToDefaultPosition()
        }
        if (!shouldSeekToStart) {
            shouldSeekToStart = true
        }
        binding?.btnPlayVideo?.isVisible = false
        pauseVideo()
        super.onPause()
    }

    override fun onResume() {
        binding?.btnPlayVideo?.isVisible = false
        // Resumes the existing player, or tries to prepare the media if none exists yet.
        restartVideo()
        super.onResume()
    }

    override fun onDestroy() {
        releasePlayer()
        super.onDestroy()
    }

    /**
     * Initialize ExoPlayer
     */
    private fun prepareVideoPlayer(context: Context) {
        simplePlayer = ExoPlayer.Builder(context).build()
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        // The user agent is built from the app context and the "exo" name.
        dataSourceFactory.setUserAgent(Util.getUserAgent(context, "exo"))
        val cacheDataSourceFactory = CacheDataSource.Factory()
        // Reads are served from the shared app cache when the data is there; otherwise they go to
        // HTTP through the upstream factory.
        cacheDataSourceFactory.setCache(INKRApp.instance.simpleCache)
        cacheDataSourceFactory.setUpstreamDataSourceFactory(dataSourceFactory)
        this.cacheDataSourceFactory = cacheDataSourceFactory
    }

    /**
     * Initialize ExoPlayer
     */
    private fun getPlayer(): ExoPlayer? {
        // Returns null while the fragment is not attached. An existing player is reused, so the
        // player and factory are built only once.
        val context = context ?: return null
        if (simplePlayer == null) {
            prepareVideoPlayer(context)
        }
        return simplePlayer
    }

    /**
     * Prepare media to play
     */
    private fun prepareMedia(linkUrl: String?) {
        if (cacheDataSourceFactory != null) {
            // The story URL is treated as an HLS stream and read through the cache factory.
            val mediaSource = HlsMediaSource.Factory(cacheDataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(Uri.parse(linkUrl)))
            // Passing true resets the position, so playback starts from the default position.
            simplePlayer?.setMediaSource(mediaSource, true)
            simplePlayer?.prepare()
            simplePlayer?.addListener(playerCallback)
            simplePlayer?.playWhenReady = true
            // Loops the single story video endlessly.
            simplePlayer?.repeatMode = Player.REPEAT_MODE_ONE
            toPlayVideoPosition = -1
        }
    }

    private val playerCallback: Player.Listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Log.e(TAG, "Error: ${error.message}")
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // The loading view is hidden only once playback is actually running; nothing here
            // shows it again.
            if (isPlaying) binding?.loading?.isVisible = false
        }
    }

    private fun playVideo() {
        simplePlayer?.playWhenReady = true
    }

    private fun restartVideo() {
        // Without a player, the item's URL goes to prepareMedia. That has an effect only if a data
        // source factory already exists. With a player, playback simply resumes.
        if (simplePlayer == null) {
            storyItem?.playableUrl?.let {
                prepareMedia(it)
            }
        } else {
            simplePlayer?.playWhenReady = true
        }
    }

    private fun pauseVideo() {
        simplePlayer?.playWhenReady = false
    }

    private fun releasePlayer() {
        simplePlayer?.stop()
        simplePlayer?.release()
    }

    private fun PlayerView.setArtwork(drawable: Drawable) {
        // Enables artwork on the PlayerView so the Glide drawable can show as its default artwork.
        useArtwork = true
        defaultArtwork = drawable
    }

    companion object {
        private const val STORY_ITEM = "STORY_ITEM"
        private const val TAG = "VideoStoryFragment"

        /**
         * Stores the item under STORY_ITEM as a Serializable; the lazy storyItem reads it back. It
         * always creates the base VideoStoryFragment type.
         */
        fun newInstance(storyItem: StoryItem): Fragment {
            return VideoStoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(STORY_ITEM, storyItem)
                }
            }
        }
    }
}
