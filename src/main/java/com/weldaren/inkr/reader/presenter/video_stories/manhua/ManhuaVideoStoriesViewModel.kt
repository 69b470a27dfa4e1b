/*
 * Builds the manhua video story list from the remote reel config, then loads title details for
 * those stories. The init coroutine reads the config once. It publishes the tracking name and the
 * cover image, then joins the config's parallel lists into StoryItem entries. titlesInfo reacts to
 * each posted story list by fetching the matching titles. All loading runs on the IO dispatcher,
 * so values are published with postValue rather than setValue.
 */
package com.weldaren.inkr.reader.presenter.video_stories.manhua

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.presenter.utils.getReelType
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.presenter.video_stories.VideoStoriesViewModel
import com.weldaren.inkr.reader.presenter.video_stories.model.ReelType
import com.weldaren.inkr.reader.presenter.video_stories.model.StoryItem
import com.weldaren.inkr.reader.utils.asLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

@HiltViewModel
class ManhuaVideoStoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appConfigRepository: AppConfigRepository,
    private val sectionTitleRepository: SectionTitleRepository,
    private val application: Application
) : VideoStoriesViewModel(
    savedStateHandle,
    appConfigRepository,
    sectionTitleRepository,
    application
) {

    /**
     * Filled once by the init coroutine; its data is null when the config flow emitted nothing.
     */
    private val _storiesLiveData = MutableLiveData<DataResult<List<StoryItem>>>()
    override val storiesLiveData: LiveData<DataResult<List<StoryItem>>>
        get() = _storiesLiveData

    private val _introCoverImgUrlLiveData = MutableLiveData<DataResult<String>>()
    val introCoverImgUrlLiveData: LiveData<DataResult<String>>
        get() = _introCoverImgUrlLiveData

    /**
     * Starts empty and stays empty when the config is missing or has no tracking name.
     */
    private val _trackingLocation = MutableLiveData("")
    val trackingLocation: LiveData<String>
        get() = _trackingLocation


    /**
     * Read from saved state, with MANHUA as the fallback when none was passed.
     */
    override val reelType: ReelType =
        savedStateHandle.getReelType(ReelType.MANHUA)
    /**
     * mapLatest cancels an unfinished title fetch when a newer story list arrives, so only titles
     * for the latest list are published; a result with null data gives an empty success without
     * any request.
     */
    override val titlesInfo = _storiesLiveData
        .asFlow()
        .mapLatest { result ->
            result.data?.let { reelModel ->
                val storyIds = reelModel.map { it.titleId }
                val requestBody = DataRequestBodyBuilder.builder()
                    .ids(storyIds)
                    .addSectionTitleFields()
                    .includeThumbnailImage()
                    .build()
                val titles = sectionTitleRepository.fetchTitles(requestBody).toPresenter()
                titles
            } ?: DataResult.success(emptyList())
        }
        .flowOn(Dispatchers.IO)
        .asLiveData(viewModelScope)

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first emitted config is used; later emissions from the repository are
            // ignored.
            val storiesConfig = appConfigRepository.getManhuaReelVideoConfig().firstOrNull()

            _trackingLocation.postValue(storiesConfig?.trackingName ?: "")
            _introCoverImgUrlLiveData.postValue(
                DataResult.success(
                    storiesConfig?.coverImgUrl
                )
            )
            // The config holds parallel lists matched by index: for title ids [a, b, c], stream
            // ids [m1, ""] and share links [s1, s2, s3], only a is kept, because b has an empty
            // stream id and c has none.
            val stories = storiesConfig?.let { reel ->
                val reels = reel.titleIds.mapIndexedNotNull { index, titleId ->
                    val muxId = reel.muxStreamsIds.getOrNull(index)
                    val shareLink = reel.shareVideoLinks.getOrNull(index)
                    var thumbnailUrl = reel.thumbnailUrls.getOrNull(index)
                    val defaultThumbnailUrl =
                        "https://image.mux.com/${muxId}/thumbnail.png?fit_mode=smartcrop&time=0"
                    // The fallback thumbnail is built from the Mux stream id, and it ends up in an
                    // item only when that id passes the validity check below.
                    if (thumbnailUrl.isNullOrEmpty()) {
                        thumbnailUrl = defaultThumbnailUrl
                    }

                    // check if any one of them is null or empty. the constructor of StoryItem is not nullable
                    val valid = !muxId.isNullOrEmpty() && !shareLink.isNullOrEmpty()
                    if (valid) {
                        StoryItem(
                            titleId = titleId,
                            videoLink = "https://stream.mux.com/${muxId}.m3u8",
                            shareLink = shareLink,
                            thumbnailUrl = thumbnailUrl
                        )
                    } else {
                        null
                    }
                }
                reels
            }
            // stories is null when no config was emitted, and titlesInfo turns that into an empty
            // title list.
            _storiesLiveData.postValue(DataResult.success(stories))
        }
    }
}
