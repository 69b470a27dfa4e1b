/*
 * Builds a list of video stories from the app config and exposes it together with matching title
 * info, a mute flag and a lookup for locally cached files. The init block reads the config once on
 * the IO dispatcher and posts the story list. titlesInfo observes that list and fetches section
 * titles for its title ids, so each newly posted list starts a new fetch. startPreCaching and
 * downloadedUriOf read the latest posted list and do nothing until it has arrived.
 */
package com.weldaren.inkr.reader.presenter.video_stories

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.weldaren.inkr.android.masterlist.utils.DataResult
import com.weldaren.inkr.reader.domain.entities.data_request_builder.DataRequestBodyBuilder
import com.weldaren.inkr.reader.domain.entities.title.SectionTitle
import com.weldaren.inkr.reader.domain.repository.contentful.AppConfigRepository
import com.weldaren.inkr.reader.domain.repository.section_data.SectionTitleRepository
import com.weldaren.inkr.reader.presenter.utils.getReelType
import com.weldaren.inkr.reader.presenter.utils.toPresenter
import com.weldaren.inkr.reader.presenter.video_stories.model.ReelType
import com.weldaren.inkr.reader.presenter.video_stories.model.StoryItem
import com.weldaren.inkr.reader.utils.asLiveData
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

open class VideoStoriesViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appConfigRepository: AppConfigRepository,
    private val sectionTitleRepository: SectionTitleRepository,
    private val application: Application
) : ViewModel() {
    open val reelType: ReelType = savedStateHandle.getReelType()
    private val _storiesLiveData = MutableLiveData<DataResult<List<StoryItem>>>()
    private val _muteLiveData = MutableLiveData(false)

    open val storiesLiveData: LiveData<DataResult<List<StoryItem>>> get() = _storiesLiveData
    val muteLiveData: LiveData<Boolean> get() = _muteLiveData

    /**
     * Because of mapLatest, a new story list cancels a title fetch that is still running for the
     * previous list, so only the newest list's titles are emitted.
     */
    open val titlesInfo: LiveData<DataResult<List<SectionTitle>>> = _storiesLiveData.asFlow()
        .mapLatest { storyItems ->
            val ids = storyItems.data?.map { item -> item.titleId } ?: return@mapLatest DataResult.success(emptyList())

            val bodyRequest = DataRequestBodyBuilder.builder()
                .ids(ids.toList())
                .addSectionTitleFields()
                .includeThumbnailImage()
                .build()

            // A null from toPresenter also becomes an empty success, so observers never receive
            // null from this path.
            sectionTitleRepository.fetchTitles(bodyRequest).toPresenter()
                ?: DataResult.success(emptyList())
        }
        .flowOn(Dispatchers.IO).asLiveData(viewModelScope)


    init {
        viewModelScope.launch(Dispatchers.IO) {
            // If the config flow completes without a value, result is null and a success with null
            // data is still posted.
            val result = appConfigRepository.getComicsReelVideoConfig().firstOrNull()?.let {
                // titleIds drives the loop and the other lists are read at the same index, so a
                // shorter list yields null for the missing entries instead of throwing.
                it.titleIds.mapIndexedNotNull { index, titleId ->
                    val muxId = it.muxStreamsIds.getOrNull(index)
                    val shareLink = it.shareVideoLinks.getOrNull(index)
                    // An empty or missing thumbnail URL falls back to one built from the stream
                    // id.
                    val thumbnailLink = it.thumbnailUrls.getOrNull(index).takeIf { !it.isNullOrEmpty() } ?:
                    "https://image.mux.com/$muxId/thumbnail.png?fit_mode=smartcrop&time=0"
                    // Stories without a stream id or share link are skipped
                    if (muxId.isNullOrEmpty() || shareLink.isNullOrEmpty()) return@mapIndexedNotNull null
                    StoryItem(
                        titleId,
                        "https://stream.mux.com/$muxId.m3u8",
                        shareLink,
                        thumbnailLink
                    )
                }
            }
            // postValue is used because this runs off the main thread.
            _storiesLiveData.postValue(DataResult.success(result))
        }
    }

    fun startPreCaching() {
        // Returns without enqueuing work when called before the story list has been posted.
        val stories = storiesLiveData.value?.data ?: return
        val urls = stories.map { it.playableUrl }
        // The worker receives only the playable URLs, in story order, under this key.
        val inputData = Data.Builder().putStringArray(
            "KEY_STORY_DATA", urls.toTypedArray()
        ).build()
        val vp = OneTimeWorkRequest.Builder(VideoPreCachingWork::class.java)
            .setInputData(inputData).build()
        WorkManager.getInstance(application.applicationContext).enqueue(vp)
    }

    /**
     * Looks for a file in cacheDir/downloaded_stories named after the last path segment of the
     * story's downloadable URL; returns null for an out-of-range index, an unloaded list or a file
     * that does not exist.
     */
    fun downloadedUriOf(index: Int): Uri? {
        val stories = storiesLiveData.value?.data ?: return null
        val story = stories.getOrNull(index) ?: return null
        val cacheFolder = application.applicationContext.cacheDir ?: return null
        val videoCacheFolder = File(cacheFolder, "downloaded_stories")
        val segment = Uri.parse(story.downloadableUrl)?.lastPathSegment ?: return null
        val file = File(videoCacheFolder.absolutePath, segment)
        return if (file.exists()) Uri.fromFile(file) else null
    }

    fun muteStory() {
        // A null value counts as unmuted, so the first call after a null sets it to true.
        _muteLiveData.value = _muteLiveData.value != true
    }
}
