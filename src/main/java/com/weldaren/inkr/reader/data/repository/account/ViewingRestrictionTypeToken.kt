/*
 * Gson TypeToken subclass that captures ViewingRestriction as a type for deserialization.
 */
package com.weldaren.inkr.reader.data.repository.account

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.sync.ViewingRestriction

class ViewingRestrictionTypeToken : TypeToken<ViewingRestriction>()
