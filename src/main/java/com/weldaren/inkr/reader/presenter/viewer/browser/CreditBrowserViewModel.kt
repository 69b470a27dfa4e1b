/*
 * Supplies an injectable image browser view model, typed to embedded image items, with no members
 * of its own.
 */
package com.weldaren.inkr.reader.presenter.viewer.browser

import com.weldaren.inkr.reader.presenter.image_browser.ImageBrowserViewModel
import com.weldaren.inkr.reader.presenter.viewer.main_viewer.item.ImageItemEmbedViewModel
import javax.inject.Inject

class CreditBrowserViewModel @Inject constructor() :
    ImageBrowserViewModel<ImageItemEmbedViewModel>()
