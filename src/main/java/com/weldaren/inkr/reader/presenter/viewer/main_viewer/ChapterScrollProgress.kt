/*
 * Records how far a chapter has been scrolled, as currentScrolled out of total.
 */
package com.weldaren.inkr.reader.presenter.viewer.main_viewer

data class ChapterScrollProgress(
        val currentScrolled: Int,
        val total: Int
)
