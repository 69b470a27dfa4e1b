/*
 * Maps each string to itself, unchanged, as a CharSequence.
 */
package com.weldaren.inkr.reader.data.repository.title

private val SimilarTitleIdsInStringTransform: (String) -> CharSequence = { it }
