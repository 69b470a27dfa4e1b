/*
 * An abstract activity base that inflates a layout chosen by the subclass, finds the slide-up view
 * with id creditBrowserSlideUpView and drives an ArtworkBrowser bound to it through the activity
 * lifecycle. State is restored as soon as the activity is created, but the browser's own onCreate
 * waits until the slide-up view has run a layout pass. The browser is destroyed before the
 * activity's own teardown.
 */
package com.weldaren.inkr.reader.presenter.title_info

import android.os.Bundle
import com.briravia.ui.kit.slide_up.SlideUpView
import com.weldaren.inkr.reader.R
import com.weldaren.inkr.reader.domain.entities.title.LoadableImage
import com.weldaren.inkr.reader.domain.utils.resizedICDImage
import com.weldaren.inkr.reader.presenter.a_base.TranslucentActivity
import com.weldaren.inkr.reader.presenter.title_info.all_info.artworks.browser.ArtworkBrowser

abstract class BaseStoreTitleInfoActivity : TranslucentActivity() {
    private lateinit var creditBrowserSlideUpView: SlideUpView

    protected abstract val layoutId: Int

    /**
     * Lazy, so the browser is built on first access; that must come after creditBrowserSlideUpView
     * is assigned in onCreate, or the lateinit read throws.
     */
    protected val artworkBrowserInstance: ArtworkBrowser by lazy {
        ArtworkBrowser(this, creditBrowserSlideUpView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A layoutId of 0 skips inflation, yet the findViewById below still needs the slide-up
        // view to be present.
        if (layoutId != 0) {
            setContentView(layoutId)
        }

        creditBrowserSlideUpView = findViewById(R.id.creditBrowserSlideUpView)

        // Posting defers browser setup until the slide-up view is attached and measured, which
        // happens after the restore call below has already run.
        creditBrowserSlideUpView.post {
            artworkBrowserInstance.onCreate {}
        }
        artworkBrowserInstance.onRestoreInstanceState(savedInstanceState)
    }

    override fun onDestroy() {
        artworkBrowserInstance.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        artworkBrowserInstance.onSaveInstanceState(outState)
    }

    fun showArtWorkBrowser(data: List<LoadableImage>, index: Int) {
        artworkBrowserInstance.show(
            data.mapNotNull {
                it.url?.resizedICDImage(1920, "webp", false)
            },
            index
        )
    }
}
