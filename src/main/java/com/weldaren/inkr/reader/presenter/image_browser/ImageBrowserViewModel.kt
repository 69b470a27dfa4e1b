/*
 * Holds the list of browsed items and a current position, which starts at -1.
 */
package com.weldaren.inkr.reader.presenter.image_browser

import androidx.lifecycle.ViewModel

abstract class ImageBrowserViewModel<T>: ViewModel() {
    var items: ArrayList<T> = arrayListOf()
    var position = -1
}
