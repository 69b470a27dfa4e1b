/*
 * Lists the three reading modes that ReaderFactory turns into readers.
 */
package com.weldaren.inkr.android.core_viewer.support

enum class ReadingMode {

    HORIZONTAL, VERTICAL, WEBTOON
}
