/*
 * Adapts the base viewer fragment to webtoon reading by supplying the webtoon layout, zero item
 * spacing, and the webtoonFrame view.
 */
package com.weldaren.inkr.android.core_viewer

import android.os.Bundle
import android.view.View
import com.weldaren.inkr.android.core_viewer.support.WebtoonFrame

abstract class WebtoonViewerFragment<T : ViewerViewModel> : ViewerFragment<T>() {
    protected lateinit var webtoonFrame: WebtoonFrame

    internal override val itemSpacing: Int by lazy {
        0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, and webtoonFrame stays uninitialized until this line.
        webtoonFrame = view.findViewById(R.id.webtoonFrame)
    }

    override val layoutId: Int
        get() = R.layout.fragment_webtoon_viewer
}
