package com.weldaren.inkr.reader.utils

import android.app.Activity
import android.content.Context
import com.weldaren.inkr.reader.presenter.title_browser.logotype.StoreTitleBrowserActivity3
import com.weldaren.inkr.reader.presenter.title_browser.store_title_browser.StoreTitleBrowserActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoActivity
import com.weldaren.inkr.reader.presenter.title_info.StoreTitleInfoAdapter

/**
 * Opens the title info screen. Nothing opens when the context does not lead to an activity.
 */
fun Context.startTitleInfoActivity(
    titleId: String,
    location: String,
    scrollToChapterList: Boolean = false,
    selectTabTitle: String = "",
    path: StoreTitleInfoAdapter.StoreTitleInfoType? = null,
) {
    val activity = toActivity() ?: return
    StoreTitleInfoActivity.startActivity(
        activity,
        titleId,
        location,
        shouldShowChapters = scrollToChapterList,
        chapterId = selectTabTitle,
        storeTitleInfoType = path,
    )
}

fun startTitleInfoActivityForResult(
    activity: Activity,
    titleId: String,
    location: String,
    isOpenFromNotification: Boolean? = null,
    isOpenFromViewerContentSection: Boolean? = null,
) {
    StoreTitleInfoActivity.startActivityForResult(
        activity,
        titleId,
        location,
        isOpenFromNotification,
        isOpenFromViewerContentSection,
    )
}

fun Context.startTitleBrowserActivity(
    titleId: String,
    title: String,
    titleIds: List<String>,
    location: String,
    shouldPlayPreviewOpening: Boolean = true,
    isOpenFromNotification: Boolean? = null,
    isOpenFromViewerContentSection: Boolean? = null,
) {
    StoreTitleBrowserActivity.show(
        this,
        titleId,
        title,
        titleIds,
        location,
        shouldPlayPreviewOpening,
        isOpenFromNotification,
        isOpenFromViewerContentSection,
    )
}

/**
 * Opens the logotype title browser. Nothing opens when the context does not lead to an activity.
 */
fun Context.startTitleBrowser3Activity(
    titleId: String,
    title: String,
    listTitleIds: List<String>,
    location: String,
    shouldPlayPreviewOpening: Boolean = true,
) {
    val activity = toActivity() ?: return
    StoreTitleBrowserActivity3.show(activity, titleId, title, listTitleIds, location, shouldPlayPreviewOpening)
}
