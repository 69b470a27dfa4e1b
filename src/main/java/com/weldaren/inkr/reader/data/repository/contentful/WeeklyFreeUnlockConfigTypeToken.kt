/*
 * Hands Gson the nullable WeeklyFreeUnlockConfig type through an empty TypeToken subclass.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.WeeklyFreeUnlockConfig

internal class WeeklyFreeUnlockConfigTypeToken : TypeToken<WeeklyFreeUnlockConfig?>()
