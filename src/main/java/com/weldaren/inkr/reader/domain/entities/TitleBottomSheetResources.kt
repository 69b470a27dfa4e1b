/*
 * Holds one ResourcePair per label used by a title bottom sheet, with separate entries for paired
 * states such as subscribe and subscribed, or like and liked.
 */
package com.weldaren.inkr.reader.domain.entities

/**
 * All sixteen fields are required, so every pair must be supplied at construction.
 */
data class TitleBottomSheetResources(
    val referTitle: ResourcePair,
    val subscribe: ResourcePair,
    val subscribed: ResourcePair,
    val addToReadLater: ResourcePair,
    val removeReadLater: ResourcePair,
    val like: ResourcePair,
    val liked: ResourcePair,
    val dislike: ResourcePair,
    val disliked: ResourcePair,
    val read: ResourcePair,
    val resume: ResourcePair,
    val viewInfo: ResourcePair,
    val share: ResourcePair,
    val reload: ResourcePair,
    val removeRecent: ResourcePair,
    val chapters: ResourcePair
)
