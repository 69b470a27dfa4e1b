/*
 * Forwards a requested target class to a mapper call on SyncTitle, returning nullable results.
 */
package com.weldaren.inkr.reader.data.mapper.title

import com.weldaren.inkr.reader.domain.entities.title.SyncTitle

fun <Type> SyncTitle.mapper(clazzType: Class<Type>): Type? =
    mapper(clazzType)
