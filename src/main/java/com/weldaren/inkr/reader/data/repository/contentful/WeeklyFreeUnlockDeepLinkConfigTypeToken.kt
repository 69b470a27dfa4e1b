/*
 * Hands Gson the nullable WeeklyFreeUnlockDeepLinkConfig type through an empty TypeToken subclass,
 * keeping it past erasure.
 */
package com.weldaren.inkr.reader.data.repository.contentful

import com.google.gson.reflect.TypeToken
import com.weldaren.inkr.reader.domain.entities.remote.config.WeeklyFreeUnlockDeepLinkConfig

internal class WeeklyFreeUnlockDeepLinkConfigTypeToken :
        TypeToken<WeeklyFreeUnlockDeepLinkConfig?>()
