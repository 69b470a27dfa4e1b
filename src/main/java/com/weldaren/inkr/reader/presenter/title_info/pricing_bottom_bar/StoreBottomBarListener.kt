package com.weldaren.inkr.reader.presenter.title_info.pricing_bottom_bar

import com.weldaren.inkr.reader.domain.entities.title.RecentlyReadTitle

interface StoreBottomBarListener {

    /** Callback that is invoked when read related click action happens. */
    fun onReadClick(title: RecentlyReadTitle?)

    /**
     * Empty default, so implementers may ignore height updates.
     */
    fun onHeightReady(height: Int) {

    }

}
