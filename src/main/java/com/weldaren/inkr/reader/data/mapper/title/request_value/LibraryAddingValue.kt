/*
 * Turns a LibraryAddingValue into one of five library storage entities, chosen by both the
 * requested class and the runtime type of its param. Each entity keeps the title id and takes its
 * date from the param through time. Any combination that matches no branch is passed on to map
 * with the same class.
 */
package com.weldaren.inkr.reader.data.mapper.title.request_value

import com.weldaren.inkr.reader.data.infrastructure.storage.entities.DislikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.LikedTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.ReadLaterTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.RecentlyReadTitleEntity
import com.weldaren.inkr.reader.data.infrastructure.storage.entities.SubscribedTitleEntity
import com.weldaren.inkr.reader.domain.entities.title.request_value.DislikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.LibraryAddingValue
import com.weldaren.inkr.reader.domain.entities.title.request_value.LikedTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.ReadLaterTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.RecentlyReadTitleAddingParam
import com.weldaren.inkr.reader.domain.entities.title.request_value.SubscribedTitleAddingParam

/**
 * The cast to Type wraps the whole run block and is unchecked, so a wrong type argument fails only
 * where the result is used.
 */
fun <Type>LibraryAddingValue<*>.mapper(clazzType: Class<Type>) = run {
    when {
        // Both checks must hold. For example, asking for LikedTitleEntity while param is a
        // SubscribedTitleAddingParam skips every branch and reaches map.
        clazzType == LikedTitleEntity::class.java && param is LikedTitleAddingParam ->
            LikedTitleEntity(titleId = this.id, addedAt = (param as LikedTitleAddingParam).addDate.time)
        clazzType == DislikedTitleEntity::class.java && param is DislikedTitleAddingParam ->
            DislikedTitleEntity(titleId = this.id, addedAt = (param as DislikedTitleAddingParam).addDate.time)
        clazzType == ReadLaterTitleEntity::class.java && param is ReadLaterTitleAddingParam ->
            ReadLaterTitleEntity(titleId = this.id, addedAt = (param as ReadLaterTitleAddingParam).addDate.time)
        // Only the subscribed entity also records an opened date, which stays null when openDate
        // is null.
        clazzType == SubscribedTitleEntity::class.java && param is SubscribedTitleAddingParam ->
            SubscribedTitleEntity(titleId = this.id, addedAt = (param as SubscribedTitleAddingParam).addDate.time, openedDate = (param as SubscribedTitleAddingParam).openDate?.time)
        // Recently read entries store a chapter id and the lastRead time instead of an added date.
        clazzType == RecentlyReadTitleEntity::class.java && param is RecentlyReadTitleAddingParam ->
            RecentlyReadTitleEntity(titleId = this.id, chapterId = (param as RecentlyReadTitleAddingParam).chapterId, lastRead = (param as RecentlyReadTitleAddingParam).lastRead.time)
        else -> map(clazzType)
    }
} as Type
