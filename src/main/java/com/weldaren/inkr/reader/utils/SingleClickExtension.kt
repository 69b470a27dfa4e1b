package com.weldaren.inkr.reader.utils

import android.view.MenuItem
import android.view.View

fun View.setOnSingleClickListener(listener: ((View) -> Unit)?) {
    setOnClickListener(OnSingleClickListener(listener))
}

fun MenuItem.setOnItemSingleClickListener(listener: (MenuItem) -> Boolean) {
    setOnMenuItemClickListener(OnMenuItemSingleClickListener(listener))
}
