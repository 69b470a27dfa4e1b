/*
 * Two kinds of curated list: a generic one and an onboarding one.
 */
package com.weldaren.inkr.reader.domain.entities

enum class CuratedListType {
    GENERIC,
    ON_BOARDING
}
