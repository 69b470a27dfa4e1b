package com.weldaren.inkr.reader.data.repository.account

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction

/**
 * The subclass keeps the generic type at runtime so Gson can deserialize ViewingRestriction.
 */
class ViewingRestrictionTypeToken internal constructor() : TypeToken<ViewingRestriction>()
