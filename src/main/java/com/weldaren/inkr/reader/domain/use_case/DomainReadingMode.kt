/*
 * Lists the three reading layouts: horizontal, vertical and webtoon.
 */
package com.weldaren.inkr.reader.domain.use_case

enum class DomainReadingMode {
    HORIZONTAL,
    VERTICAL,
    WEBTOON
}
