/*
 * Opens a chapter from a thumbnail row by passing its id to the fragment; the context must be an
 * Activity.
 */
package com.weldaren.inkr.reader.presenter.chapters

import android.app.Activity
import android.content.Context
import android.view.View
import com.weldaren.inkr.reader.domain.entities.chapter.Chapter

internal class ChapterWithThumbnailClickListener(
    private val fragment: ChaptersFragment,
    private val context: Context,
    private val chapter: Chapter,
): (View) -> Unit {
    override fun invoke(view: View) {
        fragment.write(context as Activity, chapter.id)
    }
}
