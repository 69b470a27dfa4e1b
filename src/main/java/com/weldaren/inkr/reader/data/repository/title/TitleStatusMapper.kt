/*
 * Turns a raw status string into a TitleStatus through its fromValue lookup.
 */
package com.weldaren.inkr.reader.data.repository.title

import com.weldaren.inkr.reader.domain.entities.title.TitleStatus

suspend fun mapTitleStatus(s: String): TitleStatus = TitleStatus.fromValue(s)
