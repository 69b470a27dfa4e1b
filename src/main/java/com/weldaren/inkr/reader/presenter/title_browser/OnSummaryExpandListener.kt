/*
 * Callback through which a view receives a new title browser summary state.
 */
package com.weldaren.inkr.reader.presenter.title_browser

import com.weldaren.inkr.reader.presenter.title_browser.base.TitleBrowserViewModel

interface OnSummaryExpandListener {
    fun setSummaryState(state: TitleBrowserViewModel.SummaryState)
}
