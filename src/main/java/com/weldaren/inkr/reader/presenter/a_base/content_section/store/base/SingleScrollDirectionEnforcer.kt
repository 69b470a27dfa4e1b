package com.weldaren.inkr.reader.presenter.a_base.content_section.store.base

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.enforceSingleScrollDirection() {
    // One instance serves as both touch and scroll listener, so they share state.
    SingleScrollDirectionEnforcer().run {
        addOnItemTouchListener(this)
        addOnScrollListener(this)
    }
}
