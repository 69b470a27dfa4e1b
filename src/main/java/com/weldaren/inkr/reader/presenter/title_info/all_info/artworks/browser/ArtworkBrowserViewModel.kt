/*
 * Keeps the browser's artwork URL list and queues a low-priority Glide download for each URL,
 * using the application context so the requests are not tied to an activity.
 */
package com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.browser

import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowserViewModel

class ArtworkBrowserViewModel : ImageBrowserViewModel<String>() {
    fun preload(application: Application) {
        // Nothing is queued when items is null, and the submitted futures are neither kept nor
        // awaited.
        items?.let {
            it.forEach { item ->
                Glide.with(application.applicationContext)
                    .downloadOnly()
                    .load(item)
                    .priority(Priority.LOW)
                    .submit()
            }
        }
    }

    companion object {
        const val ARTWORK_SIZE: Int = 1920
    }
}
